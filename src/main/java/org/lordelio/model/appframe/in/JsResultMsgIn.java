/*
 * Pairs a correlationId with an error string and a JsParamMsgIn value, so a receiver can match it
 * by correlationId.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class JsResultMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String correlationId;
    /**
     * This is null when no error was set. The class does not tie error and value together, so both
     * may be set or both may be null.
     */
    private String error;
    private JsParamMsgIn value;

    public JsResultMsgIn() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public JsParamMsgIn getValue() {
        return value;
    }

    public void setValue(JsParamMsgIn value) {
        this.value = value;
    }
}
