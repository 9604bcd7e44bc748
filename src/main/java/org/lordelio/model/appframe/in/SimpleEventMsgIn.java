/*
 * Pairs a SimpleEventType with a free-form data string. Nothing here reads type, so how data is
 * read is up to the caller. Both fields are null until set.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class SimpleEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private SimpleEventType type;
    private String data;

    public SimpleEventMsgIn() {
    }

    public SimpleEventType getType() {
        return type;
    }

    public void setType(SimpleEventType type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
