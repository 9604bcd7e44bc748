package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;
import java.util.Map;

/**
 * A page of thread dumps.
 */
public class ThreadDumps {

    /**
     * Null until set. The setter keeps the given list, not a copy.
     */
    private List<ThreadDumpInfo> threadDumps;
    /**
     * Free-form paging data, null until set.
     */
    private Map<String, Object> meta;

    public List<ThreadDumpInfo> getThreadDumps() {
        return threadDumps;
    }

    public void setThreadDumps(List<ThreadDumpInfo> threadDumps) {
        this.threadDumps = threadDumps;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }
}
