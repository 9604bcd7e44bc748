/*
 * Returns a list of MapMsgOut key/value pairs under resolved, together with a correlation id, as a
 * plain holder.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class ResolveConfigMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private List<MapMsgOut> resolved;
    /**
     * Null until set.
     */
    private String correlationId;

    public ResolveConfigMsgOut() {
    }

    public List<MapMsgOut> getResolved() {
        return resolved;
    }

    /**
     * Keeps the list reference as given; null is accepted.
     */
    public void setResolved(List<MapMsgOut> resolved) {
        this.resolved = resolved;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
