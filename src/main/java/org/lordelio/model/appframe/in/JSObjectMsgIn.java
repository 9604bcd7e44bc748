/*
 * Holds one id string, null until set, and has no other state or logic.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class JSObjectMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String id;

    public JSObjectMsgIn() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
