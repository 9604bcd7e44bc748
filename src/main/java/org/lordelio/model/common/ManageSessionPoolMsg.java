/*
 * Names a session pool by id together with the power action to apply to it, chosen from
 * PowerRequestType. Both values are null until set.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class ManageSessionPoolMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String sessionPoolId;
    /**
     * Sent by ordinal: DRAIN_MODE 0, DRAIN_AUTO_MODE 1, RESUME 2, STOP 3 and RELOAD_WEBSOCKET_URLS
     * 4.
     */
    private PowerRequestType powerRequestType;

    public ManageSessionPoolMsg() {
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public PowerRequestType getPowerRequestType() {
        return powerRequestType;
    }

    public void setPowerRequestType(PowerRequestType powerRequestType) {
        this.powerRequestType = powerRequestType;
    }
}
