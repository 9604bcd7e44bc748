/*
 * Carries a single AuditType value. The no-argument constructor leaves it null, and nothing here
 * checks that a type is set before the request is used.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class AuditMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private AuditType type;

    public AuditMsgIn() {
    }

    public AuditMsgIn(AuditType type) {
        this.type = type;
    }

    public AuditType getType() {
        return type;
    }

    public void setType(AuditType type) {
        this.type = type;
    }
}
