/*
 * Pairs a raw byte array with a session pool id. GetMetaMsgIn and SaveConfigMsgIn carry lists of
 * these, and this class has no correlation id of its own.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class AppConfigMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private byte[] appConfig;
    private String sessionPoolId;

    public AppConfigMsgIn() {
    }

    public AppConfigMsgIn(byte[] appConfig, String sessionPoolId) {
        // Keeps the caller's array, not a copy, so later writes to it show up here.
        this.appConfig = appConfig;
        this.sessionPoolId = sessionPoolId;
    }

    public byte[] getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(byte[] appConfig) {
        this.appConfig = appConfig;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }
}
