/*
 * Declares how an admin websocket connection is built from a websocket client and an address.
 */
package org.lordelio.admin.server.services.websocket;

import org.lordelio.tools.websocket.client.WebSocketClient;

public interface AdminWebSocketConnectionFactory {

	AdminWebSocketConnection createWebsocketConnection(WebSocketClient client, String address);
}
