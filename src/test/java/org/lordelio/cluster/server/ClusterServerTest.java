/*
 * Starts the launcher's JettyServer once for the whole class on a free port, with the server's
 * config and properties files and the server id "server-1", then tests it over plain HTTP and over
 * websocket connections to /async/sessionpool that act as session pools. PoolClient decodes each
 * binary frame from the server into a SessionPoolFrameMsgOut and queues it, or, while
 * answerConfigRequests is set, answers a config request at once. Tests send a handshake first and
 * then read the queued events or the close code. The sendSync test waits for the connected event
 * before it looks up the server-side accessor through RunningServer.globalUrlHandler and calls its
 * connector directly. The server is shared by all tests, so each test uses pool ids of its own.
 */
package org.lordelio.cluster.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.glassfish.tyrus.client.ClientManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lordelio.cluster.RunningServer;
import org.lordelio.launcher.JettyServer;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessorImpl;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.proto.util.ProtoMapperLite;

import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.CloseReason;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;

/**
 * The cluster server started as the launcher starts it: HTTP answers, and session pools registering
 * over /async/sessionpool.
 */
class ClusterServerTest {

    static JettyServer server;
    /**
     * Found by binding a socket to port 0 and closing it again, so the server can then bind the
     * same number; used for both the HTTP and the ws URLs.
     */
    static int port;
    /**
     * One mapper for every PoolClient, used both to decode server frames and to encode client
     * frames.
     */
    static final ProtoMapperLite mapper = new ProtoMapperLite();
    static final ClientManager client = ClientManager.createClient();

    /** A session pool's end of the websocket: frames from the server, and the close code. */
    static class PoolClient extends Endpoint {
        /**
         * Frames in arrival order, except config requests answered while answerConfigRequests is
         * set; nextEvent polls this queue.
         */
        final BlockingQueue<SessionPoolFrameMsgOut> received = new LinkedBlockingQueue<>();
        /**
         * Completed in onClose, e.g. 1000 for the normal closes and 1003 for the refused secret,
         * as the registration test expects.
         */
        final CompletableFuture<Integer> closeCode = new CompletableFuture<>();
        /**
         * Volatile because the test thread sets it while the websocket's message thread reads it.
         */
        volatile boolean answerConfigRequests;
        Session session;

        @Override
        public void onOpen(Session session, EndpointConfig config) {
            this.session = session;
            // Each whole binary message is one encoded SessionPoolFrameMsgOut.
            session.addMessageHandler(byte[].class, (MessageHandler.Whole<byte[]>) bytes -> {
                try {
                    SessionPoolFrameMsgOut msg = mapper.decodeProto(bytes, SessionPoolFrameMsgOut.class);
                    // With the flag off, even a getConfig frame goes to the queue, so a waiting
                    // sendSync gets no answer.
                    if (answerConfigRequests && msg.getGetConfig() != null) {
                        ConfigMsgIn configMsg = new ConfigMsgIn();
                        configMsg.setConfig("{}".getBytes());
                        // The server matches the answer to the waiting sendSync by this
                        // correlation id.
                        configMsg.setCorrelationId(msg.getGetConfig().getCorrelationId());
                        SessionPoolFrameMsgIn answer = new SessionPoolFrameMsgIn();
                        answer.setConfig(configMsg);
                        send(answer);
                    } else {
                        received.add(msg);
                    }
                } catch (Exception e) {
                    // MessageHandler.Whole cannot throw checked exceptions, so they are wrapped.
                    throw new RuntimeException(e);
                }
            });
        }

        @Override
        public void onClose(Session session, CloseReason closeReason) {
            // A CompletableFuture completes only once, so later close callbacks change nothing.
            closeCode.complete(closeReason.getCloseCode().getCode());
        }

        void send(SessionPoolFrameMsgIn msg) throws Exception {
            session.getBasicRemote().sendBinary(ByteBuffer.wrap(mapper.encodeProto(msg)));
        }

        void handshake(String id, String token) throws Exception {
            SessionPoolHandshakeMsgIn handshake = new SessionPoolHandshakeMsgIn();
            handshake.setId(id);
            handshake.setMaxInstances(3);
            // Tests pass either JwtUtil.createHandshakeToken() or an arbitrary string that the
            // server must refuse.
            handshake.setSecretMessage(token);
            SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
            frame.setHandshake(handshake);
            send(frame);
        }

        SessionPoolEventMsgOut nextEvent() throws InterruptedException {
            // Waits at most 5 s and fails the test with the message below if no frame arrived.
            SessionPoolFrameMsgOut msg = received.poll(5, TimeUnit.SECONDS);
            assertNotNull(msg, "no frame from the server");
            return msg.getEvent();
        }
    }

    @BeforeAll
    static void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before start() so that the server started below sees them; "server-1" is the id that
        // the connected event reports back.
        System.setProperty("lordelio.server.port", Integer.toString(port));
        System.setProperty("webclient.configFile", "004_server/webclient-server.config");
        System.setProperty("webclient.propertiesFile", "004_server/webclient.properties");
        System.setProperty("webclient.server.id", "server-1");
        server = new JettyServer();
        server.start(new String[0]);
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    private static PoolClient connect() throws Exception {
        PoolClient pool = new PoolClient();
        // connectToServer returns once the connection is open, so onOpen has already set
        // pool.session for the handshake.
        client.connectToServer(pool, ClientEndpointConfig.Builder.create().build(), URI.create("ws://127.0.0.1:" + port + "/async/sessionpool"));
        return pool;
    }

    @Test
    void unknownPathGetsTheHandlersAnswer() throws Exception {
        HttpResponse<String> res = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/no/such/page")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(404, res.statusCode());
        // Trimmed so that trailing whitespace after the message does not matter.
        assertEquals("Not found: /no/such/page", res.body().trim());
    }

    @Test
    void poolsRegisterOncePerIdAndOnlyWithTheSecret() throws Exception {
        PoolClient pool = connect();
        pool.handshake("pool-a", JwtUtil.createHandshakeToken());
        SessionPoolEventMsgOut connected = pool.nextEvent();
        assertEquals(SessionPoolEventMsgOut.SessionPoolEventType.connected, connected.getType());
        // The connected event carries the server id in its first data entry.
        assertEquals("server-1", connected.getData().get(0).getValue());

        PoolClient twin = connect();
        twin.handshake("pool-a", JwtUtil.createHandshakeToken());
        // A second handshake with an id that is already registered gets a rejected event and then
        // a normal 1000 close.
        assertEquals(SessionPoolEventMsgOut.SessionPoolEventType.rejected, twin.nextEvent().getType());
        assertEquals(1000, twin.closeCode.get(5, TimeUnit.SECONDS));

        PoolClient intruder = connect();
        intruder.handshake("pool-b", "not-a-token");
        // A bad token gets no event that the test reads, only the 1003 close.
        assertEquals(1003, intruder.closeCode.get(5, TimeUnit.SECONDS));

        // Closing unregisters, so the id can register again.
        pool.session.close();
        // Waits for the close to complete before reconnecting with the same id "pool-a".
        assertEquals(1000, pool.closeCode.get(5, TimeUnit.SECONDS));
        PoolClient again = connect();
        again.handshake("pool-a", JwtUtil.createHandshakeToken());
        assertEquals(SessionPoolEventMsgOut.SessionPoolEventType.connected, again.nextEvent().getType());
        again.session.close();
    }

    @Test
    void sendSyncGetsThePoolsAnswerOrTimesOut() throws Exception {
        PoolClient pool = connect();
        pool.handshake("pool-sync", JwtUtil.createHandshakeToken());
        assertEquals(SessionPoolEventMsgOut.SessionPoolEventType.connected, pool.nextEvent().getType());
        // Context index 0 because the server was started with an empty context list; the lookup
        // must come after the connected event.
        SessionPoolAccessorImpl accessor = (SessionPoolAccessorImpl) RunningServer.globalUrlHandler(server, 0).getSessionPoolManager().getSessionPool("pool-sync");

        // Set before sending so that the client answers the request instead of queueing it.
        pool.answerConfigRequests = true;
        SessionPoolFrameMsgOut request = new SessionPoolFrameMsgOut();
        GetConfigMsg getConfig = new GetConfigMsg("/app");
        request.setGetConfig(getConfig);
        // Blocks until a frame with this correlation id comes back; the client answers with "{}".
        SessionPoolFrameMsgIn answer = accessor.getConnector().sendSync(request, getConfig.getCorrelationId());
        assertEquals("{}", new String(answer.getConfig().getConfig()));

        pool.answerConfigRequests = false;
        // A new message, whose correlation id is passed separately to sendSync.
        GetConfigMsg unanswered = new GetConfigMsg("/app");
        request.setGetConfig(unanswered);
        long started = System.nanoTime();
        assertThrows(TimeoutException.class, () -> accessor.getConnector().sendSync(request, unanswered.getCorrelationId()));
        // The call must have waited at least 2900 ms before timing out, not failed at once.
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started) >= 2900);
        pool.session.close();
    }
}
