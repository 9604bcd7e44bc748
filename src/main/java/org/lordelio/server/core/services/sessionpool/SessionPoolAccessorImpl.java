/*
 * Holds what the server knows of one connected session pool. Its limits and capabilities are fixed
 * when it is built, while its paths, verbose flag, drain flags and last instance report can
 * change. handleMessage takes each frame from the pool and handles every part present, in this
 * order: it hands an answer to a pending synchronous request to the connector, answers a handshake
 * with the stopped applications, stores a new instance report and notifies the manager's
 * listeners, and replaces the paths or flags. The fields it changes are volatile, so readers such
 * as the admin console endpoint see the latest values without a lock.
 */
package org.lordelio.server.core.services.sessionpool;

import java.util.ArrayList;
import java.util.List;

import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn;
import org.lordelio.server.core.handler.GlobalUrlHandler;
import org.lordelio.server.core.services.stat.StatisticsLoggerService;
import org.lordelio.server.core.services.swinginstance.SwingInstanceFactory;
import org.lordelio.sessionpool.api.service.sessionpool.Server2SessionPoolConnector;

/**
 * A registered session pool as its handshake describes it. Its answers to synchronous requests go
 * to the waiting caller through the connector; its updates change what is kept here.
 */
public class SessionPoolAccessorImpl implements SessionPoolAccessor {

    private final String id;
    private final int priority;
    private final int maxInstances;
    private volatile boolean drainMode;
    private volatile boolean drainAutoMode;
    private final boolean staticSP;
    private volatile boolean verbose;
    private final boolean resilient;
    private final boolean configurable;
    private final boolean idleAllowed;
    private final int maxIdleInstances;
    private final String logDir;
    private volatile List<String> paths;
    private volatile RegisterInstancesMsgIn instances;
    private final Server2SessionPoolConnector connector;
    private final SessionPoolManager sessionPoolManager;

    public SessionPoolAccessorImpl(String id, int priority, int maxInstances, boolean drainMode, boolean drainAutoMode, boolean staticSP, boolean verbose,
            boolean resilient, boolean configurable, boolean idleAllowed, int maxIdleInstances, String logDir, List<String> paths,
            SwingInstanceFactory swingInstanceFactory, StatisticsLoggerService loggerService, GlobalUrlHandler globalUrlHandler,
            Server2SessionPoolConnector connector) {
        this.id = id;
        this.priority = priority;
        this.maxInstances = maxInstances;
        this.drainMode = drainMode;
        this.drainAutoMode = drainAutoMode;
        this.staticSP = staticSP;
        this.verbose = verbose;
        this.resilient = resilient;
        this.configurable = configurable;
        this.idleAllowed = idleAllowed;
        this.maxIdleInstances = maxIdleInstances;
        this.logDir = logDir;
        // A null list becomes an empty one, and later updates only replace it with a non-null
        // list, so getPaths never returns null to the callers that iterate it.
        this.paths = paths == null ? new ArrayList<>() : paths;
        this.connector = connector;
        // The manager is fetched once from the global handler, so every accessor built with the
        // same handler reports to the same manager and its listeners.
        this.sessionPoolManager = globalUrlHandler.getSessionPoolManager();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void handleMessage(SessionPoolFrameMsgIn msg) {
        // The checks below are independent rather than else-if, so a frame that carries an answer
        // and, for example, an update as well gets both handled.
        String correlationId = getCorrelationId(msg);
        if (correlationId != null) {
            // The correlation id lets the connector match this answer to the sendSync call that is
            // waiting for it.
            connector.handleSyncMessage(msg, correlationId);
        }
        if (msg.getHandshake() != null) {
            // The reply to a handshake is the server's current stopped set, so a pool that
            // connects or reconnects learns which applications it must not run.
            sessionPoolManager.sendStoppedApps(this);
        }
        if (msg.getRegisterInstances() != null) {
            instances = msg.getRegisterInstances();
            // The report is stored before the listeners run, and they run on this same thread, so
            // each listener already reads the new instances.
            sessionPoolManager.instancesChanged();
        }
        if (msg.getUpdatePaths() != null && msg.getUpdatePaths().getPaths() != null) {
            // An update without a path list keeps the previous paths instead of clearing them.
            paths = msg.getUpdatePaths().getPaths();
        }
        SessionPoolUpdateMsgIn update = msg.getSessionPoolUpdate();
        if (update != null) {
            // Only the verbose and drain flags follow updates; priority, instance limits and the
            // other settings keep their registration values.
            verbose = update.isVerbose();
            drainMode = update.isDrainMode();
            drainAutoMode = update.isDrainAutoMode();
        }
    }

    /**
     * Checks the answer kinds in a fixed order and returns the correlation id of the first one
     * present. For example, a frame holding both config and logs yields the config's id. It
     * returns null when the frame answers no request, and then the connector is not called.
     */
    private static String getCorrelationId(SessionPoolFrameMsgIn msg) {
        if (msg.getConfig() != null) return msg.getConfig().getCorrelationId();
        if (msg.getMeta() != null) return msg.getMeta().getCorrelationId();
        if (msg.getSaveConfigResult() != null) return msg.getSaveConfigResult().getCorrelationId();
        if (msg.getResolveConfig() != null) return msg.getResolveConfig().getCorrelationId();
        if (msg.getSearchVariables() != null) return msg.getSearchVariables().getCorrelationId();
        if (msg.getLogs() != null) return msg.getLogs().getCorrelationId();
        if (msg.getSessionLogInfos() != null) return msg.getSessionLogInfos().getCorrelationId();
        if (msg.getThreadDumpsAndRecordings() != null) return msg.getThreadDumpsAndRecordings().getCorrelationId();
        if (msg.getEmptySyncResult() != null) return msg.getEmptySyncResult().getCorrelationId();
        return null;
    }

    public Server2SessionPoolConnector getConnector() {
        return connector;
    }

    public int getPriority() {
        return priority;
    }

    public int getMaxInstances() {
        return maxInstances;
    }

    public boolean isDrainMode() {
        return drainMode;
    }

    public boolean isDrainAutoMode() {
        return drainAutoMode;
    }

    public boolean isStaticSP() {
        return staticSP;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isResilient() {
        return resilient;
    }

    public boolean isConfigurable() {
        return configurable;
    }

    public boolean isIdleAllowed() {
        return idleAllowed;
    }

    public int getMaxIdleInstances() {
        return maxIdleInstances;
    }

    public String getLogDir() {
        return logDir;
    }

    public List<String> getPaths() {
        return paths;
    }

    /**
     * The instances the pool last reported, or null before its first report.
     */
    public RegisterInstancesMsgIn getInstances() {
        return instances;
    }
}
