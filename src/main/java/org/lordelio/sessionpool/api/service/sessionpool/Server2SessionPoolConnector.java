package org.lordelio.sessionpool.api.service.sessionpool;

import java.util.concurrent.TimeoutException;

import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;

/**
 * The server's line to one session pool.
 */
public interface Server2SessionPoolConnector {

    /**
     * Does not wait for an answer; use sendSync when the pool's reply is needed.
     */
    void send(SessionPoolFrameMsgOut msgOut);

    /**
     * Sends and waits for the pool's answer that carries the correlation id.
     */
    SessionPoolFrameMsgIn sendSync(SessionPoolFrameMsgOut msgOut, String correlationId) throws TimeoutException;

    /**
     * Hands an answer of the pool to the sendSync call waiting for its correlation id.
     */
    void handleSyncMessage(SessionPoolFrameMsgIn msgIn, String correlationId);
}
