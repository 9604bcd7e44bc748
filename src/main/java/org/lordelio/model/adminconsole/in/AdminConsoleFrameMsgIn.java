/*
 * Carries an admin console request to a server as a set of optional parts, each in its own field
 * with a plain getter and setter. Each part starts null and stays null until its setter is given a
 * value, so a part that was not set reads as null. Nothing in the class limits how many parts are
 * set at once. It is Serializable through MsgIn and, through PartialMsg, holds a partial payload
 * piece. Besides the request parts, it carries the audit caller's IP address and user id as plain
 * strings.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.LogRequestMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.PartialPayloadMsg;

/**
 * Request of the admin console to a server.
 */
public class AdminConsoleFrameMsgIn implements MsgIn, PartialMsg {
    /**
     * Fixed serial version: Java serialization rejects a stream whose version differs, so keeping
     * 1 lets frames written before compatible changes, such as added fields, still be read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each request part is a separate reference; setting one does not clear the others.
     */
    private AdminConsoleHandshakeMsgIn handshake;
    private RecordingRequestMsgIn recordingRequest;
    /**
     * Some parts use shared message types from the common package (session pool, config, log
     * request, partial payload, data transfer) rather than types only for the admin console.
     */
    private ManageSessionPoolMsg manageSessionPool;
    private VerboseRequestMsgIn verboseRequest;
    private ShutdownMsgIn shutdown;
    private RequestThreadDumpMsgIn requestThreadDump;
    private GetInstanceCountsMsgIn getInstanceCounts;
    private GetInstanceStatsMsgIn getInstanceStats;
    private GetSwingSessionsMsgIn getSwingSessions;
    private ToggleStatisticsLoggingMsgIn toggleStatisticsLogging;
    private GetConfigMsg getConfig;
    private GetMetaMsgIn getMeta;
    private ResolveConfigMsgIn resolveConfig;
    private SaveConfigMsgIn saveConfig;
    private SearchVariablesMsgIn searchVariables;
    private StartAppMsgIn startApp;
    private StopAppMsgIn stopApp;
    private CreateAppMsgIn createApp;
    private RemoveAppMsgIn removeApp;
    private MirrorFrameMsgIn mirrorFrame;
    private ServerRequestMsgIn serverRequest;
    private LogRequestMsg logRequest;
    private AuditMsgIn audit;
    /**
     * The audit address and user id sit beside the audit part, but nothing here ties them to it;
     * each is set and read on its own.
     */
    private String auditIpAddress;
    private String auditUserId;
    /**
     * The only field that PartialMsg reaches, through the getter and setter below.
     */
    private PartialPayloadMsg partialPayload;
    private DataTransferMsg dataTransfer;
    private CreateWebFolderMsgIn createWebFolder;

    /**
     * Explicit no-argument constructor: every field starts null, and the frame is filled
     * afterwards through the setters.
     */
    public AdminConsoleFrameMsgIn() {
    }

    public AdminConsoleHandshakeMsgIn getHandshake() {
        return handshake;
    }

    /**
     * Setters keep the given object itself, not a copy, so later changes to it show through this
     * frame; passing null clears the part.
     */
    public void setHandshake(AdminConsoleHandshakeMsgIn handshake) {
        this.handshake = handshake;
    }

    public RecordingRequestMsgIn getRecordingRequest() {
        return recordingRequest;
    }

    public void setRecordingRequest(RecordingRequestMsgIn recordingRequest) {
        this.recordingRequest = recordingRequest;
    }

    public ManageSessionPoolMsg getManageSessionPool() {
        return manageSessionPool;
    }

    public void setManageSessionPool(ManageSessionPoolMsg manageSessionPool) {
        this.manageSessionPool = manageSessionPool;
    }

    public VerboseRequestMsgIn getVerboseRequest() {
        return verboseRequest;
    }

    public void setVerboseRequest(VerboseRequestMsgIn verboseRequest) {
        this.verboseRequest = verboseRequest;
    }

    public ShutdownMsgIn getShutdown() {
        return shutdown;
    }

    public void setShutdown(ShutdownMsgIn shutdown) {
        this.shutdown = shutdown;
    }

    public RequestThreadDumpMsgIn getRequestThreadDump() {
        return requestThreadDump;
    }

    public void setRequestThreadDump(RequestThreadDumpMsgIn requestThreadDump) {
        this.requestThreadDump = requestThreadDump;
    }

    /**
     * Getter names repeat the verb of the part, as getGetInstanceCounts for getInstanceCounts.
     * Under JavaBeans naming the property is still getInstanceCounts, so renaming a getter changes
     * the property that any bean-based mapper sees.
     */
    public GetInstanceCountsMsgIn getGetInstanceCounts() {
        return getInstanceCounts;
    }

    public void setGetInstanceCounts(GetInstanceCountsMsgIn getInstanceCounts) {
        this.getInstanceCounts = getInstanceCounts;
    }

    public GetInstanceStatsMsgIn getGetInstanceStats() {
        return getInstanceStats;
    }

    public void setGetInstanceStats(GetInstanceStatsMsgIn getInstanceStats) {
        this.getInstanceStats = getInstanceStats;
    }

    public GetSwingSessionsMsgIn getGetSwingSessions() {
        return getSwingSessions;
    }

    public void setGetSwingSessions(GetSwingSessionsMsgIn getSwingSessions) {
        this.getSwingSessions = getSwingSessions;
    }

    public ToggleStatisticsLoggingMsgIn getToggleStatisticsLogging() {
        return toggleStatisticsLogging;
    }

    public void setToggleStatisticsLogging(ToggleStatisticsLoggingMsgIn toggleStatisticsLogging) {
        this.toggleStatisticsLogging = toggleStatisticsLogging;
    }

    /**
     * getGetConfig gives the property getConfig by the same rule, and that property holds a shared
     * GetConfigMsg rather than an admin console type.
     */
    public GetConfigMsg getGetConfig() {
        return getConfig;
    }

    public void setGetConfig(GetConfigMsg getConfig) {
        this.getConfig = getConfig;
    }

    public GetMetaMsgIn getGetMeta() {
        return getMeta;
    }

    public void setGetMeta(GetMetaMsgIn getMeta) {
        this.getMeta = getMeta;
    }

    public ResolveConfigMsgIn getResolveConfig() {
        return resolveConfig;
    }

    public void setResolveConfig(ResolveConfigMsgIn resolveConfig) {
        this.resolveConfig = resolveConfig;
    }

    public SaveConfigMsgIn getSaveConfig() {
        return saveConfig;
    }

    public void setSaveConfig(SaveConfigMsgIn saveConfig) {
        this.saveConfig = saveConfig;
    }

    public SearchVariablesMsgIn getSearchVariables() {
        return searchVariables;
    }

    public void setSearchVariables(SearchVariablesMsgIn searchVariables) {
        this.searchVariables = searchVariables;
    }

    public StartAppMsgIn getStartApp() {
        return startApp;
    }

    public void setStartApp(StartAppMsgIn startApp) {
        this.startApp = startApp;
    }

    public StopAppMsgIn getStopApp() {
        return stopApp;
    }

    public void setStopApp(StopAppMsgIn stopApp) {
        this.stopApp = stopApp;
    }

    public CreateAppMsgIn getCreateApp() {
        return createApp;
    }

    public void setCreateApp(CreateAppMsgIn createApp) {
        this.createApp = createApp;
    }

    public RemoveAppMsgIn getRemoveApp() {
        return removeApp;
    }

    public void setRemoveApp(RemoveAppMsgIn removeApp) {
        this.removeApp = removeApp;
    }

    public MirrorFrameMsgIn getMirrorFrame() {
        return mirrorFrame;
    }

    public void setMirrorFrame(MirrorFrameMsgIn mirrorFrame) {
        this.mirrorFrame = mirrorFrame;
    }

    public ServerRequestMsgIn getServerRequest() {
        return serverRequest;
    }

    public void setServerRequest(ServerRequestMsgIn serverRequest) {
        this.serverRequest = serverRequest;
    }

    public LogRequestMsg getLogRequest() {
        return logRequest;
    }

    public void setLogRequest(LogRequestMsg logRequest) {
        this.logRequest = logRequest;
    }

    public AuditMsgIn getAudit() {
        return audit;
    }

    public void setAudit(AuditMsgIn audit) {
        this.audit = audit;
    }

    /**
     * Plain strings with no format check; an empty string and null are both kept as given.
     */
    public String getAuditIpAddress() {
        return auditIpAddress;
    }

    public void setAuditIpAddress(String auditIpAddress) {
        this.auditIpAddress = auditIpAddress;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    /**
     * Together with setPartialPayload, this meets PartialMsg, so code that handles frames in
     * pieces can read and set the piece without knowing this class.
     */
    public PartialPayloadMsg getPartialPayload() {
        return partialPayload;
    }

    public void setPartialPayload(PartialPayloadMsg partialPayload) {
        this.partialPayload = partialPayload;
    }

    public DataTransferMsg getDataTransfer() {
        return dataTransfer;
    }

    public void setDataTransfer(DataTransferMsg dataTransfer) {
        this.dataTransfer = dataTransfer;
    }

    public CreateWebFolderMsgIn getCreateWebFolder() {
        return createWebFolder;
    }

    /**
     * Like every other setter, this one checks neither for null nor for other parts already set.
     */
    public void setCreateWebFolder(CreateWebFolderMsgIn createWebFolder) {
        this.createWebFolder = createWebFolder;
    }
}
