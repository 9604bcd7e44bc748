/*
 * Holds the path, instance id and connect id of one instance to close, as a mutable bean whose
 * three string fields start null and change only through their setters.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class CloseInstanceMsgIn implements MsgIn {
    /**
     * Java serialization compares this value on both ends, so change it only when the field layout
     * changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    private String connectId;

    public CloseInstanceMsgIn() {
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

    public String getConnectId() {
        return connectId;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }
}
