/*
 * Describes one instance a session pool keeps waiting for an application: its identity, owning
 * application and pool, process id, start time and whether it is still starting or ready.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * An idle instance that a session pool keeps ready for the application.
 */
public class IdleSession {

    /**
     * The state of the idle instance: the names the servers send.
     */
    public enum IdleStatusEnum {
        /**
         * The constant names are the values exchanged with the servers, so renaming or recasing
         * one changes what matches; they are upper case, unlike InstanceManagerStatus.StatusEnum.
         */
        STARTING, READY;
    }

    private String id;
    private String application;
    private String applicationPath;
    private IdleStatusEnum idleStatus;
    private String sessionPoolId;
    /**
     * pid is kept as text rather than a number, and startedAt below is a boxed Long that may be
     * null.
     */
    private String pid;
    private Long startedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplicationPath() {
        return applicationPath;
    }

    public void setApplicationPath(String applicationPath) {
        this.applicationPath = applicationPath;
    }

    public IdleStatusEnum getIdleStatus() {
        return idleStatus;
    }

    public void setIdleStatus(IdleStatusEnum idleStatus) {
        this.idleStatus = idleStatus;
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

    public Long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }
}
