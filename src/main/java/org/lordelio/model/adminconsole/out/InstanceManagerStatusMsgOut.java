/*
 * Holds a status text plus an optional error message and its details, all as free-form strings
 * with no fixed set of status values.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class InstanceManagerStatusMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String status;
    private String error;
    /**
     * Kept apart from error; either string may be null independently of the other.
     */
    private String errorDetails;

    public InstanceManagerStatusMsgOut() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }
}
