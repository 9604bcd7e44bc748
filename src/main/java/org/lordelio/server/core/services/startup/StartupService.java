package org.lordelio.server.core.services.startup;

import org.lordelio.exception.WsInitException;

/**
 * Starts and stops the server's services.
 */
public interface StartupService {

    /**
     * Starts the services in turn and stops at the first that fails.
     */
    void start() throws WsInitException;

    void stop();
}
