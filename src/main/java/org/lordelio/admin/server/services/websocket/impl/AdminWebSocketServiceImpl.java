/*
 * Runs the admin console's side of the cluster link. It keeps one websocket client connection for
 * each server URL that WebSocketUrlLoaderService supplies, stores the server, application and
 * instance data those servers push back, and turns admin operations into frames sent to one
 * server, any server or all of them. Replies arrive through handleServerMessage, which either
 * updates the shared maps or hands a correlated reply to a thread blocked in sendMessageSync. One
 * daemon timer runs the polling, reconnects, browser mirror pings and expiry sweeps. start() must
 * run before server messages are handled because it creates the data transfer handler, and stop()
 * cancels the timer for good.
 */
package org.lordelio.admin.server.services.websocket.impl;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.Constants;
import org.lordelio.admin.server.AdminGlobalUrlHandler;
import org.lordelio.admin.server.AdminServlet;
import org.lordelio.admin.server.services.autoscaling.service.data.SessionPoolScalingInfo;
import org.lordelio.admin.server.services.rest.resources.AuditData;
import org.lordelio.admin.server.services.rest.resources.BaseRestUtil;
import org.lordelio.admin.server.services.rest.resources.model.ApplicationInfo;
import org.lordelio.admin.server.services.rest.resources.model.Config;
import org.lordelio.admin.server.services.rest.resources.model.ConfigureOracleFormsResult;
import org.lordelio.admin.server.services.rest.resources.model.CreateWebFolderResult;
import org.lordelio.admin.server.services.rest.resources.model.HeapDumpInfo;
import org.lordelio.admin.server.services.rest.resources.model.IdleSession;
import org.lordelio.admin.server.services.rest.resources.model.InstanceManagerStatus;
import org.lordelio.admin.server.services.rest.resources.model.LogRequest;
import org.lordelio.admin.server.services.rest.resources.model.LogResponse;
import org.lordelio.admin.server.services.rest.resources.model.LogsOverview;
import org.lordelio.admin.server.services.rest.resources.model.MetaObject;
import org.lordelio.admin.server.services.rest.resources.model.Overview;
import org.lordelio.admin.server.services.rest.resources.model.QuickStartConfig;
import org.lordelio.admin.server.services.rest.resources.model.RecordingInfo;
import org.lordelio.admin.server.services.rest.resources.model.RefreshTokenResult;
import org.lordelio.admin.server.services.rest.resources.model.ServerInfo;
import org.lordelio.admin.server.services.rest.resources.model.ServerLogInfo;
import org.lordelio.admin.server.services.rest.resources.model.SessionLogInfo;
import org.lordelio.admin.server.services.rest.resources.model.SessionPoolInfo;
import org.lordelio.admin.server.services.rest.resources.model.SessionPoolLogInfo;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;
import org.lordelio.admin.server.services.rest.resources.model.ThreadDumpInfo;
import org.lordelio.admin.server.services.rest.resources.util.MetricsFormat;
import org.lordelio.admin.server.services.rest.util.AdminSummaryStat;
import org.lordelio.admin.server.services.util.OracleFormsUtil;
import org.lordelio.admin.server.services.websocket.AdminWebSocketConnection;
import org.lordelio.admin.server.services.websocket.AdminWebSocketConnectionFactory;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.admin.server.services.websocket.BrowserMirrorWebSocketConnection;
import org.lordelio.admin.server.services.websocket.data.InstanceCounts;
import org.lordelio.admin.server.services.websocket.data.RegisteredInstance;
import org.lordelio.admin.server.services.websocket.data.SwingSessions;
import org.lordelio.admin.server.services.websocket.util.BrowserMirrorWebSocketConfigurator;
import org.lordelio.admin.server.services.websocket.util.InstancesCounts;
import org.lordelio.admin.server.services.websocket.util.SessionPoolAccumulator;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.exception.WsException;
import org.lordelio.exception.WsInitException;
import org.lordelio.inject.LordelioInjector;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.AuditMsgIn;
import org.lordelio.model.adminconsole.in.AuditType;
import org.lordelio.model.adminconsole.in.CreateAppMsgIn;
import org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn;
import org.lordelio.model.adminconsole.in.GetMetaMsgIn;
import org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn;
import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;
import org.lordelio.model.adminconsole.in.RecordingRequestMsgIn;
import org.lordelio.model.adminconsole.in.RecordingRequestType;
import org.lordelio.model.adminconsole.in.RemoveAppMsgIn;
import org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn;
import org.lordelio.model.adminconsole.in.ResolveConfigMsgIn;
import org.lordelio.model.adminconsole.in.SaveConfigMsgIn;
import org.lordelio.model.adminconsole.in.SearchVariablesMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestType;
import org.lordelio.model.adminconsole.in.ShutdownMsgIn;
import org.lordelio.model.adminconsole.in.StartAppMsgIn;
import org.lordelio.model.adminconsole.in.StopAppMsgIn;
import org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn;
import org.lordelio.model.adminconsole.in.VerboseRequestMsgIn;
import org.lordelio.model.adminconsole.in.VerboseRequestType;
import org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut;
import org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut;
import org.lordelio.model.adminconsole.out.IdleSessionMsgOut;
import org.lordelio.model.adminconsole.out.InstanceCountsMsgOut;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.InstanceStatsMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.MirrorFrameMsgOut;
import org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut;
import org.lordelio.model.adminconsole.out.ResolveConfigMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut;
import org.lordelio.model.adminconsole.out.SearchVariablesMsgOut;
import org.lordelio.model.adminconsole.out.ServerInfoMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionsMsgOut;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.LogRequestMsg;
import org.lordelio.model.common.LogResourceType;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.PowerRequestType;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.admin.server.services.security.impl.RestBasicAuthenticator;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderEvent;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderListener;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.proto.util.DataTransferHandler;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.tools.servlet.websocket.ServerContainer;
import org.lordelio.tools.servlet.websocket.ServerEndpointConfig;
import org.lordelio.tools.websocket.client.WebSocketClient;
import org.lordelio.util.CollectionUtils;
import org.lordelio.util.FileUtils;
import org.lordelio.util.Pair;
import org.lordelio.util.StringUtils;

/**
 * Each map below is reached at the same time by timer tasks, websocket callbacks and request
 * threads. Servers are known under two keys. The first is the websocket URL, used by
 * clusterServerMap and by the cache's registrations and instance counts. The second is the server
 * id reported in a serverInfo reply, used by appInfoMap and serverInfoMap. serverIdMap links URL
 * to id, so a server has no id, and is left out of the overview, until its first serverInfo reply
 * has been handled.
 */
@Singleton
public class AdminWebSocketServiceImpl implements AdminWebSocketService {
    private static final Logger log = LoggerFactory.getLogger(AdminWebSocketServiceImpl.class);

    /**
     * Delays and periods, in milliseconds as java.util.Timer expects, for the tasks scheduled on
     * websocketServiceTimer: the wait before reconnecting a closed server, the first and repeated
     * application polls, and the sweeps that drop expired access ids and file links.
     */
    private static final long WS_RECONNECT_DELAY = Constants.ADMIN_CONSOLE_WS_RECONNECT_DELAY;
    private static final long APPLICATIONS_LOAD_DELAY = Constants.ADMIN_CONSOLE_APPLICATIONS_LOAD_DELAY;
    private static final long APPLICATIONS_LOAD_INIT_DELAY = Constants.ADMIN_CONSOLE_APPLICATIONS_LOAD_INIT_DELAY;
    private static final long ACCESS_ID_CHECK_INTERVAL = Constants.ADMIN_CONSOLE_ACCESS_ID_CHECK_INTERVAL;
    private static final long FILE_LINK_CHECK_INTERVAL = Constants.ADMIN_CONSOLE_FILE_LINK_CHECK_INTERVAL;
    /**
     * Read once at class load. It bounds each wait for a correlated reply in sendMessageSync, and
     * each thread join in sendToAllServersSync and refreshInstanceCountsSync. It defaults to 3000
     * ms when lordelio.syncCallTimeout is not set.
     */
    private static final long SYNC_MESSAGE_TIMEOUT = Long.getLong("lordelio.syncCallTimeout", 3000); // NOSONAR
    /**
     * The payload the timer sends to every browser mirror connection every pingPongInterval
     * milliseconds. It is encoded as UTF-8 bytes once and the same array is reused for each send.
     */
    public static final byte[] PING_PONG_MSG = "ping-pong".getBytes(StandardCharsets.UTF_8);
    private static final long pingPongInterval = Long.getLong("lordelio.wsPingPongInterval", Constants.WEBSOCKET_PING_PONG_INTERVAL_DEFAULT);

    /**
     * Orders session pools for the cluster overview. Null entries go last, running pools come
     * before stopped ones (a null stopped flag counts as running), and ties are broken by id, with
     * null ids last. Example: A stopped, B running with id "b", C running with a null id sorts as
     * B, C, A.
     */
    private static final Comparator<SessionPoolInfo> SP_STATUS_COMPARATOR = new Comparator<SessionPoolInfo>() {

        @Override
        public int compare(SessionPoolInfo o1, SessionPoolInfo o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null || o2 == null) {
                // At this point exactly one side is null, so a null o2 puts o1 first. This is what
                // pushes nulls to the end.
                return o2 == null ? -1 : 1;
            }
            boolean o1Stopped = o1.getStopped() != null && o1.getStopped();
            boolean o2Stopped = o2.getStopped() != null && o2.getStopped();
            if (o1Stopped != o2Stopped) {
                // The stopped flags differ here. If o2 is the stopped one, o1 is running and sorts
                // first.
                return o2Stopped ? -1 : 1;
            }
            if (o1.getId() == null && o2.getId() == null) {
                return 0;
            }
            if (o1.getId() == null || o2.getId() == null) {
                return o2.getId() == null ? -1 : 1;
            }
            return o1.getId().compareTo(o2.getId());
        }
    };

    /**
     * Dumps and recordings are sorted by ascending timestamp or start date, so the oldest comes
     * first. Entries whose key is null are placed after all timed ones.
     */
    private static final Comparator<ThreadDumpInfo> THREAD_DUMP_COMPARATOR = Comparator.comparing(ThreadDumpInfo::getTimestamp,
            Comparator.nullsLast(Long::compareTo));

    private static final Comparator<HeapDumpInfo> HEAP_DUMP_COMPARATOR = Comparator.comparing(HeapDumpInfo::getTimestamp,
            Comparator.nullsLast(Long::compareTo));

    private static final Comparator<RecordingInfo> RECORDING_COMPARATOR = Comparator.comparing(RecordingInfo::getStartDate,
            Comparator.nullsLast(Long::compareTo));

    /**
     * One formatter instance is shared by all metrics calls. It only turns cached session data and
     * overview objects into text.
     */
    private static final MetricsFormat metricsFormat = new MetricsFormat();

    @Inject
    private LordelioInjector injector;

    @Inject
    private ServletContext servletContext;

    @Inject
    private AdminWebSocketConnectionFactory wsFactory;

    @Inject
    private AdminGlobalUrlHandler globalHandler;

    @Inject
    private WebSocketUrlLoaderService webSocketUrlLoader;

    @Inject
    private WebSocketClient webSocketClient;

    /**
     * A daemon timer, so it does not keep the JVM alive. java.util.Timer runs its tasks one after
     * another on a single thread, so a slow connect or poll delays the others. After stop()
     * cancels it, any further schedule call throws IllegalStateException, which webSocketClosed
     * catches.
     */
    private Timer websocketServiceTimer = new Timer("Admin Websocket Service Timer", true);
    /**
     * Null until start() reads lordelio.server.publicUrl. Application and session URLs are built
     * by string concatenation with this value.
     */
    private String publicUrl;
    /**
     * Maps websocket URL to its client connection. A connection is added before it connects, so an
     * entry may be present but not open. Every sender checks isOpen, and checkWebSocketConnections
     * treats such an entry as a down server.
     */
    private final Map<String, AdminWebSocketConnection> clusterServerMap = new ConcurrentHashMap<>();
    /**
     * Maps websocket URL to server id. It is filled by serverInfo replies and cleared when the
     * socket closes. getServerUrlByServerId searches it in reverse with a linear scan.
     */
    private final Map<String, String> serverIdMap = new ConcurrentHashMap<>();
    /**
     * Maps server id to that server's applications keyed by app path. Inner maps are rebuilt as a
     * whole on each serverInfo reply, in the order the server listed them.
     */
    private final Map<String, Map<String, ApplicationInfoMsgOut>> appInfoMap = new ConcurrentHashMap<>();
    /**
     * Maps server id to the server's last full serverInfo reply. The overview, logs overview,
     * cluster flag and session pool routing read it.
     */
    private final Map<String, ServerInfoMsgOut> serverInfoMap = new ConcurrentHashMap<>();
    /**
     * Maps access id to the access token message a server announced. login() consumes each id
     * once, and the timer sweep drops those whose expiration is null or past.
     */
    private final Map<String, AccessTokenCreatedMsgOut> accessIdMap = new ConcurrentHashMap<>();
    /**
     * Maps instance id to browser session id to that browser's mirror connection. The inner maps
     * are plain HashMaps created in connectMirror.
     */
    private final Map<String, Map<String, BrowserMirrorWebSocketConnection>> mirrorMap = new ConcurrentHashMap<>();

    /**
     * Maps link id to the libraries file and the System.nanoTime() taken when the link was made.
     * Every access synchronizes on this map, so a lookup cannot interleave with the sweep that
     * deletes expired files.
     */
    private final Map<String, Pair<File, Long>> fileLinks = new ConcurrentHashMap<>();

    /**
     * The URL list last delivered by the loader, replaced as a whole on each change.
     * startWebsocketClient and the reconnect path only act on URLs still in this set, which is how
     * removed servers stop being retried.
     */
    private Set<String> websocketUrls = Collections.synchronizedSet(new HashSet<>());
    /**
     * Maps correlation id to a lock object while a caller waits, then to the reply that
     * handleServerMessageSync puts in its place. sendMessageSync removes the entry when it
     * finishes.
     */
    private Map<String, Object> syncCallResponseMap = new ConcurrentHashMap<>();

    /**
     * Short-lived caches of instance registrations, counts and sessions, described on
     * ClusterServerCache.
     */
    private ClusterServerCache cache = new ClusterServerCache();
    /**
     * Assigned in start(). handleServerMessage and stop() dereference it without a null check.
     */
    private DataTransferHandler dataTransferHandler;

    /**
     * Registers the browser mirror endpoint on the servlet container under the templated path,
     * with a configurator built from the injector. Any Throwable, including errors from a
     * container without websocket support, is rethrown as WsInitException.
     */
    @Override
    public void initializeEndpoints() throws WsInitException {
        try {
            ServerContainer container = servletContext.getServerContainerAttribute();
            container.addEndpoint(ServerEndpointConfig.Builder.create(BrowserMirrorWebSocketConnectionEndpoint.class, "/{appPath}/async/swing-bin")
                    .configurator(new BrowserMirrorWebSocketConfigurator(injector)).build());
        } catch (Throwable e) {
            throw new WsInitException("Failed to install websocket endpoints.", e);
        }
    }

    @Override
    public void start() throws WsInitException {
        publicUrl = System.getProperty("lordelio.server.publicUrl");

        // Polls every known server for serverInfo, first after APPLICATIONS_LOAD_INIT_DELAY and
        // then every APPLICATIONS_LOAD_DELAY. Throwables are caught here and in every task below
        // because an exception escaping a TimerTask ends the timer thread and cancels all
        // remaining tasks.
        websocketServiceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    loadApplications();
                } catch (Throwable t) {
                    log.error("Failed to load applications!", t);
                }
            }
        }, APPLICATIONS_LOAD_INIT_DELAY, APPLICATIONS_LOAD_DELAY);

        // Sends the ping-pong payload to every open browser mirror connection. One failing
        // connection throws out of the loop, so the rest are skipped for that round but tried
        // again on the next.
        websocketServiceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    for (Map<String, BrowserMirrorWebSocketConnection> connectionMap : mirrorMap.values()) {
                        for (BrowserMirrorWebSocketConnection conn : connectionMap.values()) {
                            conn.sendPingPongMessage(PING_PONG_MSG);
                        }
                    }
                } catch (Throwable t) {
                    log.error("Failed to send ping message", t);
                }
            }
        }, pingPongInterval, pingPongInterval);

        websocketServiceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Removes access ids whose expiration is missing or strictly past. Because
                    // login accepts expiration >= now, an id that expires at exactly the current
                    // millisecond survives the sweep and is still accepted.
                    accessIdMap.entrySet().removeIf(entry -> entry.getValue().getExpiration() == null || System.currentTimeMillis() > entry.getValue().getExpiration());
                } catch (Throwable t) {
                    log.error("Failed to handle accessId expiration!", t);
                }
            }
        }, ACCESS_ID_CHECK_INTERVAL, ACCESS_ID_CHECK_INTERVAL);

        websocketServiceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    synchronized (fileLinks) {
                        // isFileLinkExpired deletes the file as a side effect, so this sweep
                        // removes both the map entry and the file on disk. It holds the map lock
                        // so downloadFileLink cannot hand out a file that is being deleted.
                        fileLinks.entrySet().removeIf(entry -> isFileLinkExpired(entry.getValue()));
                    }
                } catch (Throwable t) {
                    log.error("Failed to check file link expiration!", t);
                }
            }
        }, FILE_LINK_CHECK_INTERVAL, FILE_LINK_CHECK_INTERVAL);

        // Reacts to a changed URL list. websocketUrls is replaced before anything else, so
        // startWebsocketClient accepts the new URLs, and a close callback for a dropped URL finds
        // it missing and schedules no reconnect. Existing connections to URLs still listed are
        // left alone.
        webSocketUrlLoader.addListener(new WebSocketUrlLoaderListener() {
            @Override
            public void urlsChanged(WebSocketUrlLoaderEvent event) {
                websocketUrls = event.getUrls();
                for (String url : event.getUrls()) {
                    if (!clusterServerMap.containsKey(url)) {
                        startWebsocketClient(url);
                    }
                }
                // An explicit iterator is used so that entries can be removed while the map is
                // being walked, which ConcurrentHashMap iterators support. The entry is removed
                // before disconnect so that no sender picks the closing connection.
                for (Iterator<Map.Entry<String, AdminWebSocketConnection>> it = clusterServerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, AdminWebSocketConnection> entry = it.next();
                    if (!event.getUrls().contains(entry.getKey())) {
                        it.remove();
                        entry.getValue().disconnect("Server removed from URL list.");
                    }
                }
            }
        });

        // Created last, after the listener is registered, and needed by the dataTransfer branch of
        // handleServerMessage.
        dataTransferHandler = new AdminConsoleDataTransferHandler();
    }

    /**
     * Does nothing if the URL was dropped from the list, for example during a reconnect delay.
     * Otherwise it replaces any old map entry with a new connection and connects on the timer
     * thread. A WsInitException goes through webSocketClosed, which schedules another attempt
     * after WS_RECONNECT_DELAY. Any other Throwable is only logged, and the unconnected entry
     * stays in the map.
     */
    private void startWebsocketClient(String serverUrl) {
        if (!websocketUrls.contains(serverUrl)) {
            return;
        }
        AdminWebSocketConnection wc = wsFactory.createWebsocketConnection(webSocketClient, serverUrl);
        clusterServerMap.put(serverUrl, wc);
        websocketServiceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    wc.connect();
                } catch (WsInitException e) {
                    log.error("Failed to connect websocket to server [" + serverUrl + "]! " + e.getMessage());
                    log.debug(e.getMessage(), e);
                    webSocketClosed(serverUrl);
                } catch (Throwable t) {
                    log.error("Failed to connect websocket to server [" + serverUrl + "]! ", t);
                }
            }
        }, 0);
    }

    /**
     * Sends a serverInfo request on every mapped connection without waiting. Each reply later
     * arrives in the serverInfo branch of handleServerMessage, which rebuilds that server's
     * application and info maps.
     */
    private void loadApplications() {
        for (AdminWebSocketConnection connection : clusterServerMap.values()) {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            msgIn.setServerRequest(new ServerRequestMsgIn(ServerRequestType.serverInfo));
            connection.sendMessage(msgIn);
        }
    }

    /**
     * All-or-nothing health gate. It throws for the first URL whose connection is missing or not
     * open. Example: with three URLs and one still reconnecting, every caller of
     * sendToAllServersSync or sendToServerByServerUrl fails with "Connection to server [...] is
     * down!" until that server is back.
     */
    private void checkWebSocketConnections() throws WsException {
        for (Entry<String, AdminWebSocketConnection> entry : clusterServerMap.entrySet()) {
            AdminWebSocketConnection connection = entry.getValue();
            if (connection == null || !connection.isOpen()) {
                throw new WsException("Connection to server [" + entry.getKey() + "] is down!");
            }
        }
    }

    /**
     * Opening a socket only changes how often the URL list is reloaded. Application data for the
     * server comes later, from the next serverInfo poll.
     */
    @Override
    public void webSocketOpened(String serverUrl) {
        changeWebsocketReloaderInterval();
    }

    @Override
    public void webSocketClosed(String serverUrl) {
        // The server id is read before serverIdMap is cleared below, so the cleanup and the log
        // line can still name the server.
        String serverId = serverIdMap.get(serverUrl);
        try {
            // Drops this URL's instance registrations, removes the server's app and info maps, and
            // reinstalls the application list from whatever servers remain.
            cache.serverDisconnected(serverUrl);
            if (serverId != null) {
                appInfoMap.remove(serverId);
                serverInfoMap.remove(serverId);
            }
            serverIdMap.remove(serverUrl);
            reloadApplications();
        } finally {
            // This runs in finally, so a reconnect is scheduled even if the cleanup threw. Only
            // URLs still in the current list are retried. The reload interval is also set back to
            // the disconnected rate.
            if (websocketUrls.contains(serverUrl)) {
                log.info("Websocket closed to server id [" + serverId + "], url [" + serverUrl + "]. Reconnect in " + WS_RECONNECT_DELAY + "ms.");
                changeWebsocketReloaderInterval();
                try {
                    websocketServiceTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                startWebsocketClient(serverUrl);
                            } catch (Throwable t) {
                                log.error("Failed to start websocket client!", t);
                            }
                        }
                    }, WS_RECONNECT_DELAY);
                } catch (IllegalStateException e) {
                    log.error("Can not restart websocket connection to server:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Uses the disconnected reload interval when no connection exists or any mapped connection is
     * not open. The normal interval is used only when every mapped connection is open. Example:
     * two URLs with one reconnecting gives the disconnected interval.
     */
    private void changeWebsocketReloaderInterval() {
        if (clusterServerMap.isEmpty()) {
            webSocketUrlLoader.changeReloadInterval(AdminServlet.websocketUrlLoaderDisconnectedInterval);
        } else {
            for (AdminWebSocketConnection conn : clusterServerMap.values()) {
                if (conn == null || !conn.isOpen()) {
                    webSocketUrlLoader.changeReloadInterval(AdminServlet.websocketUrlLoaderDisconnectedInterval);
                    return;
                }
            }
            webSocketUrlLoader.changeReloadInterval(AdminServlet.websocketUrlLoaderInterval);
        }
    }

    @Override
    public void stop() {
        log.info("Stopping service. Closing websocket connections.");

        // The timer is cancelled first so that no poll, ping or reconnect task starts during
        // shutdown. Entries are copied and the map cleared before disconnecting, so concurrent
        // callers find no connection.
        websocketServiceTimer.cancel();
        dataTransferHandler.stop();
        Set<Entry<String, AdminWebSocketConnection>> tmp = new HashSet<>(clusterServerMap.entrySet());
        clusterServerMap.clear();
        List<CompletableFuture<?>> waits = new ArrayList<>();
        for (Entry<String, AdminWebSocketConnection> entry : tmp) {
            waits.add(entry.getValue().disconnectAndWait(null));
        }
        try {
            // Waits at most three seconds in total for all disconnects. A timeout or failure is
            // swallowed so that the client is still destroyed.
            CompletableFuture.allOf(waits.toArray(new CompletableFuture<?>[0])).orTimeout(3, TimeUnit.SECONDS).join();
        } catch (Exception e) { // NOSONAR
        }
        webSocketClient.destroy();
    }

    @Override
    public void handleServerMessage(AdminConsoleFrameMsgOut msgOut, String serverUrl) {
        // The frame is dispatched on the first non-null part, in this order, and only that part is
        // handled. Parts that answer a sync request are handed to handleServerMessageSync under
        // their correlation id, while register, serverInfo, access token, data transfer and mirror
        // parts update state directly.
        if (msgOut.getRegisterInstances() != null) {
            List<RegisterInstanceMsgOut> registerInstances = msgOut.getRegisterInstances();
            cache.registerInstances(registerInstances, serverUrl);
        } else if (msgOut.getServerInfo() != null) {
            ServerInfoMsgOut serverAppsMsg = msgOut.getServerInfo();
            String serverId = serverAppsMsg.getId();
            // Keeps the server's app order. If two entries share a path, the later one wins.
            Map<String, ApplicationInfoMsgOut> infoMap = new LinkedHashMap<>();
            if (serverAppsMsg.getAppInfos() != null) {
                serverAppsMsg.getAppInfos().forEach(appInfo -> infoMap.put(appInfo.getPath(), appInfo));
            }
            appInfoMap.put(serverId, infoMap);
            serverInfoMap.put(serverId, serverAppsMsg);
            serverIdMap.put(serverUrl, serverId);

            // Every serverInfo reply, including each periodic poll, passes that server's REST user
            // list to RestBasicAuthenticator.
            RestBasicAuthenticator.getInstance().updateUsers(serverAppsMsg.getRestUsers());

            reloadApplications();
        } else if (msgOut.getAccessTokenCreated() != null) {
            AccessTokenCreatedMsgOut accessTokenCreated = msgOut.getAccessTokenCreated();
            accessIdMap.put(accessTokenCreated.getAccessId(), accessTokenCreated);
        } else if (msgOut.getDataTransfer() != null) {
            dataTransferHandler.receiveDataTransferMessage(msgOut.getDataTransfer());
        } else if (msgOut.getEmptySyncResult() != null) {
            handleServerMessageSync(msgOut, msgOut.getEmptySyncResult().getCorrelationId());
        } else if (msgOut.getConfig() != null) {
            handleServerMessageSync(msgOut, msgOut.getConfig().getCorrelationId());
        } else if (msgOut.getMeta() != null) {
            handleServerMessageSync(msgOut, msgOut.getMeta().getCorrelationId());
        } else if (msgOut.getResolveConfig() != null) {
            handleServerMessageSync(msgOut, msgOut.getResolveConfig().getCorrelationId());
        } else if (msgOut.getSearchVariables() != null) {
            handleServerMessageSync(msgOut, msgOut.getSearchVariables().getCorrelationId());
        } else if (msgOut.getCreateWebFolderResult() != null) {
            handleServerMessageSync(msgOut, msgOut.getCreateWebFolderResult().getCorrelationId());
        } else if (msgOut.getInstanceCounts() != null) {
            handleServerMessageSync(msgOut, msgOut.getInstanceCounts().getCorrelationId());
        } else if (msgOut.getInstanceStats() != null) {
            handleServerMessageSync(msgOut, msgOut.getInstanceStats().getCorrelationId());
        } else if (msgOut.getSwingSessions() != null) {
            handleServerMessageSync(msgOut, msgOut.getSwingSessions().getCorrelationId());
        } else if (msgOut.getSaveConfigResult() != null) {
            handleServerMessageSync(msgOut, msgOut.getSaveConfigResult().getCorrelationId());
        } else if (msgOut.getLogResponse() != null) {
            handleServerMessageSync(msgOut, msgOut.getLogResponse().getCorrelationId());
        } else if (msgOut.getScalingInfo() != null) {
            handleServerMessageSync(msgOut, msgOut.getScalingInfo().getCorrelationId());
        } else if (msgOut.getMirrorFrame() != null) {
            // A mirror frame from a server either closes one browser's mirror socket, when its
            // disconnect flag is set, or forwards the raw frame bytes to that browser.
            MirrorFrameMsgOut mirrorFrame = msgOut.getMirrorFrame();
            if (mirrorFrame.isDisconnect()) {
                disconnectMirror(mirrorFrame.getInstanceId(), mirrorFrame.getSessionId());
            } else {
                handleMirrorFrame(mirrorFrame.getInstanceId(), mirrorFrame.getSessionId(), mirrorFrame.getFrame());
            }
        }
    }

    /**
     * Only stores replies that a caller registered. The lock object is swapped for the reply and
     * then notified while its monitor is held. A reply whose waiter already timed out and removed
     * the key is logged and dropped.
     */
    private void handleServerMessageSync(AdminConsoleFrameMsgOut msgOut, String correlationId) {
        if (syncCallResponseMap.containsKey(correlationId)) {
            Object syncObject = syncCallResponseMap.get(correlationId);
            syncCallResponseMap.put(correlationId, msgOut);
            if (syncObject != null) {
                synchronized (syncObject) {
                    syncObject.notifyAll();
                }
            }
        } else {
            log.warn("No thread waiting for sync-ed message with id " + correlationId);
        }
    }

    /**
     * Installs the app paths of whichever server the ConcurrentHashMap iterator returns first. The
     * other servers' lists are not consulted. With no server data at all, an empty list is
     * installed.
     */
    private void reloadApplications() {
        if (appInfoMap.isEmpty()) {
            globalHandler.installApplications(Collections.emptyList());
            return;
        }
        List<String> apps = new ArrayList<>();
        Entry<String, Map<String, ApplicationInfoMsgOut>> entry = appInfoMap.entrySet().iterator().next();
        Map<String, ApplicationInfoMsgOut> infoMap = entry.getValue();
        apps.addAll(infoMap.keySet());
        globalHandler.installApplications(apps);
    }

    private InstanceManagerStatus convertInstanceManagerStatus(String serverId, InstanceManagerStatusMsgOut ims) {
        // The status text is mapped with Enum.valueOf, so a status name the enum lacks throws
        // IllegalArgumentException.
        return new InstanceManagerStatus().status(InstanceManagerStatus.StatusEnum.valueOf(ims.getStatus())).server(serverId).error(ims.getError()).errorDetails(ims.getErrorDetails());
    }

    @Override
    public String getServerPublicUrl() {
        return publicUrl;
    }

    /**
     * First requires every mapped connection to be open and throws otherwise. serverUrl must not
     * be null, because ConcurrentHashMap.get rejects null keys. If the target is absent or closed
     * after the check, the frame is dropped without an exception.
     */
    private void sendToServerByServerUrl(AdminConsoleFrameMsgIn msgIn, String serverUrl) throws WsException {
        checkWebSocketConnections();
        AdminWebSocketConnection connection = clusterServerMap.get(serverUrl);
        if (connection != null && connection.isOpen()) {
            connection.sendMessage(msgIn);
        }
    }

    /**
     * Goes to the first server, in cache registration order, where the instance is registered as
     * connected to its app and whose connection is open. It throws WsException when no such server
     * exists.
     */
    private void sendToAnyInstanceServerConnectedToApp(AdminConsoleFrameMsgIn msgIn, String instanceId) throws WsException {
        AdminWebSocketConnection connection = getAnyConnectionForInstance(instanceId, true);
        if (connection != null) {
            connection.sendMessage(msgIn);
        } else {
            throw new WsException("No connection available!");
        }
    }

    /**
     * Goes to the first open connection in map iteration order. Use it for requests that any
     * server can answer.
     */
    private void sendToAnyServer(AdminConsoleFrameMsgIn msgIn) throws WsException {
        AdminWebSocketConnection connection = getAnyConnection();
        if (connection != null) {
            connection.sendMessage(msgIn);
        } else {
            throw new WsException("No connection available!");
        }
    }

    /**
     * Goes to the first server whose last serverInfo lists this session pool and whose connection
     * is open. It throws WsException when none qualifies.
     */
    private void sendToServerWithConnectedSessionPool(AdminConsoleFrameMsgIn msgIn, String id) throws WsException {
        AdminWebSocketConnection connection = getAnyConnectionForSessionPool(id);
        if (connection != null) {
            connection.sendMessage(msgIn);
        } else {
            throw new WsException("No connection available!");
        }
    }

    /**
     * Throws WsException only when no connection is open. A reply timeout is logged and returned
     * as null, so every caller must check for null.
     */
    private AdminConsoleFrameMsgOut sendToAnyServerSync(AdminConsoleFrameMsgIn msgIn, String correlationId) throws WsException {
        AdminWebSocketConnection connection = getAnyConnection();
        if (connection == null) {
            throw new WsException("No connection available!");
        }
        try {
            return sendMessageSync(connection, msgIn, correlationId);
        } catch (TimeoutException e) {
            log.warn("Timeout expired while waiting for message!", e);
            return null;
        }
    }

    /**
     * Runs the task once per mapped connection, each on its own thread, after the all-open gate.
     * Non-null results are collected into a synchronized list, and exceptions are logged and left
     * out. The threads start together, but each join waits up to SYNC_MESSAGE_TIMEOUT in turn.
     * Example: with three servers and a 3000 ms timeout, the caller usually returns about 3000 ms
     * after the slowest reply or timeout. A thread still running past its join is not stopped.
     */
    private <T> List<T> sendToAllServersSync(Function<AdminWebSocketConnection, T> task) throws WsException {
        checkWebSocketConnections();
        List<T> results = Collections.synchronizedList(new ArrayList<>());
        List<Thread> threads = new ArrayList<>();
        for (AdminWebSocketConnection connection : clusterServerMap.values()) {
            Thread t = new Thread(() -> {
                try {
                    T result = task.apply(connection);
                    if (result != null) {
                        results.add(result);
                    }
                } catch (Exception e) {
                    log.error("Unhandled exception while in sync session pool call!", e);
                }
            });
            t.start();
            threads.add(t);
        }
        for (Thread t : threads) {
            try {
                t.join(SYNC_MESSAGE_TIMEOUT);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // interrupted, so whatever we have hasn't timeout, and we don't
                // need to block anymore
            }
        }
        return results;
    }

    /**
     * Looks the path up only in the first server's app map, as reloadApplications does. It returns
     * null when there is no server data or that server lacks the path.
     */
    private ApplicationInfoMsgOut getAppInfoFromAnyServer(String path) {
        if (appInfoMap.isEmpty()) {
            return null;
        }
        Entry<String, Map<String, ApplicationInfoMsgOut>> entry = appInfoMap.entrySet().iterator().next();
        Map<String, ApplicationInfoMsgOut> infoMap = entry.getValue();
        if (infoMap.containsKey(path)) {
            return infoMap.get(path);
        }
        return null;
    }

    @Override
    public void connectMirror(String instanceId, String sessionId, BrowserMirrorWebSocketConnection connection, MirrorFrameMsgIn frame) {
        // The inner map is created on the first browser for an instance. The connect frame is then
        // broadcast to every server where the instance is registered, so the server side starts
        // mirroring.
        if (!mirrorMap.containsKey(instanceId)) {
            mirrorMap.put(instanceId, new HashMap<>());
        }
        mirrorMap.get(instanceId).put(sessionId, connection);
        sendMirrorFrame(instanceId, frame);
    }

    @Override
    public void disconnectMirrorBrowser(String instanceId, String sessionId) {
        // Called when the browser side goes away. The browser entry is removed and every hosting
        // server gets a frame with the disconnect flag set, so it can stop mirroring that session.
        if (mirrorMap.containsKey(instanceId)) {
            mirrorMap.get(instanceId).remove(sessionId);
        }
        MirrorFrameMsgIn mirrorFrame = new MirrorFrameMsgIn();
        mirrorFrame.setInstanceId(instanceId);
        mirrorFrame.setSessionId(sessionId);
        mirrorFrame.setDisconnect(true);
        sendMirrorFrame(instanceId, mirrorFrame);
    }

    /**
     * Called when a server asks to close one browser session. Only that session's socket is
     * closed, and the instance entry stays for other browsers.
     */
    private void disconnectMirror(String instanceId, String sessionId) {
        if (mirrorMap.containsKey(instanceId)) {
            BrowserMirrorWebSocketConnection connection = mirrorMap.get(instanceId).remove(sessionId);
            if (connection != null) {
                connection.disconnect("Server closed connection.");
            }
        }
    }

    /**
     * Called when an instance is unregistered. Every browser mirroring it is closed and the whole
     * instance entry is removed.
     */
    private void disconnectMirror(String instanceId) {
        if (mirrorMap.containsKey(instanceId)) {
            for (BrowserMirrorWebSocketConnection conn : mirrorMap.get(instanceId).values()) {
                conn.disconnect("Server closed connection.");
            }
            mirrorMap.remove(instanceId);
        }
    }

    @Override
    public void sendMirrorFrame(String instanceId, MirrorFrameMsgIn mirrorFrame) {
        // Broadcasts to every server holding a registration for the instance whose connection is
        // open. An unregistered instance sends nothing.
        Collection<AdminWebSocketConnection> connections = getAllConnectionsForInstance(instanceId);
        for (AdminWebSocketConnection conn : connections) {
            if (conn.isOpen()) {
                AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
                msgIn.setMirrorFrame(mirrorFrame);
                conn.sendMessage(msgIn);
            }
        }
    }

    /**
     * Sends to one server only, and only if the instance is registered there and its connection is
     * open. registerInstances uses it to replay browser connect frames to a server that has just
     * registered the instance.
     */
    public void sendMirrorFrame(String instanceId, String serverUrl, MirrorFrameMsgIn mirrorFrame) {
        AdminWebSocketConnection conn = getConnectionForInstance(instanceId, serverUrl);
        if (conn != null && conn.isOpen()) {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            msgIn.setMirrorFrame(mirrorFrame);
            conn.sendMessage(msgIn);
        }
    }

    /**
     * Frames for an unknown instance or browser session are dropped without a log line.
     */
    private void handleMirrorFrame(String instanceId, String sessionId, byte[] frame) {
        if (mirrorMap.containsKey(instanceId)) {
            BrowserMirrorWebSocketConnection connection = mirrorMap.get(instanceId).get(sessionId);
            if (connection != null) {
                connection.sendMessage(frame);
            }
        }
    }

    @Override
    public byte[] getAppIcon(String path) {
        // Returns null when no server data exists or the first server does not list the path.
        ApplicationInfoMsgOut aimo = getAppInfoFromAnyServer(path);
        if (aimo == null) {
            return null;
        }
        return aimo.getByteIcon();
    }

    @Override
    public String getAppName(String path) {
        ApplicationInfoMsgOut aimo = getAppInfoFromAnyServer(path);
        if (aimo == null) {
            return null;
        }
        return aimo.getName();
    }

    @Override
    public String getAppPublicUrl(String path) {
        ApplicationInfoMsgOut aimo = getAppInfoFromAnyServer(path);
        if (aimo == null) {
            return null;
        }
        if (aimo.getUrl() != null && aimo.getUrl().startsWith("http")) {
            return aimo.getUrl();
        }
        return getServerPublicUrl() + aimo.getPath();
    }

    @Override
    public List<InstanceManagerStatus> getStatus(String path) {
        List<InstanceManagerStatus> statuses = new ArrayList<>();
        // Returns null when no server data exists at all. It returns an empty list when servers
        // are known but none hosts the path, and otherwise one status per hosting server, tagged
        // with its server id.
        if (appInfoMap.isEmpty()) {
            return null;
        }
        for (Entry<String, Map<String, ApplicationInfoMsgOut>> entry : appInfoMap.entrySet()) {
            Map<String, ApplicationInfoMsgOut> infoMap = entry.getValue();
            if (infoMap.containsKey(path)) {
                InstanceManagerStatusMsgOut ims = infoMap.get(path).getInstanceManagerStatus();
                statuses.add(convertInstanceManagerStatus(entry.getKey(), ims));
            }
        }
        return statuses;
    }

    @Override
    public boolean isEnabled(String path) {
        if (appInfoMap.isEmpty()) {
            return false;
        }
        // True only if every known server lists the path and has it enabled. Example: the app is
        // enabled on A but absent on B gives false. No server data also gives false.
        for (Entry<String, Map<String, ApplicationInfoMsgOut>> entry : appInfoMap.entrySet()) {
            Map<String, ApplicationInfoMsgOut> infoMap = entry.getValue();
            if (!(infoMap.containsKey(path) && infoMap.get(path).isEnabled())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setServerVerbose(String id, boolean verbose, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        // The verbose request goes to the one server named by id. The URL is resolved through
        // serverIdMap and is null for an unknown id. auditData must not be null, as with every
        // audited method here.
        String serverUrl = getServerUrlByServerId(id);
        msgIn.setVerboseRequest(new VerboseRequestMsgIn(VerboseRequestType.server, id, verbose));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToServerByServerUrl(msgIn, serverUrl);
    }

    private String getServerUrlByServerId(String id) {
        return serverIdMap.entrySet().stream().filter(e -> e.getValue().equals(id)).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public void setSessionPoolVerbose(String id, boolean verbose, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        // Unlike the server variant, the session pool verbose request goes to any open server, not
        // to one hosting the pool.
        msgIn.setVerboseRequest(new VerboseRequestMsgIn(VerboseRequestType.sessionPool, id, verbose));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyServer(msgIn);
    }

    @Override
    public void requestSessionPoolDrainMode(String id, AuditData auditData) throws WsException {
        sendSessionPoolPowerRequest(id, PowerRequestType.DRAIN_MODE, auditData);
    }

    @Override
    public void requestSessionPoolDrainAutoMode(String id, AuditData auditData) throws WsException {
        sendSessionPoolPowerRequest(id, PowerRequestType.DRAIN_AUTO_MODE, auditData);
    }

    @Override
    public void requestSessionPoolResume(String id, AuditData auditData) throws WsException {
        sendSessionPoolPowerRequest(id, PowerRequestType.RESUME, auditData);
    }

    @Override
    public void requestSessionPoolStop(String id, AuditData auditData) throws WsException {
        sendSessionPoolPowerRequest(id, PowerRequestType.STOP, auditData);
    }

    @Override
    public void requestSessionPoolReloadWebsocketUrls(String id, AuditData auditData) throws WsException {
        sendSessionPoolPowerRequest(id, PowerRequestType.RELOAD_WEBSOCKET_URLS, auditData);
    }

    @Override
    public void requestReloadWebsocketUrls() {
        // Forces the loader to reload the URL list. Any change comes back through the listener
        // registered in start().
        webSocketUrlLoader.forceReload();
    }

    /**
     * Shared by the drain, auto-drain, resume, stop and reload-URLs requests. The
     * ManageSessionPoolMsg is routed to a server that reported the pool in its last serverInfo.
     */
    private void sendSessionPoolPowerRequest(String id, PowerRequestType powerRequest, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        ManageSessionPoolMsg manageSessionPoolMsg = new ManageSessionPoolMsg();
        manageSessionPoolMsg.setSessionPoolId(id);
        manageSessionPoolMsg.setPowerRequestType(powerRequest);
        msgIn.setManageSessionPool(manageSessionPoolMsg);
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToServerWithConnectedSessionPool(msgIn, id);
    }

    @Override
    public void createApp(String path, String name, AuditData auditData) throws WsException {
        // Creates the app on every server in parallel. The replies are paired with their
        // connection but never examined, so a timed-out server does not fail the call. Only the
        // all-open gate can throw.
        sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            CreateAppMsgIn createApp = new CreateAppMsgIn(path, name);
            msgIn.setCreateApp(createApp);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, createApp.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for createApp result!", e);
                return Pair.of(connection, null);
            }
        });
    }

    @Override
    public void duplicateApp(String path, String name, String duplicateApp, AuditData auditData) throws WsException {
        try {
            // Creates the new app everywhere first, then copies the source app's config from any
            // server. The webConfig name is replaced with the new name, and the config is saved
            // under the new path on every server.
            sendToAllServersSync(connection -> {
                AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
                CreateAppMsgIn createApp = new CreateAppMsgIn(path, name);
                msgIn.setCreateApp(createApp);
                msgIn.setAuditIpAddress(auditData.getIpAddress());
                msgIn.setAuditUserId(auditData.getUserId());
                try {
                    return Pair.of(connection, sendMessageSync(connection, msgIn, createApp.getCorrelationId()));
                } catch (TimeoutException e) {
                    log.warn("Timeout expired while waiting for createApp result!", e);
                    return Pair.of(connection, null);
                }
            });
            Pair<byte[], Map<String, byte[]>> configBytes = getConfig(duplicateApp);
            // A null config means the getConfig reply timed out. The new app then exists with no
            // copied config and the method returns normally.
            if (configBytes == null) {
                return;
            }
            Config config = BaseRestUtil.convertBytesToConfig(configBytes);
            if (config.getWebConfig() != null && config.getWebConfig().getData() != null) {
                config.getWebConfig().getData().put("name", name);
            }
            configBytes = BaseRestUtil.convertConfigToBytes(config);
            saveConfig(path, configBytes, auditData);
        } catch (Exception e) {
            throw new WsException(e);
        }
    }

    @Override
    public String createQuickStartApp(QuickStartConfig qsc, AuditData auditData) throws WsException {
        try {
            // Picks a path no known server uses by appending a counter. Example: if "/demo" and
            // "/demo_2" exist, the result is "/demo_3".
            Set<String> appPaths = getAppPaths();
            String appPath = qsc.getAppPath();
            int counter = 2;
            while (appPaths.contains(appPath)) {
                appPath = qsc.getAppPath() + "_" + (counter++);
            }

            File appsFolder = new File(System.getProperty("lordelio.rootDir"), "apps");
            if (!appsFolder.exists()) {
                boolean created = appsFolder.mkdirs();
                if (!created || !appsFolder.exists()) {
                    throw new WsException("Could not find or create apps folder [" + appsFolder.getAbsolutePath() + "]!");
                }
            }

            // The folder name is the path without its first character, normalized to word
            // characters. An empty path makes substring throw, which surfaces as WsException.
            String appFolderName = FileUtils.normalizeForFileNameWordsOnly(appPath.substring(1));
            File homeDir = new File(appsFolder, appFolderName);
            if (!homeDir.exists()) {
                boolean created = homeDir.mkdirs();
                if (!created || !homeDir.exists()) {
                    throw new WsException("Could not create app home folder [" + homeDir.getAbsolutePath() + "]!");
                }
            }

            File qsFolder = new File(System.getProperty("lordelio.rootDir"), "quickstart");
            // Files are moved, not copied, so the quickstart folder is emptied into the new home
            // dir. A file that cannot be moved is logged at debug level and skipped.
            File[] files = qsFolder.listFiles();
            for (File file : files) {
                Path sourcePath = file.toPath();
                Path destinationPath = Paths.get(homeDir.getAbsolutePath(), file.getName());
                try {
                    Files.move(sourcePath, destinationPath);
                } catch (IOException e) {
                    log.debug("Failed to move file [" + file.getAbsolutePath() + "] to home dir [" + homeDir.getAbsolutePath() + "]");
                }
            }


            // The app must exist on every server before its config is saved. The home dir is put
            // into confData first because configureFormsApp reads it back.
            createApp(appPath, qsc.getAppName(), auditData);

            MetaObject meta = new MetaObject();
            Map<String, Object> confData = new HashMap<>();
            confData.put("homeDir", homeDir.getAbsolutePath());

            if ("forms".equals(qsc.getAppType())) {
                configureFormsApp(qsc, appPath, confData);
            } else {
                configureSwingApp(qsc, confData);
            }

            meta.data(confData);

            List<AppConfigMsgIn> appConfigs = new ArrayList<>();
            // The built config is saved as the only app config, for session pool "default-pool",
            // with saveAppConfigs true. It goes through any server, and a timed-out reply is
            // ignored before the app is started.
            appConfigs.add(new AppConfigMsgIn(BaseRestUtil.convertMetaObjectToBytes(meta), "default-pool"));
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            SaveConfigMsgIn saveConfig = new SaveConfigMsgIn(appPath, null, true, appConfigs);
            msgIn.setSaveConfig(saveConfig);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            sendToAnyServerSync(msgIn, saveConfig.getCorrelationId());

            startApp(appPath, auditData);
            return appPath;
        } catch (Exception e) {
            throw new WsException(e);
        }
    }

    private void configureSwingApp(QuickStartConfig qsc, Map<String, Object> confData) throws Exception {
        confData.put("javaVersion", qsc.getCustomJavaVersion());
        confData.put("jreExecutable", qsc.getCustomJavaExecutable());
        confData.put("classPathEntries", Arrays.asList("*.jar"));

        if ("applet".equals(qsc.getAppType())) {
            confData.put("launcherType", SwingConfig.LauncherType.Applet.name());
            Map<String, Object> lc = new HashMap<>();
            lc.put("appletClass", qsc.getMainClass());
            if (qsc.getAppletParams() != null) {
                Map<String, String> ap = new HashMap<>();
                // Null entries and entries with a blank name or value are skipped. For duplicate
                // names, the later value wins.
                qsc.getAppletParams().stream().filter(nv -> nv != null && StringUtils.isNotBlank(nv.getName()) && StringUtils.isNotBlank(nv.getValue())).forEach(nv -> ap.put(nv.getName(), nv.getValue()));
                lc.put("parameters", ap);
            }
            confData.put("launcherConfig", lc);
        } else {
            confData.put("launcherType", SwingConfig.LauncherType.Desktop.name());
            Map<String, Object> lc = new HashMap<>();
            lc.put("mainClass", qsc.getMainClass());
            lc.put("args", qsc.getMainParams());
            confData.put("launcherConfig", lc);
        }
        if (qsc.getJavaFX() != null && qsc.getJavaFX()) {
            File javaFXDir = new File(System.getProperty("lordelio.rootDir"), "apps" + File.separator + "javafx");
            confData.put("javaFx", true);
            confData.put("javaFxClassPathEntries", Arrays.asList(javaFXDir.getAbsolutePath() + File.separator + "*.jar"));
        }
        confData.put("launcherSystemProperties", qsc.getSysProps());
        confData.put("vmArgs", qsc.getVmArgs());
    }

    /**
     * Fills the launcher fields from the config that fetchConfigFromUrl reads from the given URL
     * and version. It then moves the fetched libraries into the home dir, skipping files that fail
     * to move. Any failure is logged and rethrown as WsException carrying only the message.
     */
    private void configureFormsApp(QuickStartConfig qsc, String appPath, Map<String, Object> confData) throws Exception {
        confData.put("javaVersion", qsc.getCustomJavaVersion());
        confData.put("jreExecutable", qsc.getCustomJavaExecutable());
        confData.put("classPathEntries", Arrays.asList("*.jar"));

        confData.put("launcherType", SwingConfig.LauncherType.OracleForms.name());

        try {
            OracleFormsUtil.OracleFormsConfig ofc = OracleFormsUtil.fetchConfigFromUrl(appPath, qsc.getFormsUrl(), qsc.getFormsVersion(), false);

            Map<String, Object> lc = new HashMap<>();
            lc.put("mainClass", ofc.getMainClass());
            if (ofc.getDocumentBase() != null) {
                lc.put("documentBase", ofc.getDocumentBase());
            }
            if (ofc.getCodeBase() != null) {
                lc.put("codeBase", ofc.getCodeBase());
            }

            if (ofc.getParams() != null && !ofc.getParams().isEmpty()) {
                // lc is new here, so putIfAbsent always creates the map. clear followed by putAll
                // leaves exactly the fetched parameters.
                lc.putIfAbsent("parameters", new HashMap<>());
                Map<String, Object> params = (Map<String, Object>) lc.get("parameters");
                params.clear();
                params.putAll(ofc.getParams());
            }
            confData.put("launcherConfig", lc);

            // homeDir must already be in confData as an absolute path string. createQuickStartApp
            // puts it there before calling this.
            String homeDir = (String) confData.get("homeDir");
            List<File> libs = ofc.getLibrariesList();
            if (libs != null) {
                for (File lib : libs) {
                    Path sourcePath = lib.toPath();
                    Path destinationPath = Paths.get(homeDir, lib.getName());
                    try {
                        Files.move(sourcePath, destinationPath);
                    } catch (IOException e) {
                        log.debug("Failed to move file [" + lib.getAbsolutePath() + "] to home dir [" + homeDir + "]");
                    }
                }
            }
        } catch (Exception e) {
            log.error("Failed to configure Oracle Forms app!", e);
            throw new WsException("Failed to configure Oracle Forms app! Error: " + e.getMessage());
        }
    }

    @Override
    public void removeApp(String path, AuditData auditData) throws WsException {
        // Only the first task thread to reach the check sets resolveSessionPools, so session pool
        // resolution is asked of one server, not all. startApp and stopApp use the same pattern.
        AtomicBoolean first = new AtomicBoolean(true);
        sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            RemoveAppMsgIn removeApp = new RemoveAppMsgIn(path);
            if (first.get()) {
                first.set(false);
                removeApp.setResolveSessionPools(true);
            }
            msgIn.setRemoveApp(removeApp);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, removeApp.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for removeApp result!", e);
                return Pair.of(connection, null);
            }
        });
    }

    @Override
    public void startApp(String path, AuditData auditData) throws WsException {
        AtomicBoolean first = new AtomicBoolean(true);
        sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            StartAppMsgIn startApp = new StartAppMsgIn(path);
            if (first.get()) {
                first.set(false);
                startApp.setResolveSessionPools(true);
            }
            msgIn.setStartApp(startApp);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, startApp.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for startApp result!", e);
                return Pair.of(connection, null);
            }
        });
    }

    @Override
    public void stopApp(String path, AuditData auditData) throws WsException {
        AtomicBoolean first = new AtomicBoolean(true);
        sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            StopAppMsgIn stopApp = new StopAppMsgIn(path);
            if (first.get()) {
                first.set(false);
                stopApp.setResolveSessionPools(true);
            }
            msgIn.setStopApp(stopApp);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, stopApp.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for stopApp result!", e);
                return Pair.of(connection, null);
            }
        });
    }

    @Override
    public void requestRecordingByInstanceId(RecordingRequestType requestType, String path, String instanceId, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        msgIn.setRecordingRequest(new RecordingRequestMsgIn(requestType, path, instanceId));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        // Recording control goes to a server where the instance is registered as connected to its
        // app.
        sendToAnyInstanceServerConnectedToApp(msgIn, instanceId);
    }

    @Override
    public void shutdownInstance(String path, String instanceId, boolean force, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        msgIn.setShutdown(new ShutdownMsgIn(path, instanceId, force));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyInstanceServerConnectedToApp(msgIn, instanceId);
    }

    @Override
    public void requestInstanceThreadDump(String path, String instanceId, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        // The same RequestThreadDumpMsgIn serves both dump kinds. false asks for a thread dump.
        msgIn.setRequestThreadDump(new RequestThreadDumpMsgIn(path, instanceId, false));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyInstanceServerConnectedToApp(msgIn, instanceId);
    }

    @Override
    public void requestInstanceHeapDump(String path, String instanceId, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        // true asks for a heap dump. Unlike the thread dump, it is sent to any open server rather
        // than one where the instance is registered.
        msgIn.setRequestThreadDump(new RequestThreadDumpMsgIn(path, instanceId, true));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyServer(msgIn);
    }

    @Override
    public void toggleStatisticsLogging(String path, String instanceId, Boolean enabled, AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        msgIn.setToggleStatisticsLogging(new ToggleStatisticsLoggingMsgIn(path, instanceId, enabled));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyInstanceServerConnectedToApp(msgIn, instanceId);
    }

    @Override
    public Pair<byte[], Map<String, byte[]>> getConfig(String path) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        GetConfigMsg getConfig = new GetConfigMsg(path);
        msgIn.setGetConfig(getConfig);
        // The config is read from any one server. Null means a timeout. Otherwise the result pairs
        // the server config bytes with a map from session pool id to app config bytes.
        AdminConsoleFrameMsgOut msgOut = sendToAnyServerSync(msgIn, getConfig.getCorrelationId());
        if (msgOut == null) {
            return null;
        }

        Map<String, byte[]> appConfigs = new HashMap<>();
        if (msgOut.getConfig().getAppConfigs() != null) {
            for (AppConfigMsgOut appConfig : msgOut.getConfig().getAppConfigs()) {
                appConfigs.put(appConfig.getSessionPoolId(), appConfig.getAppConfig());
            }
        }
        return Pair.of(msgOut.getConfig().getServerConfig(), appConfigs);
    }

    @Override
    public List<String> saveConfig(String path, Pair<byte[], Map<String, byte[]>> config, AuditData auditData) throws WsException {
        AtomicBoolean first = new AtomicBoolean(true);
        // The server config goes to every server, but app configs go only with the first task
        // thread to run, with saveAppConfigs true. Session pool configs are therefore saved once,
        // while every server saves its own server config.
        List<Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut>> results = sendToAllServersSync(connection -> {
            List<AppConfigMsgIn> appConfigs = null;
            boolean saveAppConfigs = false;
            if (first.get()) {
                first.set(false);
                saveAppConfigs = true;
                if (config.getRight() != null) {
                    appConfigs = new ArrayList<>();
                    for (Map.Entry<String, byte[]> entry : config.getRight().entrySet()) {
                        appConfigs.add(new AppConfigMsgIn(entry.getValue(), entry.getKey()));
                    }
                }
            }
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            SaveConfigMsgIn saveConfig = new SaveConfigMsgIn(path, config.getKey(), saveAppConfigs, appConfigs);
            msgIn.setSaveConfig(saveConfig);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, saveConfig.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for save configuration result!", e);
                return Pair.of(connection, null);
            }
        });
        // Collects one message per failing server or session pool, and an empty list means
        // success. Example: A saves fine and B times out gives one "Error while saving config to
        // server <B url>!" entry.
        List<String> errors = new ArrayList<>();
        for (Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut> pair : results) {
            if (pair.getValue() == null || pair.getValue().getSaveConfigResult() == null) {
                errors.add("Error while saving config to server " + pair.getKey().getServerUrl() + "!");
                continue;
            }
            SaveConfigResultMsgOut saveResult = pair.getValue().getSaveConfigResult();
            if (!saveResult.isServerResult()) {
                errors.add("Error while saving web config to server " + pair.getKey().getServerUrl() + "! Message: " + saveResult.getServerError());
            }

            if (saveResult.getAppResults() != null) {
                for (SaveConfigAppResultMsgOut appResult : saveResult.getAppResults()) {
                    if (!appResult.isResult()) {
                        errors.add("Error while saving app config to session pool " + appResult.getSessionPoolId() + "! Message: " + appResult.getError());
                    }
                }
            }
        }
        return errors;
    }

    @Override
    public Pair<byte[], Map<String, byte[]>> getMeta(String path, Pair<byte[], Map<String, byte[]>> config) throws WsException {
        // Sends the given server and app config bytes to any one server and returns its meta data
        // in the same shape as getConfig. It returns null on timeout.
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        List<AppConfigMsgIn> appMetas = new ArrayList<>();
        if (config.getRight() != null) {
            for (Map.Entry<String, byte[]> appMeta : config.getRight().entrySet()) {
                appMetas.add(new AppConfigMsgIn(appMeta.getValue(), appMeta.getKey()));
            }
        }
        GetMetaMsgIn getMeta = new GetMetaMsgIn(path, config.getLeft(), appMetas);
        msgIn.setGetMeta(getMeta);
        AdminConsoleFrameMsgOut msgOut = sendToAnyServerSync(msgIn, getMeta.getCorrelationId());
        if (msgOut == null) {
            return null;
        }

        Map<String, byte[]> appConfigs = new HashMap<>();
        if (msgOut.getMeta().getAppConfigs() != null) {
            for (AppConfigMsgOut appConfig : msgOut.getMeta().getAppConfigs()) {
                appConfigs.put(appConfig.getSessionPoolId(), appConfig.getAppConfig());
            }
        }
        return Pair.of(msgOut.getMeta().getServerConfig(), appConfigs);
    }

    @Override
    public Map<String, List<String>> resolve(String path, String type, String resolve, String user, String sessionPoolId) throws WsException {
        List<Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut>> results = sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            ResolveConfigMsgIn resolveConfig = new ResolveConfigMsgIn(path, type, resolve, user, sessionPoolId);
            msgIn.setResolveConfig(resolveConfig);
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, resolveConfig.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for resolve result!", e);
                return Pair.of(connection, null);
            }
        });

        // Inverts each server's key-to-value entries into value-to-keys lists across all servers.
        // Example: A gives x→1, and B gives x→1 and y→2. The result is 1→[x, x] and 2→[y], because
        // duplicates from different servers repeat.
        Map<String, List<String>> resolveMap = new HashMap<>();
        for (Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut> pair : results) {
            if (pair.getRight() == null) {
                continue;
            }
            ResolveConfigMsgOut resolveResult = pair.getRight().getResolveConfig();
            if (resolveResult == null) {
                continue;
            }

            if (resolveResult.getResolved() != null) {
                for (MapMsgOut resolved : resolveResult.getResolved()) {
                    if (!resolveMap.containsKey(resolved.getValue())) {
                        resolveMap.put(resolved.getValue(), new ArrayList<>());
                    }
                    resolveMap.get(resolved.getValue()).add(resolved.getKey());
                }
            }
        }
        return resolveMap;
    }

    @Override
    public Map<String, String> searchVariables(String path, String type, String search, String user, String sessionPoolId) throws WsException {
        List<Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut>> results = sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            SearchVariablesMsgIn searchVariable = new SearchVariablesMsgIn(path, type, search, user, sessionPoolId);
            msgIn.setSearchVariables(searchVariable);
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, searchVariable.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for search result!", e);
                return Pair.of(connection, null);
            }
        });

        // For each variable, the first value seen wins. Results are ordered by when each server's
        // thread finished, so with differing values the winner depends on reply timing.
        Map<String, String> searchMap = new HashMap<>();
        for (Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut> pair : results) {
            if (pair.getRight() == null) {
                continue;
            }
            SearchVariablesMsgOut searchResult = pair.getRight().getSearchVariables();
            if (searchResult == null) {
                continue;
            }

            if (searchResult.getVariables() != null) {
                for (MapMsgOut resolved : searchResult.getVariables()) {
                    if (searchMap.containsKey(resolved.getKey())) {
                        continue;
                    }
                    searchMap.put(resolved.getKey(), resolved.getValue());
                }
            }
        }
        return searchMap;
    }

    @Override
    public CreateWebFolderResult createWebFolder(String appPath, AuditData auditData) throws WsException {
        List<Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut>> results = sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            CreateWebFolderMsgIn cwf = new CreateWebFolderMsgIn(appPath);
            msgIn.setCreateWebFolder(cwf);
            msgIn.setAuditIpAddress(auditData.getIpAddress());
            msgIn.setAuditUserId(auditData.getUserId());
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, cwf.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for create web folder result!", e);
                return Pair.of(connection, null);
            }
        });
        // The server URL is named in an error only when more than one server answered. anySuccess
        // is set if any server reports a created path, even when others report errors.
        List<String> msgs = new ArrayList<>();
        boolean anySuccess = false;
        for (Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut> pair : results) {
            CreateWebFolderResultMsgOut createResult = pair.getValue() == null ? null : pair.getValue().getCreateWebFolderResult();
            if (createResult != null) {
                if (createResult.getError() != null) {
                    if (results.size() > 1) {
                        msgs.add("Error while creating web folder on server " + pair.getKey().getServerUrl() + "! Message: " + createResult.getError());
                    } else {
                        msgs.add("Error while creating web folder! Message: " + createResult.getError());
                    }
                }
                if (createResult.getCreatedPath() != null) {
                    msgs.add("Created: " + createResult.getCreatedPath());
                    anySuccess = true;
                }
            }
        }
        CreateWebFolderResult res = new CreateWebFolderResult();
        res.setAnySuccess(anySuccess);
        res.setMessages(msgs);
        return res;
    }

    @Override
    public File downloadFileLink(String linkId) throws WsException {
        // A link stays valid, and can be downloaded repeatedly, until it expires. An unknown id
        // gives a null pair, which counts as expired, so both cases throw "Invalid link!".
        synchronized (fileLinks) {
            Pair<File, Long> fileLink = fileLinks.get(linkId);
            if (!isFileLinkExpired(fileLink)) {
                return fileLink.getKey();
            }
        }
        throw new WsException("Invalid link!");
    }

    private boolean isFileLinkExpired(Pair<File, Long> fileLink) {
        if (fileLink == null || fileLink.getValue() == null) {
            return true;
        }
        // Age is measured with nanoTime differences, so wall clock changes do not affect it. On
        // expiry the file is deleted as a side effect, and a failed delete, including a null file,
        // is only logged. true is returned either way.
        boolean expired = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - fileLink.getValue()) > Constants.ADMIN_CONSOLE_FILE_LINK_EXPIRATION;
        if (expired) {
            try {
                boolean deleted = fileLink.getKey().delete();
                if (!deleted) {
                    throw new IllegalStateException("Failed to delete file link file [" + fileLink.getKey().getAbsolutePath() + "]!");
                }
            } catch (Exception e) {
                log.warn("Failed to delete expired file for file link!", e);
            }
        }
        return expired;
    }

    @Override
    public ConfigureOracleFormsResult configureOracleForms(String appPath, String url, String version, AuditData auditData) throws WsException {
        ConfigureOracleFormsResult res = new ConfigureOracleFormsResult();
        try {
            // Fetches the forms config from the URL, rewrites the launcher fields of every session
            // pool config that has data, saves the result on all servers, and registers the
            // fetched libraries zip under a random link id. Any failure is returned in the
            // result's error field instead of being thrown.
            OracleFormsUtil.OracleFormsConfig ofc = OracleFormsUtil.fetchConfigFromUrl(appPath, url, version, true);

            Pair<byte[], Map<String, byte[]>> configBytes = getConfig(appPath);
            if (configBytes == null) {
                throw new IllegalStateException("Failed to get application configuration!");
            }
            Config config = BaseRestUtil.convertBytesToConfig(configBytes);

            if (config.getAppConfig() != null && config.getAppConfig() != null) {
                for (MetaObject mo : config.getAppConfig().values()) {
                    if (mo.getData() != null) {
                        // Each pool config with data must already hold a launcherConfig map. A
                        // missing one throws NullPointerException, which ends up as the result's
                        // error message.
                        Map<String, Object> lc = (Map<String, Object>) mo.getData().get("launcherConfig");
                        lc.put("mainClass", ofc.getMainClass());
                        if (ofc.getDocumentBase() != null) {
                            lc.put("documentBase", ofc.getDocumentBase());
                        }
                        if (ofc.getCodeBase() != null) {
                            lc.put("codeBase", ofc.getCodeBase());
                        }
                        if (ofc.getParams() != null && !ofc.getParams().isEmpty()) {
                            lc.putIfAbsent("parameters", new HashMap<>());
                            Map<String, Object> params = (Map<String, Object>) lc.get("parameters");
                            params.clear();
                            params.putAll(ofc.getParams());
                        }
                    }
                }
            }
            configBytes = BaseRestUtil.convertConfigToBytes(config);
            saveConfig(appPath, configBytes, auditData);

            res.setMainClass(ofc.getMainClass());
            res.setCodebase(ofc.getCodeBase());
            res.setDocumentbase(ofc.getDocumentBase());
            res.setParams(ofc.getParams());

            File libFile = ofc.getLibrariesZip();
            String linkId = UUID.randomUUID().toString();
            synchronized (fileLinks) {
                // The link's age starts now. The sweep and downloadFileLink compare against this
                // nanoTime value.
                fileLinks.put(linkId, Pair.of(libFile, System.nanoTime()));
            }
            res.setLibrariesLinkId(linkId);
            return res;
        } catch (Exception e) {
            log.error("Failed to configure Oracle Forms app!", e);
            res.setError(e.getMessage());
            return res;
        }
    }

    @Override
    public RefreshTokenResult login(String accessId, HttpServletResponse response) throws WsException {
        // Returns null for a blank, unknown or expired access id. The id is removed before its
        // expiry is checked, so it can be used only once even when it fails. Example: expiration =
        // now is still accepted, now + 1 ms past it is not.
        if (StringUtils.isBlank(accessId)) {
            return null;
        }
        if (!accessIdMap.containsKey(accessId)) {
            return null;
        }
        AccessTokenCreatedMsgOut atcMsg = accessIdMap.remove(accessId);
        if (atcMsg.getExpiration() != null && atcMsg.getExpiration() >= System.currentTimeMillis()) {
            return refreshToken(atcMsg.getRefreshToken(), response);
        }
        log.warn("Access token expired [" + accessId + "]!");
        return null;
    }

    @Override
    public RefreshTokenResult refreshToken(String tokenFromCookie, HttpServletResponse response) throws WsException {
        try {
            if (StringUtils.isBlank(tokenFromCookie)) {
                return null;
            }

            // A blank cookie returns null, while a token whose claims do not parse, or that lacks
            // the "webs" claim, returns an empty result with no access token. Both new tokens are
            // created from the same claim value, so each refresh also rotates the refresh token.
            Jws<Claims> claims = JwtUtil.parseAdminConsoleRefreshTokenClaims(tokenFromCookie);
            if (claims == null) {
                return new RefreshTokenResult();
            }
            String lordelioClaim = claims.getBody().get("webs", String.class);

            if (StringUtils.isBlank(lordelioClaim)) {
                return new RefreshTokenResult();
            }

            String accessToken = JwtUtil.createAdminConsoleAccessToken(lordelioClaim);
            String refreshToken = JwtUtil.createAdminConsoleRefreshToken(lordelioClaim);

            return handleRefreshToken(refreshToken, accessToken, response);
        } catch (Exception e) {
            throw new WsException(e);
        }
    }

    /**
     * The new refresh token is set as a cookie on the response, and only the access token is
     * returned in the body. If either token is blank, neither happens.
     */
    private RefreshTokenResult handleRefreshToken(String refreshToken, String accessToken, HttpServletResponse response) throws WsException {
        if (StringUtils.isBlank(accessToken) || StringUtils.isBlank(refreshToken)) {
            return new RefreshTokenResult();
        }

        ServerUtil.setAdminRefreshTokenCookie(response, refreshToken);

        RefreshTokenResult result = new RefreshTokenResult();
        result.setAccessToken(accessToken);
        return result;
    }

    @Override
    public void auditLogAdminConsoleLogin(AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        // Login and logout audit events are sent to any one open server.
        msgIn.setAudit(new AuditMsgIn(AuditType.login));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyServer(msgIn);
    }

    @Override
    public void auditLogAdminConsoleLogout(AuditData auditData) throws WsException {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        msgIn.setAudit(new AuditMsgIn(AuditType.logout));
        msgIn.setAuditIpAddress(auditData.getIpAddress());
        msgIn.setAuditUserId(auditData.getUserId());
        sendToAnyServer(msgIn);
    }

    @Override
    public String getHealthStatus() {
        // "error" when no mapped connection is open, including when none exists. "warning" when
        // some are open but any other is missing or closed. "ok" when every mapped connection is
        // open. Example: two URLs with one open gives "warning".
        if (getAnyConnection() == null) {
            return "error";
        }
        try {
            checkWebSocketConnections();
            return "ok";
        } catch (WsException e) {
            return "warning";
        }
    }

    @Override
    public boolean isCluster() {
        if (serverInfoMap.isEmpty()) {
            return false;
        }
        // Answered from whichever server's info the iterator returns first, and false before any
        // serverInfo has arrived.
        return serverInfoMap.values().iterator().next().isCluster();
    }

    @Override
    public DataTransferHandler getDataTransferHandler() {
        return dataTransferHandler;
    }

    @Override
    public List<SwingSession> getRunningSessions(String path) throws WsException {
        // The session getters read the cache, which refreshes from all servers when its copy is
        // older than three seconds. The all-open gate can therefore make them throw WsException.
        return cache.getSwingSessions(path).getRunningSessions();
    }

    @Override
    public List<IdleSession> getIdleSessions(String path) throws WsException {
        return cache.getSwingSessions(path).getIdleSessions();
    }

    @Override
    public List<SwingSession> getClosedSessions(String path) throws WsException {
        return cache.getSwingSessions(path).getClosedSessions();
    }

    @Override
    public SwingSession getSessionByInstanceId(String path, String instanceId) throws WsException {
        return cache.getSwingSessions(path).get(instanceId);
    }

    @Override
    public String getMetricsApp() throws WsException {
        // Gathers sessions for every app path known on any server. Each path may trigger its own
        // refresh across all servers.
        return metricsFormat.getMetricsApp(cache.getSwingSessions());
    }

    @Override
    public String getMetricsSp() throws WsException {
        return metricsFormat.getMetricsSessionPool(cache.getSwingSessions());
    }

    @Override
    public String getMetricsOverview(Map<String, Number> lastScalingStats) {
        return metricsFormat.getMetricsOverview(getClusterOverview(), lastScalingStats);
    }

    @Override
    public InstancesCounts getInstancesCounts(String path) {
        // Only running and connected counts are exposed, and closed counts are dropped. A null
        // path merges the counts of all apps.
        InstanceCounts icsw = cache.getInstanceCounts(path);
        return new InstancesCounts(icsw.getRunning(), icsw.getConnected());
    }

    @Override
    public Map<String, Map<String, BigDecimal>> getSummaryStats(String path) throws WsException {
        List<Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut>> results = sendToAllServersSync(connection -> {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            GetInstanceStatsMsgIn getInstanceStats = new GetInstanceStatsMsgIn(path);
            msgIn.setGetInstanceStats(getInstanceStats);
            try {
                return Pair.of(connection, sendMessageSync(connection, msgIn, getInstanceStats.getCorrelationId()));
            } catch (TimeoutException e) {
                log.warn("Timeout expired while waiting for stats result!", e);
                return Pair.of(connection, null);
            }
        });

        AdminSummaryStat result = null;
        for (Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut> pair : results) {
            if (pair.getRight() == null) {
                continue;
            }

            InstanceStatsMsgOut msg = pair.getRight().getInstanceStats();
            if (msg == null) {
                continue;
            }

            // Each server's reply becomes metric name to key to (value, aggregated count).
            // AdminSummaryStat merges these across servers. An empty map is returned when no
            // server answered.
            Map<String, Map<String, Pair<BigDecimal, Integer>>> stats = new HashMap<>();
            if (msg.getSummaryStats() != null) {
                for (StatEntryMsgOut stat : msg.getSummaryStats()) {
                    Map<String, Pair<BigDecimal, Integer>> statMap = new HashMap<>();
                    if (stat.getStats() != null) {
                        for (MetricMsgOut metric : stat.getStats()) {
                            statMap.put(metric.getKey(), Pair.of(new BigDecimal(metric.getValue()), metric.getAggregatedCount()));
                        }
                    }
                    stats.put(stat.getMetric(), statMap);
                }
            }
            AdminSummaryStat sumStat = AdminSummaryStat.fromMap(stats);
            if (result == null) {
                result = sumStat;
            } else {
                result.merge(sumStat);
            }
        }
        if (result == null) {
            return Collections.emptyMap();
        }
        return AdminSummaryStat.toSummaryMap(result);
    }

    @Override
    public List<ThreadDumpInfo> getThreadDumps(String path, String instanceId) {
        // Dump and recording lists are filled only as a side effect of converting sessions in a
        // cache refresh. They are empty until sessions for the path have been fetched, and are
        // replaced on each refresh.
        return cache.getThreadDumps(path, instanceId);
    }

    @Override
    public List<HeapDumpInfo> getHeapDumps(String path, String instanceId) {
        return cache.getHeapDumps(path, instanceId);
    }

    @Override
    public List<RecordingInfo> getRecordings(String path, String instanceId) {
        return cache.getRecordings(path, instanceId);
    }

    @Override
    public Overview getClusterOverview() {
        Overview overview = new Overview();
        List<ServerInfo> servers = new ArrayList<>();
        Map<String, SessionPoolAccumulator> sessionPools = new LinkedHashMap<>();
        LinkedHashSet<String> connectedClusterServers = new LinkedHashSet<>();
        // Builds one entry per mapped URL whose server id is known. Servers without stored info
        // are skipped entirely.
        for (Map.Entry<String, AdminWebSocketConnection> entry : clusterServerMap.entrySet()) {
            String url = entry.getKey();
            AdminWebSocketConnection connection = entry.getValue();
            String serverId = serverIdMap.get(url);
            if (serverId == null) {
                continue;
            }
            ServerInfo serverInfo = new ServerInfo();
            boolean connectionOpen = connection != null && connection.isOpen();
            serverInfo.setConnected(connectionOpen);
            serverInfo.setWebsocketUrl(url);
            serverInfo.setApps(getAppsOverview(serverId));

            ServerInfoMsgOut simo = serverInfoMap.get(serverId);
            if (simo == null) {
                continue;
            }
            if (connectionOpen) {
                connectedClusterServers.add(serverId);
            }
            serverInfo.setId(simo.getId());
            serverInfo.setCluster(simo.isCluster());
            serverInfo.setVerboseLogging(simo.isVerboseLogging());
            serverInfo.setInstances(simo.getInstances());
            serverInfo.setInstancesConnected(simo.getInstancesConnected());
            serverInfo.setConnections(simo.getConnections());
            serverInfo.setIdle(simo.getIdle());
            serverInfo.setUsers(simo.getUsers());
            serverInfo.setUserList(simo.getUserList());

            List<String> serverSessionPools = new ArrayList<>();
            List<SessionPoolInfoMsgOut> spInfos = simo.getSpInfos();
            // Session pools come only from servers with an open connection, so a disconnected
            // server's pools are left out, and its server entry lists none.
            if (spInfos != null && connectionOpen) {
                for (SessionPoolInfoMsgOut spInfo : spInfos) {
                    String spId = spInfo.getId();
                    serverSessionPools.add(spId);

                    SessionPoolAccumulator accumulator = sessionPools.computeIfAbsent(spId, SessionPoolAccumulator::new);
                    accumulator.merge(spInfo, serverId);
                }
            }
            serverInfo.setSessionPools(serverSessionPools);

            servers.add(serverInfo);
        }
        for (SessionPoolAccumulator accumulator : sessionPools.values()) {
            // Every accumulator gets the full set of connected server ids, after all pools have
            // been merged, so it can compare where a pool runs against where it could.
            accumulator.setExpectedClusterServers(connectedClusterServers);
        }
        overview.setServers(servers);
        List<SessionPoolInfo> spList = sessionPools.values().stream().map(SessionPoolAccumulator::toSessionPoolInfo).sorted(SP_STATUS_COMPARATOR).collect(Collectors.toList());
        overview.setSessionPools(spList);
        return overview;
    }

    @Override
    public List<SessionPoolScalingInfo> getSessionPoolScalingInfo() throws IllegalStateException {
        Map<String, SessionPoolScalingInfo> sessionPools = new LinkedHashMap<>();
        // The flag stays true unless a scalingInfo reply arrived. A timeout, a missing connection
        // or any caught exception all end in the same IllegalStateException.
        boolean noServerInfo = true;
        try {
            ServerRequestMsgIn req = new ServerRequestMsgIn(ServerRequestType.scalingInfo);
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            msgIn.setServerRequest(req);
            AdminConsoleFrameMsgOut msgOut = sendToAnyServerSync(msgIn, req.getCorrelationId());
            if (msgOut != null && msgOut.getScalingInfo() != null) {
                noServerInfo = false;
                if (msgOut.getScalingInfo().getSpInfos() != null) {
                    for (SessionPoolInfoMsgOut spInfo : msgOut.getScalingInfo().getSpInfos()) {
                        SessionPoolScalingInfo sessionPool = new SessionPoolScalingInfo();
                        sessionPool.setId(spInfo.getId());
                        sessionPool.setDrainMode(spInfo.isDrainMode());
                        sessionPool.setDrainAutoMode(spInfo.isDrainAutoMode());
                        sessionPool.setStopped(spInfo.isStopped());
                        sessionPool.setFreeSlots(spInfo.getFreeSlots());
                        sessionPool.setMaxInstances(spInfo.getMaxInstances());
                        sessionPool.setStaticSP(spInfo.isStaticSP());
                        sessionPools.put(spInfo.getId(), sessionPool);
                    }
                }
            }
        } catch (Exception e) {
            log.error("Failed to get session pool scaling info!", e);
        }
        if (noServerInfo) {
            throw new IllegalStateException("No server information is available!");
        }
        return new ArrayList<>(sessionPools.values());
    }

    /**
     * Union of app paths over every server, unlike reloadApplications, which reads only one
     * server.
     */
    private Set<String> getAppPaths() {
        Set<String> apps = new HashSet<>();
        appInfoMap.values().forEach(appInfosMap -> apps.addAll(appInfosMap.keySet()));
        return apps;
    }

    @Override
    public LogsOverview getLogsOverview(String sessionLogsApp) throws WsException {
        LogsOverview overview = new LogsOverview();
        Set<String> apps = getAppPaths();

        List<ServerLogInfo> servers = new ArrayList<>();
        Map<String, SessionPoolLogInfo> sessionPools = new LinkedHashMap<>();
        for (ServerInfoMsgOut simo : serverInfoMap.values()) {
            ServerLogInfo sli = new ServerLogInfo();
            sli.setId(simo.getId());
            sli.cluster(simo.isCluster());
            sli.setLogDir(simo.getLogDir());
            servers.add(sli);

            List<SessionPoolInfoMsgOut> spInfos = simo.getSpInfos();
            if (spInfos == null) {
                continue;
            }
            // Each session pool is taken from the first server listing it. Pools with a blank log
            // dir or a stopped flag are skipped.
            for (SessionPoolInfoMsgOut spInfo : spInfos) {
                if (sessionPools.containsKey(spInfo.getId())) {
                    continue;
                }
                if (StringUtils.isBlank(spInfo.getLogDir())) {
                    continue;
                }
                if (spInfo.isStopped()) {
                    continue;
                }
                SessionPoolLogInfo spli = new SessionPoolLogInfo();
                spli.setId(spInfo.getId());
                spli.setLogDir(spInfo.getLogDir());
                sessionPools.put(spInfo.getId(), spli);
            }
        }
        overview.setApps(new ArrayList<>(apps));
        overview.setServers(servers);
        overview.setSessionPools(new ArrayList<>(sessionPools.values()));
        // Session log entries exist only for the selected app. Reading them may refresh that app's
        // sessions, and a new logs token is issued on every call.
        overview.setSessions(cache.getSessionLogInfos(sessionLogsApp));
        overview.setToken(JwtUtil.createLogsToken());
        return overview;
    }

    @Override
    public LogResponse getServerLogs(String serverId, String type, LogRequest logRequest) {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        LogRequestMsg lr = new LogRequestMsg(serverId, LogResourceType.server, null, type, logRequest.getBackwards(), logRequest.getOffset(), logRequest.getMax());
        msgIn.setLogRequest(lr);
        try {
            // Reads from the one server named by id. An unknown id or closed connection returns
            // null after a warning, and a timeout returns null after an error log.
            String serverUrl = getServerUrlByServerId(serverId);
            AdminWebSocketConnection conn = getConnection(serverUrl);
            if (conn == null) {
                log.warn("Cannot get server logs for server [" + serverId + "], no connection!");
                return null;
            }

            AdminConsoleFrameMsgOut msgOut = sendMessageSync(conn, msgIn, lr.getCorrelationId());
            if (msgOut.getLogResponse() == null) {
                return null;
            }
            return new LogResponse().startOffset(msgOut.getLogResponse().getStartOffset()).endOffset(msgOut.getLogResponse().getEndOffset()).log(msgOut.getLogResponse().getLog());
        } catch (TimeoutException e) {
            log.error("Timeout while getting server logs!", e);
            return null;
        }
    }

    @Override
    public LogResponse getSessionLogs(String sessionPoolId, String instanceId, String appPath, LogRequest logRequest) {
        try {
            AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
            // The log file name comes from the cached session, possibly refreshed. The request is
            // then addressed by session pool id but sent to any open server.
            SwingSession ss = getSessionByInstanceId(appPath, instanceId);
            if (ss == null || ss.getSessionLogFileName() == null) {
                return null;
            }
            LogRequestMsg lr = new LogRequestMsg(sessionPoolId, LogResourceType.session, ss.getSessionLogFileName(), null, logRequest.getBackwards(), logRequest.getOffset(),
                    logRequest.getMax());
            msgIn.setLogRequest(lr);

            AdminConsoleFrameMsgOut msgOut = sendToAnyServerSync(msgIn, lr.getCorrelationId());
            if (msgOut == null || msgOut.getLogResponse() == null) {
                return null;
            }
            return new LogResponse().startOffset(msgOut.getLogResponse().getStartOffset()).endOffset(msgOut.getLogResponse().getEndOffset()).log(msgOut.getLogResponse().getLog());
        } catch (WsException e) {
            log.error("Error while getting session pool logs!", e);
            return null;
        }
    }

    @Override
    public LogResponse getSessionPoolLogs(String sessionPoolId, LogRequest logRequest) {
        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
        // Session pool logs go to any open server, addressed by pool id, and return null on a
        // timeout or a missing log part.
        LogRequestMsg lr = new LogRequestMsg(sessionPoolId, LogResourceType.sessionPool, null, null, logRequest.getBackwards(), logRequest.getOffset(), logRequest.getMax());
        msgIn.setLogRequest(lr);

        try {
            AdminConsoleFrameMsgOut msgOut = sendToAnyServerSync(msgIn, lr.getCorrelationId());
            if (msgOut == null || msgOut.getLogResponse() == null) {
                return null;
            }
            return new LogResponse().startOffset(msgOut.getLogResponse().getStartOffset()).endOffset(msgOut.getLogResponse().getEndOffset()).log(msgOut.getLogResponse().getLog());
        } catch (WsException e) {
            log.error("Error while getting session pool logs!", e);
            return null;
        }
    }

    private List<ApplicationInfo> getAppsOverview(String serverId) {
        List<ApplicationInfo> list = new ArrayList<>();
        if (appInfoMap.isEmpty() || appInfoMap.get(serverId) == null) {
            return list;
        }
        for (Entry<String, ApplicationInfoMsgOut> entry : appInfoMap.get(serverId).entrySet()) {
            ApplicationInfoMsgOut aimo = entry.getValue();
            // The root path "/" is not listed. URLs are always public URL plus path here, so an
            // absolute app URL honoured by getAppPublicUrl is not used.
            if (aimo.getPath().equals("/")) {
                continue;
            }
            ApplicationInfo app = new ApplicationInfo();
            app.setName(aimo.getName());
            app.setPath(aimo.getPath());
            app.setUrl(getServerPublicUrl() + aimo.getPath());
            app.setEnabled(aimo.isEnabled());
            app.setStatus(CollectionUtils.newArrayList(convertInstanceManagerStatus(serverId, aimo.getInstanceManagerStatus())));
            list.add(app);
        }
        return list;
    }

    private void sendMessage(AdminWebSocketConnection connection, AdminConsoleFrameMsgIn msgIn) { // NOSONAR
        connection.sendMessage(msgIn);
    }

    /**
     * Sends a request and blocks the calling thread until the reply with the same correlation id
     * arrives or SYNC_MESSAGE_TIMEOUT passes (3000 ms unless lordelio.syncCallTimeout is set). The
     * map entry starts as a plain lock object, and handleServerMessageSync replaces it with the
     * reply. A non-null return is always a reply; a missing reply throws TimeoutException rather
     * than returning null.
     */
    private AdminConsoleFrameMsgOut sendMessageSync(AdminWebSocketConnection connection, AdminConsoleFrameMsgIn msgIn, String correlationId) throws TimeoutException {
        Object syncObject = new Object();
        // The lock must be registered before sending. Otherwise a fast reply would find no key and
        // handleServerMessageSync would drop it.
        syncCallResponseMap.put(correlationId, syncObject);
        sendMessage(connection, msgIn);

        try {
            synchronized (syncObject) {
                // The check runs while holding the lock, and handleServerMessageSync must take the
                // same lock to notify. A reply stored before this check is seen here, and one
                // stored after it wakes the wait, so none is missed.
                if (!hasReceivedResponse(correlationId, syncObject, syncCallResponseMap.get(correlationId))) {
                    syncObject.wait(SYNC_MESSAGE_TIMEOUT);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // interrupted, so whatever we have hasn't timeout, and we don't
            // need to block anymore
        }

        // Removing the entry ends the correlation in every case. A reply arriving after this point
        // is logged as having no waiting thread.
        Object response = syncCallResponseMap.remove(correlationId);
        if (!hasReceivedResponse(correlationId, syncObject, response)) {
            throw new TimeoutException("Call timed out after " + SYNC_MESSAGE_TIMEOUT + " ms. Call id " + correlationId);
        }
        return (AdminConsoleFrameMsgOut) response;
    }

    private boolean hasReceivedResponse(String correlationId, Object syncObject, Object response) { // NOSONAR
        // The entry still being the lock object, or being null, means no reply. correlationId is
        // not used.
        return response != syncObject && response instanceof AdminConsoleFrameMsgOut;
    }

    /**
     * Returns null for a null URL, an unmapped URL or a connection that is not open, so callers
     * only need to test for null.
     */
    private AdminWebSocketConnection getConnection(String serverUrl) {
        if (serverUrl == null) {
            return null;
        }
        AdminWebSocketConnection connection = clusterServerMap.get(serverUrl);
        if (connection != null && connection.isOpen()) {
            return connection;
        }
        return null;
    }

    private AdminWebSocketConnection getAnyConnection() {
        for (AdminWebSocketConnection connection : clusterServerMap.values()) {
            if (connection != null && connection.isOpen()) {
                return connection;
            }
        }
        return null;
    }

    /**
     * sessionPoolId must not be null, since equals is called on it. A server listing the pool but
     * closed is skipped in favour of the next.
     */
    private AdminWebSocketConnection getAnyConnectionForSessionPool(String sessionPoolId) {
        for (ServerInfoMsgOut si : serverInfoMap.values()) {
            if (si.getSpInfos() == null) {
                continue;
            }
            for (SessionPoolInfoMsgOut spi : si.getSpInfos()) {
                if (sessionPoolId.equals(spi.getId())) {
                    String serverUrl = getServerUrlByServerId(si.getId());
                    if (serverUrl != null) {
                        AdminWebSocketConnection connection = getConnection(serverUrl);
                        if (connection != null) {
                            return connection;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Registrations are checked in the cache's iteration order. With connectedToApp set,
     * registrations not connected to their app are skipped.
     */
    private AdminWebSocketConnection getAnyConnectionForInstance(String instanceId, boolean connectedToApp) {
        List<RegisteredInstance> registeredInstances = cache.getRegisteredInstance(instanceId);
        if (registeredInstances != null && !registeredInstances.isEmpty()) {
            for (RegisteredInstance ri : registeredInstances) {
                if (connectedToApp && !ri.isConnectedToApp()) {
                    continue;
                }
                String serverUrl = ri.getServerUrl();
                AdminWebSocketConnection connection = getConnection(serverUrl);
                if (connection != null) {
                    return connection;
                }
            }
        }
        return null;
    }

    /**
     * Only the registration on the given server counts. If that server's connection is closed,
     * null is returned without trying the instance's other servers.
     */
    private AdminWebSocketConnection getConnectionForInstance(String instanceId, String serverUrl) {
        List<RegisteredInstance> registeredInstances = cache.getRegisteredInstance(instanceId);
        if (registeredInstances != null && !registeredInstances.isEmpty()) {
            for (RegisteredInstance ri : registeredInstances) {
                if (serverUrl.equals(ri.getServerUrl())) {
                    AdminWebSocketConnection connection = getConnection(serverUrl);
                    if (connection != null) {
                        return connection;
                    } else {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * One open connection per server holding a registration for the instance. Closed servers are
     * left out.
     */
    private Collection<AdminWebSocketConnection> getAllConnectionsForInstance(String instanceId) {
        List<AdminWebSocketConnection> connections = new ArrayList<>();
        List<RegisteredInstance> registeredInstances = cache.getRegisteredInstance(instanceId);
        if (registeredInstances != null && !registeredInstances.isEmpty()) {
            for (RegisteredInstance ri : registeredInstances) {
                String serverUrl = ri.getServerUrl();
                AdminWebSocketConnection connection = getConnection(serverUrl);
                if (connection != null) {
                    connections.add(connection);
                }
            }
        }
        return connections;
    }

    /**
     * Holds per-server and per-app data derived from server replies. Instance counts and sessions
     * are reused for three seconds and refetched after that. Registrations come from register
     * messages. Dumps, recordings and session log infos are rebuilt as a side effect of each
     * session refresh.
     */
    private class ClusterServerCache {

        private final long INSTANCE_COUNTS_STATS_WARNINGS_EXPIRATION = TimeUnit.SECONDS.toMillis(3);
        private final long SWING_SESSIONS_EXPIRATION = TimeUnit.SECONDS.toMillis(3);

        /**
         * Maps server URL to app path to (time stored, in ms, and counts). A server's inner map
         * keeps its entries until they are overwritten.
         */
        private Map<String, Map<String, Pair<Long, InstanceCounts>>> instanceCountsCache = new ConcurrentHashMap<>();
        /**
         * Maps app path to (refresh time in ms, and sessions merged over all servers that
         * answered).
         */
        private Map<String, Pair<Long, SwingSessions>> swingSessionsCache = new ConcurrentHashMap<>();
        /**
         * Maps server URL to instance id to registration. An instance registered on two servers
         * appears under both.
         */
        private Map<String, Map<String, RegisteredInstance>> registeredInstances = new ConcurrentHashMap<>();
        private Map<String, Map<String, List<ThreadDumpInfo>>> instanceThreadDumpsMap = new ConcurrentHashMap<>();
        private Map<String, Map<String, List<HeapDumpInfo>>> instanceHeapDumpsMap = new ConcurrentHashMap<>();
        private Map<String, Map<String, List<RecordingInfo>>> instanceRecordingsMap = new ConcurrentHashMap<>();
        private Map<String, List<SessionLogInfo>> sessionLogInfos = new ConcurrentHashMap<>();

        /**
         * Stores counts under the reply's path and the current time. The inner HashMap is created
         * on a server's first entry.
         */
        private void putInstanceCounts(String path, InstanceCountsMsgOut msg, String server) {
            InstanceCounts ic = new InstanceCounts();
            ic.setClosed(msg.getClosedCount());
            ic.setConnected(msg.getConnectedCount());
            ic.setRunning(msg.getRunningCount());
            if (!instanceCountsCache.containsKey(server)) {
                instanceCountsCache.put(server, new HashMap<>());
            }
            instanceCountsCache.get(server).put(path, Pair.of(System.currentTimeMillis(), ic));
        }

        /**
         * A register stores the instance and replays every browser's connect frame to that server,
         * so mirroring resumes there. An unregister removes it from that server only, but closes
         * every browser mirror of the instance.
         */
        public void registerInstances(List<RegisterInstanceMsgOut> registerInstances, String serverUrl) {
            for (RegisterInstanceMsgOut instance : registerInstances) {
                String instanceId = instance.getInstanceId();
                if (instance.isRegister()) {
                    if (!this.registeredInstances.containsKey(serverUrl)) {
                        this.registeredInstances.put(serverUrl, new HashMap<>());
                    }
                    this.registeredInstances.get(serverUrl).put(instanceId, new RegisteredInstance(instanceId, instance.getPath(), serverUrl, instance.isConnectedToApp()));
                    if (mirrorMap.containsKey(instanceId)) {
                        for (Entry<String, BrowserMirrorWebSocketConnection> entry : mirrorMap.get(instanceId).entrySet()) {
                            BrowserMirrorWebSocketConnection bmc = entry.getValue();
                            sendMirrorFrame(instanceId, serverUrl, bmc.getMirrorConnectFrame());
                        }
                    }
                } else {
                    Map<String, RegisteredInstance> map = this.registeredInstances.get(serverUrl);
                    if (map != null && map.containsKey(instance.getInstanceId())) {
                        map.remove(instance.getInstanceId());
                    }
                    disconnectMirror(instance.getInstanceId());
                }
            }
        }

        /**
         * Merges cached counts younger than three seconds and removes their servers from the
         * pending set. Every connected URL still pending is refreshed in parallel and merged
         * regardless of age. Example: A cached 1 s ago comes from the cache, while B, stored 5 s
         * ago, is refetched.
         */
        public InstanceCounts getInstanceCounts(String path) {
            InstanceCounts instanceCounts = new InstanceCounts();
            Set<String> servers = new HashSet<>(clusterServerMap.keySet());
            for (Iterator<Map.Entry<String, Map<String, Pair<Long, InstanceCounts>>>> iterator = instanceCountsCache.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, Map<String, Pair<Long, InstanceCounts>>> entry = iterator.next();

                Collection<Pair<Long, InstanceCounts>> valuesToMerge = getInstanceValues(path, entry.getValue());
                if (valuesToMerge == null) {
                    continue;
                }

                for (Pair<Long, InstanceCounts> value : valuesToMerge) {
                    String server = entry.getKey();
                    long lastRefresh = value.getKey();
                    InstanceCounts counts = value.getValue();
                    if (counts == null) {
                        continue;
                    }

                    if (System.currentTimeMillis() - lastRefresh >= INSTANCE_COUNTS_STATS_WARNINGS_EXPIRATION) {
                        continue;
                    }

                    instanceCounts.merge(counts);
                    servers.remove(server);
                }
            }
            if (!servers.isEmpty()) {
                refreshInstanceCountsSync(servers, path);
                for (String server : servers) {
                    Collection<Pair<Long, InstanceCounts>> valuesToMerge = getInstanceValues(path, instanceCountsCache.get(server));
                    if (valuesToMerge == null) {
                        continue;
                    }
                    for (Pair<Long, InstanceCounts> value : valuesToMerge) {
                        InstanceCounts counts = value.getValue();
                        if (counts == null) {
                            continue;
                        }
                        instanceCounts.merge(value.getValue());
                    }
                }
            }
            return instanceCounts;
        }

        /**
         * Returns null for a missing server map or a path absent on that server. A null path
         * returns all of that server's entries.
         */
        private Collection<Pair<Long, InstanceCounts>> getInstanceValues(String path, Map<String, Pair<Long, InstanceCounts>> map) {
            if (map == null) {
                return null;
            }
            if (path != null) {
                Pair<Long, InstanceCounts> value = map.get(path);
                if (value == null) {
                    return null;
                }
                return CollectionUtils.newArrayList(value);
            } else {
                return map.values();
            }
        }

        /**
         * Asks each pending server for counts, one thread each, and stores them under the path the
         * reply names. Servers that are closed or time out are skipped, and their older data is
         * merged by the caller.
         */
        private void refreshInstanceCountsSync(Set<String> servers, String path) {
            List<Thread> threads = new ArrayList<>();
            for (String server : servers) {
                Thread t = new Thread(() -> {
                    AdminWebSocketConnection connection = getConnection(server);
                    if (connection != null) {
                        AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
                        GetInstanceCountsMsgIn getInstanceCounts = new GetInstanceCountsMsgIn(path);
                        msgIn.setGetInstanceCounts(getInstanceCounts);
                        try {
                            AdminConsoleFrameMsgOut msgOut = sendMessageSync(connection, msgIn, getInstanceCounts.getCorrelationId());
                            putInstanceCounts(msgOut.getPath(), msgOut.getInstanceCounts(), server);
                        } catch (TimeoutException e) {
                            log.warn("Timeout expired while refreshing instance data!", e);
                        }
                    }
                });
                t.start();
                threads.add(t);
            }
            for (Thread t : threads) {
                try {
                    t.join(SYNC_MESSAGE_TIMEOUT);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // interrupted, so whatever we have hasn't timeout, and we don't
                    // need to block anymore
                }
            }
        }

        /**
         * Per-path dumps, recordings and log infos are cleared first because converting the new
         * sessions refills them. Clearing afterwards would erase the fresh entries. An empty reply
         * list still caches an empty result for three seconds.
         */
        private void putSwingSessions(String path, List<SwingSessionsMsgOut> swingSessionsMsg) {
            synchronized (instanceThreadDumpsMap) {
                instanceThreadDumpsMap.remove(path);
            }
            synchronized (instanceHeapDumpsMap) {
                instanceHeapDumpsMap.remove(path);
            }
            synchronized (instanceRecordingsMap) {
                instanceRecordingsMap.remove(path);
            }
            synchronized (sessionLogInfos) {
                sessionLogInfos.remove(path);
            }

            SwingSessions sessions = new SwingSessions();
            for (SwingSessionsMsgOut swingSessions : swingSessionsMsg) {
                SwingSessions serverSessions = new SwingSessions();
                if (swingSessions.getClosedSessions() != null) {
                    for (SwingSessionMsgOut ss : swingSessions.getClosedSessions()) {
                        serverSessions.addClosedSession(getSwingSessionFromMsg(ss));
                    }
                }
                if (swingSessions.getIdleSessions() != null) {
                    for (IdleSessionMsgOut is : swingSessions.getIdleSessions()) {
                        IdleSession idle = getIdleSessionFromMsg(is);
                        serverSessions.addIdleSession(idle);
                    }
                }
                if (swingSessions.getRunningSessions() != null) {
                    for (SwingSessionMsgOut ss : swingSessions.getRunningSessions()) {
                        SwingSession session = getSwingSessionFromMsg(ss);
                        serverSessions.addRunningSession(session);
                    }
                }
                sessions.merge(serverSessions);
            }
            swingSessionsCache.put(path, Pair.of(System.currentTimeMillis(), sessions));
        }

        /**
         * Besides building the session, this records its thread dumps, heap dumps, recordings and
         * log info in the cache maps. The enum fields are converted by name, so a name without a
         * counterpart throws.
         */
        private SwingSession getSwingSessionFromMsg(SwingSessionMsgOut ss) {
            SwingSession session = new SwingSession();
            session.setApplet(ss.isApplet());
            session.setApplication(ss.getApplication());
            session.setApplicationPath(ss.getApplicationPath());
            session.setApplicationUrl(getServerPublicUrl() + ss.getApplicationPath());
            session.setConnected(ss.isConnected());
            session.setDisconnectedSince(ss.getDisconnectedSince());
            session.setEndedAt(ss.getEndedAt());
            session.setId(ss.getInstanceId());
            session.setPid(ss.getPid());
            session.setLoggingEnabled(ss.isLoggingEnabled());
            session.setRecordingStatus(SwingSession.RecordingStatusEnum.fromValue(ss.getRecordingStatus().name()));
            session.setRecordingFile(getRecordingInfo(ss.getRecordingFile()));
            session.setMirroringStatus(SwingSession.MirroringStatusEnum.fromValue(ss.getMirroringStatus().name()));
            session.setStartedAt(ss.getStartedAt());
            session.setStatus(SwingSession.StatusEnum.valueOf(ss.getStatus().name()));
            session.setUsers(ss.getUsers());
            session.setUserBrowser(ss.getUserBrowser());
            session.setUserIp(ss.getUserIp());
            session.setUserOs(ss.getUserOs());
            session.setWarningHistory(ss.getWarningHistory());
            session.setWarnings(ss.getWarnings());
            session.setStatisticsLoggingEnabled(ss.isStatisticsLoggingEnabled());
            session.setSessionPoolId(ss.getSessionPoolId());
            session.setCanMirror(ss.isCanMirror());
            session.setCanRecord(ss.isCanRecord());
            session.setDetached(ss.isDetached());
            List<MetricMsgOut> metrics = ss.getMetrics();
            if (metrics != null) {
                Map<String, BigDecimal> metricsMap = new HashMap<>();
                for (MetricMsgOut metric : metrics) {
                    metricsMap.put(metric.getKey(), new BigDecimal(metric.getValue()));
                }
                session.setMetrics(metricsMap);
            }
            List<StatEntryMsgOut> stats = ss.getStats();
            if (stats != null) {
                Map<String, Object> statsMap = new HashMap<>();
                for (StatEntryMsgOut statsMsg : stats) {
                    Map<String, BigDecimal> metricsMap = new HashMap<>();
                    for (MetricMsgOut metric : statsMsg.getStats()) {
                        metricsMap.put(metric.getKey(), new BigDecimal(metric.getValue()));
                    }
                    statsMap.put(statsMsg.getMetric(), metricsMap);
                }
                session.setStats(statsMap);
            }
            // The same converted lists are stored on the session and under its app path and
            // instance id, and getThreadDumps and the others read them from there.
            List<ThreadDumpMsg> threadDumps = ss.getThreadDumps();
            if (threadDumps != null) {
                List<ThreadDumpInfo> tdList = threadDumps.stream().map(this::getThreadDumpInfo).collect(Collectors.toList());
                session.setThreadDumps(tdList);
                putInstanceThreadDumps(tdList, ss.getApplicationPath(), ss.getInstanceId());
            }
            List<HeapDumpMsg> heapDumps = ss.getHeapDumps();
            if (heapDumps != null) {
                List<HeapDumpInfo> hdList = heapDumps.stream().map(this::getHeapDumpInfo).collect(Collectors.toList());
                session.setHeapDumps(hdList);
                putInstanceHeapDumps(hdList, ss.getApplicationPath(), ss.getInstanceId());
            }
            List<RecordingInfoMsg> recordings = ss.getRecordings();
            if (recordings != null) {
                List<RecordingInfo> recList = recordings.stream().map(this::getRecordingInfo).collect(Collectors.toList());
                session.setRecordings(recList);
                putInstanceRecordings(recList, ss.getApplicationPath(), ss.getInstanceId());
            }
            // A log info entry is added only for sessions that report a log file name. Only these
            // appear in the logs overview.
            if (ss.getSessionLogFileName() != null) {
                session.setSessionLogFileName(ss.getSessionLogFileName());
                SessionLogInfo sli = new SessionLogInfo().app(session.getApplicationPath())
                        .instanceId(session.getId())
                        .lastModified(ss.getSessionLogLastModified())
                        .sessionPoolId(session.getSessionPoolId())
                        .users(session.getUsers())
                        .status(SessionLogInfo.StatusEnum.valueOf(session.getStatus().name()))
                        .startedAt(session.getStartedAt())
                        .endedAt(session.getEndedAt())
                        .connected(session.getConnected())
                        .detached(session.getDetached())
                        .disconnectedSince(session.getDisconnectedSince())
                        .userIp(session.getUserIp())
                        .userOs(session.getUserOs())
                        .userBrowser(session.getUserBrowser());
                putInstanceSessionLogInfo(sli);
            }
            return session;
        }

        private IdleSession getIdleSessionFromMsg(IdleSessionMsgOut is) {
            IdleSession session = new IdleSession();
            session.setApplication(is.getApplication());
            session.setApplicationPath(is.getApplicationPath());
            session.setId(is.getInstanceId());
            session.setIdleStatus(IdleSession.IdleStatusEnum.valueOf(is.getStatus().name()));
            session.setSessionPoolId(is.getSessionPoolId());
            session.setPid(is.getPid());
            session.setStartedAt(is.getStartedAt());
            return session;
        }

        /**
         * Null inputs map to null, so a null message in a dump or recording list yields a null
         * entry in the converted list.
         */
        private ThreadDumpInfo getThreadDumpInfo(ThreadDumpMsg td) {
            if (td == null) {
                return null;
            }
            ThreadDumpInfo tdi = new ThreadDumpInfo();
            tdi.setFileName(td.getFileName());
            tdi.setReason(td.getReason());
            tdi.setTimestamp(td.getTimestamp());
            tdi.setToken(td.getToken());
            tdi.setSize(td.getSize());
            tdi.setSessionPoolId(td.getSessionPoolId());
            tdi.setInstanceId(td.getInstanceId());
            return tdi;
        }

        private HeapDumpInfo getHeapDumpInfo(HeapDumpMsg hd) {
            if (hd == null) {
                return null;
            }
            HeapDumpInfo hdi = new HeapDumpInfo();
            hdi.setFileName(hd.getFileName());
            hdi.setReason(hd.getReason());
            hdi.setTimestamp(hd.getTimestamp());
            hdi.setAppPath(hd.getAppPath());
            hdi.setInstanceId(hd.getInstanceId());
            hdi.setSize(hd.getSize());
            hdi.setSessionPoolId(hd.getSessionPoolId());
            return hdi;
        }

        private RecordingInfo getRecordingInfo(RecordingInfoMsg rec) {
            if (rec == null) {
                return null;
            }
            RecordingInfo ri = new RecordingInfo();
            ri.setAppPath(rec.getAppPath());
            ri.setFileName(rec.getFileName());
            ri.setInstanceId(rec.getInstanceId());
            ri.setStartDate(rec.getStartDate());
            ri.setToken(rec.getToken());
            ri.setSize(rec.getSize());
            ri.setSessionPoolId(rec.getSessionPoolId());
            return ri;
        }

        /**
         * Returns the cached sessions if they are under three seconds old. Otherwise it refreshes
         * from all servers and reads again without an age check. It falls back to an empty
         * SwingSessions, so callers never get null.
         */
        public SwingSessions getSwingSessions(String path) throws WsException {
            SwingSessions sessions = getSwingSessions(path, true);
            if (sessions == null) {
                this.refreshSwingSessionsSync(path);
                sessions = getSwingSessions(path, false);
            }
            if (sessions == null) {
                sessions = new SwingSessions();
            }
            return sessions;
        }

        /**
         * Returns null for a missing entry, a null value or, when checkExpired is set, an entry
         * three seconds old or older.
         */
        private SwingSessions getSwingSessions(String path, boolean checkExpired) {
            Pair<Long, SwingSessions> pair = swingSessionsCache.get(path);
            if (pair == null) {
                return null;
            }
            long lastRefresh = pair.getKey();
            SwingSessions sessions = pair.getValue();
            if (sessions == null) {
                return null;
            }
            if (checkExpired && System.currentTimeMillis() - lastRefresh >= SWING_SESSIONS_EXPIRATION) {
                return null;
            }
            return sessions;
        }

        /**
         * Goes through the all-open gate, so a single down server makes this throw WsException
         * instead of returning partial data. Servers that time out are left out of the merged
         * result.
         */
        private void refreshSwingSessionsSync(String path) throws WsException {
            List<Pair<AdminWebSocketConnection, AdminConsoleFrameMsgOut>> results = sendToAllServersSync(connection -> {
                AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
                GetSwingSessionsMsgIn getSessions = new GetSwingSessionsMsgIn(path);
                msgIn.setGetSwingSessions(getSessions);
                try {
                    return Pair.of(connection, sendMessageSync(connection, msgIn, getSessions.getCorrelationId()));
                } catch (TimeoutException e) {
                    log.warn("Timeout expired while refreshing swing sessions!", e);
                    return Pair.of(connection, null);
                }
            });
            List<SwingSessionsMsgOut> swingSessions = results.stream().filter(pair -> pair.getValue() != null).map(pair -> pair.getValue().getSwingSessions()).collect(Collectors.toList());
            putSwingSessions(path, swingSessions);
        }

        /**
         * Returns one registration per server holding the instance, or an empty list.
         */
        public List<RegisteredInstance> getRegisteredInstance(String instanceId) {
            List<RegisteredInstance> instances = new ArrayList<>();
            for (Map<String, RegisteredInstance> map : registeredInstances.values()) {
                if (map.containsKey(instanceId)) {
                    instances.add(map.get(instanceId));
                }
            }
            return instances;
        }

        /**
         * Only registrations are dropped for the lost server. Counts and sessions age out after
         * three seconds.
         */
        public void serverDisconnected(String serverUrl) {
            registeredInstances.remove(serverUrl);
        }

        public void putInstanceThreadDumps(List<ThreadDumpInfo> tdList, String appPath, String instanceId) { // NOSONAR
            synchronized (instanceThreadDumpsMap) {
                Map<String, List<ThreadDumpInfo>> tdAppPathMap = instanceThreadDumpsMap.computeIfAbsent(appPath, k -> new HashMap<>());
                tdAppPathMap.put(instanceId, tdList);
            }
        }

        public void putInstanceHeapDumps(List<HeapDumpInfo> hdList, String appPath, String instanceId) { // NOSONAR
            synchronized (instanceHeapDumpsMap) {
                Map<String, List<HeapDumpInfo>> hdAppPathMap = instanceHeapDumpsMap.computeIfAbsent(appPath, k -> new HashMap<>());
                hdAppPathMap.put(instanceId, hdList);
            }
        }

        public void putInstanceRecordings(List<RecordingInfo> recList, String appPath, String instanceId) { // NOSONAR
            synchronized (instanceRecordingsMap) {
                Map<String, List<RecordingInfo>> recAppPathMap = instanceRecordingsMap.computeIfAbsent(appPath, k -> new HashMap<>());
                recAppPathMap.put(instanceId, recList);
            }
        }

        /**
         * Appends without removing duplicates. putSwingSessions clears the app's list before each
         * refresh, so each refresh starts from empty.
         */
        public void putInstanceSessionLogInfo(SessionLogInfo info) { // NOSONAR
            synchronized (sessionLogInfos) {
                sessionLogInfos.computeIfAbsent(info.getApp(), k -> new ArrayList<>());
                sessionLogInfos.get(info.getApp()).add(info);
            }
        }

        /**
         * The getSwingSessions call is made for its refresh side effect, which rebuilds this list
         * when the app's sessions are stale. A copy is returned so callers cannot change the
         * cache.
         */
        public List<SessionLogInfo> getSessionLogInfos(String app) throws WsException {
            if (StringUtils.isBlank(app)) {
                return new ArrayList<>();
            }
            getSwingSessions(app);
            synchronized (sessionLogInfos) {
                List<SessionLogInfo> list = sessionLogInfos.get(app);
                if (list == null) {
                    return new ArrayList<>();
                }
                return new ArrayList<>(list);
            }
        }

        /**
         * Flattens all instances of the path and keeps only the given instance when one is named.
         * The result is sorted oldest first and returned as a new list.
         */
        public List<RecordingInfo> getRecordings(String path, String instanceId) {
            synchronized (instanceRecordingsMap) {
                Map<String, List<RecordingInfo>> map = instanceRecordingsMap.get(path);
                if (map == null) {
                    return Collections.emptyList();
                }
                List<RecordingInfo> list = map.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
                if (StringUtils.isNotBlank(instanceId)) {
                    list = list.stream().filter(ri -> instanceId.equals(ri.getInstanceId())).collect(Collectors.toList());
                }
                Collections.sort(list, RECORDING_COMPARATOR);
                return new ArrayList<>(list);
            }
        }

        public List<ThreadDumpInfo> getThreadDumps(String path, String instanceId) {
            synchronized (instanceThreadDumpsMap) {
                Map<String, List<ThreadDumpInfo>> map = instanceThreadDumpsMap.get(path);
                if (map == null) {
                    return Collections.emptyList();
                }
                List<ThreadDumpInfo> list = map.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
                if (StringUtils.isNotBlank(instanceId)) {
                    list = list.stream().filter(tdi -> instanceId.equals(tdi.getInstanceId())).collect(Collectors.toList());
                }
                Collections.sort(list, THREAD_DUMP_COMPARATOR);
                return new ArrayList<>(list);
            }
        }

        public List<HeapDumpInfo> getHeapDumps(String path, String instanceId) {
            synchronized (instanceHeapDumpsMap) {
                Map<String, List<HeapDumpInfo>> map = instanceHeapDumpsMap.get(path);
                if (map == null) {
                    return Collections.emptyList();
                }
                List<HeapDumpInfo> list = map.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
                if (StringUtils.isNotBlank(instanceId)) {
                    list = list.stream().filter(hdi -> instanceId.equals(hdi.getInstanceId())).collect(Collectors.toList());
                }
                Collections.sort(list, HEAP_DUMP_COMPARATOR);
                return new ArrayList<>(list);
            }
        }

        /**
         * Returns one SwingSessions per app path known on any server, each possibly refreshed.
         */
        public List<SwingSessions> getSwingSessions() throws WsException {
            List<SwingSessions> swingSessionsList = new ArrayList<>();
            for (String path : getAppPaths()) {
                swingSessionsList.add(getSwingSessions(path));
            }
            return swingSessionsList;
        }

    }

    /**
     * Routes outgoing data transfer messages through the server connections. A message targeted at
     * a server is sent to the URL mapped to its server id, and other targets are ignored. findData
     * returns null for every request.
     */
    private class AdminConsoleDataTransferHandler extends DataTransferHandler {

        public AdminConsoleDataTransferHandler() {
            super(new Consumer<DataTransferMsg>() {
                @Override
                public void accept(DataTransferMsg msg) {
                    AdminConsoleFrameMsgIn msgIn = new AdminConsoleFrameMsgIn();
                    msgIn.setDataTransfer(msg);

                    try {
                        // Send failures, including the all-open gate in sendToServerByServerUrl,
                        // are caught and logged with the transfer id rather than passed back to
                        // the handler.
                        switch (msg.getTarget()) {
                            case server:
                                String serverUrl = getServerUrlByServerId(msg.getTargetId());
                                sendToServerByServerUrl(msgIn, serverUrl);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        log.error("Failed to send data transfer [" + msg.getTransferId() + "]!", e);
                    }
                }
            }, new DataTransferHandler.DataFinder() {
                @Override
                public InputStream findData(String transferId, String dataId, DataTransferType type, DataTransferTarget source, String sourceId) {
                    return null;
                }
            });
        }

    }

}
