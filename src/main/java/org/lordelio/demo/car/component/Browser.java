package org.lordelio.demo.car.component;

import javax.swing.JPanel;

/**
 * Panel whose UI is WSBrowserUI, drawn in the browser as a "ws-browser" web component that shows
 * the page at its URL.
 */
public class Browser extends JPanel {
    private static final long serialVersionUID = 1L;

    private String url;

    public Browser(String url) {
        this.url = url;
    }

    /**
     * Swing looks up the UI delegate by this ID, so it must match the key WSBrowserUI is
     * registered under.
     */
    @Override
    public String getUIClassID() {
        return "WSBrowserUI";
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
