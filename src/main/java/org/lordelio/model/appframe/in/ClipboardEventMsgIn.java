/*
 * Clipboard content from the browser for the application, with separate text, html, img and file
 * strings, a special flag and a ClipboardEventMsgType. AppFrameMsgIn carries it in its
 * clipboardEvent field.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class ClipboardEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Each content format has its own field, so one event can fill several of them, and any format
     * left unset stays null.
     */
    private String text;
    private String html;
    private String img;
    /**
     * Primitive boolean, so it reads false when unset.
     */
    private boolean special;
    private String file;
    private ClipboardEventMsgType type;

    public ClipboardEventMsgIn() {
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public ClipboardEventMsgType getType() {
        return type;
    }

    public void setType(ClipboardEventMsgType type) {
        this.type = type;
    }
}
