/*
 * Carries an application's identity, on/off switch and per-server state as a bean;
 * BasicApplicationInfo repeats its path, url, name, enabled and runningInstances without the
 * per-server list and cluster flag.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * An application as the servers of the cluster report it.
 */
public class ApplicationInfo {

    private String name;
    private String path;
    private String url;
    private Boolean enabled;
    /**
     * Each entry is one InstanceManagerStatus naming its own server, so the application's state is
     * read entry by entry rather than from a single field.
     */
    private List<InstanceManagerStatus> status;
    private Integer runningInstances;
    /**
     * Boxed like the other flags, so null means not reported, which is distinct from false.
     */
    private Boolean cluster;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<InstanceManagerStatus> getStatus() {
        return status;
    }

    public void setStatus(List<InstanceManagerStatus> status) {
        this.status = status;
    }

    public Integer getRunningInstances() {
        return runningInstances;
    }

    public void setRunningInstances(Integer runningInstances) {
        this.runningInstances = runningInstances;
    }

    public Boolean getCluster() {
        return cluster;
    }

    public void setCluster(Boolean cluster) {
        this.cluster = cluster;
    }
}
