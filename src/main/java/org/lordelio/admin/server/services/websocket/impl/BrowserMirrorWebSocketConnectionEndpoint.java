/*
 * Server-side endpoint for one browser mirror session, built on the shared base for limits,
 * sending and pings. When opened, the session must carry an instanceId user property, or it is
 * closed. The first binary message is read as a JSON login handshake whose tokens are stored in
 * the session's user properties. If that handshake says auth is true, the connection registers
 * with AdminWebSocketService through connectMirror, and each later binary message is wrapped in a
 * MirrorFrameMsgIn and forwarded with sendMirrorFrame. Closing the session tells the service to
 * drop the mirror.
 */
package org.lordelio.admin.server.services.websocket.impl;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.admin.server.services.websocket.BrowserMirrorWebSocketConnection;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;
import org.lordelio.tools.servlet.websocket.CloseReason;
import org.lordelio.tools.servlet.websocket.EndpointConfig;
import org.lordelio.tools.servlet.websocket.PongMessage;
import org.lordelio.tools.servlet.websocket.Session;
import org.lordelio.util.StringUtils;
import org.lordelio.util.LordelioObjectMapper;

public class BrowserMirrorWebSocketConnectionEndpoint extends AbstractWebSocketConnection implements BrowserMirrorWebSocketConnection {

    private final static Logger log = LoggerFactory.getLogger(BrowserMirrorWebSocketConnectionEndpoint.class);
    @Inject
    private AdminWebSocketService webSocketService;

    /**
     * Set only by loginHandshake; it stays false until a handshake with auth true has been parsed.
     */
    private boolean authenticated;

    @Override
    public void onOpen(Session session, EndpointConfig config) {
        // The base onOpen must run first because it stores the session that getInstanceId reads.
        super.onOpen(session, config);
        log.info("Websocket opened to browser mirror, session [" + session.getId() + "].");
        String instanceId = getInstanceId();
        if (StringUtils.isBlank(instanceId)) {
            disconnect("No instanceId provided!");
            return;
        }

    }

    @Override
    public MirrorFrameMsgIn getMirrorConnectFrame() {
        MirrorFrameMsgIn mirrorFrame = new MirrorFrameMsgIn();
        mirrorFrame.setInstanceId(getInstanceId());
        mirrorFrame.setSessionId(session.getId());
        mirrorFrame.setTokenAdmin(getSecurityTokenAdmin());
        mirrorFrame.setSecuritySuffixAdmin(getSecuritySuffixAdmin());
        mirrorFrame.setTokenUser(getSecurityTokenUser());
        mirrorFrame.setSecuritySuffixUser(getSecuritySuffixUser());
        mirrorFrame.setConnect(true);
        return mirrorFrame;
    }

    @Override
    public void onMessage(Session session, byte[] bytes) {
        // The first message of an unauthenticated session is consumed as the handshake and never
        // forwarded.
        if (!authenticated) {
            loginHandshake(bytes);
            if (authenticated) {
                return;
            }
        }
        // A handshake that fails to parse, or whose auth is anything other than true, closes the
        // session.
        if (!authenticated) {
            disconnect("Session not authenticated!");
            return;
        }

        MirrorFrameMsgIn mirrorFrame = new MirrorFrameMsgIn();
        mirrorFrame.setFrame(bytes);
        mirrorFrame.setInstanceId(getInstanceId());
        // Each message is forwarded as a new frame carrying the raw bytes and the session's
        // instance id.
        webSocketService.sendMirrorFrame(getInstanceId(), mirrorFrame);
    }

    @Override
    public void onPong(Session session, PongMessage pongMessage) {
        // Delegates to the base check, so a pong with the expected payload clears the pending
        // flag.
        super.onPong(session, pongMessage, log);
    }

    @Override
    public void onClose(Session session, CloseReason closeReason) {
        if (session != null) {
            log.info("Websocket closed to browser mirror, session [" + session.getId() + "]" + (closeReason != null ? ", close code [" + closeReason.getCloseCode() + "], reason [" + closeReason.getReasonPhrase() + "]!" : ""));
            // The service is told which mirror session ended, by instance id and session id.
            webSocketService.disconnectMirrorBrowser(getInstanceId(), session.getId());
        }
    }

    @Override
    public void onError(Session session, Throwable t) {
        if (session != null) {
            log.error("Websocket error in browser mirror connection, session [" + session.getId() + "]!", t);
        } else {
            log.error("Websocket error in browser mirror connection, no session!", t);
        }
    }

    @Override
    public void sendMessage(byte[] encoded) {
        try {
            super.sendMessage(encoded);
        } catch (IOException e) {
            log.error("Error sending msg to browser mirror [" + session.getId() + "]!", e);
        }
    }

    @Override
    public void sendPingPongMessage(byte[] pingPongMsg) {
        try {
            super.sendPingPongMessage(pingPongMsg);
        } catch (IOException e) {
            log.error("Error sending ping pong msg to browser mirror [" + session.getId() + "]!", e);
        }
    }

    @Override
    public void disconnect(String reason) {
        // A session that is already closed, or was never opened, is not closed again.
        if (session != null && session.isOpen()) {
            try {
                session.close(CloseReason.CloseCodes.NORMAL_CLOSURE, reason);
            } catch (IOException e) {
                log.error("Failed to destroy websocket browser mirror connection session ["+ session.getId() +"]!", e);
            }
        }
    }

    /**
     * Expects a JSON object with the fields auth, tokenAdmin, securitySuffixAdmin, tokenUser and
     * securitySuffixUser. A missing field makes get return null and getAsString throw; the catch
     * logs this and authenticated stays false.
     */
    private void loginHandshake(byte[] bytes) {
        try {
            JsonObject node = LordelioObjectMapper.getAsJsonElement(LordelioObjectMapper.get(), bytes).getAsJsonObject();
            String auth = node.get("auth").getAsString();

            String tokenAdmin = node.get("tokenAdmin").getAsString();
            // Tokens are stored before auth is checked, so they remain in the session even when
            // auth is false.
            session.getUserProperties().put("tokenAdmin", tokenAdmin);
            String securitySuffixAdmin = node.get("securitySuffixAdmin").getAsString();
            session.getUserProperties().put("securitySuffixAdmin", securitySuffixAdmin);

            String tokenUser = node.get("tokenUser").getAsString();
            session.getUserProperties().put("tokenUser", tokenUser);
            String securitySuffixUser = node.get("securitySuffixUser").getAsString();
            session.getUserProperties().put("securitySuffixUser", securitySuffixUser);

            // Boolean.valueOf gives true only for the text "true", ignoring case; e.g. "yes"
            // leaves the session unauthenticated.
            authenticated = Boolean.valueOf(auth);
            if (authenticated) {
                webSocketService.connectMirror(getInstanceId(), session.getId(), this, getMirrorConnectFrame());
            }
        } catch (Exception e) {
            log.error("Failed to parse mirror login handshake!", e);
        }
    }

    private String getInstanceId() {
        // Read from the session's user properties on every call; returns null when the property is
        // absent.
        return (String) session.getUserProperties().get("X-lordelio-instanceId");
    }

    private String getSecurityTokenAdmin() {
        return (String) session.getUserProperties().get("tokenAdmin");
    }

    private String getSecuritySuffixAdmin() {
        return (String) session.getUserProperties().get("securitySuffixAdmin");
    }

    private String getSecurityTokenUser() {
        return (String) session.getUserProperties().get("tokenUser");
    }

    private String getSecuritySuffixUser() {
        return (String) session.getUserProperties().get("securitySuffixUser");
    }

    @Override
    public boolean isOpen() {
        return session != null && session.isOpen();
    }

    @Override
    public String getSessionId() {
        // Null until onOpen has stored a session.
        if (session == null) {
            return null;
        }
        return session.getId();
    }
}
