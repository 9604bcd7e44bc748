/*
 * Describes one step of a data transfer: the transfer id, the event, the source and target by kind
 * and id, and optionally a chunk of bytes, a size and an error text. The class only holds values.
 * The enums it uses are sent by ordinal, so the order of their constants is part of the format.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class DataTransferMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String transferId;
    private String error;
    /**
     * Sent by ordinal: ack is 0, request 1, start 2, part 3, finish 4 and cancel 5. Inserting a
     * new constant before cancel would renumber cancel.
     */
    private DataTransferEvent transferEvent;
    private String targetId;
    /**
     * DataTransferTarget has one constant, server, at ordinal 0. The source field uses the same
     * enum.
     */
    private DataTransferTarget target;
    private String sourceId;
    private DataTransferTarget source;
    private String dataId;
    /**
     * Kept by reference and not copied, by both setData and getData.
     */
    private byte[] data;
    /**
     * A primitive long, so it is 0 when never set, unlike the nullable fields around it.
     */
    private long size;
    private DataTransferType transferType;

    public DataTransferMsg() {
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

    public DataTransferEvent getTransferEvent() {
        return transferEvent;
    }

    public void setTransferEvent(DataTransferEvent transferEvent) {
        this.transferEvent = transferEvent;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public DataTransferTarget getTarget() {
        return target;
    }

    public void setTarget(DataTransferTarget target) {
        this.target = target;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public DataTransferTarget getSource() {
        return source;
    }

    public void setSource(DataTransferTarget source) {
        this.source = source;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DataTransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(DataTransferType transferType) {
        this.transferType = transferType;
    }
}
