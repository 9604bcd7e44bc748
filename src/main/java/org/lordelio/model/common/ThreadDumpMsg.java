/*
 * Describes one thread dump as flat fields: the instance, application path and session pool it
 * belongs to, a file name, a token, a reason, its size and a timestamp. All strings start null and
 * both longs start at 0. Nothing is validated, so readers must expect missing values.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class ThreadDumpMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String instanceId;
    /**
     * A primitive long, so an unset timestamp reads as 0 rather than null. Its unit is whatever
     * the sender chose; nothing here converts it.
     */
    private long timestamp;
    private String appPath;
    private String fileName;
    private String token;
    private String reason;
    /**
     * Also a primitive long, so 0 can mean either unset or truly empty.
     */
    private long size;
    private String sessionPoolId;

    public ThreadDumpMsg() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
