/*
 * Returns a list of MapMsgOut key/value pairs under variables, with a correlation id, as a plain
 * holder with no logic.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class SearchVariablesMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private List<MapMsgOut> variables;
    private String correlationId;

    public SearchVariablesMsgOut() {
    }

    public List<MapMsgOut> getVariables() {
        return variables;
    }

    /**
     * Keeps the caller's list, so changes made to it afterwards are seen by getVariables.
     */
    public void setVariables(List<MapMsgOut> variables) {
        this.variables = variables;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
