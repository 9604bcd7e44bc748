/*
 * Asks for a slice of a log from a resource named by id and LogResourceType, optionally narrowed
 * by instance, app path and log type, with a direction, an offset and a maximum. The argument
 * constructor fills every field except appPath and draws a new correlation id. The no-argument
 * constructor leaves every field null.
 */
package org.lordelio.model.common;

import java.util.UUID;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class LogRequestMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String resourceId;
    /**
     * Sent by ordinal: server is 0, session 1 and sessionPool 2.
     */
    private LogResourceType resourceType;
    private String instanceId;
    private String appPath;
    private String logType;
    /**
     * These three are boxed Boolean and Long, so each may be null to mean not given. Unboxing a
     * null one throws NullPointerException.
     */
    private Boolean backwards;
    private Long offset;
    private Long max;
    private String correlationId;

    public LogRequestMsg() {
    }

    /**
     * appPath is not a parameter here, so it must be set afterwards with setAppPath when needed.
     */
    public LogRequestMsg(String resourceId, LogResourceType resourceType, String instanceId, String logType, Boolean backwards, Long offset, Long max) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
        this.instanceId = instanceId;
        this.logType = logType;
        this.backwards = backwards;
        this.offset = offset;
        this.max = max;
        // Each call draws a fresh random UUID string of 36 characters, hex digits in groups of
        // 8-4-4-4-12 joined by hyphens. Two requests with the same arguments therefore still get
        // different ids.
        this.correlationId = UUID.randomUUID().toString();
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public LogResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(LogResourceType resourceType) {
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

    /**
     * Replaces the id drawn in the constructor. An instance made with the no-argument constructor
     * gets an id only through this setter.
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
