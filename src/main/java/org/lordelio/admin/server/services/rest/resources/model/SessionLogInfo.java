/*
 * Describes the session log of one application instance: its app, pool and users, its run state
 * and connection state, its timestamps and the user's client details. Each field has a getter, a
 * void setter and a same-named method that sets the value and returns this, so a record can be
 * filled in one chained expression. All values are boxed or references and stay null until set,
 * and nothing here derives one field from another or checks that they agree.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * The session log of a session.
 */
public class SessionLogInfo {

    /**
     * The state of the session, as in SwingSession.
     */
    public enum StatusEnum {
        /**
         * Allows only two states. Unlike SwingSession's recording and mirroring enums, this one
         * has no lenient fromValue lookup, so Enum.valueOf throws IllegalArgumentException on any
         * other name.
         */
        RUNNING, EXITING;
    }

    /**
     * Plain strings; app, instanceId and sessionPoolId are stored as given and never checked
     * against each other.
     */
    private String app;
    private String instanceId;
    /**
     * lastModified, startedAt, endedAt and disconnectedSince are all Long values kept as given; no
     * order between them is enforced, and endedAt may stay null.
     */
    private Long lastModified;
    private String sessionPoolId;
    /**
     * Both users(list) and setUsers keep the caller's own list reference, and getUsers returns
     * that same reference.
     */
    private List<String> users;
    private StatusEnum status;
    private Long startedAt;
    private Long endedAt;
    /**
     * connected and detached are separate Boolean flags; each may be null, true or false, so a
     * reader cannot assume false when a flag is unset.
     */
    private Boolean connected;
    private Boolean detached;
    private Long disconnectedSince;
    /**
     * Client details are kept as plain strings, stored as given with no parsing or format check.
     */
    private String userIp;
    private String userOs;
    private String userBrowser;

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public SessionLogInfo app(String app) {
        this.app = app;
        return this;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public SessionLogInfo instanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public SessionLogInfo lastModified(Long lastModified) {
        this.lastModified = lastModified;
        return this;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public SessionLogInfo sessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
        return this;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public SessionLogInfo users(List<String> users) {
        this.users = users;
        return this;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public SessionLogInfo status(StatusEnum status) {
        this.status = status;
        return this;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    public SessionLogInfo startedAt(Long startedAt) {
        this.startedAt = startedAt;
        return this;
    }

    public Long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(Long endedAt) {
        this.endedAt = endedAt;
    }

    public SessionLogInfo endedAt(Long endedAt) {
        this.endedAt = endedAt;
        return this;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public SessionLogInfo connected(Boolean connected) {
        this.connected = connected;
        return this;
    }

    public Boolean getDetached() {
        return detached;
    }

    public void setDetached(Boolean detached) {
        this.detached = detached;
    }

    public SessionLogInfo detached(Boolean detached) {
        this.detached = detached;
        return this;
    }

    public Long getDisconnectedSince() {
        return disconnectedSince;
    }

    public void setDisconnectedSince(Long disconnectedSince) {
        this.disconnectedSince = disconnectedSince;
    }

    public SessionLogInfo disconnectedSince(Long disconnectedSince) {
        this.disconnectedSince = disconnectedSince;
        return this;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public SessionLogInfo userIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    public String getUserOs() {
        return userOs;
    }

    public void setUserOs(String userOs) {
        this.userOs = userOs;
    }

    public SessionLogInfo userOs(String userOs) {
        this.userOs = userOs;
        return this;
    }

    public String getUserBrowser() {
        return userBrowser;
    }

    public void setUserBrowser(String userBrowser) {
        this.userBrowser = userBrowser;
    }

    public SessionLogInfo userBrowser(String userBrowser) {
        this.userBrowser = userBrowser;
        return this;
    }
}
