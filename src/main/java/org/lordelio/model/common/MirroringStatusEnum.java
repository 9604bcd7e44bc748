package org.lordelio.model.common;

/**
 * Sent by its ordinal: the order of the constants is part of the wire format.
 */
public enum MirroringStatusEnum {
    /**
     * NOT_MIRRORING is 0 and MIRRORING is 1; swapping them inverts the meaning.
     */
    NOT_MIRRORING, MIRRORING
}
