// Stand-in for the web toolkit's implementation of
// org.lordelio.toolkit.api.migration.LordelioMigrationApi (the renderer, not part of this project).
// It is not the extended API of this distribution; web UI classes that are Swing UIs are registered
// with Swing's UIManager, and web painting is declined so that Swing paints.
package org.lordelio.toolkit;

import java.awt.Graphics;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.migration.LordelioMigrationApi;
import org.lordelio.toolkit.api.migration.MigrationFilter;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;

/**
 * The migration API of a process that is not rendered in a browser.
 */
public class InProcessMigrationApi implements LordelioMigrationApi {

    private final Map<String, Class<? extends WebUI>> webUiClasses = new ConcurrentHashMap<>();

    @Override
    public void migrateComponent(String uiClassId, Class<? extends WebUI> webUiClass) {
        webUiClasses.put(uiClassId, webUiClass);
        if (ComponentUI.class.isAssignableFrom(webUiClass)) {
            UIManager.put(uiClassId, webUiClass.getName());
        }
    }

    @Override
    public void setMigrationFilter(MigrationFilter filter) {
        // Nothing is migrated in process, so no filter is asked.
    }

    /**
     * False: the extended migration API is not available in this distribution.
     */
    @Override
    public boolean isExtendedApi() {
        return false;
    }

    /**
     * Instantiates the registered class directly; calling its createUI would come back here.
     */
    @Override
    public ComponentUI createComponentUI(JComponent c) {
        Class<? extends WebUI> cls = webUiClasses.get(c.getUIClassID());
        if (cls == null) {
            return null;
        }
        try {
            return (ComponentUI) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    @Override
    public void disposeMigratedComponent(JComponent c) {
        // No web component exists.
    }

    @Override
    public void replaceState(JComponent c, String key, String value) {
        // No web state is kept.
    }

    @Override
    public void registerWebPaint(JComponent c, WebUI webUI) {
        // Web painting is declined, so Swing keeps painting.
    }

    @Override
    public void unregisterWebPaint(JComponent c) {
        // Nothing was registered.
    }

    @Override
    public boolean paintWeb(Graphics g, JComponent c, WebUI webUI) {
        return false;
    }

    @Override
    public void initFormsComponent(WSFormsComponent<?> c) {
        // Forms components are not web painted.
    }

    @Override
    public boolean paintFormsWeb(Graphics g, WSFormsComponent<?> c) {
        return false;
    }

    @Override
    public boolean paintFormsWebTest(Graphics g, WSFormsComponent<?> c) {
        return false;
    }
}
