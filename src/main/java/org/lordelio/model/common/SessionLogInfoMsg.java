/*
 * Identifies a session's log by app, session pool and instance, along with a last-modified value.
 * All four stay null until their setters run.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class SessionLogInfoMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String app;
    private String sessionPoolId;
    private String instanceId;
    /**
     * Long rather than long, so null means no value. Unlike startDate in RecordingInfoMsg, it does
     * not fall back to 0, and unboxing a null throws NullPointerException.
     */
    private Long lastModified;

    public SessionLogInfoMsg() {
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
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

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }
}
