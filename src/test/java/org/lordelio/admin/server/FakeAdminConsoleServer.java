/*
 * Acts as a servlet at / only so that init can register a websocket endpoint at
 * /async/adminconsole on the container; every HTTP request it receives gets 404. Each opened
 * websocket stays in the static sessions list until it closes. pushAccessId builds one
 * access-token-created frame, serializes it and sends it as binary to every session in the list.
 * AdminLoginTest waits for that list to fill before it pushes.
 */
package org.lordelio.admin.server;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.tools.proto.util.WsDtoSerializer;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.websocket.CloseReason;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerContainer;
import jakarta.websocket.server.ServerEndpointConfig;

/**
 * A server's /async/adminconsole in the one thing that no server of this project does: pushing an
 * access id (a server does so when its user asks for one in its browser client). It answers
 * nothing.
 */
public class FakeAdminConsoleServer extends HttpServlet {
    private static final long serialVersionUID = 1L;

    /**
     * Copy-on-write, so a push can iterate the list while websocket threads add or remove
     * sessions.
     */
    static final List<Session> sessions = new CopyOnWriteArrayList<>();

    @Override
    public void init() {
        // The container publishes its ServerContainer as a context attribute under the class name;
        // a failure to register is rethrown, so init fails.
        ServerContainer container = (ServerContainer) getServletContext().getAttribute(ServerContainer.class.getName());
        try {
            container.addEndpoint(ServerEndpointConfig.Builder.create(AdminConsoleEndpoint.class, "/async/adminconsole").build());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.sendError(404);
    }

    static void pushAccessId(String accessId, String refreshToken, long expiration) throws IOException {
        AccessTokenCreatedMsgOut created = new AccessTokenCreatedMsgOut();
        created.setAccessId(accessId);
        created.setRefreshToken(refreshToken);
        created.setExpiration(expiration);
        AdminConsoleFrameMsgOut out = new AdminConsoleFrameMsgOut();
        out.setAccessTokenCreated(created);
        for (Session session : sessions) {
            // Locking the session keeps two pushes from using its basic remote at the same time.
            synchronized (session) {
                session.getBasicRemote().sendBinary(ByteBuffer.wrap(WsDtoSerializer.serializeObject(out)));
            }
        }
    }

    public static class AdminConsoleEndpoint extends Endpoint {
        @Override
        public void onOpen(Session session, EndpointConfig config) {
            // Incoming binary frames are taken and dropped, so the endpoint never answers.
            session.addMessageHandler(byte[].class, (MessageHandler.Whole<byte[]>) bytes -> {
            });
            sessions.add(session);
        }

        @Override
        public void onClose(Session session, CloseReason closeReason) {
            sessions.remove(session);
        }
    }
}
