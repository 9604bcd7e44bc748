package org.lordelio.admin.server.base;

import org.lordelio.exception.WsInitException;

/**
 * Lifecycle contract for admin services; start may fail with WsInitException.
 */
public interface AdminService {

    /**
     *
     * Signal the service to start.
     *
     * @throws WsInitException
     *             if initialization failed.
     */
    void start() throws WsInitException;

    /**
     *
     * Signal the service to stop.
     */
    void stop();

}
