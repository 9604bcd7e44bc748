/*
 * Holds one named metric value as a long together with an aggregatedCount int; both numbers start
 * at 0 and are stored without checks.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class MetricMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String key;
    private long value;
    /**
     * Only stored here; this class does no averaging or summing of value by this count.
     */
    private int aggregatedCount;

    public MetricMsgOut() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public int getAggregatedCount() {
        return aggregatedCount;
    }

    public void setAggregatedCount(int aggregatedCount) {
        this.aggregatedCount = aggregatedCount;
    }
}
