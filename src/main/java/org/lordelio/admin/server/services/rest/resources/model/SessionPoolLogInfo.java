/*
 * Pairs a session pool id with the path string of its log folder; both are null until set and
 * never checked against each other.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * The log folder of a session pool.
 */
public class SessionPoolLogInfo {

    private String id;
    private String logDir;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }
}
