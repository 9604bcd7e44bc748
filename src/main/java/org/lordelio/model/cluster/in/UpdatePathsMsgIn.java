/*
 * Carries a single list of path strings, which is null until set; the setter keeps the caller's
 * list object without copying it.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class UpdatePathsMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private List<String> paths;

    public UpdatePathsMsgIn() {
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
