/*
 * Wraps a list of StatEntryMsgOut summary entries with a correlation id, adding no logic of its
 * own.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class InstanceStatsMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private List<StatEntryMsgOut> summaryStats;
    /**
     * Null until set.
     */
    private String correlationId;

    public InstanceStatsMsgOut() {
    }

    public List<StatEntryMsgOut> getSummaryStats() {
        return summaryStats;
    }

    /**
     * Keeps the given list object, including null, without copying it.
     */
    public void setSummaryStats(List<StatEntryMsgOut> summaryStats) {
        this.summaryStats = summaryStats;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
