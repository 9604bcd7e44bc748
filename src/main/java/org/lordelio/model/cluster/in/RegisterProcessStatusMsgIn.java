/*
 * Reports one instance's process state, keyed by instance id, as one of two enum values;
 * SessionPoolFrameMsgIn carries a list of these.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class RegisterProcessStatusMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    public enum ProcessStatusEnum {
        /**
         * These lower-case names are what name() and Enum.valueOf use, so renaming a constant
         * changes those strings.
         */
        running, exited
    }

    private String instanceId;
    private ProcessStatusEnum processStatus;

    public RegisterProcessStatusMsgIn() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public ProcessStatusEnum getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(ProcessStatusEnum processStatus) {
        this.processStatus = processStatus;
    }
}
