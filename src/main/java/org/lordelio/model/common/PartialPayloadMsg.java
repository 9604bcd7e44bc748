package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * One piece of a frame sent in parts; the pieces of one frame share the partial id, and the last one
 * is flagged.
 */
public class PartialPayloadMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private byte[] partial;
    private String partialId;
    /**
     * Defaults to false, so a piece made with the no-argument constructor is not marked as the
     * last one.
     */
    private boolean last;

    public PartialPayloadMsg() {
    }

    /**
     * Stores the array as given, without copying; later writes to it change this piece.
     */
    public PartialPayloadMsg(byte[] partial, String partialId, boolean last) {
        this.partial = partial;
        this.partialId = partialId;
        this.last = last;
    }

    public byte[] getPartial() {
        return partial;
    }

    public void setPartial(byte[] partial) {
        this.partial = partial;
    }

    public String getPartialId() {
        return partialId;
    }

    public void setPartialId(String partialId) {
        this.partialId = partialId;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
