package org.lordelio.model.app.in;

/**
 * Lists the four API event kinds an ApiEventMsgIn can carry.
 */
public enum ApiEventType {
    UserConnected,
    UserDisconnected,
    MirrorViewConnected,
    MirrorViewDisconnected,
}
