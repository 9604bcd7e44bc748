package org.lordelio.toolkit.api.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.lordelio.toolkit.api.action.WebWindowActionListener;

/**
 * A panel that shows an HTML page of the web application, named by the panel's name. Its listeners
 * hear from that page; where no browser shows the page, the panel stays empty.
 */
public class HtmlPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    private final List<WebWindowActionListener> webWindowActionListeners = new CopyOnWriteArrayList<>();

    public void addWebWindowActionListener(WebWindowActionListener listener) {
        webWindowActionListeners.add(listener);
    }
}
