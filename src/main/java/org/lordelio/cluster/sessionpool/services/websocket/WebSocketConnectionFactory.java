/*
 * Creates a connection for a server URL, wiring in the listener that receives its events and the
 * instance service it reads pool details from.
 */
package org.lordelio.cluster.sessionpool.services.websocket;

import org.lordelio.cluster.sessionpool.services.manager.SessionPoolInstanceService;
import org.lordelio.cluster.sessionpool.services.websocket.util.WebSocketConnectionListener;

public interface WebSocketConnectionFactory {

    public ClusterWebSocketConnection createWebsocketConnection(String server, WebSocketConnectionListener listener, SessionPoolInstanceService instanceService);

}
