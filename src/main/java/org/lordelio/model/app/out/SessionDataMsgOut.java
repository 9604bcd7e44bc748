/*
 * Session flags and status that an application process reports to the server. It covers whether
 * the process is an applet, whether session and statistics logging are on, recording and mirroring
 * status as enums, the recording file and start time, and a process id string.
 * AppToServerFrameMsgOut carries it in its sessionData field.
 */
package org.lordelio.model.app.out;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.MirroringStatusEnum;
import org.lordelio.model.common.RecordingStatusEnum;

/**
 * Message of an application process to the server.
 */
public class SessionDataMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Boolean fields default to false, so a flag that was never set reads as off.
     */
    private boolean applet;
    private boolean sessionLoggingEnabled;
    /**
     * Enum fields start null, which is a separate state from every constant of RecordingStatusEnum
     * or MirroringStatusEnum.
     */
    private RecordingStatusEnum recordingStatus;
    private String recordingFile;
    /**
     * Primitive long, so a reader sees 0 when no start time was set.
     */
    private long recordingStart;
    private MirroringStatusEnum mirroringStatus;
    private boolean statisticsLoggingEnabled;
    /**
     * Kept as a String rather than a number, so any text the sender supplies is accepted.
     */
    private String pid;

    public SessionDataMsgOut() {
    }

    public boolean isApplet() {
        return applet;
    }

    public void setApplet(boolean applet) {
        this.applet = applet;
    }

    public boolean isSessionLoggingEnabled() {
        return sessionLoggingEnabled;
    }

    public void setSessionLoggingEnabled(boolean sessionLoggingEnabled) {
        this.sessionLoggingEnabled = sessionLoggingEnabled;
    }

    public RecordingStatusEnum getRecordingStatus() {
        return recordingStatus;
    }

    public void setRecordingStatus(RecordingStatusEnum recordingStatus) {
        this.recordingStatus = recordingStatus;
    }

    public String getRecordingFile() {
        return recordingFile;
    }

    public void setRecordingFile(String recordingFile) {
        this.recordingFile = recordingFile;
    }

    public long getRecordingStart() {
        return recordingStart;
    }

    public void setRecordingStart(long recordingStart) {
        this.recordingStart = recordingStart;
    }

    public MirroringStatusEnum getMirroringStatus() {
        return mirroringStatus;
    }

    public void setMirroringStatus(MirroringStatusEnum mirroringStatus) {
        this.mirroringStatus = mirroringStatus;
    }

    public boolean isStatisticsLoggingEnabled() {
        return statisticsLoggingEnabled;
    }

    public void setStatisticsLoggingEnabled(boolean statisticsLoggingEnabled) {
        this.statisticsLoggingEnabled = statisticsLoggingEnabled;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
