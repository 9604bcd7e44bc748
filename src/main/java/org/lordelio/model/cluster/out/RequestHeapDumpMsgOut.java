/*
 * Carries only the id of the instance it targets; the field is null until setInstanceId is called.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class RequestHeapDumpMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String instanceId;

    public RequestHeapDumpMsgOut() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
