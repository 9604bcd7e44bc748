/*
 * Implements the admin console's REST endpoints on one resource class. Almost every method first
 * checks a LordelioAction permission against the admin URL handler that AdminRestFactoryImpl
 * stored on the request. It then forwards to AdminWebSocketService, AutoScalingService or the
 * auto-scaling configuration service, turning WsException into RestException. Health, login, token
 * refresh and logout skip that check, and login and logout are audited. Admin console logs are
 * read from slf4j simple's log file, and the auto-scaling log view filters the same read by logger
 * name.
 */
package org.lordelio.admin.server.services.rest.resources;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.ws.rs.core.Context;

import org.glassfish.jersey.server.ContainerRequest;
import org.lordelio.admin.server.base.AdminPrimaryUrlHandler;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.service.AutoScalingService;
import org.lordelio.admin.server.services.rest.AdminRestFactoryImpl;
import org.lordelio.admin.server.services.rest.resources.api.LoginApi;
import org.lordelio.admin.server.services.rest.resources.api.ManageScalingApi;
import org.lordelio.admin.server.services.rest.resources.api.MetricsApi;
import org.lordelio.admin.server.services.rest.resources.api.OverviewApi;
import org.lordelio.admin.server.services.rest.resources.api.QuickStartApi;
import org.lordelio.admin.server.services.rest.resources.api.ViewLogsApi;
import org.lordelio.admin.server.services.rest.resources.model.LogRequest;
import org.lordelio.admin.server.services.rest.resources.model.LogResponse;
import org.lordelio.admin.server.services.rest.resources.model.LogsOverview;
import org.lordelio.admin.server.services.rest.resources.model.MetaObject;
import org.lordelio.admin.server.services.rest.resources.model.Overview;
import org.lordelio.admin.server.services.rest.resources.model.QuickStart;
import org.lordelio.admin.server.services.rest.resources.model.QuickStartConfig;
import org.lordelio.admin.server.services.rest.resources.model.RefreshTokenResult;
import org.lordelio.admin.server.services.rest.resources.model.SessionLogInfo;
import org.lordelio.admin.server.services.rest.resources.model.VerboseModeRequest;
import org.lordelio.admin.server.services.security.impl.AdminSecuritySubject;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.VariableSetName;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.exception.WsException;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.server.common.model.security.LordelioAction;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.rest.RestException;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.SessionLogsUtil;
import org.lordelio.util.StringUtils;
import org.lordelio.util.VariableSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.simple.SimpleLogger;

/**
 * The REST interface of the admin console as a whole (below its root, as SwingAppRestService is
 * below each application): login, cluster overview, metrics, quick start, logs and auto-scaling.
 */
public class AdminRestService implements LoginApi, OverviewApi, MetricsApi, QuickStartApi, ViewLogsApi, ManageScalingApi {
    private static final Logger log = LoggerFactory.getLogger(AdminRestService.class);
    /**
     * The same path that AutoScalingServiceImpl reads on each pass.
     */
    private static final String SCALING_PATH = "/";
    /** The level and logger name that start a line of slf4j simple's log. */
    private static final Pattern LOG_LINE_START = Pattern.compile("\\b(TRACE|DEBUG|INFO|WARN|ERROR)\\]? (\\S+) - ");

    @Inject
    AdminWebSocketService websocket;

    @Inject
    AutoScalingService autoScaling;

    @Inject
    ConfigurationService<AutoScalingConfig> scalingConfig;

    @Inject
    ExtensionClassLoader extensionClassLoader;

    /**
     * The request that carries the handler property. getHandler needs it and throws when it is
     * null.
     */
    @Context
    ContainerRequest requestContext;

    @Context
    HttpServletResponse response;

    @Context
    HttpServletRequest request;

    @Override
    public String health() throws RestException {
        return websocket.getHealthStatus();
    }

    /**
     * Exchanges an access id that a server has pushed (after its user logged in there) for an
     * access token and the refresh cookie; an unknown or expired id is refused with 401.
     */
    @Override
    public RefreshTokenResult login(String accessId) throws RestException {
        try {
            RefreshTokenResult result = websocket.login(accessId, response);
            // A null result and a result without an access token are both refused with 401, and
            // neither is audited.
            if (result == null || result.getAccessToken() == null) {
                throw new RestException("Login failed.", HttpServletResponse.SC_UNAUTHORIZED);
            }
            // Audited only after a token was issued. The user id comes from the token's first
            // user, or is null when the token cannot be read.
            audit(true, getUserId(result.getAccessToken()));
            return result;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public RefreshTokenResult refreshToken() throws RestException {
        try {
            // The refresh token comes from the admin refresh cookie. No permission check is made,
            // because the cookie itself is the credential; a missing or rejected token yields 401.
            RefreshTokenResult result = websocket.refreshToken(ServerUtil.parseTokenFromCookie(request, ServerUtil.ADMIN_REFRESH_TOKEN_COOKIE), response);
            if (result == null || result.getAccessToken() == null) {
                throw new RestException("No valid refresh token.", HttpServletResponse.SC_UNAUTHORIZED);
            }
            return result;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void logout() throws RestException {
        AdminSecuritySubject subject = AdminSecuritySubject.buildAndSetSubjectFromRefreshToken(request);
        // Without a subject from the refresh token, only the cookie is cleared and nothing is
        // audited.
        if (subject == null) {
            ServerUtil.clearAdminConsoleCookie(response);
            return;
        }
        // The user is looked up before logout is called, and the logout is audited only when a
        // user was found.
        AbstractLordelioUser user = subject.getUser(getHandler().getSecuredPath());
        subject.logout(response, getHandler().getSecuredPath(), null, request.isSecure());
        if (user != null) {
            audit(false, user.getUserId());
        }
    }

    /**
     * A failed audit is only logged, so login and logout succeed even when the audit cannot be
     * delivered.
     */
    private void audit(boolean login, String userId) {
        try {
            AuditData auditData = new AuditData(ServerUtil.getClientIp(request), userId);
            if (login) {
                websocket.auditLogAdminConsoleLogin(auditData);
            } else {
                websocket.auditLogAdminConsoleLogout(auditData);
            }
        } catch (WsException e) {
            log.warn("Failed to audit the " + (login ? "login" : "logout") + " of [" + userId + "]: " + e.getMessage());
        }
    }

    private static String getUserId(String accessToken) {
        try {
            // The admin console token's payload holds the claim as a string under "webs". It is
            // deserialized, and the first user in its map is taken.
            JwtTokenClaim claim = JwtUtil.deserializeLordelioClaim(JwtUtil.parseAdminConsoleAccessTokenClaims(accessToken).getPayload().get("webs", String.class));
            List<JwtLordelioUser> users = claim.getUserMap();
            return users == null || users.isEmpty() ? null : users.get(0).getUserId();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Overview getOverview() throws RestException {
        check(LordelioAction.rest_getOverview);
        return websocket.getClusterOverview();
    }

    @Override
    public void requestSessionPoolDrainMode(String poolId) throws RestException {
        try {
            // Drain, resume and stop all need rest_controlSessionPool, and each request carries
            // the caller's IP and user id for the audit.
            check(LordelioAction.rest_controlSessionPool);
            websocket.requestSessionPoolDrainMode(poolId, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void requestSessionPoolResume(String poolId) throws RestException {
        try {
            check(LordelioAction.rest_controlSessionPool);
            websocket.requestSessionPoolResume(poolId, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void requestSessionPoolStop(String poolId) throws RestException {
        try {
            check(LordelioAction.rest_controlSessionPool);
            websocket.requestSessionPoolStop(poolId, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void requestAdminConsoleReloadWebsocketUrls() throws RestException {
        // The admin console's own reload: it takes no pool id and no audit data, and raises no
        // WsException.
        check(LordelioAction.rest_reloadWebsocketUrls);
        websocket.requestReloadWebsocketUrls();
    }

    @Override
    public void requestSessionPoolReloadWebsocketUrls(String poolId) throws RestException {
        try {
            check(LordelioAction.rest_reloadWebsocketUrls);
            websocket.requestSessionPoolReloadWebsocketUrls(poolId, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public void setVerboseMode(VerboseModeRequest verbose) throws RestException {
        try {
            check(LordelioAction.rest_controlSessionPool);
            // A missing verbose flag counts as off. The type "server" targets a server; any other
            // type, null included, targets a session pool with that id.
            boolean on = Boolean.TRUE.equals(verbose.getVerbose());
            if ("server".equals(verbose.getType())) {
                websocket.setServerVerbose(verbose.getId(), on, getAuditData());
            } else {
                websocket.setSessionPoolVerbose(verbose.getId(), on, getAuditData());
            }
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public String getMetricsOverview() throws RestException {
        check(LordelioAction.rest_getStats);
        // Passes the last auto-scaling pass's numbers, such as autoscaling_free_slots, into the
        // metrics overview.
        return websocket.getMetricsOverview(autoScaling.getLastScalingStats());
    }

    @Override
    public String getMetricsApp() throws RestException {
        try {
            check(LordelioAction.rest_getStats);
            return websocket.getMetricsApp();
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public String getMetricsSp() throws RestException {
        try {
            check(LordelioAction.rest_getStats);
            return websocket.getMetricsSp();
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * The files waiting in ${lordelio.rootDir}/quickstart for the next quick start application.
     */
    @Override
    public QuickStart getQuickStart() throws RestException {
        check(LordelioAction.rest_createApp);
        // Without lordelio.rootDir, File treats the null parent as absent, and the folder is
        // "quickstart" in the working directory.
        File folder = new File(System.getProperty("lordelio.rootDir"), "quickstart");
        QuickStart quickStart = new QuickStart();
        quickStart.setFolder(folder.getAbsolutePath());
        String[] files = folder.list();
        // list() returns null when the folder is missing or not a directory, which gives an empty
        // list. Names are sorted in natural order.
        List<String> names = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        names.sort(null);
        quickStart.setFiles(names);
        return quickStart;
    }

    @Override
    public String quickStartConfig(QuickStartConfig config) throws RestException {
        try {
            check(LordelioAction.rest_createApp);
            return websocket.createQuickStartApp(config, getAuditData());
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    @Override
    public String getFeedbackUrl() throws RestException {
        check(LordelioAction.master_basic_access);
        // Needs only basic access and always answers with an empty string.
        return "";
    }

    @Override
    public LogsOverview getLogsOverview(String overviewType, String appFilter, Integer page, Integer pageSize, String searchText, String orderBy, String orderDirection, Integer overlapBy) throws RestException {
        try {
            check(LordelioAction.rest_viewLogs);
            LogsOverview overview = websocket.getLogsOverview(appFilter);
            // Only the "sessions" overview is searched, ordered and paginated here, over instance
            // id, users, user IP and session pool id. Other types are returned as the servers gave
            // them.
            if ("sessions".equals(overviewType)) {
                List<SessionLogInfo> sessions = new CollectionRestBuilder<>(overview.getSessions()).search(searchText, "instanceId", "users", "userIp", "sessionPoolId")
                        .order(orderBy, orderDirection).buildWithPagination(page, pageSize, overlapBy).getItems();
                overview.setSessions(sessions);
            }
            return overview;
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    /**
     * A part of the file that the admin console logs to (slf4j simple's log file).
     */
    @Override
    public LogResponse getAdminConsoleLogs(LogRequest logRequest) throws RestException {
        check(LordelioAction.rest_viewLogs);
        try {
            // The request's direction, offset and size are handed through unchanged. A null part
            // means the file does not exist and is answered with 404.
            LogResponseMsg part = SessionLogsUtil.readLog(getLogFile(), logRequest.getBackwards(), logRequest.getOffset(), logRequest.getMax());
            if (part == null) {
                throw new RestException("The admin console's log file does not exist.", HttpServletResponse.SC_NOT_FOUND);
            }
            return new LogResponse().startOffset(part.getStartOffset()).endOffset(part.getEndOffset()).log(part.getLog());
        } catch (IOException e) {
            throw new RestException(e);
        }
    }

    @Override
    public Object downloadAdminConsoleLogs() throws RestException {
        check(LordelioAction.rest_viewLogs);
        File file = getLogFile();
        // The File itself is returned as the body, under its own name as the attachment's file
        // name.
        response.setHeader("content-disposition", "attachment; filename = " + file.getName());
        return file;
    }

    /**
     * The lines of the auto-scaling service's loggers (with the lines that follow them, such as
     * stack traces) in that part of the admin console's log.
     */
    @Override
    public LogResponse getAutoScalingLogs(LogRequest logRequest) throws RestException {
        // Reuses getAdminConsoleLogs, so it shares its permission check and 404 cases. Only the
        // text is filtered; the start and end offsets still describe the whole part read, so
        // paging stays in step with the file.
        LogResponse part = getAdminConsoleLogs(logRequest);
        StringBuilder lines = new StringBuilder();
        boolean scaling = false;
        // Splitting after each newline keeps the line endings, so the kept lines join back
        // exactly.
        for (String line : part.getLog().split("(?<=\\n)")) {
            Matcher start = LOG_LINE_START.matcher(line);
            // A line that starts a log entry decides whether it and the following unmatched lines,
            // such as a stack trace, are kept. Text before the first match is dropped. Example: a
            // line matching "INFO
            // org.lordelio.admin.server.services.autoscaling.service.impl.AutoScalingServiceImpl -
            // " is kept, because the name starts with the package of AutoScalingService.
            if (start.find()) {
                scaling = start.group(2).startsWith(AutoScalingService.class.getPackageName());
            }
            if (scaling) {
                lines.append(line);
            }
        }
        return part.log(lines.toString());
    }

    /**
     * The file of slf4j simple's setting org.slf4j.simpleLogger.logFile; 404 where it logs to the
     * console.
     */
    private static File getLogFile() throws RestException {
        File file = SessionLogsUtil.getLogFile();
        // Null when slf4j simple writes to the console rather than a file.
        if (file == null) {
            throw new RestException("The admin console logs to no file (" + SimpleLogger.LOG_FILE_KEY + ").", HttpServletResponse.SC_NOT_FOUND);
        }
        return file;
    }

    @Override
    public LogResponse getSessionLogs(String poolId, String instanceId, String appPath, LogRequest logRequest) throws RestException {
        check(LordelioAction.rest_viewLogs);
        return found(websocket.getSessionLogs(poolId, instanceId, appPath, logRequest));
    }

    @Override
    public LogResponse getServerLogs(String serverId, String logType, LogRequest logRequest) throws RestException {
        check(LordelioAction.rest_viewLogs);
        return found(websocket.getServerLogs(serverId, logType, logRequest));
    }

    @Override
    public Object downloadServerLogs(String serverId, String logType) throws RestException {
        check(LordelioAction.rest_viewLogs);
        // Always refused with 404 once the permission check passes.
        throw new RestException("Server log downloads go through the servers.", HttpServletResponse.SC_NOT_FOUND);
    }

    @Override
    public LogResponse getSessionPoolLogs(String sessionPoolId, LogRequest logRequest) throws RestException {
        check(LordelioAction.rest_viewLogs);
        return found(websocket.getSessionPoolLogs(sessionPoolId, logRequest));
    }

    /**
     * A log that the servers read; none where the program writes no such file or nobody answers.
     */
    private static LogResponse found(LogResponse log) throws RestException {
        // Turns a null answer from the servers into 404.
        if (log == null) {
            throw new RestException("No such log.", HttpServletResponse.SC_NOT_FOUND);
        }
        return log;
    }

    /**
     * The auto-scaling configuration of "/" with the description of its fields.
     */
    @Override
    public MetaObject getScalingConfig() throws RestException {
        check(LordelioAction.rest_manageScaling);
        Map<String, Object> data = scalingConfig.getConfiguration(SCALING_PATH);
        // With no saved configuration, the fields of an empty configuration are still described.
        return describe(data == null ? new HashMap<>() : data);
    }

    /**
     * Checks the configuration and writes it to the auto-scaling configuration file, which the
     * auto-scaling service reads on its next pass.
     */
    @Override
    public void saveScalingConfig(MetaObject config) throws RestException {
        check(LordelioAction.rest_manageScaling);
        // A null body or null data saves an empty configuration.
        Map<String, Object> data = config == null || config.getData() == null ? new HashMap<>() : config.getData();
        try {
            // Builds the typed configuration over a copy and calls all its methods, so a value
            // that fails in a getter is answered with 400 and never saved. The data is saved as
            // sent, not as read back.
            ConfigUtil.invokeAllMethods(ConfigUtil.instantiateConfig(new HashMap<>(data), AutoScalingConfig.class));
        } catch (Exception e) {
            throw new RestException("Invalid auto-scaling configuration: " + e.getMessage(), HttpServletResponse.SC_BAD_REQUEST);
        }
        try {
            // A failed write is answered as a RestException built from the exception.
            scalingConfig.saveConfiguration(SCALING_PATH, data, true);
        } catch (Exception e) {
            throw new RestException(e);
        }
    }

    @Override
    public MetaObject getScalingMeta(MetaObject currentConfig) throws RestException {
        check(LordelioAction.rest_manageScaling);
        // Describes the data sent in, without reading or saving the stored configuration.
        return describe(currentConfig == null || currentConfig.getData() == null ? new HashMap<>() : currentConfig.getData());
    }

    @Override
    public Map<String, Object> getScalingStats(String type) throws RestException {
        check(LordelioAction.rest_getScalingInfo);
        // Returns the same map whatever the type.
        return autoScaling.getScalingStats(type);
    }

    /**
     * The value with its variables replaced, keyed by that value and listing the text it was
     * resolved from, as the servers' answer is.
     */
    @Override
    public Map<String, List<String>> resolveScaling(String type, String search) throws RestException {
        check(LordelioAction.rest_manageScaling);
        // One entry only. For example, a search text with one variable becomes a key that is the
        // text with that variable replaced, and the value is a one-element list holding the
        // original text.
        Map<String, List<String>> result = new HashMap<>();
        result.put(getVariables(type).replace(search), List.of(search));
        return result;
    }

    @Override
    public Map<String, String> searchScalingVariables(String type, String search) throws RestException {
        check(LordelioAction.rest_manageScaling);
        // A TreeMap returns the variables sorted by name. A blank search returns them all, and
        // otherwise the name must contain the search text, ignoring case.
        Map<String, String> variables = new TreeMap<>();
        for (Map.Entry<String, String> variable : getVariables(type).getVariables().entrySet()) {
            if (StringUtils.isBlank(search) || variable.getKey().toLowerCase().contains(search.toLowerCase())) {
                variables.put(variable.getKey(), variable.getValue());
            }
        }
        return variables;
    }

    /**
     * The auto-scaling variables name the session pool that the auto-scaling module starts next.
     */
    private VariableSubstitutor getVariables(String type) throws RestException {
        try {
            // Only the AutoScaling set needs the next session pool id, which asks the servers. Its
            // IllegalStateException, raised when no server answers, becomes a RestException.
            return VariableSetName.AutoScaling.name().equals(type) ? VariableSubstitutor.forAutoScaling(autoScaling.getNextSessionPoolId()) : VariableSubstitutor.basic();
        } catch (IllegalStateException e) {
            throw new RestException(e);
        }
    }

    private MetaObject describe(Map<String, Object> data) throws RestException {
        try {
            // The configuration is built from a copy so the caller's map is returned unchanged as
            // data.
            AutoScalingConfig config = ConfigUtil.instantiateConfig(new HashMap<>(data), AutoScalingConfig.class);
            VariableSubstitutor variables = VariableSubstitutor.basic();
            String home = config.getHomeDir();
            // The home directory, with its variables replaced, is the context's base directory. It
            // is null when no home is set.
            ConfigContext context = new ConfigContext(home == null ? null : new File(variables.replace(home)), variables);
            org.lordelio.config.model.meta.MetaObject meta = ConfigUtil.getConfigMetadata(config, extensionClassLoader, context);
            MetaObject result = new MetaObject();
            result.setData(data);
            // Only the fields come from the metadata; the data stays as given.
            result.setFields(meta.getFields());
            return result;
        } catch (Exception e) {
            // Any failure, from building the configuration to reading the metadata, is reported
            // with its message.
            throw new RestException("Failed to describe the auto-scaling configuration: " + e.getMessage(), e);
        }
    }

    private void check(LordelioAction action) throws RestException {
        try {
            // Every permission failure reaches the client as a RestException built from the
            // WsException.
            getHandler().checkPermission(action);
        } catch (WsException e) {
            throw new RestException(e);
        }
    }

    private AdminPrimaryUrlHandler getHandler() {
        if (requestContext != null) {
            // Set by AdminRestFactoryImpl's prepareRequest. It is null when the serving handler is
            // not an admin handler.
            return (AdminPrimaryUrlHandler) requestContext.getProperty(AdminRestFactoryImpl.HANDLER_PROPERTY);
        }
        throw new IllegalStateException("Handler must not be null!");
    }

    private AuditData getAuditData() {
        AbstractLordelioUser user = getHandler().getUser();
        // Without a logged-in user, the audit carries only the client IP.
        return new AuditData(ServerUtil.getClientIp(request), user == null ? null : user.getUserId());
    }
}
