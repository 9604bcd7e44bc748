/*
 * Creates admin websocket connections, giving each one the injected AdminWebSocketService together
 * with the caller's client and server URL.
 */
package org.lordelio.admin.server.services.websocket.impl;

import org.lordelio.admin.server.services.websocket.AdminWebSocketConnection;
import org.lordelio.admin.server.services.websocket.AdminWebSocketConnectionFactory;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.tools.websocket.client.WebSocketClient;

public class AdminWebSocketConnectionFactoryImpl implements AdminWebSocketConnectionFactory {

	@Inject private AdminWebSocketService wsservice;

	@Override
	public AdminWebSocketConnection createWebsocketConnection(WebSocketClient client, String url) {
		// The constructor takes its arguments in a different order: URL first, then service, then
		// client.
		return new AdminWebSocketConnectionImpl(url, wsservice, client);
	}
}
