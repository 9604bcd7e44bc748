package org.lordelio.toolkit.api;

import java.awt.Container;
import java.util.function.Consumer;

import org.lordelio.toolkit.api.action.WebActionListener;
import org.lordelio.toolkit.api.component.HtmlPanel;
import org.lordelio.toolkit.api.url.LordelioUrlState;
import org.lordelio.toolkit.api.url.LordelioUrlStateChangeListener;

/**
 * Services of the Lordelio session: the URL state of the browser page, actions exchanged with the
 * page and HTML panels embedded in Swing windows.
 */
public interface LordelioApi {

    /**
     * A copy of the current URL state; changing it has no effect until it is set again.
     */
    LordelioUrlState getUrlState();

    /**
     * Sets the URL state and notifies the URL state listeners.
     */
    void setUrlState(LordelioUrlState state);

    /**
     * Sets the URL state; the listeners are notified only when fireEvent is true.
     */
    void setUrlState(LordelioUrlState state, boolean fireEvent);

    /**
     * Reached by setUrlState calls that fire events. setUrlState with fireEvent false does not
     * reach it.
     */
    void addUrlStateChangeListener(LordelioUrlStateChangeListener listener);

    /**
     * Marks a container whose child windows (for example the internal frames of a desktop pane)
     * are rendered as separate web windows.
     */
    void registerWebContainer(Container container);

    /**
     * Listens for actions that the browser page sends to the application.
     */
    void addBrowserActionListener(WebActionListener listener);

    /**
     * Calls the listener each time the primary user connects; with once set, only the first time.
     */
    void invokeWhenPrimaryUserConnected(Consumer<Object> listener, boolean once);

    /**
     * Calls the listener each time the primary user disconnects; with once set, only the first
     * time.
     */
    void invokeWhenPrimaryUserDisconnected(Consumer<Object> listener, boolean once);

    /**
     * Sends an action to the browser page; the page's answer, if any, goes to responseListener,
     * which may be null.
     */
    void sendActionEvent(String actionName, String data, WebActionListener responseListener);

    /**
     * Sends an action to the page shown in the given HTML panel.
     */
    void sendActionEvent(HtmlPanel panel, String actionName, String data, WebActionListener responseListener);

    /**
     * Creates an HTML panel directly, where createHtmlPanelBuilder lets it be configured first.
     */
    HtmlPanel createHtmlPanel();

    /**
     * A builder of an HTML panel.
     */
    HtmlPanel.Builder createHtmlPanelBuilder();
}
