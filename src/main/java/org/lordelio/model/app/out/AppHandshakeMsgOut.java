/*
 * Holds one string that an application process sends to the server; AppToServerFrameMsgOut carries
 * it in its handshake field, and the value stays null until set.
 */
package org.lordelio.model.app.out;

import org.lordelio.model.MsgOut;

/**
 * Message of an application process to the server.
 */
public class AppHandshakeMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String secretMessage;

    public AppHandshakeMsgOut() {
    }

    public String getSecretMessage() {
        return secretMessage;
    }

    public void setSecretMessage(String secretMessage) {
        this.secretMessage = secretMessage;
    }
}
