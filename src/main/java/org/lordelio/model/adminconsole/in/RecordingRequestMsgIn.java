/*
 * Names a recording action, startRecording or stopRecording, together with a path and an instance
 * id. It has no correlation id, so nothing in it links an answer back to it.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class RecordingRequestMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private RecordingRequestType type;
    private String path;
    private String instanceId;

    public RecordingRequestMsgIn() {
    }

    /**
     * Arguments are stored as given; a null type is accepted here.
     */
    public RecordingRequestMsgIn(RecordingRequestType type, String path, String instanceId) {
        this.type = type;
        this.path = path;
        this.instanceId = instanceId;
    }

    public RecordingRequestType getType() {
        return type;
    }

    public void setType(RecordingRequestType type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
