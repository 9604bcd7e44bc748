package org.lordelio.server.core.services.websocket;

/**
 * Registers the server's websocket endpoints with the servlet container.
 */
public interface WebSocketService {
}
