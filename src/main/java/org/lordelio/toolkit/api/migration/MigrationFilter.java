package org.lordelio.toolkit.api.migration;

import javax.swing.JComponent;

/**
 * Decides which components get their migrated web UI.
 */
public interface MigrationFilter {

    /**
     * Whether the component, whose UI class id has a web UI registered, is migrated.
     */
    boolean shouldMigrate(JComponent c, String uiClassId);

    /**
     * Whether the component is migrated with its whole subtree, so that its children are drawn by
     * the one web component. No by default.
     */
    default boolean shouldMigrateFully(JComponent c, String uiClassId) {
        // With false only the component itself is migrated, and its children are not drawn by its
        // web component.
        return false;
    }
}
