/*
 * Carries one slice of log text with its start and end offsets; each field can be set either by a
 * plain setter or by a same-named method that returns this, so a response can be built in one
 * chained expression.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * A part of a log.
 */
public class LogResponse {

    private Long startOffset;
    private Long endOffset;
    private String log;

    public Long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(Long startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * Returns this for chaining, as endOffset and log do.
     */
    public LogResponse startOffset(Long startOffset) {
        this.startOffset = startOffset;
        return this;
    }

    public Long getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(Long endOffset) {
        this.endOffset = endOffset;
    }

    public LogResponse endOffset(Long endOffset) {
        this.endOffset = endOffset;
        return this;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public LogResponse log(String log) {
        this.log = log;
        return this;
    }
}
