/*
 * Describes one instance for the admin console: its instance id, session pool id, pid, application
 * name and path, a two-value StatusEnum and a start time. All are plain fields with no checks.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class IdleSessionMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Only two states exist here; a null status field means none was set.
     */
    public enum StatusEnum {
        STARTING, READY
    }

    private String instanceId;
    private String sessionPoolId;
    /**
     * Held as a String, so no numeric check is done on it.
     */
    private String pid;
    private String application;
    private StatusEnum status;
    /**
     * A long that reads 0 when unset; the unit and epoch are not fixed by this class.
     */
    private long startedAt;
    private String applicationPath;

    public IdleSessionMsgOut() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public String getApplicationPath() {
        return applicationPath;
    }

    public void setApplicationPath(String applicationPath) {
        this.applicationPath = applicationPath;
    }
}
