/*
 * Keeps one websocket connection per cluster server URL and connects them to a session pool,
 * passing the pool's outgoing messages to the servers and the servers' messages back to the pool.
 * start() must run before anything else. It loads the settings, subscribes to URL-list reloads so
 * connections open for new URLs and close for dropped ones, builds the pool, may recover instances
 * from descriptor files, and starts a watcher that ends the process once no connections remain.
 * Connection attempts run on a scheduler and are retried under the reconnect policy.
 * `clusterServerMap` is the state shared by all of these threads, and removing an entry from it is
 * how a server is given up.
 */
package org.lordelio.cluster.sessionpool.services.manager.impl;

import jakarta.websocket.CloseReason;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.cluster.sessionpool.SessionPoolMain;
import org.lordelio.cluster.sessionpool.services.manager.SessionPoolInstanceService;
import org.lordelio.cluster.sessionpool.services.websocket.ClusterWebSocketConnection;
import org.lordelio.cluster.sessionpool.services.websocket.WebSocketConnectionFactory;
import org.lordelio.cluster.sessionpool.services.websocket.util.ReconnectPolicy;
import org.lordelio.cluster.sessionpool.services.websocket.util.WebSocketConnectionListener;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.exception.WsInitException;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.sessionpool.impl.SessionPoolImpl;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderEvent;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.sessionpool.api.service.sessionpool.InstanceResilience;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool2ServerConnector;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPoolInfo;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.lordelio.sessionpool.api.service.swingprocess.IdleInstanceService;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.StringUtils;

public class SessionPoolInstanceServiceImpl implements SessionPoolInstanceService, SessionPool2ServerConnector, WebSocketConnectionListener {

    private static final Logger log = LoggerFactory.getLogger(SessionPoolInstanceServiceImpl.class);

    /**
     * The watcher runs only the periodic "no connections left" check. The separate five-thread
     * scheduler runs connect attempts, so delayed retries for several servers can wait in
     * parallel.
     */
    private ScheduledExecutorService watcher = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("SP Watcher", false));
    private ScheduledExecutorService reconnectScheduler = Executors.newScheduledThreadPool(5, NamedThreadFactory.getInstance("SP Reconnect Scheduler"));
    private SessionPoolInfo sessionPoolInfo;
    private ReconnectPolicy reconnectPolicy;
    private InstanceResilience instanceResilience;

    private SessionPool sessionPool;

    private final WebSocketConnectionFactory wsFactory;
    private final ConfigurationService<SwingConfig> configService;
    private final SessionPoolStartupService startupService;
    private final SwingProcessService processService;
    private final IdleInstanceService idleInstanceService;
    /**
     * Keyed by server URL. An entry is put in before the first connect attempt, and `canReconnect`
     * refuses any URL without an entry, so removing a key stops further retries for that server.
     */
    private final Map<String, ClusterWebSocketConnection> clusterServerMap = new ConcurrentHashMap<>();
    private final WebSocketUrlLoaderService webSocketUrlLoader;
    /**
     * Set only when a reload reports at least one URL, and never cleared here. Until then the
     * watcher does nothing, so the process is not ended before any URL list has arrived.
     */
    private AtomicBoolean websocketURLsInitialized = new AtomicBoolean(false);

    @Inject
    public SessionPoolInstanceServiceImpl(WebSocketConnectionFactory wsFactory,
                                          ConfigurationService<SwingConfig> configService,
                                          SessionPoolStartupService startupService,
                                          SwingProcessService processService,
                                          IdleInstanceService idleInstanceService,
                                          WebSocketUrlLoaderService webSocketUrlLoader) {
        this.wsFactory = wsFactory;
        this.configService = configService;
        this.startupService = startupService;
        this.processService = processService;
        this.idleInstanceService = idleInstanceService;
        this.webSocketUrlLoader = webSocketUrlLoader;
    }

    /**
     * Loads the info, policy and resilience settings first, because the listener, the watcher
     * interval and `recoverInstances` all read these fields.
     */
    public void start() {
        sessionPoolInfo = SessionPoolInfo.load();
        reconnectPolicy = ReconnectPolicy.load();
        instanceResilience = InstanceResilience.load();
        log.info("Starting session pool [" + sessionPoolInfo.getId() + "]");
        // keep websocket connections in sync with the loaded server URLs
        this.webSocketUrlLoader.addListener((WebSocketUrlLoaderEvent event) -> {
            // An empty URL list does not set the flag, so an empty first reload leaves the watcher
            // idle.
            if (!event.getUrls().isEmpty()) {
                this.websocketURLsInitialized.set(true);
            }

            // Only URLs not already in the map get a new client; existing connections are left
            // alone.
            for (String url : event.getUrls()) {
                if (!this.clusterServerMap.containsKey(url)) {
                    this.startWebsocketClient(url);
                }
            }

            // Stale entries are removed through the iterator and only then disconnected. If the
            // close is reported back through `sessionClosed`, `canReconnect` finds no entry and
            // schedules no reconnect.
            for (Iterator<Map.Entry<String, ClusterWebSocketConnection>> it = this.clusterServerMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, ClusterWebSocketConnection> entry = it.next();
                if (!event.getUrls().contains(entry.getKey())) {
                    it.remove();
                    entry.getValue().disconnect("Server removed from URL list.");
                }
            }
        });
        // Passes this object as the connector, so the pool reaches servers through `send`,
        // `sendBroadcast` and `sendByServerId`.
        this.sessionPool = new SessionPoolImpl(processService, configService, startupService, getSessionPoolInfo(), getInstanceResilience(), this);
        idleInstanceService.registerIdleInstanceContextProvider(this.sessionPool);

        // Recovery runs after the pool exists, because it hands the descriptor paths to
        // `sessionPool.recoverInstances`.
        if (instanceResilience.isEnabled()) {
            recoverInstances();
        }

        this.startupWebsocketWatcher();
    }

    public void stop() {
        log.info("Stopping service. Closing websocket connections.");
        // Only open connections are disconnected, with a null reason; the map is emptied
        // afterwards either way.
        for (ClusterWebSocketConnection connection : clusterServerMap.values()) {
            if (connection != null && connection.isOpen()) {
                connection.disconnect(null);
            }
        }
        clusterServerMap.clear();
    }

    @Override
    public SessionPoolInfo getSessionPoolInfo() {
        return sessionPoolInfo;
    }

    @Override
    public InstanceResilience getInstanceResilience() {
        return instanceResilience;
    }

    @Override
    public List<String> getPaths() {
        return this.configService.getPaths();
    }

    @Override
    public String getSessionPoolLogDir() {
        // The default "logs/" is resolved against the working directory, so a working directory of
        // /opt/sp gives /opt/sp/logs. Null is returned if resolving the path throws.
        String logDir = System.getProperty("webclient.logsDir", "logs/");
        try {
            Path logFolder = Paths.get(logDir);
            logDir = logFolder.toAbsolutePath().normalize().toString();
        } catch (Exception e) {
            log.warn("Could not resolve absolute path of log dir [" + logDir + "]!");
            logDir = null;
        }
        return logDir;
    }

    @Override
    public void send(SessionPoolFrameMsgIn msgIn, String serverUrl) {
        // A null URL is dropped silently, with no warning logged.
        if (serverUrl == null) {
            return;
        }
        ClusterWebSocketConnection conn = clusterServerMap.get(serverUrl);
        // There is no queue: a message for a missing or closed connection is logged and lost.
        if (conn != null && conn.isOpen()) {
            conn.sendMessage(msgIn);
        } else {
            log.warn("Cannot send msg to [" + serverUrl + "], no connection!");
        }
    }

    @Override
    public void sendBroadcast(SessionPoolFrameMsgIn msgIn) {
        // Closed connections are skipped, so a broadcast reaches only the servers open at that
        // moment.
        for (ClusterWebSocketConnection connection : clusterServerMap.values()) {
            if (connection != null && connection.isOpen()) {
                connection.sendMessage(msgIn);
            }
        }
    }

    @Override
    public void sendByServerId(SessionPoolFrameMsgIn msgIn, String serverId) {
        // The URL is found by a linear scan of connection ids. A server whose id has not yet been
        // set cannot be addressed this way.
        String serverUrl = findServerUrlByServerId(serverId);
        if (serverUrl == null) {
            log.warn("Cannot send msg to server with id [" + serverId + "], no connection!");
            return;
        }
        this.send(msgIn, serverUrl);
    }

    @Override
    public List<String> getConnectedServerIds() {
        // Connections whose id is blank, such as ones never given an id through
        // `setConnectionServerId`, are left out.
        return clusterServerMap.values().stream()
                .filter(conn -> StringUtils.isNotBlank(conn.getId()))
                .map(conn -> conn.getId())
                .collect(Collectors.toList());
    }

    @Override
    public void disconnect(String serverUrl, String reason) {
        // Only closes the connection and leaves the map entry in place; `sessionClosed` then
        // decides whether to reconnect or remove it.
        ClusterWebSocketConnection conn = clusterServerMap.get(serverUrl);
        if (conn != null) {
            conn.disconnect(reason);
        }
    }

    @Override
    public void setConnectionServerId(String serverUrl, String serverId) {
        ClusterWebSocketConnection conn = clusterServerMap.get(serverUrl);
        if (conn != null) {
            conn.setId(serverId);
        }
    }

    @Override
    public void forceReloadConnectedServers() {
        webSocketUrlLoader.forceReload();
    }

    @Override
    public void sessionOpen(ClusterWebSocketConnection connection, String serverUrl) {
        // A newly opened connection may complete the set of open connections, which lets the
        // loader go back to its normal interval.
        changeWebsocketReloaderInterval();
    }

    @Override
    public void sessionClosed(ClusterWebSocketConnection connection, CloseReason.CloseCode closeCode, String serverUrl) {
        // A failed handshake is not retried. The entry is removed and no servers update is sent on
        // this path.
        if (closeCode == CloseReason.CloseCodes.CANNOT_ACCEPT) {
            log.error("Cannot reconnect websocket connection closed due to failed handshake! Removing server from list.");
            clusterServerMap.remove(serverUrl);
        } else {
            // Every close starts a fresh retry budget: the start time is now and the retry count
            // is 0, so earlier failures do not count.
            long now = System.currentTimeMillis();
            boolean canReconnect = this.canReconnect(serverUrl, now, 0);
            if (!canReconnect) {
                clusterServerMap.remove(serverUrl);
            }
            // Sent after any removal, whether or not a reconnect follows.
            sessionPool.sendServersUpdate();
            if (canReconnect) {
                // The closed connection is still in the map at this point, so the loader switches
                // to the disconnected interval.
                changeWebsocketReloaderInterval();
                this.doConnect(now, 0, connection, serverUrl);
            }
        }
    }

    @Override
    public void onMessage(SessionPoolFrameMsgOut msg, String serverUrl) {
        this.sessionPool.handleMessage(msg, serverUrl);
    }

    private void startupWebsocketWatcher() {
        // The first check runs after one full interval and later checks run that many seconds
        // after each previous run ends.
        this.watcher.scheduleWithFixedDelay(() -> {
            if (!websocketURLsInitialized.get()) {
                return;
            }
            // An empty map after initialization means every server was given up or dropped from
            // the URL list, so the JVM exits with status 0.
            if (clusterServerMap.isEmpty()) {
                log.info("No active websocket connections. Shutting down. Killing any running instances.");
                watcher.shutdown();
                System.exit(0);
            }
        }, sessionPoolInfo.getWebsocketWatcherInterval(), sessionPoolInfo.getWebsocketWatcherInterval(), TimeUnit.SECONDS);
    }

    private void startWebsocketClient(String serverUrl) {
        ClusterWebSocketConnection wc = this.wsFactory.createWebsocketConnection(serverUrl, this, this);
        // Put in before connecting so that `canReconnect` recognises the URL if the first attempt
        // fails.
        clusterServerMap.put(serverUrl, wc);
        this.doConnect(System.currentTimeMillis(), 0, wc, serverUrl);
    }

    private void doConnect(long connectStart, int retry, ClusterWebSocketConnection wc, String serverUrl) {
        // Each retry schedules a new task instead of looping. The first attempt runs at once and
        // later ones wait `getDelayBetween()` milliseconds. `connectStart` is passed on unchanged,
        // so the time limit counts from the first attempt.
        reconnectScheduler.schedule(() -> {
            if (retry == 0) {
                log.info("Connecting websocket to server[" + serverUrl + "].");
            } else {
                log.info("Reconnecting websocket to server [" + serverUrl + "], retry #" + retry);
            }
            try {
                wc.connect();
            } catch (WsInitException e) {
                log.error("Failed to connect websocket to server [" + serverUrl + "]! " + e.getMessage());
                log.debug(e.getMessage(), e);
                // Only a `WsInitException` leads to a retry. When retrying is refused, the entry
                // is removed and the watcher may then end the process.
                if (this.canReconnect(serverUrl, connectStart, retry)) {
                    this.doConnect(connectStart, retry + 1, wc, serverUrl);
                } else {
                    clusterServerMap.remove(serverUrl);
                }
            }
        }, retry > 0 ? reconnectPolicy.getDelayBetween() : 0, TimeUnit.MILLISECONDS);
    }

    /**
     * Checks run in order: no map entry or a disabled policy gives false, and a negative interval
     * means retry forever, ignoring the retry cap. A null interval or null retries means that
     * limit is not applied. With retries = 3, attempts run at retry 0, 1, 2 and 3, and the failure
     * at retry 3 meets 3 >= 3, so there is one attempt plus three retries.
     */
    private boolean canReconnect(String serverUrl, long connectStart, int retry) {
        if (!clusterServerMap.containsKey(serverUrl)) {
            return false;
        }
        if (!reconnectPolicy.isEnabled()) {
            return false;
        }
        if (reconnectPolicy.getInterval() != null && reconnectPolicy.getInterval() < 0) {
            return true;
        }
        // The interval is in seconds: with 30, a failure more than 30000 ms after `connectStart`
        // stops retrying.
        if (reconnectPolicy.getInterval() != null && System.currentTimeMillis() - connectStart > (reconnectPolicy.getInterval() * 1000)) {
            log.info("Will not try to reconnect anymore, reconnect interval exceeded.");
            return false;
        }
        if (reconnectPolicy.getRetries() != null && retry >= reconnectPolicy.getRetries()) {
            log.info("Will not try to reconnect anymore, too many retries [" + retry + "].");
            return false;
        }
        return true;
    }

    /**
     * The faster disconnected reload interval is used when there are no connections or when any
     * connection is null or not open. The normal interval is used only when every connection is
     * open.
     */
    private void changeWebsocketReloaderInterval() {
        if (clusterServerMap.isEmpty()) {
            this.webSocketUrlLoader.changeReloadInterval(SessionPoolMain.websocketUrlLoaderDisconnectedInterval);
            return;
        }
        for (ClusterWebSocketConnection conn : clusterServerMap.values()) {
            if (conn == null || !conn.isOpen()) {
                this.webSocketUrlLoader.changeReloadInterval(SessionPoolMain.websocketUrlLoaderDisconnectedInterval);
                return;
            }
        }
        this.webSocketUrlLoader.changeReloadInterval(SessionPoolMain.websocketUrlLoaderInterval);
    }

    private void recoverInstances() {
        log.info("Instance resilience is enabled, trying to recover instances...");
        try {
            File descriptorsDir = new File(instanceResilience.getDescriptorsDir());
            if (!descriptorsDir.exists()) {
                log.info("Instance descriptors dir [" + descriptorsDir.getAbsolutePath() + "] doesn't exist.");
                return;
            }

            List<Path> instances = null;
            // `Files.list` is not recursive, and the stream is closed by try-with-resources. Only
            // regular files ending in ".descriptor" count.
            try (Stream<Path> stream = Files.list(descriptorsDir.toPath())) {
                instances = stream.filter(path -> Files.isRegularFile(path)).filter(file -> file.toString().endsWith(".descriptor")).collect(Collectors.toList());
            }

            if (instances == null || instances.isEmpty()) {
                log.info("No instances to recover found.");
                return;
            }
            log.info("Found " + instances.size() + " instances to recover.");
            sessionPool.recoverInstances(instances);
        } catch (Exception e) {
            log.error("Could not check recoverable instances!", e);
        }
    }

    private String findServerUrlByServerId(String serverId) {
        for (Map.Entry<String, ClusterWebSocketConnection> entry : clusterServerMap.entrySet()) {
            // Returns the first match in the map's iteration order. Connections without an id
            // never match a non-null serverId.
            if (serverId.equals(entry.getValue().getId())) {
                return entry.getKey();
            }
        }
        return null;
    }

}
