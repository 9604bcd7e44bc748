package org.lordelio.server.core.services;

import org.lordelio.exception.WsInitException;

/**
 * A service of the server, started and stopped with it by the startup service.
 */
public interface LordelioService {

    /**
     * Throwing here also keeps the startup service from starting the services after this one.
     */
    void start() throws WsInitException;

    /**
     * Called in reverse start order; a runtime exception is logged and the rest still stop.
     */
    void stop();
}
