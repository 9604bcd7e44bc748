/*
 * Pairs a path with an instanceCount; SessionPoolInfoMsgOut holds these in its appInstances list.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class SessionPoolAppMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set.
     */
    private String path;
    /**
     * Reads 0 until set and accepts any int.
     */
    private int instanceCount;

    public SessionPoolAppMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getInstanceCount() {
        return instanceCount;
    }

    public void setInstanceCount(int instanceCount) {
        this.instanceCount = instanceCount;
    }
}
