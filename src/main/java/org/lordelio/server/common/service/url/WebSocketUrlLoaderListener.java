package org.lordelio.server.common.service.url;

/**
 * Told the new list of server URLs.
 */
public interface WebSocketUrlLoaderListener {

    /**
     * Called on the thread that ran the reload, or on the caller's thread when the listener is
     * added.
     */
    void urlsChanged(WebSocketUrlLoaderEvent event);
}
