package org.lordelio.admin.server.services.startup;

import org.lordelio.exception.WsInitException;

/**
 * Starts and stops the admin services.
 */
public interface StartupService {

    /**
     * start may fail with WsInitException; stop declares no checked exception.
     */
    void start() throws WsInitException;

    void stop();
}
