/*
 * Describes one recording file with its location, owner session and size; all fields are strings
 * or boxed numbers that stay null until set, and no method derives one field from another.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * A recording of a session.
 */
public class RecordingInfo {

    private String appPath;
    private String fileName;
    private String instanceId;
    private Long startDate;
    /**
     * A token string kept with the recording, as ThreadDumpInfo and LogsOverview also carry one;
     * nothing here reads it.
     */
    private String token;
    private Long size;
    /**
     * Together with instanceId, this is the same pool and instance pair that ThreadDumpInfo
     * carries.
     */
    private String sessionPoolId;

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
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
}
