/*
 * Numbers an application process reports to the server: heap size, heap use, CPU usage and an EDT
 * ping in seconds as primitives, then timings and class counts as boxed values.
 * AppToServerFrameMsgOut carries it in its jvmStats field. There is no logic here; each setter
 * stores its argument unchanged.
 */
package org.lordelio.model.app.out;

import org.lordelio.model.MsgOut;

/**
 * Message of an application process to the server.
 */
public class JvmStatsMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive doubles default to 0.0, so a snapshot whose heap or CPU setters were never called
     * reads as zero rather than as missing.
     */
    private double heapSize;
    private double heapSizeUsed;
    private double cpuUsage;
    /**
     * A primitive int, unlike the timings below, so it reads 0 when unset.
     */
    private int edtPingSeconds;
    /**
     * Boxed Long, so null stands for a value that was never set, while 0 is a real reading.
     */
    private Long firstRenderTimestamp;
    /**
     * This field and the Integer fields after it share the same rule: null means unset. Because
     * they are Integer, a long value has to be cast before it can be set, and anything past
     * Integer.MAX_VALUE does not fit.
     */
    private Integer timePopulatingClassPath;
    private Integer serverConnectionServiceInitTime;
    private Integer jwtInitTime;
    private Integer modifiedClasses;
    private Integer unmodifiedClasses;
    private Integer createdClasses;
    private Integer skippedClasses;
    /**
     * Long rather than Integer, so it can hold values past the int range that the Integer counters
     * above cannot.
     */
    private Long classLoadingTime;

    public JvmStatsMsgOut() {
    }

    public double getHeapSize() {
        return heapSize;
    }

    public void setHeapSize(double heapSize) {
        this.heapSize = heapSize;
    }

    public double getHeapSizeUsed() {
        return heapSizeUsed;
    }

    public void setHeapSizeUsed(double heapSizeUsed) {
        this.heapSizeUsed = heapSizeUsed;
    }

    public double getCpuUsage() {
        return cpuUsage;
    }

    public void setCpuUsage(double cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    public int getEdtPingSeconds() {
        return edtPingSeconds;
    }

    public void setEdtPingSeconds(int edtPingSeconds) {
        this.edtPingSeconds = edtPingSeconds;
    }

    public Long getFirstRenderTimestamp() {
        return firstRenderTimestamp;
    }

    public void setFirstRenderTimestamp(Long firstRenderTimestamp) {
        this.firstRenderTimestamp = firstRenderTimestamp;
    }

    public Integer getTimePopulatingClassPath() {
        return timePopulatingClassPath;
    }

    public void setTimePopulatingClassPath(Integer timePopulatingClassPath) {
        this.timePopulatingClassPath = timePopulatingClassPath;
    }

    public Integer getServerConnectionServiceInitTime() {
        return serverConnectionServiceInitTime;
    }

    public void setServerConnectionServiceInitTime(Integer serverConnectionServiceInitTime) {
        this.serverConnectionServiceInitTime = serverConnectionServiceInitTime;
    }

    public Integer getJwtInitTime() {
        return jwtInitTime;
    }

    public void setJwtInitTime(Integer jwtInitTime) {
        this.jwtInitTime = jwtInitTime;
    }

    public Integer getModifiedClasses() {
        return modifiedClasses;
    }

    public void setModifiedClasses(Integer modifiedClasses) {
        this.modifiedClasses = modifiedClasses;
    }

    public Integer getUnmodifiedClasses() {
        return unmodifiedClasses;
    }

    public void setUnmodifiedClasses(Integer unmodifiedClasses) {
        this.unmodifiedClasses = unmodifiedClasses;
    }

    public Integer getCreatedClasses() {
        return createdClasses;
    }

    public void setCreatedClasses(Integer createdClasses) {
        this.createdClasses = createdClasses;
    }

    public Integer getSkippedClasses() {
        return skippedClasses;
    }

    public void setSkippedClasses(Integer skippedClasses) {
        this.skippedClasses = skippedClasses;
    }

    public Long getClassLoadingTime() {
        return classLoadingTime;
    }

    public void setClassLoadingTime(Long classLoadingTime) {
        this.classLoadingTime = classLoadingTime;
    }
}
