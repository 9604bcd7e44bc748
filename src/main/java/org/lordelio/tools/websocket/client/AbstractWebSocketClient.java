/*
 * Builds and configures a Tyrus WebSocket client and watches open sessions with periodic pings.
 * getClient creates one ClientManager on first use, picking the container, passing on system
 * properties, and adding SSL and proxy settings. startPingPongMonitor, onPong and
 * stopPingPongMonitor share a per-session pending-pong flag and scheduled task, both kept in the
 * session's user properties. The checks run on one static scheduler that all instances share.
 * destroy shuts down the client, a Tyrus JDK-container scheduler and that shared scheduler, so no
 * later monitor can start.
 */
package org.lordelio.tools.websocket.client;

import jakarta.websocket.CloseReason;
import jakarta.websocket.Session;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.client.SslContextConfigurator;
import org.glassfish.tyrus.client.SslEngineConfigurator;
import org.glassfish.tyrus.container.grizzly.client.GrizzlyContainerProvider;
import org.glassfish.tyrus.container.jdk.client.JdkClientContainer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.Constants;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.StringUtils;

@Singleton
public abstract class AbstractWebSocketClient implements WebSocketClient {

    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case, so the JDK
     * container is the default.
     */
    private static final boolean USE_GRIZZLY_WEBSOCKET_CONTAINER = Boolean.getBoolean("lordelio.useGrizzlyWebsocketContainer");
    private static final Logger log = LoggerFactory.getLogger(AbstractWebSocketClient.class);
    /**
     * Keys are prefixed with the class name so they don't clash with other entries in a session's
     * user properties.
     */
    private static final String PONG_PENDING_KEY = AbstractWebSocketClient.class.getName() + ".pongPending";
    private static final String PING_TASK_KEY = AbstractWebSocketClient.class.getName() + ".pingTask";
    /**
     * Static and single-threaded, so every session's ping check across all instances runs on this
     * one thread; destroy shuts it down for all of them.
     */
    private static final ScheduledExecutorService pongWatcher = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Lordelio Ws Pong Watcher"));
    /**
     * Defaults to true when the property is absent; any value other than "true" (ignoring case)
     * turns the closing off.
     */
    private static final boolean closeOnPendingPong = Boolean.parseBoolean(System.getProperty("lordelio.websocketCloseOnPendingPong", "true"));

    private ClientManager client;

    /**
     * The client is created lazily on the first call, and that call's useSSL decides the SSL
     * setup; later calls return the same client whatever flag they pass.
     */
    @Override
    public ClientManager getClient(boolean useSSL) {
        if (client == null) {
            createClient(useSSL);
        }
        return client;
    }

    private void createClient(boolean useSSL) {
        if (USE_GRIZZLY_WEBSOCKET_CONTAINER) {
            client = ClientManager.createClient(GrizzlyContainerProvider.getWebSocketContainer());
        } else {
            client = ClientManager.createClient(JdkClientContainer.class.getName());
        }

        // Puts the value 0 under Tyrus's sharedContainerIdleTimeout key before user properties are
        // copied, so a system property with the same client key can replace it.
        client.getProperties().put("org.glassfish.tyrus.client.sharedContainerIdleTimeout", 0);

        // system properties with this prefix are passed on to the client, typed by key
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("lordelio.websocket.client.")) {
                String clientKey = key.substring("lordelio.websocket.client.".length());
                switch (clientKey) {
                    // These two keys are stored as Integer; Integer.getInteger yields null when
                    // the value can't be parsed as a number.
                    case "org.glassfish.tyrus.client.ClientManager.ContainerTimeout":
                    case "org.glassfish.tyrus.client.http.redirect.threshold":
                        client.getProperties().put(clientKey, Integer.getInteger(key));
                        break;
                    // These keys are stored as Boolean; any value other than "true" (ignoring
                    // case) becomes false.
                    case "org.glassfish.tyrus.client.http.logUpgrade":
                    case "org.glassfish.tyrus.client.http.redirect":
                    case "org.glassfish.tyrus.client.http.retryAfter":
                        client.getProperties().put(clientKey, Boolean.getBoolean(key));
                        break;
                    // Any other key is passed on unchanged as a String.
                    default:
                        client.getProperties().put(clientKey, System.getProperty(key));
                }
            }
        }

        if (useSSL) {
            SslContextConfigurator sslContextConfigurator = new SslContextConfigurator();

            String truststore = System.getProperty("lordelio.server.websocket.truststore");
            String truststoretype = System.getProperty("lordelio.server.websocket.truststore.type");
            String truststorePwd = System.getProperty("lordelio.server.websocket.truststore.password");

            if (truststore != null) {
                try {
                    // Subclasses turn the configured value into a file path; if that or any later
                    // step throws, the error is logged and SSL setup goes on with the configurator
                    // as far as it got.
                    truststore = getTrustStorePath(truststore);
                    sslContextConfigurator.setTrustStoreFile(truststore);

                    if (truststoretype != null) {
                        sslContextConfigurator.setTrustStoreType(truststoretype);
                    }
                    if (truststorePwd != null) {
                        if (truststorePwd.startsWith("OBF:")) {
                            truststorePwd = StringUtils.deobfuscate(truststorePwd);
                        }
                        sslContextConfigurator.setTrustStorePassword(truststorePwd);
                    }

                } catch (Exception e) {
                    log.error("Failed to load truststore for Lordelio server connection.", e);
                }
            }
            // The arguments set client mode and ask for no client authentication. This runs even
            // without a truststore property, so default trust settings then apply.
            SslEngineConfigurator sslEngineConfigurator = new SslEngineConfigurator(sslContextConfigurator, true, false, false);
            // Host verification stays on unless the property is exactly "true", ignoring case.
            sslEngineConfigurator.setHostVerificationEnabled(!Boolean.getBoolean("lordelio.server.websocket.hostnameVerifier.disabled"));
            client.getProperties().put("org.glassfish.tyrus.client.sslEngineConfigurator", sslEngineConfigurator);
        }

        String proxyUri = System.getProperty("lordelio.server.websocket.proxyUri");
        if (proxyUri != null) {
            client.getProperties().put("org.glassfish.tyrus.client.proxy", proxyUri);
        }
    }

    protected abstract String getTrustStorePath(String truststore) throws Exception;

    @Override
    public void startPingPongMonitor(Session session) {
        if (session == null) {
            return;
        }
        // Once destroy has shut down the shared scheduler, scheduling would throw, so registration
        // is skipped instead.
        if (pongWatcher.isShutdown() || pongWatcher.isTerminated()) {
            log.warn("Ping/pong monitor is shut down; skipping registration.");
            return;
        }

        long pingIntervalMs = Long.getLong("lordelio.wsPingPongInterval", Constants.WEBSOCKET_PING_PONG_INTERVAL_DEFAULT);
        // A zero or negative interval turns monitoring off for this session.
        if (pingIntervalMs <= 0) {
            return;
        }

        // The flag is reused across restarts and reset so that a pending state left from an
        // earlier monitor can't close the session on the first check. Any earlier task is
        // cancelled so that at most one task stays stored per session.
        AtomicBoolean pongPending = getOrCreatePongPending(session);
        pongPending.set(false);
        cancelPingTask(session);

        // The interval has a floor of one second: a setting of 500 gives checks every 1000 ms,
        // while 3000 stays 3000 ms.
        long checkIntervalMs = Math.max(1000L, pingIntervalMs);

        ScheduledFuture<?> watchTask = pongWatcher.scheduleAtFixedRate(() -> {
            try {
                if (!session.isOpen()) {
                    cancelPingTask(session);
                    return;
                }
                // The flag is still set only if no pong cleared it since the previous tick. With a
                // 1000 ms interval, a ping sent at 1000 ms and unanswered by 2000 ms closes the
                // session then. When closing is turned off, a ping is sent on every tick instead.
                if (pongPending.get() && closeOnPendingPong) {
                    log.warn("Closing websocket session [{}]; ping response not received in time.", session.getId());
                    try {
                        session.close(new CloseReason(CloseReason.CloseCodes.NORMAL_CLOSURE, "Ping response not received in time."));
                    } catch (IOException e) {
                        log.debug("Failed to close stale websocket session", e);
                    } finally {
                        cancelPingTask(session);
                    }
                    return;
                }
                try {
                    // The flag is set before sending so that a fast pong arriving during the send
                    // can still clear it.
                    pongPending.set(true);
                    session.getAsyncRemote().sendPing(ByteBuffer.wrap("ping-pong".getBytes(StandardCharsets.UTF_8)));
                } catch (IOException | IllegalStateException e) {
                    pongPending.set(false);
                    cancelPingTask(session);
                }
            } catch (Exception e) {
                log.warn("Ping/pong monitor failed", e);
            }
        }, checkIntervalMs, checkIntervalMs, TimeUnit.MILLISECONDS);

        // Stored so that cancelPingTask can find and cancel this task later.
        session.getUserProperties().put(PING_TASK_KEY, watchTask);
    }

    @Override
    public void onPong(Session session) {
        if (session == null) {
            return;
        }
        // Clearing the flag lets the next scheduled check send a new ping instead of closing the
        // session.
        getOrCreatePongPending(session).set(false);
    }

    @Override
    public void stopPingPongMonitor(Session session) {
        if (session == null) {
            return;
        }
        cancelPingTask(session);
        getOrCreatePongPending(session).set(false);
    }

    private AtomicBoolean getOrCreatePongPending(Session session) {
        Object existing = session.getUserProperties().get(PONG_PENDING_KEY);
        if (existing instanceof AtomicBoolean) {
            return (AtomicBoolean) existing;
        }
        AtomicBoolean pongPending = new AtomicBoolean(false);
        session.getUserProperties().put(PONG_PENDING_KEY, pongPending);
        return pongPending;
    }

    private void cancelPingTask(Session session) {
        // Removing the entry before cancelling means a second call finds nothing to cancel.
        // cancel(false) lets a check that is already running finish.
        Object existing = session.getUserProperties().remove(PING_TASK_KEY);
        if (existing instanceof ScheduledFuture<?>) {
            ((ScheduledFuture<?>) existing).cancel(false);
        }
    }

    @Override
    public void destroy() {
        try {
            if (client != null) {
                client.shutdown();
            }
        } catch (Exception e) {
            log.error("Failed to destroy websocket client", e);
        }
        try {
            // Reflection reaches a private static scheduler inside Tyrus's JDK client transport
            // and shuts it down. Any failure, such as the class missing with Grizzly-only setups,
            // is only logged.
            Class<?> cls = getClass().getClassLoader().loadClass("org.glassfish.tyrus.container.jdk.client.TransportFilter");
            Field executorServiceField = cls.getDeclaredField("connectionCloseScheduler");
            executorServiceField.setAccessible(true);
            ExecutorService executorService = (ExecutorService) executorServiceField.get(null);
            executorService.shutdownNow();
        } catch (Exception e) {
            log.error("Failed to destroy websocket timer thread", e);
        }
        // This shuts down the static scheduler for every instance, so later calls to
        // startPingPongMonitor only log a warning.
        pongWatcher.shutdownNow();
    }
}
