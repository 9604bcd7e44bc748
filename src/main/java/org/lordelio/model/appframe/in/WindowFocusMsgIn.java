/*
 * Incoming focus message naming a window id and a web component id, with transferFocus and
 * backward flags.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

public class WindowFocusMsgIn implements MsgIn {
    private static final long serialVersionUID = 5306185208935013049L;

    /**
     * Both ids are stored as given, and null is accepted.
     */
    private String windowId;
    private String webComponentId;
    /**
     * Both flags default to false, so a message built without calling their setters has
     * transferFocus and backward off.
     */
    private boolean transferFocus;
    private boolean backward;

    public String getWindowId() {
        return this.windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public String getWebComponentId() {
        return this.webComponentId;
    }

    public void setWebComponentId(String webComponentId) {
        this.webComponentId = webComponentId;
    }

    public boolean isTransferFocus() {
        return this.transferFocus;
    }

    public void setTransferFocus(boolean transferFocus) {
        this.transferFocus = transferFocus;
    }

    public boolean isBackward() {
        return this.backward;
    }

    public void setBackward(boolean backward) {
        this.backward = backward;
    }

}
