/*
 * Describes an application's state on one named server, with an error message and details, and
 * offers both plain setters and chained ones.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * The state of an application on one server.
 */
public class InstanceManagerStatus {

    /**
     * The state of the application: the names the servers send.
     */
    public enum StatusEnum {
        /**
         * These mixed-case constants are the names the servers send, so they differ from
         * IdleSession's upper-case ones and must not be recased.
         */
        Starting, Running, Stopped, Error;
    }

    private StatusEnum status;
    private String server;
    private String error;
    private String errorDetails;

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * Assigns the same field as setStatus but returns this, so calls chain, e.g. new
     * InstanceManagerStatus().status(StatusEnum.Error).server(name).error(message).
     */
    public InstanceManagerStatus status(StatusEnum status) {
        this.status = status;
        return this;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public InstanceManagerStatus server(String server) {
        this.server = server;
        return this;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public InstanceManagerStatus error(String error) {
        this.error = error;
        return this;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public InstanceManagerStatus errorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
        return this;
    }
}
