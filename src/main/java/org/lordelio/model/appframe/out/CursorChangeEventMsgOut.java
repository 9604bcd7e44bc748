/*
 * Describes a cursor change outbound: a cursor string, optional image bytes, a curFile string, two
 * int coordinates and a winId.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class CursorChangeEventMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String cursor;
    /**
     * Held as a byte array that is stored and returned as the same object, so changes the caller
     * makes after setting it show here. Any encoding of the bytes is left to whoever fills the
     * field.
     */
    private byte[] b64img;
    private String curFile;
    /**
     * x and y are primitive ints and read 0 when unset.
     */
    private int x;
    private int y;
    private String winId;

    public CursorChangeEventMsgOut() {
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public byte[] getB64img() {
        return b64img;
    }

    public void setB64img(byte[] b64img) {
        this.b64img = b64img;
    }

    public String getCurFile() {
        return curFile;
    }

    public void setCurFile(String curFile) {
        this.curFile = curFile;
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

    public String getWinId() {
        return winId;
    }

    public void setWinId(String winId) {
        this.winId = winId;
    }
}
