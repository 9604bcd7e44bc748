package org.lordelio.server.common.model.security;

/**
 * The permissions a user of the REST interfaces and websockets can hold; a user holds one where it
 * is among the permission names of the user. The order is that of the token claims
 * (org.lordelio.model.jwt.JwtLordelioAction).
 */
public enum LordelioAction {
    /**
     * Kept in step with JwtLordelioAction constant for constant; inserting or reordering here
     * alone maps token permissions onto the wrong actions.
     */
    master_admin_access, master_support_access, master_basic_access, rest_getPaths, rest_getAppInfo, rest_getSession, rest_getStats, rest_startRecording, rest_sessionShutdown, rest_sessionShutdownForce, rest_getConfig, rest_setConfig, rest_startApp, rest_stopApp, rest_createApp, rest_removeApp, rest_getThreadDump, rest_getHeapDump, rest_requestThreadDump, rest_requestHeapDump, rest_toggleStatisticsLogging, rest_getOverview, rest_manageScaling, rest_controlSessionPool, rest_reloadWebsocketUrls, rest_getScalingInfo, rest_viewLogs, rest_getApps, rest_getOneTimePassword, websocket_connect, websocket_startRecordingPlayback, websocket_startSwingApplication, websocket_startMirrorView, file_download, file_upload
}
