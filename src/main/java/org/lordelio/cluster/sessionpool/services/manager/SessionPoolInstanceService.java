/*
 * Contract for this pool's connections to servers. It covers pool info, resilience, paths and the
 * log directory, and forcing a reload of connected servers. Messages can be broadcast or sent to
 * one server by id or by URL. As a SessionPoolService, it joins the pool's service set.
 */
package org.lordelio.cluster.sessionpool.services.manager;

import java.util.List;

import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.sessionpool.api.base.SessionPoolService;
import org.lordelio.sessionpool.api.service.sessionpool.InstanceResilience;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPoolInfo;

public interface SessionPoolInstanceService extends SessionPoolService {

    SessionPoolInfo getSessionPoolInfo();

    InstanceResilience getInstanceResilience();

    List<String> getPaths();

    String getSessionPoolLogDir();

    void forceReloadConnectedServers();

    void sendBroadcast(SessionPoolFrameMsgIn msg);

    void sendByServerId(SessionPoolFrameMsgIn msg, String serverId);

    List<String> getConnectedServerIds();

    void disconnect(String serverUrl, String reason);

    /**
     * Records the id of the server reached at this URL, for later routing.
     */
    void setConnectionServerId(String serverUrl, String serverId);

    /**
     * Picks its target by connection URL, whereas sendByServerId picks it by server id.
     */
    void send(SessionPoolFrameMsgIn msg, String serverUrl);
}
