package org.lordelio.model.appframe.in;

/**
 * Eighteen simple event kinds, covering kill requests, repaint, file handling, component tree and
 * window list requests, statistics logging, recording, mirroring, config, session unlock and
 * linked views.
 */
public enum SimpleEventType {
	killSwing,
    killSwingAdmin,
    repaint,
	downloadFile,
	deleteFile,
	cancelFileSelection,
	requestComponentTree,
	requestWindowSwitchList,
	enableStatisticsLogging,
	disableStatisticsLogging,
	startRecording,
	stopRecording,
	startMirroring,
	stopMirroring,
	requestConfig,
    unlockSession,
    initLinkedView,
    requestComponentTreeElement
}
