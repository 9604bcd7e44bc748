/*
 * Holds a list of SessionLogInfoMsg entries together with a correlation id. Both fields start
 * null, and the setter stores the caller's list itself rather than a copy, so the caller and this
 * message share it.
 */
package org.lordelio.model.common;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class SessionLogInfosMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private List<SessionLogInfoMsg> sessionLogInfos;
    /**
     * Carried alongside the list as given; nothing here fills it in or checks it.
     */
    private String correlationId;

    public SessionLogInfosMsg() {
    }

    public List<SessionLogInfoMsg> getSessionLogInfos() {
        return sessionLogInfos;
    }

    public void setSessionLogInfos(List<SessionLogInfoMsg> sessionLogInfos) {
        this.sessionLogInfos = sessionLogInfos;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
