package org.lordelio.toolkit.api.migration;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;

/**
 * Component migration: Swing components drawn in the browser by web components.
 */
public interface LordelioMigrationApi {

    /**
     * Gives the components of a UI class id the web UI class. A class that is also a Swing
     * ComponentUI becomes the component's Swing UI as well.
     */
    void migrateComponent(String uiClassId, Class<? extends WebUI> webUiClass);

    /**
     * Sets the filter that decides, for each component whose UI class id has a web UI registered
     * through migrateComponent, whether that web UI is used and whether the component's subtree
     * goes with it.
     */
    void setMigrationFilter(MigrationFilter filter);

    /**
     * Whether the extended migration API is part of this distribution.
     */
    boolean isExtendedApi();

    /**
     * A new instance of the UI class registered for the component's UI class id; called from the
     * static createUI of such a class.
     */
    ComponentUI createComponentUI(JComponent c);

    /**
     * Drops the web component of a migrated component.
     */
    void disposeMigratedComponent(JComponent c);

    /**
     * Records one property of the component's web state as the browser already shows it, so that
     * it is not sent back.
     */
    void replaceState(JComponent c, String key, String value);

    /**
     * Paints the component with the web UI from now on, whatever its Swing UI.
     */
    void registerWebPaint(JComponent c, WebUI webUI);

    /**
     * Ends the web painting that registerWebPaint started for the component.
     */
    void unregisterWebPaint(JComponent c);

    /**
     * Paints the component as the web component of webUI; false when it was not painted.
     */
    boolean paintWeb(Graphics g, JComponent c, WebUI webUI);

    /**
     * Prepares an Oracle Forms component for web painting; called before it is first painted.
     */
    void initFormsComponent(WSFormsComponent<?> c);

    /**
     * Paints an Oracle Forms component as its web component; false when it was not painted, and
     * Forms paints it.
     */
    boolean paintFormsWeb(Graphics g, WSFormsComponent<?> c);

    /**
     * As paintFormsWeb, for the interior that Forms paints apart from the component's frame.
     */
    boolean paintFormsWebTest(Graphics g, WSFormsComponent<?> c);
}
