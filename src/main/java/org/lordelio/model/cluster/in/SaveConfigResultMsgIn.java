/*
 * Carries a boolean result, the old and new configuration as strings, an error text and a
 * correlation id; the class does not relate these fields, so each is set on its own.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class SaveConfigResultMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean that defaults to false, so a message whose result was never set reads
     * the same as one explicitly set to false.
     */
    private boolean result;
    private String oldConfig;
    private String newConfig;
    private String error;
    private String correlationId;

    public SaveConfigResultMsgIn() {
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOldConfig() {
        return oldConfig;
    }

    public void setOldConfig(String oldConfig) {
        this.oldConfig = oldConfig;
    }

    public String getNewConfig() {
        return newConfig;
    }

    public void setNewConfig(String newConfig) {
        this.newConfig = newConfig;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
