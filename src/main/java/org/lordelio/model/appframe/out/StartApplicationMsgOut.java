package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class StartApplicationMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * No fields; every instance carries the same empty state.
     */
    public StartApplicationMsgOut() {
    }
}
