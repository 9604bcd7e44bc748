/*
 * Describes one heap dump file and the session it came from, as a bean that listHeapDumps returns
 * in a list.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * A heap dump of a session.
 */
public class HeapDumpInfo {

    /**
     * fileName names the dump, while appPath, instanceId and sessionPoolId tie it to an
     * application, a session and its pool.
     */
    private String fileName;
    private String reason;
    /**
     * timestamp and size are boxed Longs with no unit fixed by this class, so either may be null.
     */
    private Long timestamp;
    private String appPath;
    private String instanceId;
    private Long size;
    private String sessionPoolId;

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

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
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
}
