/*
 * Carries a path, raw config bytes and a correlation id from the server to a session pool, each
 * filled through its setter after the no-argument constructor.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class SaveConfigMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String path;
    /**
     * setConfig and getConfig store and return the same array reference, so changes the caller
     * makes to the array after setConfig show up in the message.
     */
    private byte[] config;
    private String correlationId;

    public SaveConfigMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public byte[] getConfig() {
        return config;
    }

    public void setConfig(byte[] config) {
        this.config = config;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
