/*
 * Tells a session pool whether the instance with the given id is connected. instanceId starts null
 * and connected starts false, so a message built without setConnected(true) reads as not
 * connected.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class UpdateInstanceMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String instanceId;
    private boolean connected;

    public UpdateInstanceMsgOut() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
