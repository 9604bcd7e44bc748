/*
 * One browser input event for the application, with separate slots for a keyboard, mouse and
 * window focus part; AppFrameMsgIn keeps a list of these in its events field.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class InputEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here enforces that only one of the three slots is set, and any unset slot stays
     * null.
     */
    private KeyboardEventMsgIn key;
    private MouseEventMsgIn mouse;
    private WindowFocusMsgIn focus;

    public InputEventMsgIn() {
    }

    public KeyboardEventMsgIn getKey() {
        return key;
    }

    public void setKey(KeyboardEventMsgIn key) {
        this.key = key;
    }

    public MouseEventMsgIn getMouse() {
        return mouse;
    }

    public void setMouse(MouseEventMsgIn mouse) {
        this.mouse = mouse;
    }

    public WindowFocusMsgIn getFocus() {
        return focus;
    }

    public void setFocus(WindowFocusMsgIn focus) {
        this.focus = focus;
    }
}
