package org.lordelio.toolkit.api.car;

import javax.swing.JComponent;

/**
 * Supplies the web state of a component in place of its web UI.
 */
@FunctionalInterface
public interface WebUIStateProvider {

    /**
     * Called with the component. The returned state is used instead of its web UI's extractState.
     */
    WebUIState getState(JComponent c);
}
