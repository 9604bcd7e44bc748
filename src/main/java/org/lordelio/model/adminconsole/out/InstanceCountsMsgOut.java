/*
 * Reports three instance counts (running, connected and closed) as plain ints, plus a correlation
 * id string.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class InstanceCountsMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Each count is an independent int that reads 0 until set, so a missing count looks the same
     * as a zero count.
     */
    private int runningCount;
    private int connectedCount;
    private int closedCount;
    private String correlationId;

    public InstanceCountsMsgOut() {
    }

    public int getRunningCount() {
        return runningCount;
    }

    public void setRunningCount(int runningCount) {
        this.runningCount = runningCount;
    }

    public int getConnectedCount() {
        return connectedCount;
    }

    public void setConnectedCount(int connectedCount) {
        this.connectedCount = connectedCount;
    }

    public int getClosedCount() {
        return closedCount;
    }

    public void setClosedCount(int closedCount) {
        this.closedCount = closedCount;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * Stays null unless set.
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
