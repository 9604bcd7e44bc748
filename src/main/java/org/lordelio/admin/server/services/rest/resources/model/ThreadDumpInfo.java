/*
 * Describes one thread dump file of a session: its reason, timestamp, token and size, and the pool
 * and instance it came from. All fields are strings or boxed numbers that stay null until set.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * A thread dump of a session.
 */
public class ThreadDumpInfo {

    private String fileName;
    /**
     * Free text stored as given; no set of allowed reasons is enforced.
     */
    private String reason;
    private Long timestamp;
    private String token;
    private Long size;
    /**
     * sessionPoolId and instanceId are the same pair of fields RecordingInfo has; this class holds
     * no link to a SwingSession object.
     */
    private String sessionPoolId;
    private String instanceId;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
