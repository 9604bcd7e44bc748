/*
 * Describes one application for the admin console: its path, url, name, icon bytes, an enabled
 * flag, a client limit and a nested InstanceManagerStatusMsgOut. All of these are plain mutable
 * fields with no validation.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class ApplicationInfoMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String path;
    private String url;
    private String name;
    private byte[] byteIcon;
    /**
     * Primitive fields read false and 0 until set, so an unset value cannot be told apart from a
     * real false or zero.
     */
    private boolean enabled;
    private int maxClients;
    private InstanceManagerStatusMsgOut instanceManagerStatus;

    public ApplicationInfoMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getByteIcon() {
        return byteIcon;
    }

    /**
     * Stores the array reference as given, so later edits to it by the caller show through
     * getByteIcon.
     */
    public void setByteIcon(byte[] byteIcon) {
        this.byteIcon = byteIcon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMaxClients() {
        return maxClients;
    }

    public void setMaxClients(int maxClients) {
        this.maxClients = maxClients;
    }

    public InstanceManagerStatusMsgOut getInstanceManagerStatus() {
        return instanceManagerStatus;
    }

    /**
     * The nested status object is kept by reference and may be null.
     */
    public void setInstanceManagerStatus(InstanceManagerStatusMsgOut instanceManagerStatus) {
        this.instanceManagerStatus = instanceManagerStatus;
    }
}
