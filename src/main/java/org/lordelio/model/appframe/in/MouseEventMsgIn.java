/*
 * Holds one mouse event: a position, a MouseEventType, a wheel delta, two button values, a time
 * value, four modifier flags and the winId and wcId strings. Every numeric field is a primitive
 * int, so an unset value reads 0 and cannot be told from a real 0.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class MouseEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private int x;
    private int y;
    private MouseEventType type;
    private int wheelDelta;
    /**
     * button and buttons are kept as separate ints, and the class does not relate one to the
     * other.
     */
    private int button;
    private int buttons;
    /**
     * timeMilis is an int, so it cannot hold a millisecond count above Integer.MAX_VALUE
     * (2147483647, about 24.8 days). A caller narrowing a larger long would wrap to a negative
     * number.
     */
    private int timeMilis;
    private boolean ctrl;
    private boolean alt;
    private boolean shift;
    private boolean meta;
    /**
     * winId and wcId are plain strings and stay null until set.
     */
    private String winId;
    private String wcId;

    public MouseEventMsgIn() {
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public MouseEventType getType() {
        return type;
    }

    public void setType(MouseEventType type) {
        this.type = type;
    }

    public int getWheelDelta() {
        return wheelDelta;
    }

    public void setWheelDelta(int wheelDelta) {
        this.wheelDelta = wheelDelta;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getButtons() {
        return buttons;
    }

    public void setButtons(int buttons) {
        this.buttons = buttons;
    }

    public int getTimeMilis() {
        return timeMilis;
    }

    public void setTimeMilis(int timeMilis) {
        this.timeMilis = timeMilis;
    }

    public boolean isCtrl() {
        return ctrl;
    }

    public void setCtrl(boolean ctrl) {
        this.ctrl = ctrl;
    }

    public boolean isAlt() {
        return alt;
    }

    public void setAlt(boolean alt) {
        this.alt = alt;
    }

    public boolean isShift() {
        return shift;
    }

    public void setShift(boolean shift) {
        this.shift = shift;
    }

    public boolean isMeta() {
        return meta;
    }

    public void setMeta(boolean meta) {
        this.meta = meta;
    }

    public String getWinId() {
        return winId;
    }

    public void setWinId(String winId) {
        this.winId = winId;
    }

    public String getWcId() {
        return wcId;
    }

    public void setWcId(String wcId) {
        this.wcId = wcId;
    }
}
