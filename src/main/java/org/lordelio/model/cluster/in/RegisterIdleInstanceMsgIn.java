/*
 * Describes one idle instance by path, instance id, pid, status text and start time, and can
 * appear as an element of the idle list in RegisterInstancesMsgIn.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class RegisterIdleInstanceMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    private String pid;
    private String status;
    /**
     * A primitive long, so it reads 0 when never set and a stored 0 cannot be told apart from a
     * missing value; this class does not fix its unit.
     */
    private long startedAt;

    public RegisterIdleInstanceMsgIn() {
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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }
}
