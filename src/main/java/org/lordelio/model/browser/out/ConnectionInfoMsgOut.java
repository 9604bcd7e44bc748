/*
 * Carries a serverId and a sessionPoolId outbound. ServerToBrowserFrameMsgOut holds one of these
 * in its connectionInfo field. Both strings stay null until set.
 */
package org.lordelio.model.browser.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to the browser page.
 */
public class ConnectionInfoMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String serverId;
    private String sessionPoolId;

    public ConnectionInfoMsgOut() {
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }
}
