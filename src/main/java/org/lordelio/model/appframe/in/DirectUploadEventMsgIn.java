/*
 * Browser event for a direct upload to the application, holding a DirectUploadEventIn value, a
 * transfer id, a file name, a size, a byte array of data, and dndId and uid strings. AppFrameMsgIn
 * carries it in its directUpload field.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class DirectUploadEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private DirectUploadEventIn event;
    private String transferId;
    private String fileName;
    /**
     * A long, so sizes beyond the int range fit; it is stored apart from data, and nothing here
     * checks that it matches data.length.
     */
    private long size;
    /**
     * Stored and returned by reference, so whoever sets the array shares it with every reader.
     */
    private byte[] data;
    private String dndId;
    private String uid;

    public DirectUploadEventMsgIn() {
    }

    public DirectUploadEventIn getEvent() {
        return event;
    }

    public void setEvent(DirectUploadEventIn event) {
        this.event = event;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDndId() {
        return dndId;
    }

    public void setDndId(String dndId) {
        this.dndId = dndId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
