/*
 * Guice-injected factory that hands the same WebSocketClient to every connection it creates.
 */
package org.lordelio.cluster.sessionpool.services.websocket.impl;

import com.google.inject.Inject;

import org.lordelio.cluster.sessionpool.services.manager.SessionPoolInstanceService;
import org.lordelio.cluster.sessionpool.services.websocket.ClusterWebSocketConnection;
import org.lordelio.cluster.sessionpool.services.websocket.WebSocketConnectionFactory;
import org.lordelio.cluster.sessionpool.services.websocket.util.WebSocketConnectionListener;
import org.lordelio.tools.websocket.client.WebSocketClient;

public class WebSocketConnectionFactoryImpl implements WebSocketConnectionFactory {

    private final WebSocketClient client;

    @Inject
    public WebSocketConnectionFactoryImpl(WebSocketClient client) {
        this.client = client;
    }

    @Override
    public ClusterWebSocketConnection createWebsocketConnection(String server, WebSocketConnectionListener listener, SessionPoolInstanceService instanceService) {
        // Each call returns a new, unconnected ClusterWebSocketConnectionImpl; the caller must
        // call connect(), and messages sent before the handshake are queued.
        return new ClusterWebSocketConnectionImpl(server, client, listener, instanceService);
    }

}
