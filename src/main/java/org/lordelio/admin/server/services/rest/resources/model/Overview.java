/*
 * Holds two independent lists, server info and session pool info, and keeps no link between them;
 * both start null, and the getters return the stored list itself.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * The servers of the cluster and their session pools.
 */
public class Overview {

    private List<ServerInfo> servers;
    private List<SessionPoolInfo> sessionPools;

    public List<ServerInfo> getServers() {
        return servers;
    }

    public void setServers(List<ServerInfo> servers) {
        this.servers = servers;
    }

    public List<SessionPoolInfo> getSessionPools() {
        return sessionPools;
    }

    public void setSessionPools(List<SessionPoolInfo> sessionPools) {
        this.sessionPools = sessionPools;
    }
}
