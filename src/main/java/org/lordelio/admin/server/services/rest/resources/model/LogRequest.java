/*
 * Holds the three optional parameters of a log read request as boxed values, so each stays null
 * until its setter is called, and no default or range check is applied here.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * Which part of a log to read.
 */
public class LogRequest {

    private Boolean backwards;
    private Long offset;
    private Long max;

    public Boolean getBackwards() {
        return backwards;
    }

    public void setBackwards(Boolean backwards) {
        this.backwards = backwards;
    }

    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }
}
