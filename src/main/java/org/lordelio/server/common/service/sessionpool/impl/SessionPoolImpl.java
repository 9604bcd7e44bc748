/*
 * Handles the frames its servers send to the session pool and reports the pool's state back to
 * them. handleMessage checks every part of a frame in turn, so one frame can trigger several
 * actions: starting, reusing or ending processes, answering configuration, metadata, variable, log
 * and status requests to the sending server, and changing drain modes or stopped apps. A change to
 * the process list is broadcast as a full instance register built by registerInstances.
 * Configuration changes, new connections and power requests broadcast the modes, servers and paths
 * through sendServersUpdate. fillIdleInstances keeps idle processes started for each path within
 * the pool's limits, and drain auto mode stops the pool once the last process has ended.
 */
package org.lordelio.server.common.service.sessionpool.impl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.EmptySyncResultMsgIn;
import org.lordelio.model.cluster.in.MetaMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.ResolveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SaveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SearchVariablesResultMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn;
import org.lordelio.model.cluster.in.UpdatePathsMsgIn;
import org.lordelio.model.cluster.in.UpdateServersMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.cluster.out.GetLogsMsgOut;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.ManageAppMsgOut;
import org.lordelio.model.cluster.out.SaveConfigMsgOut;
import org.lordelio.model.cluster.out.SearchVariablesMsgOut;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.config.ConfigurationUpdateHandler;
import org.lordelio.sessionpool.api.service.sessionpool.InstanceResilience;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool2ServerConnector;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPoolInfo;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcess;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.SessionLogsUtil;
import org.lordelio.util.VariableSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;

/**
 * The session pool's answers to its servers: it starts and ends application processes, keeps idle
 * ones ready, reports its instances, and answers the requests for its configuration, logs, process
 * status and power state.
 */
public class SessionPoolImpl implements SessionPool {
    private static final Logger log = LoggerFactory.getLogger(SessionPoolImpl.class);
    private static final Gson gson = new Gson();

    private final SwingProcessService processService;
    private final ConfigurationService<SwingConfig> configService;
    private final SessionPoolStartupService startupService;
    private final SessionPoolInfo info;
    private final InstanceResilience resilience;
    private final SessionPool2ServerConnector connector;
    /**
     * A single thread runs the delayed destroys scheduled by killInstance.
     */
    private final ScheduledExecutorService killScheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Instance Killer", true));
    /**
     * Paths that fillIdleInstances skips; each stopped-apps update from a server replaces the
     * whole set. The set is concurrent because fillIdleInstances reads it while handleMessage may
     * replace its contents.
     */
    private final Set<String> stoppedApps = ConcurrentHashMap.newKeySet();
    /**
     * Drain mode stops new idle instances from starting; it starts from the system property and
     * changes with power requests.
     */
    private volatile boolean drainMode = Boolean.getBoolean("webclient.sessionPool.drainMode");
    /**
     * Drain auto mode also stops idle instances, and it shuts the pool down once no process is
     * left.
     */
    private volatile boolean drainAutoMode = Boolean.getBoolean("webclient.sessionPool.drainAutoMode");

    public SessionPoolImpl(SwingProcessService processService, ConfigurationService<SwingConfig> configService, SessionPoolStartupService startupService,
            SessionPoolInfo info, InstanceResilience resilience, SessionPool2ServerConnector connector) {
        this.processService = processService;
        this.configService = configService;
        this.startupService = startupService;
        this.info = info;
        this.resilience = resilience;
        this.connector = connector;
        // Each ended process goes through instanceEnded; the output lines of a process are only
        // logged at debug.
        processService.setListeners(this::instanceEnded, (process, line) -> log.debug("Instance [" + process.getInstanceId() + "]: " + line));
        // Any change or removal of a configuration broadcasts the path list again, together with
        // the modes and servers.
        configService.addChangeListener(new ConfigurationUpdateHandler() {
            @Override
            public void notifyConfigChanged(List<String> paths) {
                sendServersUpdate();
            }

            @Override
            public void notifyConfigDeleted(List<String> paths) {
                sendServersUpdate();
            }
        });
    }

    @Override
    public void handleMessage(SessionPoolFrameMsgOut msg, String serverUrl) {
        // Each part is checked on its own and the parts run in this order. An exception stops the
        // remaining parts and is only logged, so the server gets no reply for them.
        try {
            if (msg.getEvent() != null) {
                handleEvent(msg.getEvent(), serverUrl);
            }
            if (msg.getCreateProcess() != null) {
                createProcess(msg.getCreateProcess(), serverUrl);
            }
            if (msg.getKillInstance() != null) {
                killInstance(msg.getKillInstance().getInstanceId(), msg.getKillInstance().getDelay());
            }
            if (msg.getGetConfig() != null) {
                reply(serverUrl, getConfig(msg.getGetConfig()));
            }
            if (msg.getGetMeta() != null) {
                reply(serverUrl, getMeta(msg.getGetMeta()));
            }
            if (msg.getSaveConfig() != null) {
                reply(serverUrl, saveConfig(msg.getSaveConfig()));
            }
            if (msg.getSearchVariables() != null) {
                reply(serverUrl, searchVariables(msg.getSearchVariables()));
            }
            if (msg.getResolveConfig() != null) {
                ResolveConfigResultMsgIn resolved = new ResolveConfigResultMsgIn();
                // Resolves the variables in the text with VariableSubstitutor.basic() and replies
                // with the correlation id of the request.
                resolved.setResolved(VariableSubstitutor.basic().replace(msg.getResolveConfig().getResolve()));
                resolved.setCorrelationId(msg.getResolveConfig().getCorrelationId());
                SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
                frame.setResolveConfig(resolved);
                reply(serverUrl, frame);
            }
            if (msg.getVerboseRequest() != null) {
                // The verbose flag is kept as a system property, which sendServersUpdate reads
                // back and broadcasts.
                System.setProperty("webclient.log.verbose", Boolean.toString(msg.getVerboseRequest().isState()));
                sendServersUpdate();
            }
            if (msg.getManageSessionPool() != null) {
                manageSessionPool(msg.getManageSessionPool());
            }
            if (msg.getGetLogs() != null) {
                reply(serverUrl, getLogs(msg.getGetLogs()));
            }
            if (msg.getProcessStatusRequest() != null) {
                reply(serverUrl, processStatus(msg.getProcessStatusRequest().getInstanceId()));
            }
            // Only the remove action is handled: the configuration is removed, and an empty result
            // carrying the correlation id confirms it.
            if (msg.getManageApp() != null && msg.getManageApp().getAction() == ManageAppMsgOut.ManageAction.remove) {
                configService.removeConfiguration(msg.getManageApp().getPath());
                EmptySyncResultMsgIn removed = new EmptySyncResultMsgIn();
                removed.setCorrelationId(msg.getManageApp().getCorrelationId());
                SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
                frame.setEmptySyncResult(removed);
                reply(serverUrl, frame);
            }
            if (msg.getUpdateStoppedApps() != null) {
                // The new list replaces the old one; a null path list leaves no app stopped.
                stoppedApps.clear();
                if (msg.getUpdateStoppedApps().getPaths() != null) {
                    stoppedApps.addAll(msg.getUpdateStoppedApps().getPaths());
                }
            }
            if (msg.getUpdateInstance() != null) {
                // An unknown instance id is ignored.
                SwingProcess process = processService.getProcess(msg.getUpdateInstance().getInstanceId());
                if (process != null) {
                    process.setConnected(msg.getUpdateInstance().isConnected());
                }
            }
        } catch (Exception e) {
            log.error("Failed to handle message from server [" + serverUrl + "]!", e);
        }
    }

    private void handleEvent(SessionPoolEventMsgOut event, String serverUrl) {
        // Event data arrives as key-value pairs; a later duplicate key overwrites an earlier one.
        Map<String, String> data = new HashMap<>();
        if (event.getData() != null) {
            event.getData().forEach(kv -> data.put(kv.getKey(), kv.getValue()));
        }
        if (event.getType() == SessionPoolEventMsgOut.SessionPoolEventType.connected) {
            log.info("Registered with server [" + serverUrl + "], id [" + data.get(SessionPoolEventMsgOut.SessionPoolEventData.serverId.name()) + "].");
            // The server id is stored for this connection; the new server then gets the modes and
            // paths in a broadcast and the full instance register as a reply.
            connector.setConnectionServerId(serverUrl, data.get(SessionPoolEventMsgOut.SessionPoolEventData.serverId.name()));
            sendServersUpdate();
            reply(serverUrl, registerInstances());
        } else if (event.getType() == SessionPoolEventMsgOut.SessionPoolEventType.rejected) {
            // A rejection is only logged; nothing is retried here.
            log.error("Server [" + serverUrl + "] rejected the pool: " + data.get(SessionPoolEventMsgOut.SessionPoolEventData.reason.name()));
        }
    }

    @Override
    public void sendServersUpdate() {
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        SessionPoolUpdateMsgIn update = new SessionPoolUpdateMsgIn();
        // Each update carries the current verbose flag and modes, the connected server ids and the
        // configured paths.
        update.setVerbose(Boolean.getBoolean("webclient.log.verbose"));
        update.setDrainMode(drainMode);
        update.setDrainAutoMode(drainAutoMode);
        frame.setSessionPoolUpdate(update);
        UpdateServersMsgIn servers = new UpdateServersMsgIn();
        servers.setServers(connector.getConnectedServerIds());
        frame.setUpdateServers(servers);
        UpdatePathsMsgIn paths = new UpdatePathsMsgIn();
        paths.setPaths(configService.getPaths());
        frame.setUpdatePaths(paths);
        connector.sendBroadcast(frame);
    }

    private void createProcess(CreateProcessMsgOut request, String serverUrl) throws Exception {
        String path = request.getPathMapping();
        SwingProcess process = null;
        // An idle process of the same path is claimed first and taken as soon as it is found; it
        // is marked not idle before use, so later searches skip it.
        for (SwingProcess idle : processService.getProcesses()) {
            if (idle.isIdle() && idle.getAppPath().equals(path)) {
                idle.setIdle(false);
                process = idle;
                break;
            }
        }
        if (process == null) {
            // Without an idle process, a new non-idle one starts with the connect id, user id and
            // server URL as properties; a path with no configuration is logged and the request
            // dropped.
            SwingConfig config = configService.getConfig(path);
            if (config == null) {
                log.error("No application is configured at [" + path + "]!");
                return;
            }
            Map<String, String> props = new HashMap<>();
            props.put("lordelio.connectId", request.getConnectId());
            props.put("lordelio.userId", request.getUserId());
            props.put("lordelio.websocketUrl", serverUrl);
            process = processService.startProcess(path, config, props, false);
        } else {
            // A reused idle process is told the server to connect to instead.
            process.sendSystemMessage("connect", serverUrl);
        }
        // Either way the process records its connect id, user and server, its descriptor is
        // written, and the new register is broadcast.
        process.setConnectId(request.getConnectId());
        process.setUserId(request.getUserId());
        process.setServerUrl(serverUrl);
        log.info("Instance [" + process.getInstanceId() + "] of [" + path + "] created for [" + request.getConnectId() + "].");
        processService.writeDescriptor(process);
        connector.sendBroadcast(registerInstances());
    }

    /**
     * Asks the process to end, and ends it after the delay (seconds) if it has not.
     */
    private void killInstance(String instanceId, int delay) {
        SwingProcess process = processService.getProcess(instanceId);
        if (process == null) {
            log.warn("No instance [" + instanceId + "] to kill.");
            return;
        }
        process.sendSystemMessage("kill");
        // destroy is scheduled after the delay without checking whether the process has already
        // ended; a negative delay counts as 0, so -5 runs it at once.
        killScheduler.schedule(process::destroy, Math.max(delay, 0), TimeUnit.SECONDS);
    }

    private void instanceEnded(SwingProcess process) {
        // The register is built first and the close notice is added to the same frame, so servers
        // get both in one broadcast.
        SessionPoolFrameMsgIn frame = registerInstances();
        CloseInstanceMsgIn close = new CloseInstanceMsgIn();
        close.setPath(process.getAppPath());
        close.setInstanceId(process.getInstanceId());
        close.setConnectId(process.getConnectId());
        frame.setCloseInstance(close);
        connector.sendBroadcast(frame);
        // In drain auto mode the pool stops once no process is left, and shutdown exits the JVM.
        if (drainAutoMode && processService.getProcesses().isEmpty()) {
            log.info("Drain auto mode and no instance left: stopping.");
            shutdown();
        }
    }

    @Override
    public void fillIdleInstances() {
        // No idle instances are started when the pool does not allow them or when either drain
        // mode is on.
        if (!info.isIdleAllowed() || drainMode || drainAutoMode) {
            return;
        }
        boolean started = false;
        for (String path : configService.getPaths()) {
            if (stoppedApps.contains(path)) {
                continue;
            }
            // Counts this path's idle processes, then starts more until the count reaches
            // getMaxIdleInstances or the pool holds getMaxInstances processes. The idle count is
            // raised locally for each start, while the total is read again each turn; with a
            // maximum of 2 idle and one already idle, at most one more starts for the path.
            long idle = processService.getProcesses().stream().filter(p -> p.isIdle() && p.getAppPath().equals(path)).count();
            while (idle < info.getMaxIdleInstances() && processService.getProcesses().size() < info.getMaxInstances()) {
                try {
                    // Started with no extra properties and marked idle; a failed start ends the
                    // filling of this path only, and the next paths are still tried.
                    processService.startProcess(path, configService.getConfig(path), Collections.emptyMap(), true);
                    idle++;
                    started = true;
                } catch (Exception e) {
                    log.error("Failed to start an idle instance of [" + path + "]!", e);
                    break;
                }
            }
        }
        // The register is broadcast only when at least one idle instance started.
        if (started) {
            connector.sendBroadcast(registerInstances());
        }
    }

    private SessionPoolFrameMsgIn registerInstances() {
        List<RegisterInstanceMsgIn> instances = new ArrayList<>();
        List<RegisterIdleInstanceMsgIn> idle = new ArrayList<>();
        for (SwingProcess process : processService.getProcesses()) {
            // Idle processes are reported with pid, start time and status idle; the others with
            // their owning server URL, connection state and user.
            if (process.isIdle()) {
                RegisterIdleInstanceMsgIn instance = new RegisterIdleInstanceMsgIn();
                instance.setPath(process.getAppPath());
                instance.setInstanceId(process.getInstanceId());
                instance.setPid(process.getPid());
                instance.setStatus("idle");
                instance.setStartedAt(process.getStartedAt());
                idle.add(instance);
            } else {
                RegisterInstanceMsgIn instance = new RegisterInstanceMsgIn();
                instance.setPath(process.getAppPath());
                instance.setInstanceId(process.getInstanceId());
                instance.setOwnerId(process.getServerUrl());
                instance.setConnected(process.isConnected());
                instance.setUserId(process.getUserId());
                instances.add(instance);
            }
        }
        RegisterInstancesMsgIn register = new RegisterInstancesMsgIn();
        register.setInstances(instances);
        register.setIdle(idle);
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        frame.setRegisterInstances(register);
        return frame;
    }

    private SessionPoolFrameMsgIn getConfig(GetConfigMsg request) {
        ConfigMsgIn config = new ConfigMsgIn();
        config.setCorrelationId(request.getCorrelationId());
        Map<String, Object> configuration = configService.getConfiguration(request.getPath());
        // A missing configuration is answered with an error text; otherwise the map is sent as
        // UTF-8 JSON wrapped in a data member, as {"data":{...}}.
        if (configuration == null) {
            config.setError("No configuration for path [" + request.getPath() + "].");
        } else {
            config.setConfig(gson.toJson(Collections.singletonMap("data", configuration)).getBytes(StandardCharsets.UTF_8));
        }
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        frame.setConfig(config);
        return frame;
    }

    private SessionPoolFrameMsgIn saveConfig(SaveConfigMsgOut request) {
        SaveConfigResultMsgIn result = new SaveConfigResultMsgIn();
        result.setCorrelationId(request.getCorrelationId());
        try {
            // The old configuration is read before saving, so the result carries both old and new
            // as JSON, with old null for a new path. Any failure answers with its message and
            // leaves the result unset.
            Map<String, Object> old = configService.getConfiguration(request.getPath());
            Map<String, Object> config = MetaObject.dataOf(request.getConfig());
            configService.saveConfiguration(request.getPath(), config, true);
            result.setOldConfig(old == null ? null : gson.toJson(old));
            result.setNewConfig(gson.toJson(config));
            result.setResult(true);
        } catch (Exception e) {
            log.error("Failed to save the configuration of [" + request.getPath() + "]!", e);
            result.setError(e.getMessage());
        }
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        frame.setSaveConfigResult(result);
        return frame;
    }

    /**
     * The editor metadata of the configuration sent, or of the saved one when none is sent.
     */
    private SessionPoolFrameMsgIn getMeta(GetMetaMsgOut request) {
        MetaMsgIn meta = new MetaMsgIn();
        meta.setCorrelationId(request.getCorrelationId());
        try {
            // A configuration sent with the request is described as sent, without saving;
            // otherwise the saved one is used, or an empty one when the path has none.
            Map<String, Object> configuration = request.getConfig() == null ? configService.getConfiguration(request.getPath())
                    : MetaObject.dataOf(request.getConfig());
            SwingConfig config = ConfigUtil.instantiateConfig(configuration == null ? new HashMap<>() : configuration, SwingConfig.class);
            MetaObject metaObject = ConfigUtil.getConfigMetadata(config, getClass().getClassLoader(),
                    new ConfigContext(new File(config.getHomeDir() == null ? "." : config.getHomeDir()), VariableSubstitutor.basic()));
            // The data is the map as given, which is null when nothing was sent and nothing is
            // saved.
            metaObject.setData(configuration);
            meta.setConfig(gson.toJson(metaObject).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log.error("Failed to describe the configuration of [" + request.getPath() + "]!", e);
            meta.setError(e.getMessage());
        }
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        frame.setMeta(meta);
        return frame;
    }

    /**
     * The system properties and environment variables whose names contain the search text.
     */
    private SessionPoolFrameMsgIn searchVariables(SearchVariablesMsgOut request) {
        // Matching ignores case, and a missing search text matches every name. Environment names
        // come back prefixed with env.; a search for path matches both env.PATH and
        // java.library.path.
        String search = request.getSearch() == null ? "" : request.getSearch().toLowerCase();
        List<KeyValueMsg> variables = new ArrayList<>();
        System.getProperties().forEach((key, value) -> {
            if (key.toString().toLowerCase().contains(search)) {
                variables.add(new KeyValueMsg(key.toString(), value.toString()));
            }
        });
        System.getenv().forEach((key, value) -> {
            if (key.toLowerCase().contains(search)) {
                variables.add(new KeyValueMsg("env." + key, value));
            }
        });
        SearchVariablesResultMsgIn result = new SearchVariablesResultMsgIn();
        result.setVariables(variables);
        result.setCorrelationId(request.getCorrelationId());
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        frame.setSearchVariables(result);
        return frame;
    }

    private void manageSessionPool(ManageSessionPoolMsg request) {
        // A request that names another pool id is ignored; one with no id applies to this pool.
        if (request.getSessionPoolId() != null && !request.getSessionPoolId().equals(info.getId())) {
            return;
        }
        // DRAIN_MODE and DRAIN_AUTO_MODE each set one flag and RESUME clears both; STOP exits at
        // once and unknown types are ignored. The other handled types then log the modes and
        // broadcast them.
        switch (request.getPowerRequestType()) {
            case DRAIN_MODE:
                drainMode = true;
                break;
            case DRAIN_AUTO_MODE:
                drainAutoMode = true;
                break;
            case RESUME:
                drainMode = false;
                drainAutoMode = false;
                break;
            case STOP:
                shutdown();
                return;
            case RELOAD_WEBSOCKET_URLS:
                connector.forceReloadConnectedServers();
                break;
            default:
                return;
        }
        log.info("Session pool power request [" + request.getPowerRequestType() + "]: drain mode " + drainMode + ", drain auto mode " + drainAutoMode + ".");
        sendServersUpdate();
    }

    /**
     * A part of the pool's own log (resource type sessionPool) or of an instance's log (the
     * instance id, or the log file name "id.log"); an empty result where there is no such file.
     */
    private SessionPoolFrameMsgIn getLogs(GetLogsMsgOut request) throws Exception {
        String name = request.getInstanceId();
        File logFile = null;
        // Reads the pool's own log, or for other types an instance file in webclient.logsDir
        // (default logs). abc becomes logs/abc.log, abc.log stays as it is, and a name with a
        // folder part such as a/b gets no file.
        if (request.getResourceType() == GetLogsMsgOut.GetLogsResourceType.sessionPool) {
            logFile = SessionLogsUtil.getLogFile();
        } else if (name != null && new File(name).getName().equals(name)) {
            logFile = new File(System.getProperty("webclient.logsDir", "logs"), name.endsWith(".log") ? name : name + ".log");
        }
        LogResponseMsg response = SessionLogsUtil.readLog(logFile, request.getBackwards(), request.getOffset(), request.getMax());
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        // When readLog returns null, an empty result with the correlation id is answered.
        if (response == null) {
            EmptySyncResultMsgIn none = new EmptySyncResultMsgIn();
            none.setCorrelationId(request.getCorrelationId());
            frame.setEmptySyncResult(none);
        } else {
            response.setCorrelationId(request.getCorrelationId());
            frame.setLogs(response);
        }
        return frame;
    }

    private SessionPoolFrameMsgIn processStatus(String instanceId) {
        RegisterProcessStatusMsgIn status = new RegisterProcessStatusMsgIn();
        status.setInstanceId(instanceId);
        SwingProcess process = processService.getProcess(instanceId);
        // An unknown instance and a process that is no longer alive both report exited.
        status.setProcessStatus(process != null && process.isAlive() ? RegisterProcessStatusMsgIn.ProcessStatusEnum.running
                : RegisterProcessStatusMsgIn.ProcessStatusEnum.exited);
        SessionPoolFrameMsgIn frame = new SessionPoolFrameMsgIn();
        frame.setRegisterProcessStatuses(Collections.singletonList(status));
        return frame;
    }

    @Override
    public void recoverInstances(List<Path> descriptors) {
        // Each descriptor is recovered on its own, so one failure does not stop the rest; the
        // register of the processes is then broadcast.
        for (Path descriptor : descriptors) {
            try {
                processService.recoverProcess(descriptor);
            } catch (Exception e) {
                log.error("Failed to recover the instance of [" + descriptor + "]!", e);
            }
        }
        connector.sendBroadcast(registerInstances());
    }

    private void reply(String serverUrl, SessionPoolFrameMsgIn frame) {
        // A reply goes only to the server that sent the request, unlike sendBroadcast.
        connector.send(frame, serverUrl);
    }

    private void shutdown() {
        // Stops the startup service, then ends the JVM with status 0.
        startupService.stop();
        System.exit(0);
    }
}
