/*
 * Declares the browser side of a mirroring session: it sends byte frames and ping/pong payloads,
 * disconnects with a reason, and reports its connect frame, session id and state.
 */
package org.lordelio.admin.server.services.websocket;

import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;

public interface BrowserMirrorWebSocketConnection {

	void sendMessage(byte[] msg);

	void disconnect(String reason);

	MirrorFrameMsgIn getMirrorConnectFrame();

	String getSessionId();

	boolean isOpen();

	void sendPingPongMessage(byte[] payload);
}
