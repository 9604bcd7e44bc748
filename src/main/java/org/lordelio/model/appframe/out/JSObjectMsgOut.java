package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class JSObjectMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the setter takes null or empty strings as given.
     */
    private String id;

    public JSObjectMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
