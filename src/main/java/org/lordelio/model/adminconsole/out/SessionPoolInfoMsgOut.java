/*
 * Describes one session pool for the admin console: its id, a logging flag, instance limits,
 * priority, free slots, drain and stop flags, and the servers it is connected to. It also holds
 * per-path instance counts as SessionPoolAppMsgOut entries, an idle count and a log directory.
 * Objects of this type are listed in both ServerInfoMsgOut and ScalingInfoMsgOut. The class
 * computes nothing, so values such as freeSlots are whatever the sender set.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class SessionPoolInfoMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String id;
    private boolean verboseLogging;
    /**
     * maxInstances, maxIdleInstances, priority and freeSlots are ints that read 0 until set and
     * accept any int, negative included.
     */
    private int maxInstances;
    private int maxIdleInstances;
    private int priority;
    private int freeSlots;
    /**
     * drainMode and drainAutoMode are separate booleans; setting one does not change the other.
     */
    private boolean drainMode;
    private boolean drainAutoMode;
    private boolean stopped;
    private boolean staticSP;
    /**
     * A list of plain strings, kept by reference as given.
     */
    private List<String> connectedServers;
    /**
     * Each entry pairs a path with a count; the list is stored without copying.
     */
    private List<SessionPoolAppMsgOut> appInstances;
    /**
     * Boxed, unlike the int limits above, so null marks an idle count that was not set.
     */
    private Integer idle;
    private String logDir;

    public SessionPoolInfoMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public int getMaxInstances() {
        return maxInstances;
    }

    public void setMaxInstances(int maxInstances) {
        this.maxInstances = maxInstances;
    }

    public int getMaxIdleInstances() {
        return maxIdleInstances;
    }

    public void setMaxIdleInstances(int maxIdleInstances) {
        this.maxIdleInstances = maxIdleInstances;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getFreeSlots() {
        return freeSlots;
    }

    public void setFreeSlots(int freeSlots) {
        this.freeSlots = freeSlots;
    }

    public boolean isDrainMode() {
        return drainMode;
    }

    public void setDrainMode(boolean drainMode) {
        this.drainMode = drainMode;
    }

    public boolean isDrainAutoMode() {
        return drainAutoMode;
    }

    public void setDrainAutoMode(boolean drainAutoMode) {
        this.drainAutoMode = drainAutoMode;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isStaticSP() {
        return staticSP;
    }

    public void setStaticSP(boolean staticSP) {
        this.staticSP = staticSP;
    }

    public List<String> getConnectedServers() {
        return connectedServers;
    }

    public void setConnectedServers(List<String> connectedServers) {
        this.connectedServers = connectedServers;
    }

    public List<SessionPoolAppMsgOut> getAppInstances() {
        return appInstances;
    }

    public void setAppInstances(List<SessionPoolAppMsgOut> appInstances) {
        this.appInstances = appInstances;
    }

    public Integer getIdle() {
        return idle;
    }

    public void setIdle(Integer idle) {
        this.idle = idle;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }
}
