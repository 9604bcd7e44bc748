package org.lordelio.tools.websocket.client;

import org.glassfish.tyrus.client.ClientManager;

import jakarta.websocket.Session;

public interface WebSocketClient {

	/**
	 * Supplies a Tyrus ClientManager; the flag selects endpoint server SSL certificate use.
	 */
	ClientManager getClient(boolean useEndpointServerSslCert);

	/**
	 * Pings the session at a fixed interval and closes it when no pong came back in time.
	 */
	void startPingPongMonitor(Session session);

	void onPong(Session session);

	void stopPingPongMonitor(Session session);

	void destroy();

}
