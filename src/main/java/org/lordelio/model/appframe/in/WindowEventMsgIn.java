/*
 * Describes a window event: an id, a WindowEventType, an optional position and size, and a tabId.
 * Position and size are boxed Integer, so null marks a value that was not given, where a primitive
 * would read 0.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class WindowEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Unboxing any of x, y, width or height while it is null throws NullPointerException, so check
     * each one before doing arithmetic.
     */
    private Integer x;
    private Integer y;
    private Integer width;
    private Integer height;
    private WindowEventType eventType;
    /**
     * tabId is independent of id, and both are null until set.
     */
    private String tabId;

    public WindowEventMsgIn() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public WindowEventType getEventType() {
        return eventType;
    }

    public void setEventType(WindowEventType eventType) {
        this.eventType = eventType;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
