/*
 * Serves one admin console websocket connection of the cluster server. onMessage joins parts,
 * checks the handshake token and hands each secured frame to answer. answer picks the first
 * request kind present and builds a reply from the session pool manager, the configuration service
 * and synchronous requests to the pools through their connectors. Commands for pools are sent
 * without a reply. Requests that the pools answer block the message thread until each pool replies
 * or its connector times out. After a valid handshake a listener on the manager pushes the full
 * instance list on every change, and onClose removes that listener.
 */
package org.lordelio.server.core.services.websocket.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.tuple.Pair;
import java.io.File;

import org.lordelio.config.model.Config;
import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn;
import org.lordelio.model.adminconsole.in.GetMetaMsgIn;
import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;
import org.lordelio.model.adminconsole.in.ResolveConfigMsgIn;
import org.lordelio.model.adminconsole.in.SaveConfigMsgIn;
import org.lordelio.model.adminconsole.in.SearchVariablesMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestType;
import org.lordelio.model.adminconsole.in.VerboseRequestType;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut;
import org.lordelio.model.adminconsole.out.ConfigMsgOut;
import org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut;
import org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut;
import org.lordelio.model.adminconsole.out.IdleSessionMsgOut;
import org.lordelio.model.adminconsole.out.InstanceCountsMsgOut;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.InstanceStatsMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.MetaMsgOut;
import org.lordelio.model.adminconsole.out.MirrorFrameMsgOut;
import org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut;
import org.lordelio.model.adminconsole.out.ScalingInfoMsgOut;
import org.lordelio.model.adminconsole.out.ServerInfoMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionsMsgOut;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.GetLogsMsgOut;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.KillInstanceMsgOut;
import org.lordelio.model.cluster.out.ManageAppMsgOut;
import org.lordelio.model.cluster.out.SaveConfigMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.LogRequestMsg;
import org.lordelio.model.common.LogResourceType;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.MirroringStatusEnum;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.RecordingStatusEnum;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.core.handler.GlobalUrlHandler;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessor;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessorImpl;
import org.lordelio.server.core.services.sessionpool.SessionPoolManager;
import org.lordelio.server.core.services.websocket.WebSocketService;
import org.lordelio.server.core.services.websocket.util.AbstractWebSocketConfigurator;
import org.lordelio.tools.proto.util.WsDtoDeserializer;
import org.lordelio.tools.proto.util.WsDtoSerializer;
import org.lordelio.tools.servlet.websocket.CloseReason;
import org.lordelio.tools.servlet.websocket.Endpoint;
import org.lordelio.tools.servlet.websocket.PongMessage;
import org.lordelio.tools.servlet.websocket.Session;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.SessionLogsUtil;
import org.lordelio.util.VariableSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;

/**
 * The server's end of an admin console connection at /async/adminconsole. After a handshake with
 * the connection secret it answers the admin's requests from the server's own state and its
 * session pools, handing pool requests on to the pool, and pushes the registered instances
 * whenever they change.
 */
public class AdminConsoleWebSocketConnectionEndpoint extends AbstractWebSocketConnection<AdminConsoleFrameMsgIn> implements Endpoint {

    /**
     * Binds this endpoint to the admin console path.
     */
    public static class Configurator extends AbstractWebSocketConfigurator {
        /**
         * The service factory lists this configurator as the default for the websocket
         * configurator base type, which binds this endpoint at the path below.
         */
        @Override
        public String getPath() {
            return "/async/adminconsole";
        }

        @Override
        public Class<? extends Endpoint> getEndpointClass() {
            return AdminConsoleWebSocketConnectionEndpoint.class;
        }
    }

    private static final Logger log = LoggerFactory.getLogger(AdminConsoleWebSocketConnectionEndpoint.class);
    /**
     * The default of 2 * 1024 * 1024 is 2097152 bytes. The property sets both the receive buffer
     * and the size above which replies are split into parts.
     */
    private static final int maxMessageSize = Integer.getInteger("webclient.websocketMessageSizeLimit.adminconsole", 2 * 1024 * 1024);
    private static final Gson gson = new Gson();

    private final SessionPoolManager sessionPoolManager;
    private final ConfigurationService<Config> configService;
    /**
     * The same listener object is kept for the whole connection, so the remove in onClose matches
     * the one added. A new method reference would be a different object and would not be found.
     */
    private final Runnable instancesListener = this::sendRegisteredInstances;
    /**
     * Stays false until a handshake validates, and a later handshake with a bad token clears it
     * again.
     */
    private volatile boolean secured;

    @Inject
    public AdminConsoleWebSocketConnectionEndpoint(WebSocketService webSocketService, GlobalUrlHandler globalUrlHandler, ConfigurationService<Config> configService) {
        super(webSocketService, maxMessageSize);
        this.sessionPoolManager = globalUrlHandler.getSessionPoolManager();
        this.configService = configService;
    }

    @Override
    public void onMessage(Session session, byte[] bytes) {
        try {
            Pair<AdminConsoleFrameMsgIn, Integer> complete = getCompleteMessage(bytes);
            if (complete == null) {
                return;
            }
            AdminConsoleFrameMsgIn msg = complete.getKey();
            // The handshake is validated before anything else. The listener is added and the
            // instances are pushed only when the token is valid. The same frame then still goes on
            // to answer.
            if (msg.getHandshake() != null) {
                secured = validateHandshakeToken(msg.getHandshake().getSecretMessage());
                if (secured) {
                    log.info("Admin console connected, session [" + session.getId() + "].");
                    sessionPoolManager.addInstanceListener(instancesListener);
                    sendRegisteredInstances();
                }
            }
            // Any frame before a valid handshake, or after a failed one, closes the connection
            // without an answer.
            if (!secured) {
                session.close(CloseReason.CloseCodes.CANNOT_ACCEPT, "Connection not secured!");
                return;
            }
            // answer returns null for commands that need no reply and for frames it does not
            // recognise, so nothing is sent for them.
            AdminConsoleFrameMsgOut answer = answer(msg);
            if (answer != null) {
                send(answer);
            }
        } catch (Exception e) {
            // Failures, including pool timeouts and rejected app commands, are only logged; the
            // console gets no answer to that request.
            log.error("Failed to handle admin console message!", e);
        }
    }

    private AdminConsoleFrameMsgOut answer(AdminConsoleFrameMsgIn msg) throws Exception {
        AdminConsoleFrameMsgOut out = new AdminConsoleFrameMsgOut();
        // Only the first request kind found in this chain is served. For example, a frame with
        // both getConfig and saveConfig only returns the config.
        if (msg.getServerRequest() != null) {
            // Any request type other than scalingInfo gets the full server info, which has no
            // correlation id.
            if (msg.getServerRequest().getRequestType() == ServerRequestType.scalingInfo) {
                ScalingInfoMsgOut scaling = new ScalingInfoMsgOut();
                scaling.setSpInfos(sessionPoolInfos());
                scaling.setCorrelationId(msg.getServerRequest().getCorrelationId());
                out.setScalingInfo(scaling);
            } else {
                out.setServerInfo(serverInfo());
            }
        } else if (msg.getGetInstanceCounts() != null) {
            out.setPath(msg.getGetInstanceCounts().getPath());
            // A null path counts the instances of every application; see instanceCounts.
            out.setInstanceCounts(instanceCounts(msg.getGetInstanceCounts().getPath(), msg.getGetInstanceCounts().getCorrelationId()));
        } else if (msg.getGetInstanceStats() != null) {
            InstanceStatsMsgOut stats = new InstanceStatsMsgOut();
            // The statistics list is sent empty; only the path and the correlation id carry
            // information.
            stats.setSummaryStats(new ArrayList<>());
            stats.setCorrelationId(msg.getGetInstanceStats().getCorrelationId());
            out.setPath(msg.getGetInstanceStats().getPath());
            out.setInstanceStats(stats);
        } else if (msg.getGetSwingSessions() != null) {
            out.setPath(msg.getGetSwingSessions().getPath());
            out.setSwingSessions(swingSessions(msg.getGetSwingSessions().getPath(), msg.getGetSwingSessions().getCorrelationId()));
        } else if (msg.getGetConfig() != null) {
            out.setConfig(config(msg.getGetConfig()));
        } else if (msg.getGetMeta() != null) {
            out.setMeta(meta(msg.getGetMeta()));
        } else if (msg.getSaveConfig() != null) {
            out.setSaveConfigResult(saveConfig(msg.getSaveConfig()));
        } else if (msg.getSearchVariables() != null) {
            out.setSearchVariables(searchVariables(msg.getSearchVariables()));
        } else if (msg.getResolveConfig() != null) {
            out.setResolveConfig(resolveConfig(msg.getResolveConfig()));
        } else if (msg.getManageSessionPool() != null) {
            SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
            frame.setManageSessionPool(msg.getManageSessionPool());
            // A null pool id sends the command to every registered pool.
            sendToPools(msg.getManageSessionPool().getSessionPoolId(), frame);
            return null;
        } else if (msg.getVerboseRequest() != null) {
            if (msg.getVerboseRequest().getType() == VerboseRequestType.server) {
                // Server verbose logging is kept as a system property, which serverInfo reads back
                // for the next status.
                System.setProperty("webclient.log.verbose", Boolean.toString(msg.getVerboseRequest().isEnabled()));
            } else {
                SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
                VerboseRequestMsgOut verbose = new VerboseRequestMsgOut();
                verbose.setState(msg.getVerboseRequest().isEnabled());
                frame.setVerboseRequest(verbose);
                sendToPools(msg.getVerboseRequest().getId(), frame);
            }
            return null;
        } else if (msg.getShutdown() != null) {
            // An instance that appears in no pool's last report is ignored, and the console gets
            // no reply either way.
            SessionPoolAccessorImpl pool = poolOfInstance(msg.getShutdown().getPath(), msg.getShutdown().getInstanceId());
            if (pool != null) {
                KillInstanceMsgOut kill = new KillInstanceMsgOut();
                kill.setPath(msg.getShutdown().getPath());
                kill.setInstanceId(msg.getShutdown().getInstanceId());
                // A forced shutdown asks for a delay of 0; otherwise the pool is asked for a delay
                // of 10.
                kill.setDelay(msg.getShutdown().isForce() ? 0 : 10);
                SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
                frame.setKillInstance(kill);
                pool.getConnector().send(frame);
            }
            return null;
        } else if (msg.getLogRequest() != null) {
            LogResponseMsg logs = logs(msg.getLogRequest());
            // A null response, for example when the resource id names no pool, still answers with
            // an empty result that carries the request's correlation id.
            if (logs == null) {
                out.setEmptySyncResult(emptySyncResult(msg.getLogRequest().getCorrelationId()));
            } else {
                logs.setCorrelationId(msg.getLogRequest().getCorrelationId());
                out.setLogResponse(logs);
            }
        } else if (msg.getMirrorFrame() != null) {
            // Connect requests get a disconnect answer; other mirror frames get no reply.
            return mirror(msg.getMirrorFrame());
        } else if (msg.getCreateWebFolder() != null) {
            out.setCreateWebFolderResult(createWebFolder(msg.getCreateWebFolder()));
        } else if (msg.getCreateApp() != null) {
            // Each app command answers with an empty result once the change is made. If the
            // command throws, for example because the app exists or is unknown, onMessage logs the
            // error and nothing is sent.
            createApp(CommonUtil.toPath(msg.getCreateApp().getPath()), msg.getCreateApp().getName());
            out.setEmptySyncResult(emptySyncResult(msg.getCreateApp().getCorrelationId()));
        } else if (msg.getRemoveApp() != null) {
            removeApp(CommonUtil.toPath(msg.getRemoveApp().getPath()), msg.getRemoveApp().isResolveSessionPools());
            out.setEmptySyncResult(emptySyncResult(msg.getRemoveApp().getCorrelationId()));
        } else if (msg.getStartApp() != null) {
            switchApp(CommonUtil.toPath(msg.getStartApp().getPath()), false, msg.getStartApp().isResolveSessionPools());
            out.setEmptySyncResult(emptySyncResult(msg.getStartApp().getCorrelationId()));
        } else if (msg.getStopApp() != null) {
            switchApp(CommonUtil.toPath(msg.getStopApp().getPath()), true, msg.getStopApp().isResolveSessionPools());
            out.setEmptySyncResult(emptySyncResult(msg.getStopApp().getCorrelationId()));
        } else {
            return null;
        }
        return out;
    }

    /**
     * Counts come from each pool's last report. For example, pools with 3 running instances, 2 of
     * them connected, and 1 idle give instances 3, connected 2 and idle 1. Users and connections
     * are reported as zero, and the user list is empty.
     */
    private ServerInfoMsgOut serverInfo() {
        ServerInfoMsgOut info = new ServerInfoMsgOut();
        info.setId(System.getProperty("webclient.server.id"));
        info.setVerboseLogging(Boolean.getBoolean("webclient.log.verbose"));
        info.setCluster(true);
        info.setLogDir(System.getProperty("webclient.logsDir"));
        int instances = 0;
        int connected = 0;
        int idle = 0;
        // A pool that has not reported yet counts zero, because running and idle then return empty
        // lists.
        for (SessionPoolAccessorImpl pool : pools()) {
            for (RegisterInstanceMsgIn instance : running(pool)) {
                instances++;
                connected += instance.isConnected() ? 1 : 0;
            }
            idle += idle(pool).size();
        }
        info.setAppInfos(appInfos());
        info.setSpInfos(sessionPoolInfos());
        info.setInstances(instances);
        info.setInstancesConnected(connected);
        info.setIdle(idle);
        info.setUsers(0);
        info.setConnections(0);
        info.setUserList(new ArrayList<>());
        info.setRestUsers(restUsers());
        return info;
    }

    /**
     * The applications of the server's configuration and of its pools' configurations, with their
     * status; the root configuration "/" holds the server's own settings and is none. Name, enabled
     * and maxClients are those of the server's configuration, else of a pool's; they stay unset
     * where no configuration holds them.
     */
    private List<ApplicationInfoMsgOut> appInfos() {
        // A LinkedHashMap keeps the applications in the order of appPaths, with the server's paths
        // first.
        Map<String, ApplicationInfoMsgOut> apps = new LinkedHashMap<>();
        for (String path : appPaths()) {
            if ("/".equals(path)) {
                continue;
            }
            ApplicationInfoMsgOut app = new ApplicationInfoMsgOut();
            app.setPath(path);
            InstanceManagerStatusMsgOut status = new InstanceManagerStatusMsgOut();
            // The status comes only from the server's stopped set, not from what the pools run.
            status.setStatus(sessionPoolManager.getStoppedApps().contains(path) ? "Stopped" : "Running");
            app.setInstanceManagerStatus(status);
            apps.put(path, app);
        }
        // Each pool is asked about each of its paths in turn, and every request waits up to the
        // connector's timeout. A pool that does not answer is skipped for that path, and the other
        // paths and pools are still asked.
        for (SessionPoolAccessorImpl pool : pools()) {
            for (String path : pool.getPaths()) {
                try {
                    ConfigMsgIn poolConfig = poolConfig(pool, path);
                    if (poolConfig.getConfig() != null) {
                        // apps.get gives null for the root path, which was left out above;
                        // applyConfig ignores a null app.
                        applyConfig(apps.get(path), MetaObject.dataOf(poolConfig.getConfig()));
                    }
                } catch (TimeoutException e) {
                    log.warn("Session pool [" + pool.getId() + "] did not answer for the configuration of [" + path + "].");
                }
            }
        }
        // The server's configuration is applied last, so its values overwrite the pools' values.
        // Among pools, the one asked last wins.
        for (String path : configService.getPaths()) {
            applyConfig(apps.get(path), configService.getConfiguration(path));
        }
        return new ArrayList<>(apps.values());
    }

    /**
     * Values of the wrong type are skipped. For example, maxClients given as the string "5" leaves
     * maxClients unset, while a number of any kind is cut to int, so 5.9 becomes 5.
     */
    private static void applyConfig(ApplicationInfoMsgOut app, Map<String, Object> config) {
        if (app == null || config == null) {
            return;
        }
        if (config.get("name") instanceof String) {
            app.setName((String) config.get("name"));
        }
        if (config.get("enabled") instanceof Boolean) {
            app.setEnabled((Boolean) config.get("enabled"));
        }
        if (config.get("maxClients") instanceof Number) {
            app.setMaxClients(((Number) config.get("maxClients")).intValue());
        }
    }

    /**
     * The paths of the server's configuration and of its pools.
     */
    private Set<String> appPaths() {
        // The set keeps the server's paths first, then adds each pool's paths that are new,
        // dropping duplicates.
        Set<String> paths = new LinkedHashSet<>(configService.getPaths());
        for (SessionPoolAccessorImpl pool : pools()) {
            paths.addAll(pool.getPaths());
        }
        return paths;
    }

    /**
     * Adds the application to the server's configuration; it stays stopped until it is started.
     */
    private void createApp(String path, String name) throws Exception {
        // Existence also counts paths known only from a pool, so such an app cannot be created
        // here.
        if (appPaths().contains(path)) {
            throw new IllegalArgumentException("Application [" + path + "] exists already.");
        }
        Map<String, Object> config = new HashMap<>();
        config.put("name", name);
        // The configuration is saved before the app is marked stopped, so a failed save leaves the
        // stopped set unchanged.
        configService.saveConfiguration(path, config, true);
        // Pools are not told here. They learn of the stopped app on their next handshake or on a
        // start, stop or remove that resolves the session pools.
        sessionPoolManager.getStoppedApps().add(path);
        log.info("Application [" + path + "] created.");
    }

    /**
     * Takes the application out of the server's configuration and, where the request resolves the
     * session pools, out of theirs.
     */
    private void removeApp(String path, boolean resolveSessionPools) throws Exception {
        if (!appPaths().contains(path)) {
            throw new IllegalArgumentException("No application [" + path + "].");
        }
        // An app known only from pools has no server configuration, so the server has nothing to
        // remove in that case.
        if (configService.getConfiguration(path) != null) {
            configService.removeConfiguration(path);
        }
        sessionPoolManager.getStoppedApps().remove(path);
        if (resolveSessionPools) {
            for (SessionPoolAccessorImpl pool : pools()) {
                ManageAppMsgOut remove = new ManageAppMsgOut();
                remove.setPath(path);
                remove.setAction(ManageAppMsgOut.ManageAction.remove);
                remove.setCorrelationId(java.util.UUID.randomUUID().toString());
                SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
                frame.setManageApp(remove);
                // Pools are asked one after another, and each call waits for its answer. A timeout
                // ends the loop by throwing, and the server configuration has already been removed
                // by then.
                pool.getConnector().sendSync(frame, remove.getCorrelationId());
                // The stopped set is sent again because the path was just taken out of it.
                sessionPoolManager.sendStoppedApps(pool);
            }
        }
        log.info("Application [" + path + "] removed.");
    }

    /**
     * Stops or starts the application; where the request resolves the session pools, they are told
     * which applications are stopped.
     */
    private void switchApp(String path, boolean stop, boolean resolveSessionPools) {
        // Starting an app that is not stopped, or stopping one that is already stopped, leaves the
        // set unchanged but is still logged.
        if (!appPaths().contains(path)) {
            throw new IllegalArgumentException("No application [" + path + "].");
        }
        if (stop) {
            sessionPoolManager.getStoppedApps().add(path);
        } else {
            sessionPoolManager.getStoppedApps().remove(path);
        }
        if (resolveSessionPools) {
            // Without resolving, the change stays on the server until each pool's next handshake
            // sends it the stopped set.
            pools().forEach(sessionPoolManager::sendStoppedApps);
        }
        log.info("Application [" + path + "] " + (stop ? "stopped." : "started."));
    }

    /**
     * Creates the application's web folder, webroot/&lt;path&gt; in the folder of the server's
     * configuration.
     */
    private CreateWebFolderResultMsgOut createWebFolder(CreateWebFolderMsgIn request) {
        CreateWebFolderResultMsgOut result = new CreateWebFolderResultMsgOut();
        result.setCorrelationId(request.getCorrelationId());
        String path = CommonUtil.toPath(request.getAppPath());
        // The root path maps to the webroot folder itself, and "/app" maps to webroot/app.
        File folder = configContext().resolveFile("webroot" + ("/".equals(path) ? "" : path));
        // The checks run in order: unknown app, existing folder, failed mkdirs. Each failure goes
        // back as an error text in the result instead of an exception.
        if (!appPaths().contains(path)) {
            result.setError("No application [" + path + "].");
        } else if (folder.exists()) {
            result.setError("The web folder [" + folder.getAbsolutePath() + "] exists already.");
        } else if (!folder.mkdirs()) {
            result.setError("Could not create the web folder [" + folder.getAbsolutePath() + "].");
        } else {
            result.setCreatedPath(folder.getAbsolutePath());
        }
        return result;
    }

    /**
     * Where the server's configuration takes its relative files from, and its variables.
     */
    private static ConfigContext configContext() {
        return new ConfigContext(CommonUtil.getConfigProfileDir(), VariableSubstitutor.basic());
    }

    private static EmptySyncResultMsgOut emptySyncResult(String correlationId) {
        EmptySyncResultMsgOut empty = new EmptySyncResultMsgOut();
        empty.setCorrelationId(correlationId);
        return empty;
    }

    /**
     * The REST users of the admin interface: the "restUsers" list of the server's root
     * configuration, each with username, password (hashed) and permissions.
     */
    private List<RestUserMsgOut> restUsers() {
        Map<String, Object> root = configService.getConfiguration("/");
        // A missing root configuration, or a root without the restUsers key, yields an empty list.
        Object users = root == null ? null : root.get("restUsers");
        if (users == null) {
            return new ArrayList<>();
        }
        // The loose configuration maps are turned into typed message objects by a round trip
        // through JSON. Fields missing from an entry stay unset.
        return gson.fromJson(gson.toJson(users), new TypeToken<List<RestUserMsgOut>>() {
        }.getType());
    }

    private List<SessionPoolInfoMsgOut> sessionPoolInfos() {
        List<SessionPoolInfoMsgOut> infos = new ArrayList<>();
        for (SessionPoolAccessorImpl pool : pools()) {
            SessionPoolInfoMsgOut info = new SessionPoolInfoMsgOut();
            info.setId(pool.getId());
            info.setVerboseLogging(pool.isVerbose());
            info.setMaxInstances(pool.getMaxInstances());
            info.setMaxIdleInstances(pool.getMaxIdleInstances());
            info.setPriority(pool.getPriority());
            // Free slots never go below zero: a maximum of 5 with 7 running reports 0, not -2.
            info.setFreeSlots(Math.max(0, pool.getMaxInstances() - running(pool).size()));
            info.setDrainMode(pool.isDrainMode());
            info.setDrainAutoMode(pool.isDrainAutoMode());
            info.setStaticSP(pool.isStaticSP());
            // Only this server is listed as connected, taken from the webclient.server.id
            // property.
            info.setConnectedServers(Collections.singletonList(System.getProperty("webclient.server.id")));
            Map<String, Integer> counts = new HashMap<>();
            for (RegisterInstanceMsgIn instance : running(pool)) {
                // Running instances are counted per path. Listed paths without instances get 0,
                // and counts for paths the pool does not list are not sent.
                counts.merge(instance.getPath(), 1, Integer::sum);
            }
            List<SessionPoolAppMsgOut> apps = new ArrayList<>();
            for (String path : pool.getPaths()) {
                SessionPoolAppMsgOut app = new SessionPoolAppMsgOut();
                app.setPath(path);
                app.setInstanceCount(counts.getOrDefault(path, 0));
                apps.add(app);
            }
            info.setAppInstances(apps);
            info.setIdle(idle(pool).size());
            info.setLogDir(pool.getLogDir());
            infos.add(info);
        }
        return infos;
    }

    private InstanceCountsMsgOut instanceCounts(String path, String correlationId) {
        InstanceCountsMsgOut counts = new InstanceCountsMsgOut();
        for (SessionPoolAccessorImpl pool : pools()) {
            for (RegisterInstanceMsgIn instance : running(pool)) {
                // A null path counts every application. For example, for the path "/a" with two
                // instances on "/a", one of them connected, and one on "/b", the result is running
                // 2 and connected 1.
                if (path == null || path.equals(instance.getPath())) {
                    counts.setRunningCount(counts.getRunningCount() + 1);
                    counts.setConnectedCount(counts.getConnectedCount() + (instance.isConnected() ? 1 : 0));
                }
            }
        }
        counts.setCorrelationId(correlationId);
        return counts;
    }

    private SwingSessionsMsgOut swingSessions(String path, String correlationId) {
        List<SwingSessionMsgOut> running = new ArrayList<>();
        List<IdleSessionMsgOut> idleSessions = new ArrayList<>();
        for (SessionPoolAccessorImpl pool : pools()) {
            for (RegisterInstanceMsgIn instance : running(pool)) {
                // Same filter as instanceCounts: a null path keeps every instance.
                if (path != null && !path.equals(instance.getPath())) {
                    continue;
                }
                SwingSessionMsgOut session = new SwingSessionMsgOut();
                session.setStatus(SwingSessionMsgOut.StatusEnum.RUNNING);
                session.setInstanceId(instance.getInstanceId());
                session.setApplication(instance.getPath());
                session.setApplicationPath(instance.getPath());
                // An instance without a user id gets an empty user list.
                session.setUsers(instance.getUserId() == null ? new ArrayList<>() : Collections.singletonList(instance.getUserId()));
                session.setConnected(instance.isConnected());
                session.setRecordingStatus(RecordingStatusEnum.NOT_RECORDING);
                session.setMirroringStatus(MirroringStatusEnum.NOT_MIRRORING);
                session.setSessionPoolId(pool.getId());
                session.setSessionLogFileName(instance.getInstanceId() + ".log");
                running.add(session);
            }
            for (RegisterIdleInstanceMsgIn instance : idle(pool)) {
                if (path != null && !path.equals(instance.getPath())) {
                    continue;
                }
                IdleSessionMsgOut session = new IdleSessionMsgOut();
                session.setInstanceId(instance.getInstanceId());
                session.setSessionPoolId(pool.getId());
                session.setPid(instance.getPid());
                session.setApplication(instance.getPath());
                session.setApplicationPath(instance.getPath());
                session.setStatus(IdleSessionMsgOut.StatusEnum.READY);
                session.setStartedAt(instance.getStartedAt());
                idleSessions.add(session);
            }
        }
        SwingSessionsMsgOut sessions = new SwingSessionsMsgOut();
        sessions.setRunningSessions(running);
        sessions.setIdleSessions(idleSessions);
        // Closed sessions are not kept, so the list is sent empty.
        sessions.setClosedSessions(new ArrayList<>());
        sessions.setCorrelationId(correlationId);
        return sessions;
    }

    /**
     * The server's configuration of the path, and each pool's configuration of it.
     */
    private ConfigMsgOut config(GetConfigMsg request) {
        ConfigMsgOut config = new ConfigMsgOut();
        config.setCorrelationId(request.getCorrelationId());
        Map<String, Object> serverConfig = configService.getConfiguration(request.getPath());
        if (serverConfig != null) {
            // The server configuration is sent as UTF-8 JSON wrapped under the key "data".
            config.setServerConfig(gson.toJson(Collections.singletonMap("data", serverConfig)).getBytes(StandardCharsets.UTF_8));
        }
        List<AppConfigMsgOut> appConfigs = new ArrayList<>();
        for (SessionPoolAccessorImpl pool : pools()) {
            AppConfigMsgOut appConfig = new AppConfigMsgOut();
            appConfig.setSessionPoolId(pool.getId());
            // Each pool is asked in turn. A timeout records an error for that pool and moves on,
            // so one slow pool does not fail the whole reply.
            try {
                ConfigMsgIn answer = poolConfig(pool, request.getPath());
                appConfig.setAppConfig(answer.getConfig());
                appConfig.setError(answer.getError());
            } catch (TimeoutException e) {
                appConfig.setError("The session pool did not answer in time.");
            }
            appConfigs.add(appConfig);
        }
        config.setAppConfigs(appConfigs);
        return config;
    }

    private static ConfigMsgIn poolConfig(SessionPoolAccessorImpl pool, String path) throws TimeoutException {
        // The GetConfigMsg supplies its own correlation id, which sendSync matches against the id
        // the accessor reads from the pool's config answer.
        GetConfigMsg getConfig = new GetConfigMsg(path);
        SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
        frame.setGetConfig(getConfig);
        return pool.getConnector().sendSync(frame, getConfig.getCorrelationId()).getConfig();
    }

    /**
     * The editor metadata of the server's configuration and of each pool's configuration of the
     * path, for the configurations sent or, where none is sent, the saved ones.
     */
    private MetaMsgOut meta(GetMetaMsgIn request) {
        MetaMsgOut meta = new MetaMsgOut();
        meta.setCorrelationId(request.getCorrelationId());
        try {
            // A configuration sent by the console is used before the saved one. With neither, an
            // empty map is used, so the metadata describes the defaults.
            Map<String, Object> data = request.getServerConfig() == null ? configService.getConfiguration(request.getPath())
                    : MetaObject.dataOf(request.getServerConfig());
            data = data == null ? new HashMap<>() : data;
            Config config = ConfigUtil.instantiateConfig(data, Config.class);
            MetaObject metaObject = ConfigUtil.getConfigMetadata(config, getClass().getClassLoader(), configContext());
            metaObject.setData(data);
            meta.setServerConfig(gson.toJson(metaObject).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A failure on the server side is reported in serverError, and the pools are still
            // asked.
            log.error("Failed to describe the server configuration of [" + request.getPath() + "]!", e);
            meta.setServerError(e.getMessage());
        }
        Map<String, byte[]> sent = new HashMap<>();
        if (request.getAppConfigs() != null) {
            // Sent configurations are keyed by pool id, and a pool without one gets a null config.
            request.getAppConfigs().forEach(app -> sent.put(app.getSessionPoolId(), app.getAppConfig()));
        }
        List<AppConfigMsgOut> appConfigs = new ArrayList<>();
        for (SessionPoolAccessorImpl pool : pools()) {
            AppConfigMsgOut appConfig = new AppConfigMsgOut();
            appConfig.setSessionPoolId(pool.getId());
            GetMetaMsgOut getMeta = new GetMetaMsgOut();
            getMeta.setPath(request.getPath());
            getMeta.setConfig(sent.get(pool.getId()));
            getMeta.setCorrelationId(java.util.UUID.randomUUID().toString());
            SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
            frame.setGetMeta(getMeta);
            try {
                SessionPoolFrameMsgIn answer = pool.getConnector().sendSync(frame, getMeta.getCorrelationId());
                appConfig.setAppConfig(answer.getMeta().getConfig());
                appConfig.setError(answer.getMeta().getError());
            } catch (TimeoutException e) {
                appConfig.setError("The session pool did not answer in time.");
            }
            appConfigs.add(appConfig);
        }
        meta.setAppConfigs(appConfigs);
        return meta;
    }

    private SaveConfigResultMsgOut saveConfig(SaveConfigMsgIn request) {
        SaveConfigResultMsgOut result = new SaveConfigResultMsgOut();
        result.setCorrelationId(request.getCorrelationId());
        // When no server configuration is sent, the server part counts as successful.
        if (request.getServerConfig() != null) {
            try {
                configService.saveConfiguration(request.getPath(), MetaObject.dataOf(request.getServerConfig()), true);
                result.setServerResult(true);
            } catch (Exception e) {
                result.setServerError(e.getMessage());
            }
        } else {
            result.setServerResult(true);
        }
        List<SaveConfigAppResultMsgOut> appResults = new ArrayList<>();
        // Pool configurations are saved only when the flag is set; otherwise appResults goes back
        // empty.
        if (request.isSaveAppConfigs() && request.getAppConfigs() != null) {
            for (AppConfigMsgIn appConfig : request.getAppConfigs()) {
                SaveConfigAppResultMsgOut appResult = new SaveConfigAppResultMsgOut();
                appResult.setSessionPoolId(appConfig.getSessionPoolId());
                // An unknown pool id gets an error entry instead of failing the whole save.
                SessionPoolAccessorImpl pool = (SessionPoolAccessorImpl) sessionPoolManager.getSessionPool(appConfig.getSessionPoolId());
                if (pool == null) {
                    appResult.setError("No session pool [" + appConfig.getSessionPoolId() + "].");
                } else {
                    SaveConfigMsgOut save = new SaveConfigMsgOut();
                    save.setPath(request.getPath());
                    save.setConfig(appConfig.getAppConfig());
                    save.setCorrelationId(java.util.UUID.randomUUID().toString());
                    SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
                    frame.setSaveConfig(save);
                    try {
                        SessionPoolFrameMsgIn answer = pool.getConnector().sendSync(frame, save.getCorrelationId());
                        appResult.setResult(answer.getSaveConfigResult().isResult());
                        appResult.setError(answer.getSaveConfigResult().getError());
                    } catch (TimeoutException e) {
                        appResult.setError("The session pool did not answer in time.");
                    }
                }
                appResults.add(appResult);
            }
        }
        result.setAppResults(appResults);
        return result;
    }

    /**
     * Variables of a session pool (type "sessionPool"), handed on to the pool.
     */
    private org.lordelio.model.adminconsole.out.SearchVariablesMsgOut searchVariables(SearchVariablesMsgIn request) throws TimeoutException {
        org.lordelio.model.adminconsole.out.SearchVariablesMsgOut result = new org.lordelio.model.adminconsole.out.SearchVariablesMsgOut();
        result.setCorrelationId(request.getCorrelationId());
        List<MapMsgOut> variables = new ArrayList<>();
        SessionPoolAccessorImpl pool = (SessionPoolAccessorImpl) sessionPoolManager.getSessionPool(request.getSessionPoolId());
        // An unknown pool gives an empty variable list. A timeout propagates to onMessage, and no
        // answer is sent.
        if (pool != null) {
            org.lordelio.model.cluster.out.SearchVariablesMsgOut search = new org.lordelio.model.cluster.out.SearchVariablesMsgOut();
            search.setPath(request.getPath());
            search.setUser(request.getUser());
            search.setSearch(request.getSearch());
            search.setCorrelationId(java.util.UUID.randomUUID().toString());
            SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
            frame.setSearchVariables(search);
            SessionPoolFrameMsgIn answer = pool.getConnector().sendSync(frame, search.getCorrelationId());
            answer.getSearchVariables().getVariables().forEach(kv -> {
                MapMsgOut entry = new MapMsgOut();
                entry.setKey(kv.getKey());
                entry.setValue(kv.getValue());
                variables.add(entry);
            });
        }
        result.setVariables(variables);
        return result;
    }

    /**
     * Resolving of the variables in a text by a session pool, handed on to the pool.
     */
    private org.lordelio.model.adminconsole.out.ResolveConfigMsgOut resolveConfig(ResolveConfigMsgIn request) throws TimeoutException {
        org.lordelio.model.adminconsole.out.ResolveConfigMsgOut result = new org.lordelio.model.adminconsole.out.ResolveConfigMsgOut();
        result.setCorrelationId(request.getCorrelationId());
        List<MapMsgOut> resolved = new ArrayList<>();
        SessionPoolAccessorImpl pool = (SessionPoolAccessorImpl) sessionPoolManager.getSessionPool(request.getSessionPoolId());
        if (pool != null) {
            org.lordelio.model.cluster.out.ResolveConfigMsgOut resolve = new org.lordelio.model.cluster.out.ResolveConfigMsgOut();
            resolve.setPath(request.getPath());
            resolve.setUser(request.getUser());
            resolve.setResolve(request.getResolve());
            resolve.setCorrelationId(java.util.UUID.randomUUID().toString());
            SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
            frame.setResolveConfig(resolve);
            SessionPoolFrameMsgIn answer = pool.getConnector().sendSync(frame, resolve.getCorrelationId());
            MapMsgOut entry = new MapMsgOut();
            // The single entry maps the text the console sent to the pool's resolved form of it.
            entry.setKey(request.getResolve());
            entry.setValue(answer.getResolveConfig().getResolved());
            resolved.add(entry);
        }
        result.setResolved(resolved);
        return result;
    }

    /**
     * The server's own log (resource type server, whatever the log type: the server writes one),
     * or a log that the pool of the resource id reads: its own (sessionPool) or an instance's
     * (session, the instance id naming the log file); null where there is no such log.
     */
    private LogResponseMsg logs(LogRequestMsg request) throws Exception {
        if (request.getResourceType() == LogResourceType.server) {
            // The server's log file is read here, with the backwards, offset and max values passed
            // on as they are.
            return SessionLogsUtil.readLog(SessionLogsUtil.getLogFile(), request.getBackwards(), request.getOffset(), request.getMax());
        }
        SessionPoolAccessorImpl pool = (SessionPoolAccessorImpl) sessionPoolManager.getSessionPool(request.getResourceId());
        if (pool == null) {
            return null;
        }
        GetLogsMsgOut getLogs = new GetLogsMsgOut();
        // The resource type is mapped by name, so both enums need the same constant names. A name
        // missing from GetLogsResourceType makes valueOf throw IllegalArgumentException.
        getLogs.setResourceType(GetLogsMsgOut.GetLogsResourceType.valueOf(request.getResourceType().name()));
        getLogs.setInstanceId(request.getInstanceId());
        getLogs.setAppPath(request.getAppPath());
        getLogs.setLogType(request.getLogType());
        getLogs.setBackwards(request.getBackwards());
        getLogs.setOffset(request.getOffset());
        getLogs.setMax(request.getMax());
        getLogs.setCorrelationId(java.util.UUID.randomUUID().toString());
        SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
        frame.setGetLogs(getLogs);
        // If the pool's answer has no logs part, this returns null, and answer turns that into an
        // empty result.
        return pool.getConnector().sendSync(frame, getLogs.getCorrelationId()).getLogs();
    }

    /**
     * A browser that would mirror an instance through the admin console: its frames are the
     * renderer's, which is not here, so the server cannot reach the instance for it and tells it to
     * disconnect.
     */
    private AdminConsoleFrameMsgOut mirror(MirrorFrameMsgIn frame) {
        if (!frame.isConnect()) {
            return null;
        }
        MirrorFrameMsgOut disconnect = new MirrorFrameMsgOut();
        disconnect.setInstanceId(frame.getInstanceId());
        disconnect.setSessionId(frame.getSessionId());
        disconnect.setDisconnect(true);
        AdminConsoleFrameMsgOut out = new AdminConsoleFrameMsgOut();
        out.setMirrorFrame(disconnect);
        return out;
    }

    /**
     * Every instance of a pool connected to this server is reachable through the server, idle ones
     * too: all are pushed as connected.
     */
    private void sendRegisteredInstances() {
        // Each push carries the full list, not just the changes, so the console gets every known
        // instance each time.
        List<RegisterInstanceMsgOut> registered = new ArrayList<>();
        for (SessionPoolAccessorImpl pool : pools()) {
            for (RegisterInstanceMsgIn instance : running(pool)) {
                RegisterInstanceMsgOut out = new RegisterInstanceMsgOut();
                out.setPath(instance.getPath());
                out.setInstanceId(instance.getInstanceId());
                out.setConnectedToApp(true);
                out.setRegister(true);
                registered.add(out);
            }
            for (RegisterIdleInstanceMsgIn instance : idle(pool)) {
                RegisterInstanceMsgOut out = new RegisterInstanceMsgOut();
                out.setPath(instance.getPath());
                out.setInstanceId(instance.getInstanceId());
                out.setConnectedToApp(true);
                out.setRegister(true);
                registered.add(out);
            }
        }
        AdminConsoleFrameMsgOut frame = new AdminConsoleFrameMsgOut();
        frame.setRegisterInstances(registered);
        // When this runs as the listener, it runs on the thread that reported the change, for
        // example a pool's message handling or a pool registration.
        send(frame);
    }

    private void sendToPools(String sessionPoolId, SessionPoolFrameMsgOut frame) {
        for (SessionPoolAccessorImpl pool : pools()) {
            // A null id sends the frame to every pool.
            if (sessionPoolId == null || sessionPoolId.equals(pool.getId())) {
                pool.getConnector().send(frame);
            }
        }
    }

    /**
     * The pool of the application's instance.
     */
    private SessionPoolAccessorImpl poolOfInstance(String path, String instanceId) {
        for (SessionPoolAccessorImpl pool : pools()) {
            for (RegisterInstanceMsgIn instance : running(pool)) {
                // Both instance id and path must match. Running instances of a pool are checked
                // before its idle ones, and the first matching pool is returned.
                if (instance.getInstanceId().equals(instanceId) && instance.getPath().equals(path)) {
                    return pool;
                }
            }
            for (RegisterIdleInstanceMsgIn instance : idle(pool)) {
                if (instance.getInstanceId().equals(instanceId) && instance.getPath().equals(path)) {
                    return pool;
                }
            }
        }
        return null;
    }

    private List<SessionPoolAccessorImpl> pools() {
        List<SessionPoolAccessorImpl> pools = new ArrayList<>();
        for (SessionPoolAccessor pool : sessionPoolManager.getSessionPools()) {
            // Every registered accessor must be a SessionPoolAccessorImpl, or this cast throws
            // ClassCastException.
            pools.add((SessionPoolAccessorImpl) pool);
        }
        return pools;
    }

    private static List<RegisterInstanceMsgIn> running(SessionPoolAccessorImpl pool) {
        // Returns an empty list when the pool has not reported yet or its report has no running
        // part.
        return pool.getInstances() == null || pool.getInstances().getInstances() == null ? Collections.emptyList() : pool.getInstances().getInstances();
    }

    private static List<RegisterIdleInstanceMsgIn> idle(SessionPoolAccessorImpl pool) {
        return pool.getInstances() == null || pool.getInstances().getIdle() == null ? Collections.emptyList() : pool.getInstances().getIdle();
    }

    private void send(AdminConsoleFrameMsgOut frame) {
        try {
            sendMessage(WsDtoSerializer.serializeObject(frame));
        } catch (IOException | RuntimeException e) {
            log.error("Failed to send a message to the admin console!", e);
        }
    }

    @Override
    protected AdminConsoleFrameMsgIn decodeIncomingMessage(byte[] bytes) throws IOException {
        try {
            return WsDtoDeserializer.deserializeObject(AdminConsoleFrameMsgIn.class, bytes);
        } catch (RuntimeException e) {
            // Decoding errors become an IOException, which onMessage logs without answering.
            throw new IOException("Failed to decode admin console message", e);
        }
    }

    @Override
    protected byte[] encodeOutgoingPartialMessage(byte[] bytes, String partialId, boolean isLast) {
        AdminConsoleFrameMsgOut frame = new AdminConsoleFrameMsgOut();
        frame.setPartialPayload(new PartialPayloadMsg(bytes, partialId, isLast));
        // Each part is a full outgoing frame holding only the partial payload. It is never null,
        // so replies above the size limit are split into parts.
        return WsDtoSerializer.serializeObject(frame);
    }

    @Override
    public void onPong(Session session, PongMessage pongMessage) {
        super.onPong(session, pongMessage, log);
    }

    @Override
    public void onError(Session session, Throwable thr) {
        log.error("Websocket error with admin console, session [" + session.getId() + "]!", thr);
    }

    @Override
    public void onClose(Session session, CloseReason closeReason) {
        // Removing the listener stops the manager from pushing to a closed session; no other state
        // is cleared.
        sessionPoolManager.removeInstanceListener(instancesListener);
        log.info("Admin console disconnected, session [" + session.getId() + "].");
    }
}
