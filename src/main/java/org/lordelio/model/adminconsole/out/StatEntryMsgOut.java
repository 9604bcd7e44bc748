/*
 * Groups a list of MetricMsgOut values under one metric name; InstanceStatsMsgOut and
 * SwingSessionMsgOut hold lists of these.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class StatEntryMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String metric;
    private List<MetricMsgOut> stats;

    public StatEntryMsgOut() {
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public List<MetricMsgOut> getStats() {
        return stats;
    }

    /**
     * Keeps the list object passed in, null included.
     */
    public void setStats(List<MetricMsgOut> stats) {
        this.stats = stats;
    }
}
