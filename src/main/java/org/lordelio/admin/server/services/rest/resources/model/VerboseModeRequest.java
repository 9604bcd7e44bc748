package org.lordelio.admin.server.services.rest.resources.model;

/**
 * Turns verbose logging of a server (type "server") or a session pool (type "sessionPool") on or off.
 */
public class VerboseModeRequest {

    /**
     * A plain string, not an enum, so nothing here rejects a type other than "server" or
     * "sessionPool".
     */
    private String type;
    private String id;
    /**
     * Boxed, so null means neither on nor off has been given.
     */
    private Boolean verbose;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getVerbose() {
        return verbose;
    }

    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }
}
