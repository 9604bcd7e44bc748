package org.lordelio.toolkit.api.migration;

import java.awt.Container;

import org.lordelio.toolkit.util.Util;

/**
 * Helpers for migrated components.
 */
public final class LordelioMigrationUtil {

    /**
     * Private, so the class of static helpers is never instantiated.
     */
    private LordelioMigrationUtil() {
    }

    /**
     * Sets a focus order for a container migrated fully, whose fields are focused inside its web
     * component.
     */
    public static void setupWebFocusTraversalPolicy(Container container) {
        Util.getWebToolkit().setupWebFocusTraversalPolicy(container);
    }
}
