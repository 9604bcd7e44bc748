package org.lordelio.cluster.sessionpool.services.websocket.util;

import jakarta.websocket.CloseReason;

import org.lordelio.cluster.sessionpool.services.websocket.ClusterWebSocketConnection;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;

/**
 * Receives open and close events of a cluster websocket connection and the frames it delivers,
 * tagged with the server URL.
 */
public interface WebSocketConnectionListener {

    void sessionClosed(ClusterWebSocketConnection clusterWebSocketConnectionEndpoint, CloseReason.CloseCode closeCode, String serverUrl);

    void sessionOpen(ClusterWebSocketConnection clusterWebSocketConnectionEndpoint, String serverUrl);

    void onMessage(SessionPoolFrameMsgOut frame, String serverUrl);
}
