/*
 * Describes a log request: the resource kind (server, session or session pool), an optional
 * instance id and app path, a log type, paging controls for direction, offset and maximum, and a
 * correlation id.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class GetLogsMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * These names are what name() and Enum.valueOf use, so renaming a constant changes those
     * strings.
     */
    public enum GetLogsResourceType {
        server, session, sessionPool
    }

    private GetLogsResourceType resourceType;
    private String instanceId;
    private String appPath;
    private String logType;
    /**
     * backwards, offset and max are boxed types, so each can be null to mean not given instead of
     * defaulting to false or 0.
     */
    private Boolean backwards;
    private Long offset;
    private Long max;
    private String correlationId;

    public GetLogsMsgOut() {
    }

    public GetLogsResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(GetLogsResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public Boolean getBackwards() {
        return backwards;
    }

    public void setBackwards(Boolean backwards) {
        this.backwards = backwards;
    }

    /**
     * Returns null when no offset was set, so a call such as long o = getOffset() throws
     * NullPointerException on unboxing; check for null first, and do the same for getMax and
     * getBackwards.
     */
    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
