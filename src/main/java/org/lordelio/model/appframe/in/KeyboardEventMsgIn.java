/*
 * Holds one keyboard event: a KeyEventType, numeric character and keycode values, a key string,
 * four modifier flags and three lock states. Every field starts at its default value and is filled
 * in one by one through the setters.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class KeyboardEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private KeyEventType type;
    /**
     * Held as an int rather than a char, so values beyond the 16-bit char range fit. An unset
     * value reads 0, the same as a real 0.
     */
    private int character;
    private int keycode;
    private String key;
    /**
     * The modifier flags are primitive, so an unset flag reads false and cannot be told from a
     * released key.
     */
    private boolean alt;
    private boolean ctrl;
    private boolean shift;
    private boolean meta;
    /**
     * The lock states are boxed Boolean, so null means the state was not given. Callers must check
     * for null before unboxing, because unboxing null throws NullPointerException.
     */
    private Boolean capsLock;
    private Boolean numLock;
    private Boolean scrollLock;

    public KeyboardEventMsgIn() {
    }

    public KeyEventType getType() {
        return type;
    }

    public void setType(KeyEventType type) {
        this.type = type;
    }

    public int getCharacter() {
        return character;
    }

    public void setCharacter(int character) {
        this.character = character;
    }

    public int getKeycode() {
        return keycode;
    }

    public void setKeycode(int keycode) {
        this.keycode = keycode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isAlt() {
        return alt;
    }

    public void setAlt(boolean alt) {
        this.alt = alt;
    }

    public boolean isCtrl() {
        return ctrl;
    }

    public void setCtrl(boolean ctrl) {
        this.ctrl = ctrl;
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

    public Boolean getCapsLock() {
        return capsLock;
    }

    public void setCapsLock(Boolean capsLock) {
        this.capsLock = capsLock;
    }

    public Boolean getNumLock() {
        return numLock;
    }

    public void setNumLock(Boolean numLock) {
        this.numLock = numLock;
    }

    public Boolean getScrollLock() {
        return scrollLock;
    }

    public void setScrollLock(Boolean scrollLock) {
        this.scrollLock = scrollLock;
    }
}
