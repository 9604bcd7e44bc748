package org.lordelio.toolkit.api.action;

/**
 * An action sent by the browser: its name and its data, usually JSON or plain text.
 */
public class WebActionEvent {

    /**
     * Both fields are set once in the constructor and never changed. Neither is checked for null.
     */
    private final String actionName;
    private final String data;

    public WebActionEvent(String actionName, String data) {
        this.actionName = actionName;
        this.data = data;
    }

    public String getActionName() {
        return actionName;
    }

    public String getData() {
        return data;
    }
}
