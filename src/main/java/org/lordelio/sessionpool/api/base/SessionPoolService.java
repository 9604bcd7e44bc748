package org.lordelio.sessionpool.api.base;

import org.lordelio.exception.WsInitException;

/**
 * A service of the session pool, started and stopped with it by the startup service.
 */
public interface SessionPoolService {

    /**
     * Throwing here stops the startup, so the services after this one are not started.
     */
    void start() throws WsInitException;

    void stop();
}
