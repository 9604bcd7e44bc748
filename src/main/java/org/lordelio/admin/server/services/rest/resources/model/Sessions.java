/*
 * Bundles three lists of sessions, counters in a SessionsStats object and a free-form meta map.
 * The lists and the counters are set independently, so stats is not recomputed from the list sizes
 * here.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;
import java.util.Map;

/**
 * Running, idle and closed sessions of an application, with their counts.
 */
public class Sessions {

    private List<SwingSession> sessions;
    /**
     * Uses the same SwingSession type as the running sessions; only the list an entry is in sets
     * it apart.
     */
    private List<SwingSession> closedSessions;
    /**
     * Idle entries use the IdleSession type instead.
     */
    private List<IdleSession> idle;
    private SessionsStats stats;
    private Map<String, Object> meta;

    public List<SwingSession> getSessions() {
        return sessions;
    }

    public void setSessions(List<SwingSession> sessions) {
        this.sessions = sessions;
    }

    public List<SwingSession> getClosedSessions() {
        return closedSessions;
    }

    public void setClosedSessions(List<SwingSession> closedSessions) {
        this.closedSessions = closedSessions;
    }

    public List<IdleSession> getIdle() {
        return idle;
    }

    public void setIdle(List<IdleSession> idle) {
        this.idle = idle;
    }

    public SessionsStats getStats() {
        return stats;
    }

    public void setStats(SessionsStats stats) {
        this.stats = stats;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }
}
