/*
 * Describes one instance by path, instance id, owner id, user id and a connected flag, and can
 * appear as an element of the instances list in RegisterInstancesMsgIn.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class RegisterInstanceMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    private String ownerId;
    /**
     * A primitive boolean, so an instance whose sender never set it reads as not connected; there
     * is no separate unknown state.
     */
    private boolean connected;
    private String userId;

    public RegisterInstanceMsgIn() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
