/*
 * Holds the id, title and modalBlocked flag of one window for an outbound switch message, a subset
 * of the fields WindowMsgOut carries.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class WindowSwitchMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    /**
     * This is primitive, so it reads false when unset.
     */
    private boolean modalBlocked;

    public WindowSwitchMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isModalBlocked() {
        return modalBlocked;
    }

    public void setModalBlocked(boolean modalBlocked) {
        this.modalBlocked = modalBlocked;
    }
}
