/*
 * Describes an event for a session pool as a type plus a list of key-value entries.
 * SessionPoolEventType.buildMsgOut wraps one such event, holding a single entry, in a new
 * SessionPoolFrameMsgOut whose only filled slot is event.
 */
package org.lordelio.model.cluster.out;

import java.util.ArrayList;
import java.util.List;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.KeyValueMsg;

/**
 * Message of the server to a session pool.
 */
public class SessionPoolEventMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    public enum SessionPoolEventType {
        connected, rejected;

        /**
         * A frame that carries this event with one data entry.
         */
        public SessionPoolFrameMsgOut buildMsgOut(SessionPoolEventData key, String value) {
            // Example: rejected.buildMsgOut(reason, "full") gives a frame whose event has type
            // rejected and data [reason=full]. Each call makes new event, list and frame objects.
            SessionPoolEventMsgOut event = new SessionPoolEventMsgOut();
            event.setType(this);
            List<KeyValueMsg> data = new ArrayList<>();
            // The key is the constant's name(), so renaming a SessionPoolEventData constant
            // changes the key text that is sent. A null key throws NullPointerException here,
            // while a null value is stored as is.
            data.add(new KeyValueMsg(key.name(), value));
            event.setData(data);
            SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
            frame.setEvent(event);
            return frame;
        }
    }

    /**
     * Keys of the event data.
     */
    public enum SessionPoolEventData {
        serverId, reason
    }

    private SessionPoolEventType type;
    /**
     * Null until setData is called. buildMsgOut always puts a mutable ArrayList of exactly one
     * entry here.
     */
    private List<KeyValueMsg> data;

    public SessionPoolEventMsgOut() {
    }

    public SessionPoolEventType getType() {
        return type;
    }

    public void setType(SessionPoolEventType type) {
        this.type = type;
    }

    public List<KeyValueMsg> getData() {
        return data;
    }

    public void setData(List<KeyValueMsg> data) {
        this.data = data;
    }
}
