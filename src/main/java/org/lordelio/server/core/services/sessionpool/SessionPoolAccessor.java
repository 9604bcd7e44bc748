package org.lordelio.server.core.services.sessionpool;

import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;

/**
 * The server's side of one registered session pool.
 */
public interface SessionPoolAccessor {

    String getId();

    /**
     * Called with each frame the pool sends; one frame may carry several parts, and each is
     * handled.
     */
    void handleMessage(SessionPoolFrameMsgIn msg);
}
