/*
 * Names each action a token can grant. LordelioAction lists the same constants in the same order,
 * so the two enums line up ordinal for ordinal.
 */
package org.lordelio.model.jwt;

/**
 * Sent by its ordinal: the order of the constants is part of the wire format.
 */
public enum JwtLordelioAction {
    /**
     * Adding at the end keeps existing ordinals. Inserting, removing or reordering shifts every
     * later one, so a token encoded earlier would decode to a different action.
     */
    master_admin_access, master_support_access, master_basic_access, rest_getPaths, rest_getAppInfo, rest_getSession, rest_getStats, rest_startRecording, rest_sessionShutdown, rest_sessionShutdownForce, rest_getConfig, rest_setConfig, rest_startApp, rest_stopApp, rest_createApp, rest_removeApp, rest_getThreadDump, rest_getHeapDump, rest_requestThreadDump, rest_requestHeapDump, rest_toggleStatisticsLogging, rest_getOverview, rest_manageScaling, rest_controlSessionPool, rest_reloadWebsocketUrls, rest_getScalingInfo, rest_viewLogs, rest_getApps, rest_getOneTimePassword, websocket_connect, websocket_startRecordingPlayback, websocket_startSwingApplication, websocket_startMirrorView, file_download, file_upload
}
