/*
 * Gets an embedded server for this class and the arguments, starts it and blocks in join until it
 * stops.
 */
package org.lordelio.launcher;

import org.lordelio.EmbeddedServer;

/**
 * Start of the server: java org.lordelio.launcher.Launcher [contextPath=servletClass ...]
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        EmbeddedServer server = EmbeddedServerProvider.provide(Launcher.class.getName(), args);
        // A null result ends main without starting anything.
        if (server != null) {
            server.start(args);
            server.join();
        }
    }
}
