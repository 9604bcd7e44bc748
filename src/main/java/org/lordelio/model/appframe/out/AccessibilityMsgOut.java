package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class AccessibilityMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * No fields, so every instance holds the same state.
     */
    public AccessibilityMsgOut() {
    }
}
