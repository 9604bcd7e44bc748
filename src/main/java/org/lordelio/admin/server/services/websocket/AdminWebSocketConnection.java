/*
 * Declares a single admin websocket link to a server URL: connect, send frames, disconnect with a
 * reason or wait on a returned future, and check whether it is open.
 */
package org.lordelio.admin.server.services.websocket;

import java.util.concurrent.CompletableFuture;

import org.lordelio.exception.WsInitException;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;

public interface AdminWebSocketConnection {

	void connect() throws WsInitException;

	void sendMessage(AdminConsoleFrameMsgIn msg);

	void disconnect(String reason);

	CompletableFuture<?> disconnectAndWait(String reason);

	boolean isOpen();

	String getServerUrl();
}
