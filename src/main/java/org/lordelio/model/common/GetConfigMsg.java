package org.lordelio.model.common;

import java.util.UUID;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class GetConfigMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String path;
    private String correlationId;

    /**
     * Leaves both fields null; the correlation id must then come from setCorrelationId.
     */
    public GetConfigMsg() {
    }

    public GetConfigMsg(String path) {
        this.path = path;
        // A random UUID string, fresh for each object: 36 characters including four hyphens.
        this.correlationId = UUID.randomUUID().toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
