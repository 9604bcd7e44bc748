package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class BrowserHeartbeatMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Carries no fields, so every instance holds the same content.
     */
    public BrowserHeartbeatMsgIn() {
    }
}
