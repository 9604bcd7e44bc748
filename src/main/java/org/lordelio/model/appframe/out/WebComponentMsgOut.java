/*
 * Outgoing message for one web component: a fixed id, a state-change object and a lazily created
 * list of child web components, so messages can nest into a tree.
 */
package org.lordelio.model.appframe.out;

import java.util.ArrayList;
import java.util.List;

import org.lordelio.model.MsgOut;

public class WebComponentMsgOut implements MsgOut {

    private static final long serialVersionUID = -523823816533325842L;

    /**
     * Transient, so this flag is dropped on serialization and reads false after deserialization.
     */
    private transient boolean fullState;

    private final String id;

    /**
     * Created eagerly, so getState returns null only if setState was given null.
     */
    private WebComponentStateChangeMsgOut state = new WebComponentStateChangeMsgOut();

    private List<WebComponentMsgOut> webComponents;

    public WebComponentMsgOut(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public WebComponentStateChangeMsgOut getState() {
        return state;
    }

    public void setState(WebComponentStateChangeMsgOut state) {
        this.state = state;
    }

    public List<WebComponentMsgOut> getWebComponents() {
        // Creates the list on first access so callers can add children directly. setWebComponents
        // may put null back, and the next call then replaces it with an empty list.
        if (webComponents == null) {
            webComponents = new ArrayList<>();
        }
        return webComponents;
    }

    public void setWebComponents(List<WebComponentMsgOut> webComponents) {
        this.webComponents = webComponents;
    }

    public boolean isFullState() {
        return fullState;
    }

    public void setFullState(boolean fullState) {
        this.fullState = fullState;
    }

}
