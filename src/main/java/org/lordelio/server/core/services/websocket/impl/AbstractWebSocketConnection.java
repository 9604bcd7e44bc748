/*
 * Subclasses supply the frame codec, while this base wires the session's whole-message and pong
 * handlers to onMessage and onPong when the connection opens. onOpen also schedules pings on a
 * single executor thread shared by all connections. Incoming bytes go through getCompleteMessage,
 * which returns a decoded message only once every part has arrived. Outgoing bytes go through
 * sendMessage, which sends its frames one after another under a lock and waits for each. The
 * timeout and ping interval are read from system properties once, when the class loads.
 */
package org.lordelio.server.core.services.websocket.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.tuple.Pair;
import org.lordelio.Constants;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.server.core.services.websocket.WebSocketService;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.websocket.EndpointConfig;
import org.lordelio.tools.servlet.websocket.MessageHandler;
import org.lordelio.tools.servlet.websocket.PongMessage;
import org.lordelio.tools.servlet.websocket.Session;
import org.lordelio.util.NamedThreadFactory;
import org.slf4j.Logger;

/**
 * Base of the server's websocket endpoints: registers the message and pong handlers on open, pings
 * the peer every lordelio.wsPingPongInterval ms so that the connection does not idle out, joins
 * frames that arrive in parts, and cuts outgoing messages larger than the size limit into parts
 * where the endpoint can encode them.
 */
public abstract class AbstractWebSocketConnection<T> {

    /**
     * Serves as both the session's async send timeout and the wait for each frame in sendMessage,
     * in milliseconds.
     */
    private static final long messageTimeout = Long.getLong("webclient.websocketMessageTimeout", Constants.WEBSOCKET_MESSAGE_TIMEOUT_DEFAULT);
    /**
     * A value of zero or less turns pinging off; see onOpen.
     */
    private static final long pingInterval = Long.getLong("lordelio.wsPingPongInterval", Constants.WEBSOCKET_PING_PONG_INTERVAL_DEFAULT);
    private static final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Websocket Pinger", true));
    /**
     * Room kept in each part frame for the encoding around its chunk. A chunk therefore holds
     * maxMessageSize minus 1024 bytes, which only works when maxMessageSize is above 1024.
     */
    private static final int PARTIAL_OVERHEAD = 1024;

    protected Session session;
    protected final WebSocketService webSocketService;
    private final int maxMessageSize;
    private final Object sendLock = new Object();
    /**
     * Collects the parts of the incoming message whose id is lastPartialId; it is only read or
     * replaced while holding the instance lock in getCompleteMessage.
     */
    private ByteArrayOutputStream partialStream = new ByteArrayOutputStream();
    private String lastPartialId;

    public AbstractWebSocketConnection(WebSocketService webSocketService, int maxMessageSize) {
        this.webSocketService = webSocketService;
        this.maxMessageSize = maxMessageSize;
    }

    public abstract void onMessage(Session session, byte[] bytes);

    public abstract void onPong(Session session, PongMessage pongMessage);

    public void onOpen(Session session, EndpointConfig config) {
        this.session = session;
        // The receive limit is the same value that sendMessage uses to decide when to split a
        // message into parts.
        session.setMaxBinaryMessageBufferSize(maxMessageSize);
        session.setAsyncRemoteSendTimeout(messageTimeout);
        session.addMessageHandler((MessageHandler.WholeBinary) message -> onMessage(session, message));
        session.addMessageHandler((MessageHandler.WholePongMessage) message -> onPong(session, message));
        if (pingInterval > 0) {
            // A one-element array lets the task cancel itself: the lambda cannot refer to the
            // future it is assigned to, so it reads the future through the array.
            ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
            task[0] = pinger.scheduleWithFixedDelay(() -> {
                try {
                    // Once the session is closed, or a ping throws, the task cancels itself so it
                    // no longer occupies the shared pinger thread.
                    if (session.isOpen()) {
                        session.sendAsyncRemotePing(ByteBuffer.wrap("ping-pong".getBytes(StandardCharsets.UTF_8)));
                    } else {
                        task[0].cancel(false);
                    }
                } catch (IOException | RuntimeException e) {
                    task[0].cancel(false);
                }
            }, pingInterval, pingInterval, TimeUnit.MILLISECONDS);
        }
    }

    protected abstract T decodeIncomingMessage(byte[] bytes) throws IOException;

    /**
     * A frame that carries one part of a message; null when the endpoint sends no parts.
     */
    protected abstract byte[] encodeOutgoingPartialMessage(byte[] bytes, String partialId, boolean isLast) throws IOException;

    /**
     * Called with the size of each frame sent.
     */
    protected void messageSent(int length) {
    }

    public boolean validateHandshakeToken(String token) {
        return JwtUtil.validateHandshakeToken(token);
    }

    /**
     * The decoded message with its size, or null while parts of it are still to come.
     */
    protected Pair<T, Integer> getCompleteMessage(byte[] bytes) throws IOException {
        if (bytes == null) {
            return null;
        }
        T msg = decodeIncomingMessage(bytes);
        PartialPayloadMsg partial = msg instanceof PartialMsg ? ((PartialMsg) msg).getPartialPayload() : null;
        // A message is taken as whole when it is not a PartialMsg or its partial payload lacks
        // bytes or an id; it is returned with the length of the bytes received.
        if (partial == null || partial.getPartial() == null || partial.getPartialId() == null) {
            return Pair.of(msg, bytes.length);
        }
        // The lock keeps the buffer and its id consistent when frames of this connection are
        // handled on more than one thread.
        synchronized (this) {
            // A new part id drops whatever was gathered for the previous id. For example, parts
            // A1, B1 and B2 (last) give B's message built from B1 and B2 only.
            if (!partial.getPartialId().equals(lastPartialId)) {
                partialStream = new ByteArrayOutputStream();
                lastPartialId = partial.getPartialId();
            }
            partialStream.write(partial.getPartial());
            if (!partial.isLast()) {
                return null;
            }
            // After the last part the buffer and id are reset, and the joined bytes are decoded
            // again as one message; the size returned is the joined length.
            byte[] fullBytes = partialStream.toByteArray();
            partialStream = new ByteArrayOutputStream();
            lastPartialId = null;
            return Pair.of(decodeIncomingMessage(fullBytes), fullBytes.length);
        }
    }

    protected void sendMessage(byte[] encoded) throws IOException {
        List<byte[]> frames = new ArrayList<>();
        // Worked example: with a maxMessageSize of 2097152, chunks are 2096128 bytes, so a
        // 5000000-byte message goes as three parts of 2096128, 2096128 and 807744 bytes. Only the
        // third is marked last, because 4192256 + 2096128 reaches the length.
        if (encoded.length > maxMessageSize) {
            String partialId = UUID.randomUUID().toString();
            int chunkSize = maxMessageSize - PARTIAL_OVERHEAD;
            for (int i = 0; i < encoded.length; i += chunkSize) {
                byte[] chunk = java.util.Arrays.copyOfRange(encoded, i, Math.min(encoded.length, i + chunkSize));
                byte[] frame = encodeOutgoingPartialMessage(chunk, partialId, i + chunkSize >= encoded.length);
                // A null frame means the endpoint does not send parts; every part built so far is
                // dropped and the whole message goes as one frame.
                if (frame == null) {
                    frames.clear();
                    break;
                }
                frames.add(frame);
            }
        }
        if (frames.isEmpty()) {
            frames.add(encoded);
        }
        try {
            // The lock keeps frames of concurrent sends from interleaving, so the parts of one
            // message reach the peer in order. Each send waits up to messageTimeout for the
            // previous one to finish.
            synchronized (sendLock) {
                for (byte[] frame : frames) {
                    session.sendAsyncRemoteBinary(ByteBuffer.wrap(frame)).get(messageTimeout, TimeUnit.MILLISECONDS);
                    // messageSent is called once per frame with that frame's encoded size, so a
                    // message split into parts reports each part separately.
                    messageSent(frame.length);
                }
            }
        } catch (IllegalStateException | ExecutionException | TimeoutException ex) {
            // A closed session, a failed send or a timeout all reach the caller as one
            // IOException.
            throw new IOException(ex.getMessage(), ex);
        } catch (InterruptedException ex) {
            // The interrupt flag is restored before wrapping, so code further up still sees that
            // the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException(ex.getMessage(), ex);
        }
    }

    /**
     * Logs a pong whose content is not the ping's.
     */
    protected void onPong(Session session, PongMessage pongMessage, Logger log) {
        ByteBuffer buffer = pongMessage.getApplicationData();
        // A pong without application data is read as empty and is therefore logged as unexpected.
        byte[] bytes = new byte[buffer == null ? 0 : buffer.remaining()];
        if (buffer != null) {
            buffer.get(bytes);
        }
        if (!"ping-pong".equals(new String(bytes, StandardCharsets.UTF_8))) {
            log.warn("Unexpected pong message for session [" + session.getId() + "]!");
        }
    }
}
