/*
 * Pairs a VerboseRequestType, server or sessionPool, with an id string and an enabled flag. No
 * correlation id is carried.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class VerboseRequestMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private VerboseRequestType type;
    /**
     * id is an unchecked string; this class does not verify that it matches the kind named by
     * type.
     */
    private String id;
    /**
     * Primitive, so it defaults to false, unlike the nullable Boolean in
     * ToggleStatisticsLoggingMsgIn.
     */
    private boolean enabled;

    public VerboseRequestMsgIn() {
    }

    public VerboseRequestMsgIn(VerboseRequestType type, String id, boolean enabled) {
        this.type = type;
        this.id = id;
        this.enabled = enabled;
    }

    public VerboseRequestType getType() {
        return type;
    }

    public void setType(VerboseRequestType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
