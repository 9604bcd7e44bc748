/*
 * Declares the admin server service that talks to servers over websocket connections and answers
 * the admin console. It combines connection callbacks keyed by server URL, app configuration and
 * lifecycle, session pool control, per-instance dumps and recordings, session listings, metrics,
 * login tokens, mirroring and logs. Calls that change state, such as creating, starting or
 * stopping an app, take an AuditData describing the caller, and the remote queries mostly declare
 * WsException. Endpoint setup declares WsInitException instead.
 */
package org.lordelio.admin.server.services.websocket;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.lordelio.admin.server.base.AdminService;
import org.lordelio.admin.server.services.autoscaling.service.data.SessionPoolScalingInfo;
import org.lordelio.admin.server.services.rest.resources.AuditData;
import org.lordelio.admin.server.services.rest.resources.model.ConfigureOracleFormsResult;
import org.lordelio.admin.server.services.rest.resources.model.CreateWebFolderResult;
import org.lordelio.admin.server.services.rest.resources.model.HeapDumpInfo;
import org.lordelio.admin.server.services.rest.resources.model.IdleSession;
import org.lordelio.admin.server.services.rest.resources.model.InstanceManagerStatus;
import org.lordelio.admin.server.services.rest.resources.model.LogRequest;
import org.lordelio.admin.server.services.rest.resources.model.LogResponse;
import org.lordelio.admin.server.services.rest.resources.model.LogsOverview;
import org.lordelio.admin.server.services.rest.resources.model.Overview;
import org.lordelio.admin.server.services.rest.resources.model.QuickStartConfig;
import org.lordelio.admin.server.services.rest.resources.model.RecordingInfo;
import org.lordelio.admin.server.services.rest.resources.model.RefreshTokenResult;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;
import org.lordelio.admin.server.services.rest.resources.model.ThreadDumpInfo;
import org.lordelio.admin.server.services.websocket.util.InstancesCounts;
import org.lordelio.exception.WsException;
import org.lordelio.exception.WsInitException;
import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;
import org.lordelio.model.adminconsole.in.RecordingRequestType;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.tools.proto.util.DataTransferHandler;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.Pair;

public interface AdminWebSocketService extends AdminService {

	/**
	 * init client connection channels
	 *
	 * @throws WsInitException
	 */
	void initializeEndpoints() throws WsInitException;

	/**
	 * callback when the connection to serverUrl is disrupted.
	 * @param serverUrl
	 */
	void webSocketClosed(String serverUrl);

	/**
	 * callback when connection to serverUrl is established.
	 * @param serverUrl
	 */
	void webSocketOpened(String serverUrl);

	/**
	 * proccess response from server.
	 * @param message
	 * @param serverUrl
	 */
	void handleServerMessage(AdminConsoleFrameMsgOut message, String serverUrl);

	String getServerPublicUrl();

	String getAppName(final String appId);

	byte[] getAppIcon(final String appId);

	String getAppPublicUrl(final String appId);

	boolean isEnabled(final String appId);

	/**
	 * Returns one status entry per instance manager for the app, and declares no checked
	 * exception.
	 */
	List<InstanceManagerStatus> getStatus(final String appId);

	/**
	 * The configuration is a pair of one byte array and a map of names to byte arrays, the same
	 * shape that saveConfig and getMeta accept, so a fetched config can be edited and passed back.
	 */
	Pair<byte[], Map<String, byte[]>> getConfig(final String appId) throws WsException;

	/**
	 * Takes a modified config in the getConfig pair shape plus the audit data, and returns a list
	 * of strings.
	 */
	List<String> saveConfig(final String appId, Pair<byte[], Map<String, byte[]>> modifiedAppConfig, AuditData audit) throws WsException;

	/**
	 * Takes an app id and a config in the same pair shape and returns metadata in that shape.
	 */
	Pair<byte[], Map<String, byte[]>> getMeta(final String appId, Pair<byte[], Map<String, byte[]>> config) throws WsException;

	/**
	 * resolve and searchVariables share the type, user and session pool id arguments; resolve maps
	 * each key to a list of strings, while search maps each key to a single string.
	 */
	Map<String, List<String>> resolve(final String appId, String type, String resolve, String user, String sessionPoolId) throws WsException;

	Map<String, String> searchVariables(final String appId, String type, String search, String user, String sessionPoolId) throws WsException;

	CreateWebFolderResult createWebFolder(final String appId, AuditData audit) throws WsException;

	ConfigureOracleFormsResult configureOracleForms(final String appId, String url, String version, AuditData audit) throws WsException;

	void createApp(final String appId, String name, AuditData audit) throws WsException;

	void duplicateApp(final String appId, String name, String sourceAppId, AuditData audit) throws WsException;

	void removeApp(final String appId, AuditData audit) throws WsException;

	void startApp(final String appId, AuditData audit) throws WsException;

	void stopApp(final String appId, AuditData audit) throws WsException;

	void setServerVerbose(final String serverId, boolean verbose, AuditData audit) throws WsException;

	void setSessionPoolVerbose(final String sessionPoolId, boolean verbose, AuditData audit) throws WsException;

	/**
	 * The session pool calls from drain to reload all take a session pool id plus audit data and
	 * declare WsException.
	 */
	void requestSessionPoolDrainMode(String spId, AuditData audit) throws WsException;

	void requestSessionPoolDrainAutoMode(String spId, AuditData audit) throws WsException;

	void requestSessionPoolResume(String spId, AuditData audit) throws WsException;

	void requestSessionPoolStop(String spId, AuditData audit) throws WsException;

	void requestSessionPoolReloadWebsocketUrls(String spId, AuditData audit) throws WsException;

	/**
	 * Unlike the per-pool variant above, this takes no session pool id or audit data and declares
	 * no checked exception.
	 */
	void requestReloadWebsocketUrls();

	/**
	 * The RecordingRequestType argument selects the recording action for one instance of the given
	 * app.
	 */
	void requestRecordingByInstanceId(RecordingRequestType recordingRequestType, String appId, String instanceId, AuditData audit) throws WsException;

	/**
	 * The force flag is passed along with the instance and app ids.
	 */
	void shutdownInstance(String appId, String instanceId, boolean force, AuditData audit) throws WsException;

	void requestInstanceThreadDump(String appId, String instanceId, AuditData audit) throws WsException;

	void requestInstanceHeapDump(String appId, String instanceId, AuditData audit) throws WsException;

	/**
	 * Takes a boxed Boolean, so the value can be null as well as true or false.
	 */
	void toggleStatisticsLogging(String appId, String instanceId, Boolean val, AuditData audit) throws WsException;

	/**
	 * Builds an app from a QuickStartConfig and returns a String result.
	 */
	String createQuickStartApp(QuickStartConfig quickStartConfig, AuditData audit) throws WsException;

	File downloadFileLink(String link) throws WsException;

	/**
	 * Running, idle and closed sessions come back as separate lists, the same three-way split that
	 * SwingSessions keeps.
	 */
	List<SwingSession> getRunningSessions(String appId) throws WsException;

	List<IdleSession> getIdleSessions(String appId) throws WsException;

	List<SwingSession> getClosedSessions(String appId) throws WsException;

	SwingSession getSessionByInstanceId(String appId, String instanceId) throws WsException;

	String getMetricsApp() throws WsException;

	String getMetricsSp() throws WsException;

	/**
	 * Builds the overview metrics from statistics supplied by the caller, and unlike the other two
	 * metrics calls declares no WsException.
	 */
	String getMetricsOverview(Map<String, Number> overviewStats);

	InstancesCounts getInstancesCounts(String appId);

	Map<String, Map<String, BigDecimal>> getSummaryStats(String appId) throws WsException;

	/**
	 * Thread dumps, heap dumps and recordings are all looked up by app id and instance id, without
	 * a checked exception.
	 */
	List<ThreadDumpInfo> getThreadDumps(String appId, String instanceId);

	List<HeapDumpInfo> getHeapDumps(String appId, String instanceId);

	List<RecordingInfo> getRecordings(String appId, String instanceId);

	Overview getClusterOverview();

	/**
	 * Declares the unchecked IllegalStateException explicitly in its signature.
	 */
	List<SessionPoolScalingInfo> getSessionPoolScalingInfo() throws IllegalStateException;

	/**
	 * Login takes an access id that a server pushed, refreshToken the refresh token of the cookie;
	 * both set the new refresh cookie on the servlet response and return a token result.
	 */
	RefreshTokenResult login(String accessId, HttpServletResponse resp) throws WsException;

	/**
	 * Takes the refresh token string and the servlet response that receives the new refresh
	 * cookie.
	 */
	RefreshTokenResult refreshToken(String refreshToken, HttpServletResponse resp) throws WsException;

	void auditLogAdminConsoleLogin(AuditData audit) throws WsException;

	void auditLogAdminConsoleLogout(AuditData audit) throws WsException;

	boolean isCluster();

	/**
	 * Mirroring is opened by instance id and the browser's session id; frames are addressed by
	 * instance id, disconnects by instance and session id.
	 */
	void connectMirror(String instanceId, String sessionId, BrowserMirrorWebSocketConnection browser, MirrorFrameMsgIn mirrorFrame);

	/**
	 * Frames are sent by instance id only, while disconnects below also need the browser session
	 * id.
	 */
	void sendMirrorFrame(String instanceId, MirrorFrameMsgIn mirrorFrame);

	void disconnectMirrorBrowser(String instanceId, String sessionId);

	/**
	 * Logs are addressed by server id and log type, session pool id, or session pool, instance id
	 * and application path, matching the three calls below.
	 */
	LogsOverview getLogsOverview(String appId) throws WsException;

	LogResponse getServerLogs(String serverId, String logType, LogRequest request);

	LogResponse getSessionPoolLogs(String sessionPoolId, LogRequest request);

	LogResponse getSessionLogs(String sessionPoolId, String instanceId, String appPath, LogRequest request);

	String getHealthStatus();

	/**
	 * Exposes the DataTransferHandler.
	 */
	DataTransferHandler getDataTransferHandler();
}
