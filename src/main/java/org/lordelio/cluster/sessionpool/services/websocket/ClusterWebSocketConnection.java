/*
 * Contract for one client websocket link from the session pool to a cluster server: connect, send
 * framed messages, close with a reason, and track an assignable id.
 */
package org.lordelio.cluster.sessionpool.services.websocket;

import org.lordelio.exception.WsInitException;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;

public interface ClusterWebSocketConnection {

    public void connect() throws WsInitException;

    public void sendMessage(SessionPoolFrameMsgIn msg);

    public void disconnect(String reason);

    public boolean isOpen();

    public String getId();

    public void setId(String id);

}
