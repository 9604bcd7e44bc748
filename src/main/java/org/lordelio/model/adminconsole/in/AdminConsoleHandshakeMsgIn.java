/*
 * Holds one string, the secret message, filled only through its setter after the no-argument
 * constructor; until then getSecretMessage returns null.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class AdminConsoleHandshakeMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String secretMessage;

    public AdminConsoleHandshakeMsgIn() {
    }

    public String getSecretMessage() {
        return secretMessage;
    }

    public void setSecretMessage(String secretMessage) {
        this.secretMessage = secretMessage;
    }
}
