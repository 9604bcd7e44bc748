/*
 * Carries an action outbound: the target windowId, an actionName, an actionId, a response flag,
 * and a payload that can be text, bytes or both. The class sets no rule on which payload is used.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class ActionEventMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String windowId;
    private String actionName;
    private String data;
    /**
     * The getter and setter pass the same array object. Changing the bytes after setBinaryData
     * therefore changes what this message carries.
     */
    private byte[] binaryData;
    private String actionId;
    /**
     * This is primitive, so a message built without calling setResponse carries false.
     */
    private boolean response;

    public ActionEventMsgOut() {
    }

    public String getWindowId() {
        return windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public byte[] getBinaryData() {
        return binaryData;
    }

    public void setBinaryData(byte[] binaryData) {
        this.binaryData = binaryData;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public boolean isResponse() {
        return response;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }
}
