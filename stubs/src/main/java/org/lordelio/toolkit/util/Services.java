// Stand-in for the web toolkit's service locator org.lordelio.toolkit.util.Services (the renderer,
// not part of this project): it hands out the services of the application process (001), and
// a data store and server connection that stay idle, since the application does not run under
// the web toolkit.
package org.lordelio.toolkit.util;

import org.lordelio.ext.services.LoggingService;
import org.lordelio.ext.services.UtilityService;
import org.lordelio.services.impl.LoggingServiceImpl;
import org.lordelio.services.impl.UtilityServiceImpl;
import org.lordelio.util.AppLogger;

/**
 * The services of the application process.
 */
public final class Services {

    private static final DataStoreService DATA_STORE = new DataStoreService();
    private static final ConnectionService CONNECTION = new ConnectionService();
    private static final LoggingService LOGGING = new LoggingServiceImpl();
    private static final UtilityService UTILITY = new UtilityServiceImpl();

    private Services() {
    }

    public static DataStoreService getDataStoreService() {
        return DATA_STORE;
    }

    public static ConnectionService getConnectionService() {
        return CONNECTION;
    }

    public static LoggingService getLoggingService() {
        return LOGGING;
    }

    public static UtilityService getUtilityService() {
        return UTILITY;
    }

    /**
     * The store of the files that users transfer through the browser; no browser, nothing to set up.
     */
    public static class DataStoreService {
        public void initialize() {
        }
    }

    /**
     * The web toolkit's connection to the server, which carries what it renders; not made here.
     */
    public static class ConnectionService {
        public void initialize() {
            AppLogger.info("Not running under the web toolkit: no connection to a server.");
        }
    }
}
