package org.lordelio.sessionpool.api.service.sessionpool;

import java.nio.file.Path;
import java.util.List;

import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;

/**
 * The session pool's handling of what the servers send, and of its application processes.
 */
public interface SessionPool {

    /**
     * Tells every server the pool's state and the servers it is connected to.
     */
    void sendServersUpdate();

    /**
     * serverUrl is the server the message came in from.
     */
    void handleMessage(SessionPoolFrameMsgOut msg, String serverUrl);

    /**
     * Takes over the processes that the descriptor files describe.
     */
    void recoverInstances(List<Path> descriptors);

    /**
     * Starts idle processes until each application has as many as the pool keeps ready.
     */
    void fillIdleInstances();
}
