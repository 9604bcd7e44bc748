/*
 * Names a path, an instance id and a force flag, with no correlation id. force is false unless it
 * is set by the argument constructor or by setForce.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class ShutdownMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    private boolean force;

    public ShutdownMsgIn() {
    }

    /**
     * Values are stored as given, with no check for null or empty strings.
     */
    public ShutdownMsgIn(String path, String instanceId, boolean force) {
        this.path = path;
        this.instanceId = instanceId;
        this.force = force;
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

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
