/*
 * Has the same shape as ResolveConfigMsgOut, with search in place of resolve: a path, a user, the
 * search text and a correlation id, each null until its setter runs.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class SearchVariablesMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String path;
    private String user;
    private String search;
    /**
     * Left null by the constructor and never generated in this class, so it must be set
     * explicitly.
     */
    private String correlationId;

    public SearchVariablesMsgOut() {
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

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
