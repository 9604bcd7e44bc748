/*
 * Holds a list of key-value entries together with a correlation id.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.common.KeyValueMsg;

/**
 * Message of a session pool to the server.
 */
public class SearchVariablesResultMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Null when unset, as distinct from an empty list; the setter keeps the caller's list object
     * instead of copying it.
     */
    private List<KeyValueMsg> variables;
    private String correlationId;

    public SearchVariablesResultMsgIn() {
    }

    public List<KeyValueMsg> getVariables() {
        return variables;
    }

    public void setVariables(List<KeyValueMsg> variables) {
        this.variables = variables;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
