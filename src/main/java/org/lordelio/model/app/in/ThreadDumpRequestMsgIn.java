package org.lordelio.model.app.in;

import org.lordelio.model.MsgIn;

/**
 * Message of the server to an application process.
 */
public class ThreadDumpRequestMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Has no fields, so every instance holds the same content.
     */
    public ThreadDumpRequestMsgIn() {
    }
}
