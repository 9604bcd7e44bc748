/*
 * Serves the admin REST endpoints for a single Swing application: reading its info, sessions,
 * statistics and configuration, and controlling the app and its running instances. Each endpoint
 * gets the per-request handler from the Jersey request context and checks a permission action on
 * it. It then delegates to the injected AdminWebSocketService, keyed by the handler's path
 * mapping, and wraps failures in RestException. Mutating calls also pass AuditData built from the
 * client IP and user id. Sessions, recordings and thread dumps are searched, sorted and paged
 * through the shared CollectionRestBuilder pipeline.
 */
package org.lordelio.admin.server.services.rest.resources;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.core.Context;

import org.glassfish.jersey.server.ContainerRequest;
import org.lordelio.admin.server.base.AdminPrimaryUrlHandler;
import org.lordelio.admin.server.services.rest.AdminRestFactoryImpl;
import org.lordelio.admin.server.services.rest.resources.api.BasicApi;
import org.lordelio.admin.server.services.rest.resources.api.ManageConfigurationApi;
import org.lordelio.admin.server.services.rest.resources.api.ManageSessionsApi;
import org.lordelio.admin.server.services.rest.resources.model.ActiveSessionsInfo;
import org.lordelio.admin.server.services.rest.resources.model.AppPaths;
import org.lordelio.admin.server.services.rest.resources.model.ApplicationInfo;
import org.lordelio.admin.server.services.rest.resources.model.BasicApplicationInfo;
import org.lordelio.admin.server.services.rest.resources.model.Config;
import org.lordelio.admin.server.services.rest.resources.model.ConfigureOracleFormsRequest;
import org.lordelio.admin.server.services.rest.resources.model.ConfigureOracleFormsResult;
import org.lordelio.admin.server.services.rest.resources.model.CreateWebFolderResult;
import org.lordelio.admin.server.services.rest.resources.model.HeapDumpInfo;
import org.lordelio.admin.server.services.rest.resources.model.IdleSession;
import org.lordelio.admin.server.services.rest.resources.model.Permissions;
import org.lordelio.admin.server.services.rest.resources.model.RecordingInfo;
import org.lordelio.admin.server.services.rest.resources.model.Recordings;
import org.lordelio.admin.server.services.rest.resources.model.Sessions;
import org.lordelio.admin.server.services.rest.resources.model.SessionsStats;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;
import org.lordelio.admin.server.services.rest.resources.model.ThreadDumpInfo;
import org.lordelio.admin.server.services.rest.resources.model.ThreadDumps;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.admin.server.services.websocket.util.InstancesCounts;
import org.lordelio.exception.WsException;
import org.lordelio.model.adminconsole.in.RecordingRequestType;
import org.lordelio.server.common.model.security.LordelioAction;
import org.lordelio.server.common.service.rest.RestException;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.IOUtils;
import org.lordelio.util.Pair;

/**
 * Implements three API interfaces at once, so one request-scoped object answers basic,
 * configuration and session-management routes for the same application.
 */
public class SwingAppRestService implements BasicApi, ManageConfigurationApi, ManageSessionsApi {

    /**
     * Every data and control call goes through this service; the path mapping passed with each
     * call selects which application it acts on.
     */
    @Inject
    AdminWebSocketService websocket;

    /**
     * Carries the handler property that getHandler reads; without it every permission check fails
     * with IllegalStateException.
     */
    @Context
    ContainerRequest requestContext;

    /**
     * Used to set response headers for the icon cache and file download endpoints.
     */
    @Context
    HttpServletResponse response;

    /**
     * Only read by getAuditData to get the client IP, never by the endpoints directly.
     */
    @Context
    HttpServletRequest request;

    /**
     * No-argument constructor; the annotated fields are filled in after construction, so they must
     * not be used here.
     */
    public SwingAppRestService() {
    }

    /**
     * Unlike most endpoints this one performs no permission check and does not touch the handler.
     */
    @Override
    public String getUrl() throws RestException {
        return websocket.getServerPublicUrl();
    }

    /**
     * Assembles the application summary by calling getHandler again for each field; each call
     * re-reads the same request property, so all values refer to one path mapping.
     */
    @Override
    public ApplicationInfo getInfo() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getAppInfo);
            ApplicationInfo app = new ApplicationInfo();
            app.setName(websocket.getAppName(getHandler().getPathMapping()));
            app.setPath(getHandler().getPathMapping());
            app.setUrl(websocket.getAppPublicUrl(getHandler().getPathMapping()));
            app.setEnabled(websocket.isEnabled(getHandler().getPathMapping()));
            app.setStatus(websocket.getStatus(getHandler().getPathMapping()));
            // Only the running count is taken here; the connected count is used by
            // activeSessionsInfo.
            app.setRunningInstances(websocket.getInstancesCounts(getHandler().getPathMapping()).getRunning());
            app.setCluster(websocket.isCluster());
            return app;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Builds a result holding exactly one entry, this application, unlike a multi-app listing.
     */
    @Override
    public AppPaths getPaths(String searchTerm, String orderBy, String orderDir, Integer page, Integer pageSize) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getPaths);
            AppPaths result = new AppPaths();
            BasicApplicationInfo app = new BasicApplicationInfo();
            app.setPath(getHandler().getPathMapping());
            app.setUrl(websocket.getAppPublicUrl(getHandler().getPathMapping()));
            app.setEnabled(websocket.isEnabled(getHandler().getPathMapping()));
            app.setName(websocket.getAppName(getHandler().getPathMapping()));
            app.setRunningInstances(websocket.getInstancesCounts(getHandler().getPathMapping()).getRunning());
            // Arrays.asList returns a fixed-size list, so code that later tries to add paths to it
            // will fail.
            result.setPaths(Arrays.asList(app));
            return result;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Loads the running, closed and idle lists in full, computes stats from them, then returns
     * either all three lists or one list filtered and paged according to type.
     */
    @Override
    public Sessions getSessions(String type, Integer page, Integer pageSize, String searchTerm, String orderBy, String orderDir, Integer overlap) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getSession);
            Sessions data = new Sessions();
            SessionsStats stats = new SessionsStats();
            // Kept apart from data so that, when a type is given, only the selected list is
            // exposed and the other two stay unset.
            Sessions result = new Sessions();
            data.setSessions(websocket.getRunningSessions(getHandler().getPathMapping()));
            data.setClosedSessions(websocket.getClosedSessions(getHandler().getPathMapping()));
            data.setIdle(websocket.getIdleSessions(getHandler().getPathMapping()));

            // Counts are taken before any search or paging, so they always describe the full
            // lists; for example 10 running sessions with a search matching 2 still report 10.
            stats.setSessions(data.getSessions().size());
            stats.setIdle(data.getIdle().size());
            stats.setClosedSessions(data.getClosedSessions().size());
            result.setStats(stats);

            // A null type returns all three lists unpaged and without meta; the check also matters
            // because a switch on a null String throws NullPointerException.
            if (type == null) {
                result.setSessions(data.getSessions());
                result.setIdle(data.getIdle());
                result.setClosedSessions(data.getClosedSessions());
                return result;
            }
            switch (type) {
                case "sessions":
                    // Running sessions are searchable by application, id, pid, pool, users and IP;
                    // connected and warnings sort with custom comparators, other fields use the
                    // builder's default ordering.
                    CollectionRestBuilder.PaginatedResult<SwingSession> sessionsPage;
                    sessionsPage = new CollectionRestBuilder<>(data.getSessions())
                            .search(searchTerm, "application", "id", "pid", "sessionPoolId", "users", "userIp")
                            .withComparator("connected", BaseRestUtil.connectedComparator)
                            .withComparator("warnings", BaseRestUtil.warningsComparator)
                            .order(orderBy, orderDir).buildWithPagination(page, pageSize, overlap);
                    result.setSessions(sessionsPage.getItems());
                    result.setMeta(sessionsPage.getMeta());
                    break;
                // Idle entries are searchable only by application, id, pid and pool, and have no
                // custom comparators.
                case "idle":
                    CollectionRestBuilder.PaginatedResult<IdleSession> idlePage;
                    idlePage = new CollectionRestBuilder<>(data.getIdle())
                            .search(searchTerm, "application", "id", "pid", "sessionPoolId")
                            .order(orderBy, orderDir).buildWithPagination(page, pageSize, overlap);
                    result.setIdle(idlePage.getItems());
                    result.setMeta(idlePage.getMeta());
                    break;
                // Closed sessions use the same comparators as running ones, but the search omits
                // pid and sessionPoolId.
                case "closedSessions":
                    CollectionRestBuilder.PaginatedResult<SwingSession> closedPage;
                    closedPage = new CollectionRestBuilder<>(data.getClosedSessions())
                            .search(searchTerm, "application", "id", "users", "userIp")
                            .withComparator("connected", BaseRestUtil.connectedComparator)
                            .withComparator("warnings", BaseRestUtil.warningsComparator)
                            .order(orderBy, orderDir).buildWithPagination(page, pageSize, overlap);
                    result.setClosedSessions(closedPage.getItems());
                    result.setMeta(closedPage.getMeta());
                    break;
                // This IllegalArgumentException is not a WsException, so the catch below does not
                // turn it into a RestException.
                default:
                    throw new IllegalArgumentException("Invalid session type: " + type);
            }
            return result;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Derives the disconnected count rather than fetching it: with 5 running and 3 connected
     * instances, disconnected is 5 - 3 = 2.
     */
    @Override
    public ActiveSessionsInfo activeSessionsInfo() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getStats);
            ActiveSessionsInfo info = new ActiveSessionsInfo();
            InstancesCounts ic = websocket.getInstancesCounts(getHandler().getPathMapping());
            info.setConnected(ic.getConnected());
            info.setTotal(ic.getRunning());
            info.setDisconnected(info.getTotal() - info.getConnected());
            return info;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Requires only basic access; BaseRestUtil derives the permission set from the same handler.
     */
    @Override
    public Permissions getPermissions() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.master_basic_access);
            return BaseRestUtil.getPermissions(getHandler());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Served without any permission check.
     */
    @Override
    public String getVersion() throws RestException {
        return BaseRestUtil.getVersion();
    }

    /**
     * Returns per-category maps of named decimal values exactly as the websocket service produces
     * them.
     */
    @Override
    public Map<String, Map<String, BigDecimal>> getStats() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getStats);
            return websocket.getSummaryStats(getHandler().getPathMapping());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Returns the application's icon, or the bundled images/java.png when the service has none; no
     * permission check is made.
     */
    @Override
    public byte[] getIcon() throws RestException {
        byte[] icon = websocket.getAppIcon(getHandler().getPathMapping());
        if (icon == null) {
            try {
                // Any URI or IO failure while reading the fallback is swallowed, so the method can
                // return null.
                icon = IOUtils.readFileToByteArray(new File(SwingAppRestService.class.getClassLoader().getResource("images/java.png").toURI()));
            } catch (URISyntaxException | IOException e) {
            }
        }
        // The header is set on every path, so clients may cache even a null icon for 120 seconds.
        response.setHeader("Cache-Control", "public, max-age=120");
        return icon;
    }

    /**
     * Serves a file that the websocket service resolves from a link id; no permission check
     * happens in this method.
     */
    @Override
    public File downloadFileLink(String linkId) throws RestException {
        try {
            File result = websocket.downloadFileLink(linkId);
            // The attachment disposition with the file's name tells browsers to save the file
            // rather than display it.
            response.setHeader("content-disposition", "attachment; filename = " + result.getName());
            return result;
        } catch (Exception e) {
            // Catches any Exception, so a failed lookup, including one that leaves result null,
            // reaches the client as a RestException.
            throw new RestException(e);
        }
    }

    /**
     * Fetches configuration as a pair of raw bytes and a map of named byte arrays, then converts
     * it into the Config model; a null pair yields null.
     */
    @Override
    public Config getConfig() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getConfig);
            Pair<byte[], Map<String, byte[]>> config = websocket.getConfig(getHandler().getPathMapping());
            if (config == null) {
                return null;
            }
            return BaseRestUtil.convertBytesToConfig(config);
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Round-trips the given config through bytes to the service and back into a Config; a null
     * input yields null, but only after the permission check passes.
     */
    @Override
    public Config getMeta(Config config) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getConfig);
            if (config == null) {
                return null;
            }
            Pair<byte[], Map<String, byte[]>> meta = websocket.getMeta(getHandler().getPathMapping(), BaseRestUtil.convertConfigToBytes(config));
            if (meta == null) {
                return null;
            }
            return BaseRestUtil.convertBytesToConfig(meta);
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Needs the write permission rather than the read one used by getConfig, and records who saved
     * it via the audit data.
     */
    @Override
    public List<String> saveConfig(Config config) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_setConfig);
            return websocket.saveConfig(getHandler().getPathMapping(), BaseRestUtil.convertConfigToBytes(config), getAuditData());
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Resolution runs under the current user's id and the optional session pool id; a null resolve
     * string yields null after the permission check.
     */
    @Override
    public Map<String, List<String>> resolve(String type, String resolve, String sessionPoolId) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getConfig);
            if (resolve == null) {
                return null;
            }
            String user = getHandler().getUser().getUserId();
            return websocket.resolve(getHandler().getPathMapping(), type, resolve, user, sessionPoolId);
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Unlike resolve, a null search string is passed on to the service unchanged.
     */
    @Override
    public Map<String, String> searchVariables(String type, String search, String sessionPoolId) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getConfig);
            String user = getHandler().getUser().getUserId();
            return websocket.searchVariables(getHandler().getPathMapping(), type, search, user, sessionPoolId);
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Gated by the configuration-write permission and audited, because it changes state on the
     * server.
     */
    @Override
    public CreateWebFolderResult createWebFolder() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_setConfig);
            return websocket.createWebFolder(getHandler().getPathMapping(), getAuditData());
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Start, stop and remove each check their own permission action, so a user may be allowed some
     * of them and not others.
     */
    @Override
    public void startApp() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_startApp);
            websocket.startApp(getHandler().getPathMapping(), getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void stopApp() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_stopApp);
            websocket.stopApp(getHandler().getPathMapping(), getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void removeApp() throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_removeApp);
            websocket.removeApp(getHandler().getPathMapping(), getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * The request parameter shadows the servlet request field; getAuditData still reads the field,
     * so the client IP is unaffected.
     */
    @Override
    public ConfigureOracleFormsResult configureOracleForms(ConfigureOracleFormsRequest request) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_setConfig);
            return websocket.configureOracleForms(getHandler().getPathMapping(), request.getUrl(), request.getVersion(), getAuditData());
        } catch (Exception e) {
            // A null request body causes a NullPointerException at getUrl, which this broad catch
            // turns into a RestException.
            throw new RestException(e);
        }
    }

    /**
     * Looks the session up by instance id within this application only.
     */
    @Override
    public SwingSession getSession(String id) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getSession);
            return websocket.getSessionByInstanceId(getHandler().getPathMapping(), id);
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Requires only websocket_connect instead of rest_getSession, and returns the session only
     * when the current user id is among its users; otherwise it returns null.
     */
    @Override
    public SwingSession getMetrics(String instanceId) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.websocket_connect);
            SwingSession swingSession = websocket.getSessionByInstanceId(getHandler().getPathMapping(), instanceId);
            if (swingSession == null || swingSession.getUsers() == null || !swingSession.getUsers().contains(getHandler().getUser().getUserId())) {
                return null;
            }
            return swingSession;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Start and stop both go through sendRecordingRequest and so share the rest_startRecording
     * permission.
     */
    @Override
    public SwingSession startRecording(String id) throws RestException {
        return sendRecordingRequest(RecordingRequestType.startRecording, id);
    }

    @Override
    public SwingSession stopRecording(String id) throws RestException {
        return sendRecordingRequest(RecordingRequestType.stopRecording, id);
    }

    /**
     * Only triggers the dump; the results are listed later through listThreadDumps.
     */
    @Override
    public void requestThreadDump(String id) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_requestThreadDump);
            websocket.requestInstanceThreadDump(getHandler().getPathMapping(), id, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Only triggers the dump; results are listed through listHeapDumps.
     */
    @Override
    public void requestHeapDump(String id) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_requestHeapDump);
            websocket.requestInstanceHeapDump(getHandler().getPathMapping(), id, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * The enabled flag is a Boolean passed on as given, so a missing value reaches the service as
     * null.
     */
    @Override
    public void toggleStatisticsLogging(String instanceId, Boolean enabled) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_toggleStatisticsLogging);
            websocket.toggleStatisticsLogging(getHandler().getPathMapping(), instanceId, enabled, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Parses the flag with Boolean.parseBoolean, so only a case-insensitive "true" selects a
     * forced kill; null, "yes" or "1" all mean a normal shutdown.
     */
    @Override
    public void shutdown(String id, String forceKill) throws RestException {
        try {
            boolean force = Boolean.parseBoolean(forceKill);
            if (force) {
                // A forced kill needs its own, separate permission, checked before anything is
                // sent.
                getHandler().checkPermission(LordelioAction.rest_sessionShutdownForce);
            } else {
                getHandler().checkPermission(LordelioAction.rest_sessionShutdown);
            }
            websocket.shutdownInstance(getHandler().getPathMapping(), id, force, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Listing recordings is gated by the playback permission, not a REST listing action; the
     * search covers file name and instance id.
     */
    @Override
    public Recordings listRecordings(String instanceId, Integer page, Integer pageSize, String searchTerm, String orderBy, String orderDir, Integer overlap) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.websocket_startRecordingPlayback);
            Recordings result = new Recordings();
            CollectionRestBuilder.PaginatedResult<RecordingInfo> list = new CollectionRestBuilder<>(websocket.getRecordings(getHandler().getPathMapping(), instanceId))
                    .search(searchTerm, "fileName", "instanceId")
                    .order(orderBy, orderDir).buildWithPagination(page, pageSize, overlap);
            result.setRecordings(list.getItems());
            result.setMeta(list.getMeta());
            return result;
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Same pipeline as listRecordings, with the dump reason added to the searchable fields.
     */
    @Override
    public ThreadDumps listThreadDumps(String instanceId, Integer page, Integer pageSize, String searchTerm, String orderBy, String orderDir, Integer overlap) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getThreadDump);
            ThreadDumps result = new ThreadDumps();
            CollectionRestBuilder.PaginatedResult<ThreadDumpInfo> list = new CollectionRestBuilder<>(websocket.getThreadDumps(getHandler().getPathMapping(), instanceId))
                    .search(searchTerm, "fileName", "instanceId", "reason")
                    .order(orderBy, orderDir).buildWithPagination(page, pageSize, overlap);
            result.setThreadDumps(list.getItems());
            result.setMeta(list.getMeta());
            return result;
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Returns the full list without search, sorting or paging.
     */
    @Override
    public List<HeapDumpInfo> listHeapDumps(String instanceId) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_getHeapDump);
            return websocket.getHeapDumps(getHandler().getPathMapping(), instanceId);
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    /**
     * Returns the handler the REST factory stored on the request; if the context was never
     * injected it fails fast, while a missing property comes back as null rather than this
     * exception.
     */
    private AdminPrimaryUrlHandler getHandler() {
        if (requestContext != null) {
            return (AdminPrimaryUrlHandler) requestContext.getProperty(AdminRestFactoryImpl.HANDLER_PROPERTY);
        }
        throw new IllegalStateException("Handler must not be null!");
    }

    /**
     * Sends the recording request and then reads the session back, so the caller sees its state
     * after the request was made.
     */
    private SwingSession sendRecordingRequest(RecordingRequestType requestType, String id) throws RestException {
        try {
            getHandler().checkPermission(LordelioAction.rest_startRecording);
            websocket.requestRecordingByInstanceId(requestType, getHandler().getPathMapping(), id, getAuditData());
            return websocket.getSessionByInstanceId(getHandler().getPathMapping(), id);
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * Ties each audited action to the caller's IP from the servlet request and the authenticated
     * user id from the handler.
     */
    private AuditData getAuditData() {
        return new AuditData(ServerUtil.getClientIp(request), getHandler().getUser().getUserId());
    }

}
