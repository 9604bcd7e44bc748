/*
 * Reports the outcome of creating a folder as three plain nullable strings: the created path, an
 * error text and a correlation id. No rule here ties the path and the error together.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class CreateWebFolderResultMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String createdPath;
    private String error;
    /**
     * Stays null unless set; this class neither generates nor checks it.
     */
    private String correlationId;

    public CreateWebFolderResultMsgOut() {
    }

    public String getCreatedPath() {
        return createdPath;
    }

    public void setCreatedPath(String createdPath) {
        this.createdPath = createdPath;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
