/*
 * Bundles two lists in one message: instances with owner, user and connection data, and idle
 * instances with pid, status and start time.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class RegisterInstancesMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Either list is null when unset, and the setter keeps the caller's list object, so later
     * changes to that list show here.
     */
    private List<RegisterInstanceMsgIn> instances;
    private List<RegisterIdleInstanceMsgIn> idle;

    public RegisterInstancesMsgIn() {
    }

    public List<RegisterInstanceMsgIn> getInstances() {
        return instances;
    }

    public void setInstances(List<RegisterInstanceMsgIn> instances) {
        this.instances = instances;
    }

    public List<RegisterIdleInstanceMsgIn> getIdle() {
        return idle;
    }

    public void setIdle(List<RegisterIdleInstanceMsgIn> idle) {
        this.idle = idle;
    }
}
