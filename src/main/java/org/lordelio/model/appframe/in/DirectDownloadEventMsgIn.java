/*
 * Browser report about a direct download for the application, holding a DirectDownloadEventIn
 * value, a transfer id and an error string. AppFrameMsgIn carries it in its directDownload field.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class DirectDownloadEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private DirectDownloadEventIn event;
    /**
     * DirectUploadEventMsgIn has a String field with the same name.
     */
    private String transferId;
    private String error;

    public DirectDownloadEventMsgIn() {
    }

    public DirectDownloadEventIn getEvent() {
        return event;
    }

    public void setEvent(DirectDownloadEventIn event) {
        this.event = event;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
