package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class ManageAppMsgOut implements MsgOut {
    /**
     * Both ends must hold the same value, or Java deserialization rejects the object.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sent by its ordinal: the order of the constants is part of the wire format.
     */
    public enum ManageAction {
        /** The application is taken out of the pool's configuration. */
        remove
    }

    private String path;
    /**
     * Null until set; remove is the only action defined.
     */
    private ManageAction action;
    /**
     * Null until set; nothing here generates it.
     */
    private String correlationId;

    public ManageAppMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ManageAction getAction() {
        return action;
    }

    public void setAction(ManageAction action) {
        this.action = action;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
