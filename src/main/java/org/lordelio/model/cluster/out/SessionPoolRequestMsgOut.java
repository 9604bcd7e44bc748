/*
 * Pairs a request type, taken from the nested SessionPoolRequestType enum, with a correlation id.
 * Both start null after the no-argument constructor and are filled by their setters.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class SessionPoolRequestMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    public enum SessionPoolRequestType {
    }

    private SessionPoolRequestType requestType;
    /**
     * Nothing here generates this id, so the caller sets it.
     */
    private String correlationId;

    public SessionPoolRequestMsgOut() {
    }

    public SessionPoolRequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(SessionPoolRequestType requestType) {
        this.requestType = requestType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
