package org.lordelio.sessionpool.api.service.startup;

import org.lordelio.exception.WsInitException;

/**
 * Starts and stops the session pool's services.
 */
public interface SessionPoolStartupService {

    void start() throws WsInitException;

    /**
     * The implementation acts only on the first call; later calls return at once.
     */
    void stop();
}
