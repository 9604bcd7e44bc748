/*
 * Carries a single list of server strings, null until set; the setter stores the given list object
 * itself.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class UpdateServersMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private List<String> servers;

    public UpdateServersMsgIn() {
    }

    public List<String> getServers() {
        return servers;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }
}
