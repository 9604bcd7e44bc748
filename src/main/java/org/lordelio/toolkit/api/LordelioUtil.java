package org.lordelio.toolkit.api;

import org.lordelio.toolkit.api.migration.LordelioMigrationApi;
import org.lordelio.toolkit.util.Util;

/**
 * Entry point of the application-side API. The answers come from the toolkit the application runs
 * under; on a desktop the application is not under Lordelio and nothing is sent to a browser.
 */
public final class LordelioUtil {

    /**
     * Never instantiated; all access is static.
     */
    private LordelioUtil() {
    }

    /**
     * True when the application runs under the Lordelio web toolkit, false on a desktop.
     */
    public static boolean isLordelio() {
        return Util.isLordelio();
    }

    public static LordelioApi getLordelioApi() {
        // Looked up from the current toolkit on every call, not cached.
        return Util.getWebToolkit().getLordelioApi();
    }

    /**
     * May be null where the toolkit offers no migration API.
     */
    public static LordelioMigrationApi getLordelioMigrationApi() {
        return Util.getWebToolkit().getLordelioMigrationApi();
    }
}
