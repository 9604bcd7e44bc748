package org.lordelio.server.common.service.url;

/**
 * Keeps the list of server websocket URLs that a session pool or the admin console connects to, read
 * again at an interval, and tells its listeners when the list changes.
 */
public interface WebSocketUrlLoaderService {

    /**
     * Loads the list and reloads it every intervalSeconds.
     */
    void init(long intervalSeconds);

    /**
     * Replaces the reload schedule with one at the new interval.
     */
    void changeReloadInterval(long intervalSeconds);

    /**
     * Reloads now and tells every listener the list, changed or not.
     */
    void forceReload();

    /**
     * The listener is told the current list at once, when there is one, and every change after.
     */
    void addListener(WebSocketUrlLoaderListener listener);

    /**
     * Stops the periodic and forced reloads.
     */
    void destroy();
}
