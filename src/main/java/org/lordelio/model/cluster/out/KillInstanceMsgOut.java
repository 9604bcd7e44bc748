/*
 * Names an instance by path and instance id, together with an integer delay and a kill type; the
 * object fields start null and the delay starts at 0.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class KillInstanceMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    public enum KillType {
    }

    private String path;
    private String instanceId;
    /**
     * A primitive int, so an unset delay reads 0; this class does not fix its unit.
     */
    private int delay;
    private KillType type;

    public KillInstanceMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public KillType getType() {
        return type;
    }

    public void setType(KillType type) {
        this.type = type;
    }
}
