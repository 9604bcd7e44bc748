/*
 * Carries one boolean switch to a session pool. Because the field is a primitive, a message built
 * without setState(true) carries false.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class VerboseRequestMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private boolean state;

    public VerboseRequestMsgOut() {
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
