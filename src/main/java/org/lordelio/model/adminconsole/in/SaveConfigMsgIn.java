/*
 * Carries a server configuration as raw bytes, a saveAppConfigs flag and a list of AppConfigMsgIn
 * entries for one path. The argument constructor adds a random correlation id.
 */
package org.lordelio.model.adminconsole.in;

import java.util.List;
import java.util.UUID;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class SaveConfigMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private byte[] serverConfig;
    /**
     * saveAppConfigs is a separate flag, so the list can be non-empty while the flag is false, or
     * the other way round; this class does not tie the two together.
     */
    private boolean saveAppConfigs;
    private List<AppConfigMsgIn> appConfigs;
    private String correlationId;

    /**
     * Leaves correlationId null.
     */
    public SaveConfigMsgIn() {
    }

    /**
     * serverConfig and appConfigs are stored by reference, not copied, so changes the caller makes
     * to them afterwards appear in this message.
     */
    public SaveConfigMsgIn(String path, byte[] serverConfig, boolean saveAppConfigs, List<AppConfigMsgIn> appConfigs) {
        this.path = path;
        this.serverConfig = serverConfig;
        this.saveAppConfigs = saveAppConfigs;
        this.appConfigs = appConfigs;
        this.correlationId = UUID.randomUUID().toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public byte[] getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(byte[] serverConfig) {
        this.serverConfig = serverConfig;
    }

    public boolean isSaveAppConfigs() {
        return saveAppConfigs;
    }

    public void setSaveAppConfigs(boolean saveAppConfigs) {
        this.saveAppConfigs = saveAppConfigs;
    }

    public List<AppConfigMsgIn> getAppConfigs() {
        return appConfigs;
    }

    public void setAppConfigs(List<AppConfigMsgIn> appConfigs) {
        this.appConfigs = appConfigs;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
