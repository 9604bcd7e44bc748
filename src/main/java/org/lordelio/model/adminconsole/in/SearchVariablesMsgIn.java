/*
 * Describes one variable search by path, type, search text, user and session pool id, all plain
 * strings, with a random correlation id. It mirrors ResolveConfigMsgIn field for field, except
 * that search replaces resolve.
 */
package org.lordelio.model.adminconsole.in;

import java.util.UUID;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class SearchVariablesMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    /**
     * type is an unchecked string rather than an enum.
     */
    private String type;
    private String search;
    private String user;
    private String sessionPoolId;
    private String correlationId;

    public SearchVariablesMsgIn() {
    }

    /**
     * Five String parameters in a row, so the compiler cannot catch a swapped pair such as path
     * and search. Keep the call order exactly path, type, search, user, sessionPoolId.
     */
    public SearchVariablesMsgIn(String path, String type, String search, String user, String sessionPoolId) {
        this.path = path;
        this.type = type;
        this.search = search;
        this.user = user;
        this.sessionPoolId = sessionPoolId;
        // A new random UUID is made on each construction, so two searches with the same text still
        // get different ids.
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

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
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
