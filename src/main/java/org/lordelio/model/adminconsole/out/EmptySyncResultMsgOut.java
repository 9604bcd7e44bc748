/*
 * Carries only a correlation id and no result data, so this single string is the whole payload.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class EmptySyncResultMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setCorrelationId is called.
     */
    private String correlationId;

    public EmptySyncResultMsgOut() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
