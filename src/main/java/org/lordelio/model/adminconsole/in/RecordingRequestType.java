package org.lordelio.model.adminconsole.in;

/**
 * Sent by its ordinal: the order of the constants is part of the wire format.
 */
public enum RecordingRequestType {
    /**
     * Add new constants after stopRecording so the existing ordinals stay valid.
     */
    startRecording, stopRecording
}
