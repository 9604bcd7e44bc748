/*
 * Pairs a server id and cluster flag with the path string of its log folder.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * The log folder of a server.
 */
public class ServerLogInfo {

    private String id;
    private Boolean cluster;
    private String logDir;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getCluster() {
        return cluster;
    }

    public void setCluster(Boolean cluster) {
        this.cluster = cluster;
    }

    /**
     * Only the cluster field has a chaining setter here; it sets the value and returns this.
     */
    public ServerLogInfo cluster(Boolean cluster) {
        this.cluster = cluster;
        return this;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }
}
