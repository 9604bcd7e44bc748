/*
 * Sends a session pool a list of path strings. The list is kept by reference, so later changes by
 * the caller show in the message, and it is null until setPaths is called.
 */
package org.lordelio.model.cluster.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Message of the server to a session pool.
 */
public class UpdateStoppedAppsMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private List<String> paths;

    public UpdateStoppedAppsMsgOut() {
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
