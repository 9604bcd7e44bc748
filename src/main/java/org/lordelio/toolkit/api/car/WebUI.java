package org.lordelio.toolkit.api.car;

import java.awt.Graphics;

import javax.swing.JComponent;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.migration.LordelioMigrationApi;

/**
 * A web UI of a Swing component: the state the web component is drawn from, and the handling of
 * the events the web component sends back.
 */
public interface WebUI {

    /**
     * Called with the component to be drawn. The returned state describes its web component.
     */
    WebUIState extractState(JComponent c);

    void handleWebEvent(JComponent c, WebActionEvent event);

    /**
     * Paints the component as its web component. False when the toolkit did not paint it, in which
     * case the caller paints it with Swing.
     */
    default boolean paintWeb(Graphics g, JComponent c) {
        LordelioMigrationApi api = LordelioUtil.getLordelioMigrationApi();
        // A null migration API counts as not painted, so the caller falls back to Swing.
        return api != null && api.paintWeb(g, c, this);
    }
}
