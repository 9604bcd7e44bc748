package org.lordelio.admin.server;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestType;
import org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.ScalingInfoMsgOut;
import org.lordelio.model.adminconsole.out.ServerInfoMsgOut;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.proto.util.WsDtoDeserializer;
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
 * The server side of /async/adminconsole as far as the admin console's tests need it: it checks the
 * handshake token, reports server "server-1" with application /demo and the REST users the test
 * sets, answers scaling-info requests with no session pools, and pushes access ids.
 */
public class FakeAdminConsoleServer extends HttpServlet {
    private static final long serialVersionUID = 1L;

    static final List<Session> sessions = new CopyOnWriteArrayList<>();
    static final BlockingQueue<AdminConsoleFrameMsgIn> received = new LinkedBlockingQueue<>();
    static volatile List<RestUserMsgOut> restUsers = new ArrayList<>();

    /**
     * Run by hand (on the launcher's class path with the test classes), -Dfake.user=name:password:
     * permission+permission makes that user a REST user, and each admin console that connects gets
     * the access id "fake-access" for that user.
     */
    @Override
    public void init() {
        String[] user = System.getProperty("fake.user", "").split(":");
        if (user.length == 3) {
            RestUserMsgOut restUser = new RestUserMsgOut();
            restUser.setUsername(user[0]);
            restUser.setPassword(user[1]);
            restUser.setPermissions(List.of(user[2].split("\\+")));
            restUsers = List.of(restUser);
        }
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
            send(session, out);
        }
    }

    static void send(Session session, AdminConsoleFrameMsgOut out) throws IOException {
        synchronized (session) {
            session.getBasicRemote().sendBinary(ByteBuffer.wrap(WsDtoSerializer.serializeObject(out)));
        }
    }

    private static String handRefreshToken() {
        JwtLordelioUser user = new JwtLordelioUser();
        user.setSecuredPath("");
        user.setUserId(restUsers.get(0).getUsername());
        user.setPermissions(restUsers.get(0).getPermissions());
        JwtTokenClaim claim = new JwtTokenClaim();
        claim.setUserMap(List.of(user));
        return JwtUtil.createAdminConsoleRefreshToken(JwtUtil.serializeLordelioClaim(claim));
    }

    static AdminConsoleFrameMsgOut serverInfo() {
        ApplicationInfoMsgOut app = new ApplicationInfoMsgOut();
        app.setPath("/demo");
        app.setName("Demo");
        app.setEnabled(true);
        InstanceManagerStatusMsgOut status = new InstanceManagerStatusMsgOut();
        status.setStatus("Running");
        app.setInstanceManagerStatus(status);
        ServerInfoMsgOut info = new ServerInfoMsgOut();
        info.setId("server-1");
        info.setAppInfos(List.of(app));
        info.setRestUsers(restUsers);
        AdminConsoleFrameMsgOut out = new AdminConsoleFrameMsgOut();
        out.setServerInfo(info);
        return out;
    }

    public static class AdminConsoleEndpoint extends Endpoint {
        @Override
        public void onOpen(Session session, EndpointConfig config) {
            session.addMessageHandler(byte[].class, (MessageHandler.Whole<byte[]>) bytes -> {
                try {
                    AdminConsoleFrameMsgIn in = (AdminConsoleFrameMsgIn) WsDtoDeserializer.deserializeObject(AdminConsoleFrameMsgIn.class, bytes);
                    if (in.getHandshake() != null) {
                        if (!JwtUtil.validateHandshakeToken(in.getHandshake().getSecretMessage())) {
                            session.close(new CloseReason(CloseReason.CloseCodes.CANNOT_ACCEPT, "bad secret"));
                            return;
                        }
                        sessions.add(session);
                        send(session, serverInfo());
                        if (!restUsers.isEmpty() && System.getProperty("fake.user") != null) {
                            pushAccessId("fake-access", handRefreshToken(), System.currentTimeMillis() + 600000);
                        }
                    } else if (in.getServerRequest() != null && in.getServerRequest().getRequestType() == ServerRequestType.serverInfo) {
                        send(session, serverInfo());
                    } else if (in.getServerRequest() != null && in.getServerRequest().getRequestType() == ServerRequestType.scalingInfo) {
                        ScalingInfoMsgOut scaling = new ScalingInfoMsgOut();
                        scaling.setCorrelationId(in.getServerRequest().getCorrelationId());
                        scaling.setSpInfos(new ArrayList<>());
                        AdminConsoleFrameMsgOut out = new AdminConsoleFrameMsgOut();
                        out.setScalingInfo(scaling);
                        send(session, out);
                    } else {
                        received.add(in);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        @Override
        public void onClose(Session session, CloseReason closeReason) {
            sessions.remove(session);
        }
    }
}
