// Stand-in for the web toolkit's implementation of org.lordelio.toolkit.api.LordelioApi (the
// renderer, not part of this project). No browser is connected: the URL state and its listeners
// live in the process, actions for the page are dropped.
package org.lordelio.toolkit;

import java.awt.Container;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.lordelio.toolkit.api.LordelioApi;
import org.lordelio.toolkit.api.action.WebActionListener;
import org.lordelio.toolkit.api.component.HtmlPanel;
import org.lordelio.toolkit.api.url.LordelioUrlState;
import org.lordelio.toolkit.api.url.LordelioUrlStateChangeEvent;
import org.lordelio.toolkit.api.url.LordelioUrlStateChangeListener;

/**
 * The Lordelio API of a process that no browser is connected to.
 */
public class InProcessLordelioApi implements LordelioApi {

    private final List<LordelioUrlStateChangeListener> urlListeners = new CopyOnWriteArrayList<>();
    private String path = "";

    @Override
    public synchronized LordelioUrlState getUrlState() {
        return new LordelioUrlState(path);
    }

    @Override
    public void setUrlState(LordelioUrlState state) {
        setUrlState(state, true);
    }

    @Override
    public void setUrlState(LordelioUrlState state, boolean fireEvent) {
        LordelioUrlState old;
        synchronized (this) {
            old = new LordelioUrlState(path);
            path = state.getPath();
        }
        if (fireEvent) {
            LordelioUrlStateChangeEvent event = new LordelioUrlStateChangeEvent(new LordelioUrlState(state.getPath()), old);
            for (LordelioUrlStateChangeListener l : urlListeners) {
                l.onUrlStateChanged(event);
            }
        }
    }

    @Override
    public void addUrlStateChangeListener(LordelioUrlStateChangeListener listener) {
        urlListeners.add(listener);
    }

    @Override
    public void registerWebContainer(Container container) {
        // No web windows: the container's children stay ordinary Swing components.
    }

    @Override
    public void addBrowserActionListener(WebActionListener listener) {
        // No browser page sends actions.
    }

    @Override
    public void invokeWhenPrimaryUserConnected(Consumer<Object> listener, boolean once) {
        // No browser user connects to a desktop process.
    }

    @Override
    public void invokeWhenPrimaryUserDisconnected(Consumer<Object> listener, boolean once) {
        // No browser user connects, so none disconnects.
    }

    @Override
    public void sendActionEvent(String actionName, String data, WebActionListener responseListener) {
        // No browser page to send to.
    }

    @Override
    public void sendActionEvent(HtmlPanel panel, String actionName, String data, WebActionListener responseListener) {
        // No browser page to send to.
    }

    @Override
    public HtmlPanel createHtmlPanel() {
        return new HtmlPanel();
    }

    @Override
    public HtmlPanel.Builder createHtmlPanelBuilder() {
        return new HtmlPanel.Builder();
    }
}
