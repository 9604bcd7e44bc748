/*
 * Same field layout as ConfigMsgIn: a byte array payload, an error string and a correlation id,
 * each null until set.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class MetaMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private byte[] config;
    private String error;
    private String correlationId;

    public MetaMsgIn() {
    }

    public byte[] getConfig() {
        return config;
    }

    /**
     * Stores the given array reference without copying, so later writes by the sender show through
     * getConfig.
     */
    public void setConfig(byte[] config) {
        this.config = config;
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
