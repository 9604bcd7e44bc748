/*
 * Shared base for server-side websocket endpoints. onOpen stores the session, applies the size and
 * send-timeout limits, and routes whole binary messages to the abstract onMessage and pong frames
 * to onPong. Binary sends, pings and pong bookkeeping made through this class all hold one lock,
 * so they never overlap. Each ping sets pongPending, and a matching pong passed to the
 * three-argument onPong clears it. If the next ping finds it still set and closeOnPendingPong is
 * on, the session is closed instead.
 */
package org.lordelio.admin.server.services.websocket.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.Constants;
import org.lordelio.tools.servlet.websocket.CloseReason;
import org.lordelio.tools.servlet.websocket.Endpoint;
import org.lordelio.tools.servlet.websocket.EndpointConfig;
import org.lordelio.tools.servlet.websocket.MessageHandler;
import org.lordelio.tools.servlet.websocket.PongMessage;
import org.lordelio.tools.servlet.websocket.Session;

public abstract class AbstractWebSocketConnection implements Endpoint {

    private final static Logger log = LoggerFactory.getLogger(AbstractWebSocketConnection.class);

    /**
     * Read once at class load and defaults to false, so by default a missing pong is ignored and
     * pings continue.
     */
    private static boolean closeOnPendingPong = Boolean.parseBoolean(System.getProperty("lordelio.websocketCloseOnPendingPong", "false"));
    /**
     * Buffer limit in bytes for whole binary messages; the default is 2 * 1024 * 1024 = 2097152.
     */
    private static int maxMessageSize = Integer.getInteger("lordelio.websocketMessageSizeLimit.admin", 2 * 1024 * 1024);
    /**
     * In milliseconds; used both as the async send timeout and as the wait on each send future.
     */
    private static long messageTimeout = Long.getLong("lordelio.websocketMessageTimeout", Constants.WEBSOCKET_MESSAGE_TIMEOUT_DEFAULT);

    protected Session session;

    private Object sendLock = new Object();
    /**
     * True from a sent ping until a pong with the expected payload arrives; it is read and written
     * only under sendLock.
     */
    private boolean pongPending;

    @Override
    public void onOpen(Session session, EndpointConfig config) {
        this.session = session;
        session.setMaxBinaryMessageBufferSize(maxMessageSize);
        session.setAsyncRemoteSendTimeout(messageTimeout);
        session.addMessageHandler(new MessageHandler.WholeBinary() {
            @Override
            public void onMessage(byte[] message) {
                AbstractWebSocketConnection.this.onMessage(AbstractWebSocketConnection.this.session, message);
            }
        });
        session.addMessageHandler(new MessageHandler.WholePongMessage() {

            @Override
            public void onMessage(PongMessage message) {
                AbstractWebSocketConnection.this.onPong(AbstractWebSocketConnection.this.session, message);
            }
        });
    }

    /**
     * Blocks until the async send completes or messageTimeout elapses, and holding sendLock across
     * the wait keeps one send in flight at a time. State, execution and timeout failures are
     * rethrown as IOException.
     */
    protected void sendMessage(byte[] encoded) throws IOException {
        try {
            synchronized (sendLock) {
                session.sendAsyncRemoteBinary(ByteBuffer.wrap(encoded)).get(messageTimeout, TimeUnit.MILLISECONDS);
            }
        } catch (IllegalStateException | ExecutionException | TimeoutException ex) {
            throw new IOException(ex.getMessage(), ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IOException(ex.getMessage(), ex);
        }
    }

    /**
     * Does nothing when there is no session or it is closed. The payload sent is always the UTF-8
     * bytes of "ping-pong", the value onPong checks for.
     */
    protected void sendPingPongMessage(byte[] pingPongMsg) throws IOException {
        if ((session != null) && session.isOpen()) {
            try {
                synchronized (sendLock) {
                    // Example: with closeOnPendingPong true, ping 1 sets pongPending; if no valid
                    // pong arrives before ping 2, the session is closed instead of pinging again.
                    if (pongPending && closeOnPendingPong) {
                        log.warn("Closing websocket session [{}]; ping response not received in time.", session.getId());
                        session.close(CloseReason.CloseCodes.NORMAL_CLOSURE, "Ping response not received in time.");
                    } else {
                        session.sendAsyncRemotePing(ByteBuffer.wrap("ping-pong".getBytes(StandardCharsets.UTF_8)));
                        pongPending = true;
                    }
                }
            } catch (IllegalArgumentException | IOException e) {
                throw new IOException(e.getMessage(), e);
            }
        }
    }

    public abstract void onMessage(Session session, byte[] bytes);

    public void onPong(Session session, PongMessage pong) {
        // override in subclass
    }

    /**
     * Clears pongPending only when the pong carries exactly "ping-pong"; a null or different
     * payload is logged and leaves the flag set.
     */
    protected void onPong(Session session, PongMessage pongMessage, Logger log) {
        ByteBuffer buffer = pongMessage.getApplicationData();
        if (buffer == null) {
            log.warn("Empty pong message received for session [" + session.getId() + "]!");
            return;
        }

        // Copies the remaining bytes; get advances the buffer position.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        String pong = new String(bytes, StandardCharsets.UTF_8);
        if (!"ping-pong".equals(pong)) {
            log.warn("Error receiving pong message for session [" + session.getId() + "], content received [" + pong + "]!");
            return;
        }

        synchronized (sendLock) {
            pongPending = false;
        }
    }

}
