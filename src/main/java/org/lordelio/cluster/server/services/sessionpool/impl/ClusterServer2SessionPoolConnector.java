/*
 * Sends session pool messages over a websocket endpoint and lets a caller block until the reply
 * with the same correlation id comes back. sendSync puts a lock object into syncCallResponseMap,
 * sends, and waits on it; handleSyncMessage, called when a reply arrives, replaces the lock with
 * the reply and wakes the waiting thread.
 */
package org.lordelio.cluster.server.services.sessionpool.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.cluster.server.services.websocket.impl.SessionPoolWebSocketConnectionEndpoint;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.sessionpool.api.service.sessionpool.Server2SessionPoolConnector;

public class ClusterServer2SessionPoolConnector implements Server2SessionPoolConnector {
    private final static Logger log = LoggerFactory.getLogger(ClusterServer2SessionPoolConnector.class);
    private final static long SYNC_MESSAGE_TIMEOUT = TimeUnit.SECONDS.toMillis(3);

    private final SessionPoolWebSocketConnectionEndpoint endpoint;
    /**
     * While a caller waits, each key maps to that caller's lock object; once the reply arrives, it
     * maps to the reply.
     */
    private final Map<String, Object> syncCallResponseMap = new ConcurrentHashMap<>();

    public ClusterServer2SessionPoolConnector(SessionPoolWebSocketConnectionEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void send(SessionPoolFrameMsgOut msgOut) {
        this.endpoint.sendMessage(msgOut);
    }

    @Override
    public SessionPoolFrameMsgIn sendSync(SessionPoolFrameMsgOut msgOut, String correlationId) throws TimeoutException {
        Object syncObject = new Object();
        // Registered before sending, so a reply that arrives before wait starts is still stored
        // and not logged as unexpected.
        syncCallResponseMap.put(correlationId, syncObject);
        send(msgOut);
        try {
            synchronized (syncObject) {
                // The check runs under the lock that handleSyncMessage notifies on, so a notify
                // cannot slip in between the check and wait; a reply stored earlier skips the wait
                // entirely.
                if (!hasReceivedResponse(correlationId, syncObject, syncCallResponseMap.get(correlationId))) {
                    // Waits at most 3000 ms; a spurious wakeup or an interrupt ends the wait
                    // early, and the check below decides the result.
                    syncObject.wait(SYNC_MESSAGE_TIMEOUT);
                }
            }
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        // Removing the entry ends the call either way; a reply that arrives later finds no key and
        // is only logged.
        Object response = syncCallResponseMap.remove(correlationId);
        if (!hasReceivedResponse(correlationId, syncObject, response)) {
            throw new TimeoutException("Call timed out after " + SYNC_MESSAGE_TIMEOUT + " ms. Call id " + correlationId);
        }
        return (SessionPoolFrameMsgIn) response;
    }

    @SuppressWarnings("all")
    public void handleSyncMessage(SessionPoolFrameMsgIn msgIn, String correlationId) {
        if (syncCallResponseMap.containsKey(correlationId)) {
            Object syncObject = syncCallResponseMap.get(correlationId);

            syncCallResponseMap.put(correlationId, msgIn);

            if (syncObject != null) {
                synchronized (syncObject) {
                    syncObject.notifyAll();
                }
            }
        } else {
            log.warn("No thread waiting for sync-ed message with id " + correlationId);
        }
    }

    private boolean hasReceivedResponse(String correlationId, Object syncObject, Object response) {
        // True only once the lock object has been replaced by a reply; a removed entry is null and
        // fails instanceof.
        return response != syncObject && response instanceof SessionPoolFrameMsgIn;
    }
}
