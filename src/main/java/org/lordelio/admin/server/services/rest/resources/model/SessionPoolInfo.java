/*
 * Describes a session pool: its id, the servers connected to it, a count per app, its limits,
 * flags and warnings. All fields are boxed or references that stay null until set, and there are
 * only plain getters and setters, with no chaining forms or derived values.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;
import java.util.Map;

/**
 * A session pool as the servers it is connected to report it.
 */
public class SessionPoolInfo {

    private String id;
    private List<String> connectedServers;
    /**
     * Maps each app key to an Integer and holds no ApplicationInfo objects, unlike
     * ServerInfo.apps; as with any Map, duplicate keys collapse into one entry.
     */
    private Map<String, Integer> apps;
    private Integer priority;
    /**
     * maxInstances, maxIdleInstances and idle are separate Integers; nothing here checks idle
     * against maxIdleInstances or either limit against the other.
     */
    private Integer maxInstances;
    private Integer maxIdleInstances;
    private Integer idle;
    /**
     * staticSP, verboseLogging, drainMode, drainAutoMode and stopped are independent Boolean
     * flags, so any combination, including null, can be stored.
     */
    private Boolean staticSP;
    private Boolean verboseLogging;
    private Boolean drainMode;
    private Boolean drainAutoMode;
    private Boolean stopped;
    /**
     * Holds the current warning strings as given; SwingSession keeps a similar list next to a
     * warning history.
     */
    private List<String> warnings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getConnectedServers() {
        return connectedServers;
    }

    public void setConnectedServers(List<String> connectedServers) {
        this.connectedServers = connectedServers;
    }

    public Map<String, Integer> getApps() {
        return apps;
    }

    public void setApps(Map<String, Integer> apps) {
        this.apps = apps;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getMaxInstances() {
        return maxInstances;
    }

    public void setMaxInstances(Integer maxInstances) {
        this.maxInstances = maxInstances;
    }

    public Integer getMaxIdleInstances() {
        return maxIdleInstances;
    }

    public void setMaxIdleInstances(Integer maxIdleInstances) {
        this.maxIdleInstances = maxIdleInstances;
    }

    public Integer getIdle() {
        return idle;
    }

    public void setIdle(Integer idle) {
        this.idle = idle;
    }

    public Boolean getStaticSP() {
        return staticSP;
    }

    public void setStaticSP(Boolean staticSP) {
        this.staticSP = staticSP;
    }

    public Boolean getVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(Boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public Boolean getDrainMode() {
        return drainMode;
    }

    public void setDrainMode(Boolean drainMode) {
        this.drainMode = drainMode;
    }

    public Boolean getDrainAutoMode() {
        return drainAutoMode;
    }

    public void setDrainAutoMode(Boolean drainAutoMode) {
        this.drainAutoMode = drainAutoMode;
    }

    public Boolean getStopped() {
        return stopped;
    }

    public void setStopped(Boolean stopped) {
        this.stopped = stopped;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }
}
