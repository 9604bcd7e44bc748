/*
 * Describes one configuration lookup by path, type, resolve text, user and session pool id, all
 * plain strings, plus a random correlation id. SearchVariablesMsgIn has the same shape, with
 * search in place of resolve.
 */
package org.lordelio.model.adminconsole.in;

import java.util.UUID;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class ResolveConfigMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    /**
     * type is a free string here, not an enum, so this class does not check its allowed values.
     */
    private String type;
    private String resolve;
    private String user;
    private String sessionPoolId;
    private String correlationId;

    /**
     * Leaves correlationId null until setCorrelationId is called.
     */
    public ResolveConfigMsgIn() {
    }

    /**
     * All five parameters are Strings, so swapping two of them, such as user and sessionPoolId,
     * still compiles and sends each value under the wrong name.
     */
    public ResolveConfigMsgIn(String path, String type, String resolve, String user, String sessionPoolId) {
        this.path = path;
        this.type = type;
        this.resolve = resolve;
        this.user = user;
        this.sessionPoolId = sessionPoolId;
        this.correlationId = UUID.randomUUID().toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResolve() {
        return resolve;
    }

    public void setResolve(String resolve) {
        this.resolve = resolve;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
