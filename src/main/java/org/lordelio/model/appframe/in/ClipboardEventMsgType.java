package org.lordelio.model.appframe.in;

/**
 * Lists the five clipboard event kinds, from copy and paste to sync.
 */
public enum ClipboardEventMsgType {
	copy,
	paste,
	cut,
	getFileFromClipboard,
	sync
}
