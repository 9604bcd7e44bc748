package org.lordelio.model.adminconsole.in;

import java.util.UUID;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server. Made with arguments, it gets a new correlation id, which the answer carries back.
 */
public class CreateWebFolderMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String appPath;
    private String correlationId;

    /**
     * Leaves both fields null; only the other constructor makes a correlation id.
     */
    public CreateWebFolderMsgIn() {
    }

    public CreateWebFolderMsgIn(String appPath) {
        this.appPath = appPath;
        // A fresh random id per instance, so two requests for the same path still carry different
        // ids.
        this.correlationId = UUID.randomUUID().toString();
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
