/*
 * Describes one application instance as reported: its identity and application, connection and
 * timing data, logging, recording and mirroring state, user details, warnings, metrics, and lists
 * of thread dumps, heap dumps and recordings. Its nested enums fix the allowed state names, and
 * two of them add a fromValue lookup that returns null instead of throwing on an unknown name. All
 * fields are boxed or references that stay null until set, and the fields have only plain getters
 * and setters, so nothing is derived or cross-checked here.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A session (application instance) as the servers report it.
 */
public class SwingSession {

    /**
     * The state of the session: the names the servers send.
     */
    public enum StatusEnum {
        /**
         * Has no fromValue helper, so turning a string into this enum needs valueOf, which throws
         * IllegalArgumentException on an unknown name, unlike the two enums below.
         */
        RUNNING, EXITING;
    }

    /**
     * Whether the session is being recorded.
     */
    public enum RecordingStatusEnum {
        NOT_RECORDING, RECORDING;

        /**
         * The constant of the name, or null for a name it does not have.
         */
        public static RecordingStatusEnum fromValue(String value) {
            // Scans both constants and compares exact names. For example, "RECORDING" returns
            // RECORDING, while "recording" or null matches nothing, because equals is
            // case-sensitive and name().equals(null) is false.
            for (RecordingStatusEnum constant : values()) {
                if (constant.name().equals(value)) {
                    return constant;
                }
            }
            // Reached for any unmatched value, so callers must handle a null result rather than
            // catch an exception.
            return null;
        }
    }

    /**
     * Whether the session is being mirrored.
     */
    public enum MirroringStatusEnum {
        NOT_MIRRORING, MIRRORING;

        /**
         * The constant of the name, or null for a name it does not have.
         */
        public static MirroringStatusEnum fromValue(String value) {
            // Same lookup as RecordingStatusEnum.fromValue: "MIRRORING" gives MIRRORING, and any
            // other string, including null or a different case, falls through.
            for (MirroringStatusEnum constant : values()) {
                if (constant.name().equals(value)) {
                    return constant;
                }
            }
            // Null marks an unknown name; nothing here falls back to NOT_MIRRORING.
            return null;
        }
    }

    private String id;
    private Boolean applet;
    private String application;
    private String applicationPath;
    private String applicationUrl;
    private Boolean connected;
    /**
     * disconnectedSince, startedAt and endedAt are Long values stored as given; nothing keeps them
     * in order or ties disconnectedSince to connected.
     */
    private Long disconnectedSince;
    private Long startedAt;
    private Long endedAt;
    /**
     * Kept as a String, not a number, so it passes on exactly as received.
     */
    private String pid;
    private Boolean loggingEnabled;
    private Boolean statisticsLoggingEnabled;
    /**
     * recordingStatus is an enum state, while recordingFile and recordings hold RecordingInfo
     * objects; nothing here keeps the status and the file in step.
     */
    private RecordingStatusEnum recordingStatus;
    private RecordingInfo recordingFile;
    private MirroringStatusEnum mirroringStatus;
    /**
     * Holds RUNNING or EXITING, or null when not reported.
     */
    private StatusEnum status;
    private List<String> users;
    private String userBrowser;
    private String userIp;
    private String userOs;
    /**
     * warningHistory and warnings are separate lists; setting one does not touch the other.
     */
    private List<String> warningHistory;
    private List<String> warnings;
    private String sessionPoolId;
    /**
     * canMirror and canRecord are Boolean flags set apart from mirroringStatus and
     * recordingStatus, so a status may be stored even when the matching flag is false or null.
     */
    private Boolean canMirror;
    private Boolean canRecord;
    private Boolean detached;
    /**
     * Values are BigDecimal, so numbers keep their exact decimal form instead of being rounded to
     * double; keys are free strings.
     */
    private Map<String, BigDecimal> metrics;
    /**
     * Unlike metrics, values here are untyped Objects, so a reader must check each value's type.
     */
    private Map<String, Object> stats;
    /**
     * threadDumps, heapDumps and recordings are lists of info objects; ThreadDumpInfo and
     * RecordingInfo each carry their own sessionPoolId and instanceId.
     */
    private List<ThreadDumpInfo> threadDumps;
    private List<HeapDumpInfo> heapDumps;
    private List<RecordingInfo> recordings;
    /**
     * Holds only a name string; no path to the log and none of its content is kept here.
     */
    private String sessionLogFileName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getApplet() {
        return applet;
    }

    public void setApplet(Boolean applet) {
        this.applet = applet;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplicationPath() {
        return applicationPath;
    }

    public void setApplicationPath(String applicationPath) {
        this.applicationPath = applicationPath;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public Long getDisconnectedSince() {
        return disconnectedSince;
    }

    public void setDisconnectedSince(Long disconnectedSince) {
        this.disconnectedSince = disconnectedSince;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    public Long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(Long endedAt) {
        this.endedAt = endedAt;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    public void setLoggingEnabled(Boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public Boolean getStatisticsLoggingEnabled() {
        return statisticsLoggingEnabled;
    }

    public void setStatisticsLoggingEnabled(Boolean statisticsLoggingEnabled) {
        this.statisticsLoggingEnabled = statisticsLoggingEnabled;
    }

    public RecordingStatusEnum getRecordingStatus() {
        return recordingStatus;
    }

    public void setRecordingStatus(RecordingStatusEnum recordingStatus) {
        this.recordingStatus = recordingStatus;
    }

    public RecordingInfo getRecordingFile() {
        return recordingFile;
    }

    public void setRecordingFile(RecordingInfo recordingFile) {
        this.recordingFile = recordingFile;
    }

    public MirroringStatusEnum getMirroringStatus() {
        return mirroringStatus;
    }

    public void setMirroringStatus(MirroringStatusEnum mirroringStatus) {
        this.mirroringStatus = mirroringStatus;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public String getUserBrowser() {
        return userBrowser;
    }

    public void setUserBrowser(String userBrowser) {
        this.userBrowser = userBrowser;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getUserOs() {
        return userOs;
    }

    public void setUserOs(String userOs) {
        this.userOs = userOs;
    }

    public List<String> getWarningHistory() {
        return warningHistory;
    }

    public void setWarningHistory(List<String> warningHistory) {
        this.warningHistory = warningHistory;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public Boolean getCanMirror() {
        return canMirror;
    }

    public void setCanMirror(Boolean canMirror) {
        this.canMirror = canMirror;
    }

    public Boolean getCanRecord() {
        return canRecord;
    }

    public void setCanRecord(Boolean canRecord) {
        this.canRecord = canRecord;
    }

    public Boolean getDetached() {
        return detached;
    }

    public void setDetached(Boolean detached) {
        this.detached = detached;
    }

    public Map<String, BigDecimal> getMetrics() {
        return metrics;
    }

    public void setMetrics(Map<String, BigDecimal> metrics) {
        this.metrics = metrics;
    }

    public Map<String, Object> getStats() {
        return stats;
    }

    public void setStats(Map<String, Object> stats) {
        this.stats = stats;
    }

    public List<ThreadDumpInfo> getThreadDumps() {
        return threadDumps;
    }

    public void setThreadDumps(List<ThreadDumpInfo> threadDumps) {
        this.threadDumps = threadDumps;
    }

    public List<HeapDumpInfo> getHeapDumps() {
        return heapDumps;
    }

    public void setHeapDumps(List<HeapDumpInfo> heapDumps) {
        this.heapDumps = heapDumps;
    }

    public List<RecordingInfo> getRecordings() {
        return recordings;
    }

    public void setRecordings(List<RecordingInfo> recordings) {
        this.recordings = recordings;
    }

    public String getSessionLogFileName() {
        return sessionLogFileName;
    }

    public void setSessionLogFileName(String sessionLogFileName) {
        this.sessionLogFileName = sessionLogFileName;
    }
}
