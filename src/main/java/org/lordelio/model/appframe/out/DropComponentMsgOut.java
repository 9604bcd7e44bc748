/*
 * Describes one drop component outbound: an id plus an optional position and size. The numbers are
 * boxed, so null means a value that was not given. WindowMsgOut carries a list of these.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class DropComponentMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Unboxing a null posX, posY, width or height throws NullPointerException, so readers check
     * each one for null first.
     */
    private Integer posX;
    private Integer posY;
    private Integer width;
    private Integer height;

    public DropComponentMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPosX() {
        return posX;
    }

    public void setPosX(Integer posX) {
        this.posX = posX;
    }

    public Integer getPosY() {
        return posY;
    }

    public void setPosY(Integer posY) {
        this.posY = posY;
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
}
