/*
 * Accepts a session pool's websocket at /async/sessionpool, decodes incoming protobuf frames and
 * passes them to a SessionPoolAccessor once a handshake has been accepted. A handshake frame with
 * a valid token builds an accessor that talks back to this endpoint through a
 * ClusterServer2SessionPoolConnector, registers it with the SessionPoolManager and answers with a
 * connected event. Frames that arrive while the connection is not secured close the socket with
 * CANNOT_ACCEPT. Inbound and outbound byte counts are logged as websocket stats under
 * getSessionPoolId(), and onClose unregisters the pool that was registered.
 */
package org.lordelio.cluster.server.services.websocket.impl;

import com.google.inject.Inject;

import java.io.IOException;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.cluster.server.services.sessionpool.impl.ClusterServer2SessionPoolConnector;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.server.core.handler.GlobalUrlHandler;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessor;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessorImpl;
import org.lordelio.server.core.services.sessionpool.SessionPoolManager;
import org.lordelio.server.core.services.stat.StatisticsLoggerService;
import org.lordelio.server.core.services.swinginstance.SwingInstanceFactory;
import org.lordelio.server.core.services.websocket.WebSocketService;
import org.lordelio.server.core.services.websocket.impl.AbstractWebSocketConnection;
import org.lordelio.server.core.services.websocket.util.AbstractWebSocketConfigurator;
import org.lordelio.sessionpool.api.service.sessionpool.Server2SessionPoolConnector;
import org.lordelio.tools.proto.util.ProtoMapper;
import org.lordelio.tools.proto.util.ProtoMapperLite;
import org.lordelio.tools.servlet.websocket.CloseReason;
import org.lordelio.tools.servlet.websocket.Endpoint;
import org.lordelio.tools.servlet.websocket.EndpointConfig;
import org.lordelio.tools.servlet.websocket.PongMessage;
import org.lordelio.tools.servlet.websocket.Session;

public class SessionPoolWebSocketConnectionEndpoint extends AbstractWebSocketConnection<SessionPoolFrameMsgIn> implements SessionPoolWebSocketConnection, Endpoint {

    /**
     * Maps the path /async/sessionpool to this endpoint class through the shared configurator base
     * type.
     */
    public static class Configurator extends AbstractWebSocketConfigurator {
        public String getPath() {
            return "/async/sessionpool";
        }

        @Override
        public Class<? extends Endpoint> getEndpointClass() {
            return SessionPoolWebSocketConnectionEndpoint.class;
        }
    }

    private static final Logger log = LoggerFactory.getLogger(SessionPoolWebSocketConnectionEndpoint.class);
    /**
     * Size limit handed to the base class, read once from
     * webclient.websocketMessageSizeLimit.sessionpool; the default is 2 * 1024 * 1024 = 2097152
     * bytes.
     */
    private static int maxMessageSize = Integer.getInteger("webclient.websocketMessageSizeLimit.sessionpool", 2 * 1024 * 1024);

    /**
     * One mapper serves both directions: encoding in sendMessage and decoding in
     * decodeIncomingMessage.
     */
    private ProtoMapper protoMapper = new ProtoMapperLite();
    private final SessionPoolManager sessionPoolManager;
    private GlobalUrlHandler globalUrlHandler;
    private final SwingInstanceFactory swingInstanceFactory;
    private final StatisticsLoggerService loggerService;

    /**
     * Reassigned on every handshake frame, so one accepted handshake lets later plain frames
     * through, while a later handshake with a bad token sets it false and the connection is
     * closed.
     */
    private boolean secured;
    /**
     * Assigned only after registration succeeds and cleared in onClose; while it is null,
     * getSessionPoolId reports "(unknown)".
     */
    private SessionPoolAccessor sessionPool;

    @Inject
    public SessionPoolWebSocketConnectionEndpoint(WebSocketService webSocketService, GlobalUrlHandler globalUrlHandler, SwingInstanceFactory swingInstanceFactory, StatisticsLoggerService loggerService) {
        super(webSocketService, maxMessageSize);
        // The manager is taken from the URL handler once, at construction, and is used for
        // registration, unregistration and stats.
        this.sessionPoolManager = globalUrlHandler.getSessionPoolManager();
        this.globalUrlHandler = globalUrlHandler;
        this.swingInstanceFactory = swingInstanceFactory;
        this.loggerService = loggerService;
    }

    @Override
    public void onOpen(Session session, EndpointConfig config) {
        super.onOpen(session, config);
        log.info("Opening session pool websocket. session [" + session.getId() + "].");
    }

    @Override
    public void onMessage(Session session, byte[] bytes) {
        try {
            if (getSessionPoolId() != null && bytes != null) {
                sessionPoolManager.logWebsocketStatValue(getSessionPoolId(), "spInboundSize", bytes.length);
            }

            // A null result means no complete frame is available yet, so this call does nothing
            // more.
            Pair<SessionPoolFrameMsgIn, Integer> frameWithLength = super.getCompleteMessage(bytes);
            if (frameWithLength == null) {
                return;
            }
            SessionPoolFrameMsgIn message = frameWithLength.getKey();

            if (message.getHandshake() != null) {
                SessionPoolHandshakeMsgIn spMsg = message.getHandshake();

                // The inherited token check decides whether this connection is trusted for all
                // frames that follow.
                secured = validateHandshakeToken(spMsg.getSecretMessage());
                if (secured) {
                    try {
                        // The connector wraps this endpoint, so the accessor reaches the pool
                        // through sendMessage and disconnect(String).
                        Server2SessionPoolConnector serverConnector = new ClusterServer2SessionPoolConnector(this);
                        SessionPoolAccessor sessionPool = new SessionPoolAccessorImpl(spMsg.getId(), spMsg.getPriority(), spMsg.getMaxInstances(), spMsg.isDrainMode(), spMsg.isDrainAutoMode(), spMsg.isStaticSP(), spMsg.isVerbose(), spMsg.isResilient(), spMsg.isConfigurable(), spMsg.isIdleAllowed(), spMsg.getMaxIdleInstances(), spMsg.getLogDir(), spMsg.getPaths(), swingInstanceFactory, loggerService, globalUrlHandler, serverConnector);
                        // An IllegalArgumentException from registration is reported as a duplicate
                        // id. Because the field is assigned only after this call succeeds, a
                        // rejected pool is never unregistered in onClose.
                        sessionPoolManager.registerSessionPool(sessionPool);
                        this.sessionPool = sessionPool;
                        log.info("Connected session pool [" + spMsg.getId() + "], session [" + session.getId() + "].");
                        // The connected event carries this server's id, read from the
                        // webclient.server.id system property.
                        sendMessage(SessionPoolEventMsgOut.SessionPoolEventType.connected.buildMsgOut(SessionPoolEventMsgOut.SessionPoolEventData.serverId, System.getProperty("webclient.server.id")));
                    } catch (IllegalArgumentException e) {
                        log.error("Error registering session pool [" + spMsg.getId() + "], session [" + session.getId() + "]!", e);
                        sendMessage(SessionPoolEventMsgOut.SessionPoolEventType.rejected.buildMsgOut(SessionPoolEventMsgOut.SessionPoolEventData.reason, "Session pool with id [" + spMsg.getId() + "] already registered!"));
                        // A rejected pool first gets a rejected event with the reason, then a
                        // normal closure.
                        disconnect("Session pool with id [" + spMsg.getId() + "] already registered!");
                    }
                }
            }
            // Every frame reaches this check, the handshake frame included. A frame received
            // before any accepted handshake closes the socket, while an accepted handshake frame
            // is itself passed on to the accessor.
            if (!secured) {
                disconnect(CloseReason.CloseCodes.CANNOT_ACCEPT, "Connection not secured!");
            } else {
                sessionPool.handleMessage(message);
            }
        } catch (IOException e) {
            log.error("Could not decode proto message from session pool [" + this.getSessionPoolId() + "]!", e);
        }
    }

    @Override
    public void onPong(Session session, PongMessage pongMessage) {
        // Delegates to the base pong handling, passing this class's logger.
        super.onPong(session, pongMessage, log);
    }

    @Override
    public void onError(Session session, Throwable t) {
        log.error("Websocket error with session pool [" + this.getSessionPoolId() + "], session [" + session.getId() + "]! " + t.getMessage(), t);
        log.debug(t.getMessage(), t);
    }

    @Override
    public void onClose(Session session, CloseReason closeReason) {
        log.error("Websocket closed from session pool [" + this.getSessionPoolId() + "], session [" + session.getId() + "]" + (closeReason != null ? ", close code [" + closeReason.getCloseCode() + "], reason [" + closeReason.getReasonPhrase() + "]!" : ""));
        // Only a pool that registered successfully is unregistered, and nulling the field keeps a
        // repeated close from unregistering it twice.
        if (sessionPool != null) {
            sessionPoolManager.unregisterSessionPool(sessionPool);
            log.info("Disconnected session pool [" + getSessionPoolId() + "], session [" + session.getId() + "].");
            sessionPool = null;
        }
    }

    /**
     * Closes only a session that is still open. A failing close is logged rather than thrown, so
     * onMessage carries on after calling it.
     */
    private void disconnect(int closeCode, String reason) {
        if (session != null && session.isOpen()) {
            try {
                session.close(closeCode, reason);
            } catch (IOException e) {
                log.error("Failed to destroy websocket session pool connection session [" + session.getId() + "]! " + e.getMessage());
                log.debug(e.getMessage(), e);
            }
        }
    }

    @Override
    public void disconnect(String reason) {
        // Closes with NORMAL_CLOSURE, unlike the CANNOT_ACCEPT close used for unsecured frames.
        disconnect(CloseReason.CloseCodes.NORMAL_CLOSURE, reason);
    }

    @Override
    public void sendMessage(SessionPoolFrameMsgOut msgOut) {
        try {
            // Encoding and send failures are logged and swallowed, so callers such as onMessage
            // never see the IOException.
            super.sendMessage(protoMapper.encodeProto(msgOut));
        } catch (IOException e) {
            log.error("Error sending msg to session pool [" + this.getSessionPoolId() + "], session [" + session.getId() + "]! " + e.getMessage());
            log.debug(e.getMessage(), e);
        }
    }

    @Override
    protected void messageSent(int length) {
        if (getSessionPoolId() != null) {
            sessionPoolManager.logWebsocketStatValue(getSessionPoolId(), "spOutboundSize", length);
        }
    }

    private String getSessionPoolId() {
        // Never null for a missing pool: the fallback "(unknown)" keeps log messages and stat keys
        // readable before the handshake.
        return sessionPool != null ? sessionPool.getId() : "(unknown)";
    }

    @Override
    protected SessionPoolFrameMsgIn decodeIncomingMessage(byte[] bytes) throws IOException {
        return protoMapper.decodeProto(bytes, SessionPoolFrameMsgIn.class);
    }

    @Override
    protected byte[] encodeOutgoingPartialMessage(byte[] bytes, String partialId, boolean isLast) throws IOException {
        return null;
    }
}
