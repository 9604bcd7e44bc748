package org.lordelio.toolkit.api.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionListener;
import org.lordelio.toolkit.api.action.WebWindowActionListener;

/**
 * A panel that shows an HTML page of the web application, named by the panel's name. Its listeners
 * hear from that page; where no browser shows the page, the panel stays empty.
 */
public class HtmlPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Copy-on-write, so a listener added while another thread walks the list does not cause a
     * ConcurrentModificationException.
     */
    private final List<WebWindowActionListener> webWindowActionListeners = new CopyOnWriteArrayList<>();
    private String webComponent;

    public void addWebWindowActionListener(WebWindowActionListener listener) {
        // Adding the same listener twice registers it twice.
        webWindowActionListeners.add(listener);
    }

    /**
     * Sends an action to the page shown in this panel; the page's answer, if any, goes to
     * responseListener, which may be null.
     */
    public void performWebAction(String actionName, String data, WebActionListener responseListener) {
        LordelioUtil.getLordelioApi().sendActionEvent(this, actionName, data, responseListener);
    }

    /**
     * Null until setWebComponent is called.
     */
    public String getWebComponent() {
        return webComponent;
    }

    /**
     * The web component (its tag name) that shows the page in place of an HTML page.
     */
    public void setWebComponent(String webComponent) {
        this.webComponent = webComponent;
    }

    /**
     * Builds an HTML panel.
     */
    public static class Builder {

        public HtmlPanel build() {
            // The panel starts with no listeners and no web component.
            return new HtmlPanel();
        }
    }
}
