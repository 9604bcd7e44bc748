/*
 * Describes one screen: a label, its width and height, its left and top offset, an angle, whether
 * it is primary, and an orientation string. Every numeric field is a primitive, so the message
 * always has values for them.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class UserScreenInfoMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String label;
    /**
     * Like left, top and angle, this is a primitive int. An unset field reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int width;
    private int height;
    private int left;
    private int top;
    private int angle;
    /**
     * Defaults to false when never set.
     */
    private boolean primary;
    /**
     * A free string kept next to the int angle; nothing here keeps the two consistent.
     */
    private String orientation;

    public UserScreenInfoMsg() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
