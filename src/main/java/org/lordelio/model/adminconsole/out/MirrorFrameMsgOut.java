/*
 * Carries one frame as raw bytes tagged with an instance id and a session id, plus a disconnect
 * flag, with no logic beyond accessors.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class MirrorFrameMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private byte[] frame;
    private String instanceId;
    private String sessionId;
    /**
     * Defaults to false; a message can carry this flag with or without frame bytes, since nothing
     * here ties the two together.
     */
    private boolean disconnect;

    public MirrorFrameMsgOut() {
    }

    public byte[] getFrame() {
        return frame;
    }

    /**
     * Keeps the array passed in rather than a copy.
     */
    public void setFrame(byte[] frame) {
        this.frame = frame;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }
}
