package org.lordelio.demo;

import java.awt.Component;

import org.lordelio.toolkit.api.LordelioUtil;

/**
 * Helpers shared by the Lordelio demos.
 */
public class LordelioDemoApp {

    public static boolean isMigrationAvailable() {
        // True only when the API exists and is the extended one.
        return LordelioUtil.getLordelioMigrationApi() != null && LordelioUtil.getLordelioMigrationApi().isExtendedApi();
    }

    public static String getClassCanonicalName(Component c) {
        // Null for a null component and for classes without a canonical name, such as anonymous or
        // local classes.
        return c != null && c.getClass() != null && c.getClass().getCanonicalName() != null ? c.getClass().getCanonicalName() : null;
    }
}
