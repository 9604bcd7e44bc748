package org.lordelio.tools.websocket.client;

import org.glassfish.tyrus.client.ClientManager;

public interface WebSocketClient {

	/**
	 * Supplies a Tyrus ClientManager; the flag selects endpoint server SSL certificate use.
	 */
	ClientManager getClient(boolean useEndpointServerSslCert);

	void destroy();

}
