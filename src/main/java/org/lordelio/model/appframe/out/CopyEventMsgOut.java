/*
 * Carries copied content outbound in several forms at once: text, html, image bytes, a list of
 * file strings, and an other flag. Any combination may be set, and unset object fields stay null.
 */
package org.lordelio.model.appframe.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class CopyEventMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String text;
    private String html;
    /**
     * The same array is stored and returned. Later changes the caller makes to it show in this
     * message.
     */
    private byte[] img;
    private List<String> files;
    /**
     * This is a primitive flag and defaults to false.
     */
    private boolean other;

    public CopyEventMsgOut() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public byte[] getImg() {
        return img;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }
}
