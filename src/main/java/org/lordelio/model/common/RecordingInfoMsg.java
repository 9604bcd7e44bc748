/*
 * Describes one recording: its instance and session pool, the app path, a file name, a token, a
 * start time and a size, each set through its setter after the no-argument constructor. Its shape
 * matches HeapDumpMsg, with startDate and token in place of timestamp and reason.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class RecordingInfoMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String instanceId;
    /**
     * A primitive long, so it is 0 when not set. This class fixes no unit for it.
     */
    private long startDate;
    private String appPath;
    private String fileName;
    /**
     * A plain string that stays null until set. Nothing here checks it or derives it.
     */
    private String token;
    /**
     * Also a primitive long that defaults to 0, the same as size in HeapDumpMsg.
     */
    private long size;
    private String sessionPoolId;

    public RecordingInfoMsg() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }
}
