/*
 * Requests an area outbound: a correlationId and four int values x, y, w and h. A
 * PixelsAreaResponseMsgIn that carries the same correlationId can be paired with this request.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class PixelsAreaRequestMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String correlationId;
    /**
     * The four ints are primitive, so unset values read 0. Nothing here checks them for sign or
     * range.
     */
    private int x;
    private int y;
    private int w;
    private int h;

    public PixelsAreaRequestMsgOut() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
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

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
