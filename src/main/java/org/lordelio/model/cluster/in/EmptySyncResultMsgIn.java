/*
 * Carries nothing but a correlation id, which stays null until setCorrelationId is called.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class EmptySyncResultMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String correlationId;

    public EmptySyncResultMsgIn() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
