/*
 * Targets a path and an instance id and carries a heapDump flag, which the no-argument constructor
 * leaves false. No correlation id is carried.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class RequestThreadDumpMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    private boolean heapDump;

    public RequestThreadDumpMsgIn() {
    }

    /**
     * Both strings are stored unchecked, so null or empty values pass through to whoever reads
     * them.
     */
    public RequestThreadDumpMsgIn(String path, String instanceId, boolean heapDump) {
        this.path = path;
        this.instanceId = instanceId;
        this.heapDump = heapDump;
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

    public boolean isHeapDump() {
        return heapDump;
    }

    public void setHeapDump(boolean heapDump) {
        this.heapDump = heapDump;
    }
}
