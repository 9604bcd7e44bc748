/*
 * Describes a focus change outbound: a FocusEventType, the caret position and caretH, and an
 * editable flag.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class FocusEventMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private FocusEventType type;
    /**
     * The caret values are primitive ints, so when unset they read 0, the same as a caret at 0,0.
     * The class does not tie them to type.
     */
    private int caretX;
    private int caretY;
    private int caretH;
    /**
     * Defaults to false when it is not set.
     */
    private boolean editable;

    public FocusEventMsgOut() {
    }

    public FocusEventType getType() {
        return type;
    }

    public void setType(FocusEventType type) {
        this.type = type;
    }

    public int getCaretX() {
        return caretX;
    }

    public void setCaretX(int caretX) {
        this.caretX = caretX;
    }

    public int getCaretY() {
        return caretY;
    }

    public void setCaretY(int caretY) {
        this.caretY = caretY;
    }

    public int getCaretH() {
        return caretH;
    }

    public void setCaretH(int caretH) {
        this.caretH = caretH;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
