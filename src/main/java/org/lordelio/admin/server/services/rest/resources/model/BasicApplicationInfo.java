/*
 * Holds the summary of one application that AppPaths lists: the same path, url, name, enabled and
 * runningInstances fields as ApplicationInfo, without per-server states or the cluster flag.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * Path, name and state of an application.
 */
public class BasicApplicationInfo {

    private String path;
    private String url;
    private String name;
    /**
     * enabled and runningInstances are boxed, so either may be null when not set, separate from
     * false or zero.
     */
    private Boolean enabled;
    private Integer runningInstances;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getRunningInstances() {
        return runningInstances;
    }

    public void setRunningInstances(Integer runningInstances) {
        this.runningInstances = runningInstances;
    }
}
