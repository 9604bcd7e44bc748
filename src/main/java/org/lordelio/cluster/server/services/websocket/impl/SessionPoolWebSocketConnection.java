/*
 * Sends outbound frames to one connected session pool and closes that connection with a reason.
 */
package org.lordelio.cluster.server.services.websocket.impl;

import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;

public interface SessionPoolWebSocketConnection {

    void sendMessage(SessionPoolFrameMsgOut msgOut);

    void disconnect(String reason);
}
