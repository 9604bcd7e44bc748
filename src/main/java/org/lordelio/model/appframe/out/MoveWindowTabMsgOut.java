/*
 * Names a tabId and an optional x, y pair for an outbound move. The coordinates are boxed Integer,
 * so null means not given rather than 0, and unboxing null throws NullPointerException.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class MoveWindowTabMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String tabId;
    private Integer x;
    private Integer y;

    public MoveWindowTabMsgOut() {
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }
}
