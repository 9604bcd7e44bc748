/*
 * Outgoing message describing one step of a direct download, tagged with a transfer id so that
 * messages for the same transfer can be matched. Each constructor fills only its own group of
 * fields: file metadata (type, name, size, MIME type), a chunk of bytes, an error text, or just
 * event and id. Fields a constructor leaves out stay null, and size stays 0. editorUrl is never
 * set by a constructor and can only be added through its setter.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

public class DirectDownloadEventMsgOut implements MsgOut {
    private static final long serialVersionUID = -7188733550212761231L;

    private DirectDownloadEventType event;
    private DirectDownloadType type;
    private String transferId;
    private String fileName;
    /**
     * A primitive long, so it reads 0 rather than null when any constructor other than the
     * metadata one is used.
     */
    private long size;
    private String mime;

    /**
     * Stored by reference by both the constructor and the setter, so the caller must not change
     * the array after handing it over.
     */
    private byte[] data;

    private String error;
    private String editorUrl;

    public DirectDownloadEventMsgOut() {
    }

    /**
     * Parameter order differs from field order: transferId comes before type here, while the
     * fields declare type first.
     */
    public DirectDownloadEventMsgOut(DirectDownloadEventType event, String transferId, DirectDownloadType type, String fileName, long size, String mime) {
        super();
        this.event = event;
        this.transferId = transferId;
        this.type = type;
        this.fileName = fileName;
        this.size = size;
        this.mime = mime;
    }

    public DirectDownloadEventMsgOut(DirectDownloadEventType event, String transferId, byte[] data) {
        super();
        this.event = event;
        this.transferId = transferId;
        this.data = data;
    }

    public DirectDownloadEventMsgOut(DirectDownloadEventType event, String transferId, String error) {
        super();
        this.event = event;
        this.transferId = transferId;
        this.error = error;
    }

    public DirectDownloadEventMsgOut(DirectDownloadEventType event, String transferId) {
        super();
        this.event = event;
        this.transferId = transferId;
    }

    public DirectDownloadEventType getEvent() {
        return event;
    }

    public void setEvent(DirectDownloadEventType event) {
        this.event = event;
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

    public DirectDownloadType getType() {
        return type;
    }

    public void setType(DirectDownloadType type) {
        this.type = type;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getEditorUrl() {
        return editorUrl;
    }

    public void setEditorUrl(String editorUrl) {
        this.editorUrl = editorUrl;
    }
}
