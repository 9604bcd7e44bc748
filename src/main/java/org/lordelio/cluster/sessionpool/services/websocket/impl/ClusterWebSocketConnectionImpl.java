/*
 * Maintains one client websocket from a session pool to a cluster server and exchanges
 * protobuf-encoded frames over it. connect() registers this annotated endpoint with the container,
 * which then calls onOpen, onMessage, onClose and onError. onOpen sends a handshake describing the
 * pool, then flushes the messages that sendMessage queued before it. The startupMsgQueue monitor
 * guards the queue and the handshakeSent flag together, while sendLock serializes outgoing frames.
 */
package org.lordelio.cluster.sessionpool.services.websocket.impl;

import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.CloseReason;
import jakarta.websocket.DeploymentException;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;

import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.Constants;
import org.lordelio.cluster.sessionpool.services.manager.SessionPoolInstanceService;
import org.lordelio.cluster.sessionpool.services.websocket.ClusterWebSocketConnection;
import org.lordelio.cluster.sessionpool.services.websocket.util.WebSocketConnectionListener;
import org.lordelio.exception.WsInitException;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPoolInfo;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.proto.util.ProtoMapper;
import org.lordelio.tools.proto.util.ProtoMapperLite;
import org.lordelio.tools.websocket.client.WebSocketClient;

@ClientEndpoint
public class ClusterWebSocketConnectionImpl implements ClusterWebSocketConnection {

    private static final Logger log = LoggerFactory.getLogger(ClusterWebSocketConnectionImpl.class);
    /**
     * Read once at class load; the default is 2097152 bytes (2 MiB), applied as the binary buffer
     * limit of every opened session.
     */
    private static int maxMessageSize = Integer.getInteger("webclient.websocketMessageSizeLimit.sessionpool", 1024 * 1024 * 2);
    /**
     * In milliseconds; used both as the container's async send timeout and as the wait in
     * sendMessageInternal.
     */
    private static long messageTimeout = Long.getLong("webclient.websocketMessageTimeout", Constants.WEBSOCKET_MESSAGE_TIMEOUT_DEFAULT);
    private ProtoMapper protoMapper = new ProtoMapperLite();

    private final SessionPoolInstanceService instanceService;
    private final WebSocketConnectionListener listener;
    private final WebSocketClient client;
    private final String serverUrl;
    private final String webSocketUrl;
    private Session session;
    private String id;
    /**
     * Volatile so sendMessage can skip the lock once onOpen has set it; it is only set while
     * holding startupMsgQueue.
     */
    private volatile boolean handshakeSent;
    private List<SessionPoolFrameMsgIn> startupMsgQueue = Collections.synchronizedList(new ArrayList<>());
    private Object sendLock = new Object();

    ClusterWebSocketConnectionImpl(String serverUrl, WebSocketClient client, WebSocketConnectionListener listener, SessionPoolInstanceService instanceService) {
        this.client = client;
        this.serverUrl = serverUrl;
        String wsUrl = serverUrl;
        if (wsUrl.endsWith("/")) {
            wsUrl = wsUrl.substring(0, wsUrl.length() - 1);
        }
        this.webSocketUrl = wsUrl + "/async/sessionpool";
        this.listener = listener;
        this.instanceService = instanceService;
    }

    @OnOpen
    public void onOpen(Session session) throws Exception {
        log.info("Websocket opened to server [" + serverUrl + "]!");
        // The session must be stored before any send, because sendMessageInternal reads it.
        this.session = session;

        session.setMaxBinaryMessageBufferSize(maxMessageSize);
        session.getAsyncRemote().setSendTimeout(messageTimeout);
        SessionPoolHandshakeMsgIn handshake = new SessionPoolHandshakeMsgIn();
        SessionPoolInfo sessionPoolInfo = instanceService.getSessionPoolInfo();
        handshake.setId(sessionPoolInfo.getId());
        handshake.setPriority(sessionPoolInfo.getPriority());
        handshake.setMaxInstances(sessionPoolInfo.getMaxInstances());
        handshake.setConfigurable(sessionPoolInfo.isConfigurable());
        handshake.setIdleAllowed(sessionPoolInfo.isIdleAllowed());
        handshake.setMaxIdleInstances(sessionPoolInfo.getMaxIdleInstances());
        handshake.setLogDir(instanceService.getSessionPoolLogDir());
        // Boolean.getBoolean is true only when the system property equals "true" ignoring case, so
        // unset flags send false.
        handshake.setDrainMode(Boolean.getBoolean("webclient.sessionPool.drainMode"));
        handshake.setDrainAutoMode(Boolean.getBoolean("webclient.sessionPool.drainAutoMode"));
        handshake.setStaticSP(sessionPoolInfo.isStaticSP());
        handshake.setVerbose(Boolean.getBoolean("webclient.log.verbose"));
        handshake.setPaths(instanceService.getPaths());
        handshake.setResilient(instanceService.getInstanceResilience().isEnabled());
        try {
            String secretMessage = JwtUtil.createHandshakeToken();
            handshake.setSecretMessage(secretMessage);
        } catch (Exception e) {
            log.error("Could not create secret message! Disconnecting...", e);
            this.disconnect(CloseReason.CloseCodes.CANNOT_ACCEPT, "Connection not secured!");
            throw e;
        }

        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        msgIn.setHandshake(handshake);
        // The handshake goes out first so that queued messages never precede it on the wire.
        sendMessageInternal(msgIn);
        // Flushing and setting the flag under the same lock that sendMessage takes means no
        // message can be queued after the flush and then stranded, and queued messages keep their
        // order.
        synchronized (startupMsgQueue) {
            if (!startupMsgQueue.isEmpty()) {
                log.info("Dispatching " + startupMsgQueue.size() + " queued messages.");
                startupMsgQueue.stream().forEach(qm -> sendMessageInternal(qm));
                startupMsgQueue.clear();
            }
            handshakeSent = true;
        }

        // The listener is told only after the handshake and the queued messages have been sent.
        if (listener != null) {
            listener.sessionOpen(this, serverUrl);
        }
    }

    @OnMessage
    public void onMessage(Session session, byte[] bytes) {
        SessionPoolFrameMsgOut msgOut;
        try {
            // A decode that yields null is ignored; a failed decode is logged and the frame
            // dropped.
            msgOut = protoMapper.decodeProto(bytes, SessionPoolFrameMsgOut.class);
            if (msgOut != null) {
                ClusterWebSocketConnectionImpl.this.listener.onMessage(msgOut, serverUrl);
            }
        } catch (IOException e) {
            log.error("Could not decode proto message from server [" + serverUrl + "]!", e);
        }
    }

    @OnClose
    public void onClose(CloseReason closeReason) {
        log.error("Websocket closed to server [" + serverUrl + "]" + (closeReason != null ? ", close code [" + closeReason.getCloseCode().getCode() + "], reason [" + closeReason.getReasonPhrase() + "]!" : ""));
        // Clearing the id marks the connection as unassigned before the listener sees the close; a
        // null closeReason is passed on as a null close code.
        setId(null);
        if (listener != null) {
            listener.sessionClosed(this, closeReason != null ? closeReason.getCloseCode() : null, serverUrl);
        }
    }

    @OnError
    public void onError(Session session, Throwable t) {
        log.error("Websocket error on server [" + serverUrl + "]!", t);
    }

    @Override
    public void connect() throws WsInitException {
        log.info("Starting websocket connection to server [" + serverUrl + "].");
        try {
            boolean useSSL = webSocketUrl.startsWith("wss://");
            client.getClient(useSSL).connectToServer(this, URI.create(webSocketUrl));
        } catch (DeploymentException | IOException e) {
            throw new WsInitException(e.getMessage(), e);
        }
    }

    private void disconnect(CloseReason.CloseCode closeCode, String reason) {
        log.info("Disconnecting websocket to server [" + serverUrl + "].");
        // Closing is skipped when onOpen has not yet stored a session or the session is already
        // closed; close failures are logged, not thrown.
        if (session != null && session.isOpen()) {
            try {
                session.close(new CloseReason(closeCode, reason != null ? reason : "Closing session pool."));
            } catch (Exception e) {
                log.error("Failed to destroy websocket connection to server [" + serverUrl + "]!" + e.getMessage());
                log.debug(e.getMessage(), e);
            }
        }
    }

    public void disconnect(String reason) {
        disconnect(CloseReason.CloseCodes.NORMAL_CLOSURE, reason);
    }

    public void sendMessage(SessionPoolFrameMsgIn msg) {
        // Double-checked: the unlocked read is the fast path after the handshake, and the recheck
        // inside the lock stops a message from being queued after onOpen has flushed.
        if (!handshakeSent) {
            synchronized (startupMsgQueue) {
                if (!handshakeSent) {
                    // The queue holds at most 100 messages; the 101st and later are dropped
                    // silently until the handshake is sent.
                    if (startupMsgQueue.size() < 100) {
                        startupMsgQueue.add(msg);
                    }
                    return;
                }
            }
        }
        sendMessageInternal(msg);
    }

    private void sendMessageInternal(SessionPoolFrameMsgIn msg) {
        try {
            byte[] encoded = protoMapper.encodeProto(msg);
            synchronized (sendLock) {
                // Blocks until the frame is sent or messageTimeout milliseconds pass; holding
                // sendLock keeps concurrent callers from overlapping sends on the same session.
                session.getAsyncRemote().sendBinary(ByteBuffer.wrap(encoded)).get(messageTimeout, TimeUnit.MILLISECONDS);
            }
        } catch (IOException | IllegalStateException | ExecutionException | TimeoutException e) {
            log.error("Error sending msg to server [" + serverUrl + "]! - " + e.getMessage());
            log.debug(e.getMessage(), e);
        } catch (InterruptedException e) {
            log.error("Error sending msg to server [" + serverUrl + "]! - " + e.getMessage());
            log.debug(e.getMessage(), e);
            // Restores the interrupt flag so the calling thread can still see it.
            Thread.currentThread().interrupt();
        }
    }

    public boolean isOpen() {
        // False until onOpen has run, since the session is still null.
        return session != null && session.isOpen();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
