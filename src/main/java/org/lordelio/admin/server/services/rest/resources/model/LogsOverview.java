/*
 * Groups the readable logs into lists for apps, servers, session pools and sessions, plus a token
 * string; it is a plain holder with no logic, so any list may be null if it was never set.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * The logs that can be read: of the servers, the session pools and the sessions of an application.
 */
public class LogsOverview {

    /**
     * Holds app names as plain strings, while the other three lists hold info objects.
     */
    private List<String> apps;
    private List<ServerLogInfo> servers;
    private List<SessionPoolLogInfo> sessionPools;
    private List<SessionLogInfo> sessions;
    /**
     * Carried alongside the lists unchanged; nothing here reads or checks it.
     */
    private String token;

    public List<String> getApps() {
        return apps;
    }

    public void setApps(List<String> apps) {
        this.apps = apps;
    }

    public List<ServerLogInfo> getServers() {
        return servers;
    }

    public void setServers(List<ServerLogInfo> servers) {
        this.servers = servers;
    }

    public List<SessionPoolLogInfo> getSessionPools() {
        return sessionPools;
    }

    public void setSessionPools(List<SessionPoolLogInfo> sessionPools) {
        this.sessionPools = sessionPools;
    }

    public List<SessionLogInfo> getSessions() {
        return sessions;
    }

    public void setSessions(List<SessionLogInfo> sessions) {
        this.sessions = sessions;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
