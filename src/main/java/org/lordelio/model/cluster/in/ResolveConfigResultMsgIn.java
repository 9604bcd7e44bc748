/*
 * Holds a resolved value as a single string, together with a correlation id; both stay null until
 * set.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class ResolveConfigResultMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * A null here cannot be told apart from a field that was never set.
     */
    private String resolved;
    private String correlationId;

    public ResolveConfigResultMsgIn() {
    }

    public String getResolved() {
        return resolved;
    }

    public void setResolved(String resolved) {
        this.resolved = resolved;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
