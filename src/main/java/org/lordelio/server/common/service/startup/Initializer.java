package org.lordelio.server.common.service.startup;

import org.lordelio.exception.WsInitException;

/**
 * Checks and settles the folders and files a server or pool starts with.
 */
public interface Initializer {

    /**
     * Runs the checks; a WsInitException stops the start.
     */
    void start() throws WsInitException;
}
