/*
 * Holds three Integer counters named like the three lists of Sessions; each is null until set and
 * never derived from a list size here, so keeping them in step is up to the caller.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * Numbers of running, idle and closed sessions.
 */
public class SessionsStats {

    private Integer sessions;
    private Integer idle;
    private Integer closedSessions;

    public Integer getSessions() {
        return sessions;
    }

    public void setSessions(Integer sessions) {
        this.sessions = sessions;
    }

    public Integer getIdle() {
        return idle;
    }

    public void setIdle(Integer idle) {
        this.idle = idle;
    }

    public Integer getClosedSessions() {
        return closedSessions;
    }

    public void setClosedSessions(Integer closedSessions) {
        this.closedSessions = closedSessions;
    }
}
