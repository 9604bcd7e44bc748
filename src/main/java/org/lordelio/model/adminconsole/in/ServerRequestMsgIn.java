package org.lordelio.model.adminconsole.in;

import java.util.UUID;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class ServerRequestMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private ServerRequestType requestType;
    private String correlationId;

    /**
     * Leaves the request type and the correlation id null until they are set.
     */
    public ServerRequestMsgIn() {
    }

    public ServerRequestMsgIn(ServerRequestType requestType) {
        this.requestType = requestType;
        // Thirty-six characters, and a fresh value for each request, even for the same type.
        this.correlationId = UUID.randomUUID().toString();
    }

    public ServerRequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(ServerRequestType requestType) {
        this.requestType = requestType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
