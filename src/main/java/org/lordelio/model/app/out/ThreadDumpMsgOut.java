/*
 * Thread dump report from an application process to the server, holding a long timestamp, a dump
 * id and a reason string; AppToServerFrameMsgOut carries it in its threadDump field.
 */
package org.lordelio.model.app.out;

import org.lordelio.model.MsgOut;

/**
 * Message of an application process to the server.
 */
public class ThreadDumpMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive long, so it reads 0 when never set.
     */
    private long timestamp;
    private String dumpId;
    private String reason;

    public ThreadDumpMsgOut() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDumpId() {
        return dumpId;
    }

    public void setDumpId(String dumpId) {
        this.dumpId = dumpId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
