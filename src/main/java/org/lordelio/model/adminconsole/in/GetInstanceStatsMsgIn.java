package org.lordelio.model.adminconsole.in;

import java.util.UUID;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class GetInstanceStatsMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private String correlationId;

    /**
     * Path and correlation id stay null unless they are set through the setters.
     */
    public GetInstanceStatsMsgIn() {
    }

    public GetInstanceStatsMsgIn(String path) {
        this.path = path;
        // Each instance draws its own random id, even for the same path.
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
