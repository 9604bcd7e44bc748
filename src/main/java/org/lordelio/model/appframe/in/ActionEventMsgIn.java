/*
 * Describes an action event from the browser for the application: a window id, an action name and
 * id, text and binary data, an ActionEventType and a response flag. AppFrameMsgIn carries it in
 * its action field.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class ActionEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String windowId;
    private String actionName;
    /**
     * Text and bytes sit in separate fields, data and binaryData, and nothing here stops both from
     * being set at once.
     */
    private String data;
    /**
     * The array reference is stored and returned as is, so the sender and the reader share its
     * contents.
     */
    private byte[] binaryData;
    private ActionEventType eventType;
    private String actionId;
    /**
     * Primitive boolean, so an unset flag reads false.
     */
    private boolean response;

    public ActionEventMsgIn() {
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

    public ActionEventType getEventType() {
        return eventType;
    }

    public void setEventType(ActionEventType eventType) {
        this.eventType = eventType;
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
