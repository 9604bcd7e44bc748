/*
 * Wraps a list of SessionPoolInfoMsgOut entries, the same element type that ServerInfoMsgOut uses
 * for its spInfos, with a correlation id.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class ScalingInfoMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private List<SessionPoolInfoMsgOut> spInfos;
    /**
     * Null until set.
     */
    private String correlationId;

    public ScalingInfoMsgOut() {
    }

    public List<SessionPoolInfoMsgOut> getSpInfos() {
        return spInfos;
    }

    /**
     * Stores the list reference as given, null included.
     */
    public void setSpInfos(List<SessionPoolInfoMsgOut> spInfos) {
        this.spInfos = spInfos;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
