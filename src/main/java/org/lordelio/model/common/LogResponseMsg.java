/*
 * Returns a piece of log text together with the offsets it spans and a correlation id. All of
 * these are boxed or reference types that stay null until set.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class LogResponseMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than long, so each bound can be null when it was not set.
     */
    private Long startOffset;
    private Long endOffset;
    private String log;
    /**
     * Not generated here, unlike in LogRequestMsg's argument constructor, so it must be set with
     * setCorrelationId.
     */
    private String correlationId;

    public LogResponseMsg() {
    }

    public Long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(Long startOffset) {
        this.startOffset = startOffset;
    }

    public Long getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(Long endOffset) {
        this.endOffset = endOffset;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
