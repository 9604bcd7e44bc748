/*
 * Holds the four string values of a resolve-config message that the server sends to a session
 * pool. Each value is set through its setter after the no-argument constructor, and any value not
 * set stays null.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class ResolveConfigMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String path;
    private String user;
    private String resolve;
    /**
     * Nothing here generates this id, unlike GetConfigMsg's argument constructor, which draws a
     * random UUID. It stays null until setCorrelationId is called.
     */
    private String correlationId;

    public ResolveConfigMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getResolve() {
        return resolve;
    }

    public void setResolve(String resolve) {
        this.resolve = resolve;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
