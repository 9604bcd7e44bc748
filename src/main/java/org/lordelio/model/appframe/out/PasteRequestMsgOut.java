/*
 * Holds a title and a message string for an outbound paste request. Both stay null until set, and
 * the class has no other state and makes no checks.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class PasteRequestMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String title;
    private String message;

    public PasteRequestMsgOut() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
