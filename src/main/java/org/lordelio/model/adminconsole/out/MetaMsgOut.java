/*
 * Has the same four fields as ConfigMsgOut: server configuration bytes, a server error text, a
 * list of AppConfigMsgOut entries and a correlation id. It has plain accessors and no logic.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class MetaMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Raw bytes, kept by reference; their format is not interpreted here.
     */
    private byte[] serverConfig;
    private String serverError;
    private List<AppConfigMsgOut> appConfigs;
    private String correlationId;

    public MetaMsgOut() {
    }

    public byte[] getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(byte[] serverConfig) {
        this.serverConfig = serverConfig;
    }

    public String getServerError() {
        return serverError;
    }

    public void setServerError(String serverError) {
        this.serverError = serverError;
    }

    public List<AppConfigMsgOut> getAppConfigs() {
        return appConfigs;
    }

    /**
     * Stores the list itself, so the caller's later changes stay visible.
     */
    public void setAppConfigs(List<AppConfigMsgOut> appConfigs) {
        this.appConfigs = appConfigs;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
