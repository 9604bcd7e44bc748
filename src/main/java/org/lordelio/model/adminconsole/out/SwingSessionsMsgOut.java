/*
 * Mutable holder that groups sessions into three lists (running, idle and closed) plus a
 * correlation id, behind plain getters and setters with no logic between them. Running and closed
 * sessions share the element type SwingSessionMsgOut, while idle sessions use IdleSessionMsgOut.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class SwingSessionsMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Each list field starts null, and its getter returns the very list passed to the setter, so a
     * caller that changes that list changes this message too.
     */
    private List<SwingSessionMsgOut> runningSessions;
    private List<IdleSessionMsgOut> idleSessions;
    private List<SwingSessionMsgOut> closedSessions;
    private String correlationId;

    public SwingSessionsMsgOut() {
    }

    public List<SwingSessionMsgOut> getRunningSessions() {
        return runningSessions;
    }

    public void setRunningSessions(List<SwingSessionMsgOut> runningSessions) {
        this.runningSessions = runningSessions;
    }

    public List<IdleSessionMsgOut> getIdleSessions() {
        return idleSessions;
    }

    public void setIdleSessions(List<IdleSessionMsgOut> idleSessions) {
        this.idleSessions = idleSessions;
    }

    public List<SwingSessionMsgOut> getClosedSessions() {
        return closedSessions;
    }

    public void setClosedSessions(List<SwingSessionMsgOut> closedSessions) {
        this.closedSessions = closedSessions;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
