/*
 * Describes one session whose status is RUNNING or EXITING for the admin console. It holds the
 * instance and process ids, a user list with client details, the application, timestamps,
 * connection and capability flags, recording and mirroring state, warnings, thread and heap dumps,
 * metrics, statistics, recordings and session log details. Types from the common package
 * (HeapDumpMsg, RecordingInfoMsg, ThreadDumpMsg and the two status enums) sit beside this
 * package's MetricMsgOut and StatEntryMsgOut. The class holds state only: every setter stores its
 * argument as given and every getter returns it, with no copying, checks or derived values.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.MirroringStatusEnum;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.RecordingStatusEnum;
import org.lordelio.model.common.ThreadDumpMsg;

/**
 * Answer of a server to the admin console.
 */
public class SwingSessionMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * This StatusEnum is nested here and is a separate type from IdleSessionMsgOut.StatusEnum, so
     * values of the two cannot be mixed; a null status field means none was set.
     */
    public enum StatusEnum {
        RUNNING, EXITING
    }

    private StatusEnum status;
    private String instanceId;
    private String pid;
    /**
     * A list, so one entry can hold several user names; it is kept by reference.
     */
    private List<String> users;
    /**
     * userIp, userOs and userBrowser are free-form strings with no parsing or format check.
     */
    private String userIp;
    private String userOs;
    private String userBrowser;
    private String application;
    private String applicationPath;
    /**
     * startedAt, endedAt and disconnectedSince are primitive longs that read 0 until set; unlike
     * sessionLogLastModified they cannot be null.
     */
    private long startedAt;
    private long endedAt;
    /**
     * connected, applet and detached are independent booleans, each false until set.
     */
    private boolean connected;
    private boolean applet;
    private long disconnectedSince;
    /**
     * recordingStatus and mirroringStatus use enums from the common package and are null until
     * set.
     */
    private RecordingStatusEnum recordingStatus;
    private MirroringStatusEnum mirroringStatus;
    /**
     * A single RecordingInfoMsg, separate from the recordings list below; setting one does not
     * touch the other.
     */
    private RecordingInfoMsg recordingFile;
    private boolean loggingEnabled;
    private boolean statisticsLoggingEnabled;
    private String sessionPoolId;
    /**
     * canMirror and canRecord are plain flags held beside the status enums; no method here checks
     * one against the other.
     */
    private boolean canMirror;
    private boolean canRecord;
    private boolean detached;
    /**
     * warnings and warningHistory are two separate lists; this class does not fill either one from
     * the other.
     */
    private List<String> warnings;
    private List<String> warningHistory;
    /**
     * The dump, metric, stat and recording lists are each stored by reference as passed to their
     * setters and may be null.
     */
    private List<ThreadDumpMsg> threadDumps;
    /**
     * metrics is a flat list of MetricMsgOut, while stats holds StatEntryMsgOut entries that each
     * carry their own named MetricMsgOut list.
     */
    private List<MetricMsgOut> metrics;
    private List<StatEntryMsgOut> stats;
    private List<HeapDumpMsg> heapDumps;
    private List<RecordingInfoMsg> recordings;
    private String sessionLogFileName;
    /**
     * A boxed Long, so null means the value was not set, unlike the primitive time fields above.
     */
    private Long sessionLogLastModified;

    public SwingSessionMsgOut() {
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<String> getUsers() {
        return users;
    }

    /**
     * Stores the list itself, so later edits by the caller are seen through getUsers.
     */
    public void setUsers(List<String> users) {
        this.users = users;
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

    public String getUserBrowser() {
        return userBrowser;
    }

    public void setUserBrowser(String userBrowser) {
        this.userBrowser = userBrowser;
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

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isApplet() {
        return applet;
    }

    public void setApplet(boolean applet) {
        this.applet = applet;
    }

    public long getDisconnectedSince() {
        return disconnectedSince;
    }

    public void setDisconnectedSince(long disconnectedSince) {
        this.disconnectedSince = disconnectedSince;
    }

    public RecordingStatusEnum getRecordingStatus() {
        return recordingStatus;
    }

    public void setRecordingStatus(RecordingStatusEnum recordingStatus) {
        this.recordingStatus = recordingStatus;
    }

    public MirroringStatusEnum getMirroringStatus() {
        return mirroringStatus;
    }

    public void setMirroringStatus(MirroringStatusEnum mirroringStatus) {
        this.mirroringStatus = mirroringStatus;
    }

    public RecordingInfoMsg getRecordingFile() {
        return recordingFile;
    }

    public void setRecordingFile(RecordingInfoMsg recordingFile) {
        this.recordingFile = recordingFile;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public boolean isStatisticsLoggingEnabled() {
        return statisticsLoggingEnabled;
    }

    public void setStatisticsLoggingEnabled(boolean statisticsLoggingEnabled) {
        this.statisticsLoggingEnabled = statisticsLoggingEnabled;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public boolean isCanMirror() {
        return canMirror;
    }

    public void setCanMirror(boolean canMirror) {
        this.canMirror = canMirror;
    }

    public boolean isCanRecord() {
        return canRecord;
    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public boolean isDetached() {
        return detached;
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public List<String> getWarningHistory() {
        return warningHistory;
    }

    public void setWarningHistory(List<String> warningHistory) {
        this.warningHistory = warningHistory;
    }

    public List<ThreadDumpMsg> getThreadDumps() {
        return threadDumps;
    }

    public void setThreadDumps(List<ThreadDumpMsg> threadDumps) {
        this.threadDumps = threadDumps;
    }

    public List<MetricMsgOut> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<MetricMsgOut> metrics) {
        this.metrics = metrics;
    }

    public List<StatEntryMsgOut> getStats() {
        return stats;
    }

    public void setStats(List<StatEntryMsgOut> stats) {
        this.stats = stats;
    }

    public List<HeapDumpMsg> getHeapDumps() {
        return heapDumps;
    }

    public void setHeapDumps(List<HeapDumpMsg> heapDumps) {
        this.heapDumps = heapDumps;
    }

    public List<RecordingInfoMsg> getRecordings() {
        return recordings;
    }

    public void setRecordings(List<RecordingInfoMsg> recordings) {
        this.recordings = recordings;
    }

    public String getSessionLogFileName() {
        return sessionLogFileName;
    }

    public void setSessionLogFileName(String sessionLogFileName) {
        this.sessionLogFileName = sessionLogFileName;
    }

    public Long getSessionLogLastModified() {
        return sessionLogLastModified;
    }

    /**
     * Passing null here clears the value, which the primitive long setters cannot do.
     */
    public void setSessionLogLastModified(Long sessionLogLastModified) {
        this.sessionLogLastModified = sessionLogLastModified;
    }
}
