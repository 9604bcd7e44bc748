/*
 * Incoming browser message that requests a simple server event; killSwing is the only kind, and
 * type stays null until it is set.
 */
package org.lordelio.model.browser.in;

import org.lordelio.model.MsgIn;

public class SimpleServerEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 2688317534175761236L;

    private SimpleServerEventType type;

    public SimpleServerEventType getType() {
        return type;
    }

    public void setType(SimpleServerEventType type) {
        this.type = type;
    }
}
