/*
 * Pairs a result string with a correlation id; ServerToAppFrameMsgIn carries it in its
 * apiCallResult field.
 */
package org.lordelio.model.app.in;

import org.lordelio.model.MsgIn;

/**
 * Message of the server to an application process.
 */
public class ApiCallResultMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields stay null until set, since the no-arg constructor assigns nothing.
     */
    private String correlationId;
    private String result;

    public ApiCallResultMsgIn() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
