/*
 * Brings together what pool code reads about the pool itself, namely its info, resilience
 * settings, paths and log folder. It also holds the calls that reach connected servers one by URL,
 * one by server id or all at once, and the calls that manage those connections.
 */
package org.lordelio.sessionpool.api.service.sessionpool;

import java.util.List;

import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;

/**
 * The session pool's lines to the servers it is connected to.
 */
public interface SessionPool2ServerConnector {

    SessionPoolInfo getSessionPoolInfo();

    InstanceResilience getInstanceResilience();

    List<String> getPaths();

    String getSessionPoolLogDir();

    void send(SessionPoolFrameMsgIn msg, String serverUrl);

    void sendBroadcast(SessionPoolFrameMsgIn msg);

    void sendByServerId(SessionPoolFrameMsgIn msg, String serverId);

    List<String> getConnectedServerIds();

    void disconnect(String serverUrl, String reason);

    void setConnectionServerId(String serverUrl, String serverId);

    void forceReloadConnectedServers();
}
