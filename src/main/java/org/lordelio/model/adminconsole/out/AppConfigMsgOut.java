/*
 * Holds one application's configuration as raw bytes together with a session pool id and an error
 * text, as plain fields set and read through accessors with no checks and no defaults beyond
 * Java's nulls.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class AppConfigMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private byte[] appConfig;
    private String sessionPoolId;
    private String error;

    public AppConfigMsgOut() {
    }

    public byte[] getAppConfig() {
        return appConfig;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public void setAppConfig(byte[] appConfig) {
        this.appConfig = appConfig;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
