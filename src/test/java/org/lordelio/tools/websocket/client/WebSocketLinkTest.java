/*
 * Hosts EchoEndpoint in embedded Jetty through the servlet websocket facade and connects to it
 * with the client from TestClient. EndpointServlet registers the endpoint at /async/echo when it
 * is initialised at startup, and connect opens client sessions whose handlers complete the futures
 * of a Received holder. One test checks an echo and a close with code 1003 from the server. The
 * other starts the ping/pong monitor on two sessions, of which only one reports its pongs, and
 * expects only the silent one to close with 1000. The keeper session stays open from start to
 * stop.
 */
package org.lordelio.tools.websocket.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.jakarta.server.config.JakartaWebSocketServletContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.JakartaServlet;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.tools.servlet.ServletException;
import org.lordelio.tools.servlet.websocket.CloseReason;
import org.lordelio.tools.servlet.websocket.Endpoint;
import org.lordelio.tools.servlet.websocket.EndpointConfig;
import org.lordelio.tools.servlet.websocket.PongMessage;
import org.lordelio.tools.servlet.websocket.ServerEndpointConfig;
import org.lordelio.tools.servlet.websocket.Session;

import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.MessageHandler;

/**
 * A websocket endpoint written against the 013 facade, registered by a servlet in Jetty, talks to the
 * 014 Tyrus client; the client's ping/pong monitor closes a session whose pongs are not reported.
 */
class WebSocketLinkTest {

    /**
     * Shared by all tests: set in start and stopped in stop.
     */
    static Server server;
    static int port;
    /** One for the class: an unreachable client manager shuts its executors down under the sessions. */
    static final TestClient client = new TestClient();
    /**
     * Open for the whole class: the client's container winds its executors down as soon as its
     * last session closes (shared container idle timeout 0), under a session that a test opens next.
     */
    static jakarta.websocket.Session keeper;

    /** Echoes binary frames through the facade session; "bye" closes with code 1003. */
    public static class EchoEndpoint implements Endpoint {
        @Override
        public void onOpen(Session session, EndpointConfig config) {
            // A 1024-byte limit is far above the few-byte messages used here.
            session.setMaxBinaryMessageBufferSize(1024);
            session.setAsyncRemoteSendTimeout(5000);
            // The cast selects the WholeBinary handler type for the lambda, which forwards each
            // message to onMessage.
            session.addMessageHandler((org.lordelio.tools.servlet.websocket.MessageHandler.WholeBinary) bytes -> onMessage(session, bytes));
        }

        @Override
        public void onMessage(Session session, byte[] message) {
            try {
                String text = new String(message, StandardCharsets.UTF_8);
                if (text.equals("bye")) {
                    // CANNOT_ACCEPT is close code 1003, the value facadeSessionEchoesAndCloses
                    // expects.
                    session.close(CloseReason.CloseCodes.CANNOT_ACCEPT, "bye");
                } else {
                    // get() waits until the echo is sent, so a send failure surfaces here as an
                    // exception.
                    session.sendAsyncRemoteBinary(ByteBuffer.wrap(("echo:" + text).getBytes(StandardCharsets.UTF_8))).get();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onPong(Session session, PongMessage message) {
        }

        @Override
        public void onError(Session session, Throwable thr) {
        }

        @Override
        public void onClose(Session session, CloseReason closeReason) {
        }
    }

    /** Registers the endpoint on init, as the server's websocket service does. */
    public static class EndpointServlet extends JakartaServlet {
        private static final long serialVersionUID = 1L;

        @Override
        protected CommonServlet createServlet(ServletContext servletContext) {
            return new CommonServlet() {
                @Override
                public void init() throws ServletException {
                    // Each call returns a new EchoEndpoint.
                    ServerEndpointConfig.Configurator configurator = new ServerEndpointConfig.Configurator() {
                        @Override
                        public Endpoint getEndpointInstance(Class<? extends Endpoint> endpointClass) {
                            return new EchoEndpoint();
                        }
                    };
                    try {
                        // The server container only exists because start configures the Jakarta
                        // websocket initializer on the context. A failure is wrapped in
                        // ServletException, so the servlet's init fails.
                        servletContext.getServerContainerAttribute()
                                .addEndpoint(ServerEndpointConfig.Builder.create(EchoEndpoint.class, "/async/echo").configurator(configurator).build());
                    } catch (Exception e) {
                        throw new ServletException(e);
                    }
                }

                @Override
                public void destroy() {
                }

                @Override
                public void handleRequest(HttpServletRequest req, HttpServletResponse res) {
                }

                @Override
                public long getLastModified(HttpServletRequest req) {
                    return -1;
                }
            };
        }
    }

    static class TestClient extends AbstractWebSocketClient {
        @Override
        protected String getTrustStorePath(String truststore) {
            // Returns the path unchanged, since these tests connect over plain ws.
            return truststore;
        }
    }

    static class Received {
        /**
         * Completed by the client handlers installed in connect. Only the first message and the
         * first close are kept.
         */
        final CompletableFuture<String> message = new CompletableFuture<>();
        final CompletableFuture<Integer> closeCode = new CompletableFuture<>();
    }

    @BeforeAll
    static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler("/");
        // This must run before start so that the servlet context holds a server container when the
        // servlet initialises.
        JakartaWebSocketServletContainerInitializer.configure(context, null);
        ServletHolder holder = new ServletHolder(new EndpointServlet());
        // Init order 0 makes Jetty initialise the servlet at startup rather than lazily, so the
        // endpoint is registered before any connect.
        holder.setInitOrder(0);
        context.addServlet(holder, "/*");
        server.setHandler(context);
        server.start();
        port = connector.getLocalPort();
        // Opened once the port is known and kept open until stop.
        keeper = connect(new Received(), false);
    }

    @AfterAll
    static void stop() throws Exception {
        // The keeper is closed before the server stops.
        keeper.close();
        server.stop();
    }

    private static jakarta.websocket.Session connect(Received received, boolean reportPongs) throws Exception {
        jakarta.websocket.Endpoint endpoint = new jakarta.websocket.Endpoint() {
            @Override
            public void onOpen(jakarta.websocket.Session session, jakarta.websocket.EndpointConfig config) {
                session.addMessageHandler(byte[].class, (MessageHandler.Whole<byte[]>) bytes -> received.message.complete(new String(bytes, StandardCharsets.UTF_8)));
                if (reportPongs) {
                    // Only sessions with this handler report pongs to the client's monitor. The
                    // silent session never reports any.
                    session.addMessageHandler(jakarta.websocket.PongMessage.class, (MessageHandler.Whole<jakarta.websocket.PongMessage>) pong -> client.onPong(session));
                }
            }

            @Override
            public void onClose(jakarta.websocket.Session session, jakarta.websocket.CloseReason closeReason) {
                // Records the close code, whichever side closed the session.
                received.closeCode.complete(closeReason.getCloseCode().getCode());
            }
        };
        return client.getClient(false).connectToServer(endpoint, ClientEndpointConfig.Builder.create().build(),
                URI.create("ws://127.0.0.1:" + port + "/async/echo"));
    }

    @Test
    void facadeSessionEchoesAndCloses() throws Exception {
        Received received = new Received();
        jakarta.websocket.Session session = connect(received, false);
        session.getBasicRemote().sendBinary(ByteBuffer.wrap("hello".getBytes(StandardCharsets.UTF_8)));
        assertEquals("echo:hello", received.message.get(5, TimeUnit.SECONDS));
        session.getBasicRemote().sendBinary(ByteBuffer.wrap("bye".getBytes(StandardCharsets.UTF_8)));
        // The server's "bye" handling closes the session with 1003.
        assertEquals(1003, received.closeCode.get(5, TimeUnit.SECONDS));
    }

    @Test
    void pingPongMonitorClosesOnlyWhenPongsAreMissing() throws Exception {
        // Shortens the monitor interval to 1000 ms. It is set before the monitors start and
        // cleared in finally, so it does not stay set after this test.
        System.setProperty("lordelio.wsPingPongInterval", "1000");
        try {
            Received answered = new Received();
            Received silent = new Received();
            jakarta.websocket.Session answeredSession = connect(answered, true);
            jakarta.websocket.Session silentSession = connect(silent, false);
            client.startPingPongMonitor(answeredSession);
            client.startPingPongMonitor(silentSession);

            // Up to 6 seconds allows several 1000 ms intervals for the silent session to be
            // closed.
            assertEquals(1000, silent.closeCode.get(6, TimeUnit.SECONDS));
            assertTrue(answeredSession.isOpen());
            // The monitor is stopped before the answered session is closed.
            client.stopPingPongMonitor(answeredSession);
            answeredSession.close();
            assertFalse(answeredSession.isOpen());
        } finally {
            System.clearProperty("lordelio.wsPingPongInterval");
        }
    }
}
