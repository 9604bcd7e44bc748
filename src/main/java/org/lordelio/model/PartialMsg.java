package org.lordelio.model;

import org.lordelio.model.common.PartialPayloadMsg;

/**
 * A frame that may travel in pieces: each piece carries its part in the partial payload.
 */
public interface PartialMsg {

    PartialPayloadMsg getPartialPayload();

    void setPartialPayload(PartialPayloadMsg partialPayload);
}
