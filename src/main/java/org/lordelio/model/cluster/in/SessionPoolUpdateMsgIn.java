/*
 * Carries three flags, verbose, drainMode and drainAutoMode, under the same names the handshake
 * message uses.
 */
package org.lordelio.model.cluster.in;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class SessionPoolUpdateMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Every flag is primitive, so a flag the sender never set reads false, the same as one
     * explicitly set to false.
     */
    private boolean verbose;
    private boolean drainMode;
    private boolean drainAutoMode;

    public SessionPoolUpdateMsgIn() {
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isDrainMode() {
        return drainMode;
    }

    public void setDrainMode(boolean drainMode) {
        this.drainMode = drainMode;
    }

    public boolean isDrainAutoMode() {
        return drainAutoMode;
    }

    public void setDrainAutoMode(boolean drainAutoMode) {
        this.drainAutoMode = drainAutoMode;
    }
}
