/*
 * Wraps answers for the admin console in one object: a path plus one nullable slot for each kind
 * of answer, among them instance counts and stats, sessions, configuration, metadata, log and dump
 * data, partial payloads and data transfers. Every slot starts null and is filled only through its
 * setter. Nothing in the class limits how many slots are set at once, so a reader has to check
 * each getter for null. It also implements PartialMsg, and the getters hand out the stored objects
 * themselves, not copies.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;

/**
 * Answer of a server to the admin console.
 */
public class AdminConsoleFrameMsgOut implements MsgOut, PartialMsg {
    /**
     * Fixed at 1L. If Java serialization is used for this class, changing it makes earlier
     * serialized frames fail to read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only plain value in the frame; like every other field, it stays null until setPath is
     * called.
     */
    private String path;
    private InstanceCountsMsgOut instanceCounts;
    private InstanceStatsMsgOut instanceStats;
    private SwingSessionsMsgOut swingSessions;
    /**
     * The only list slot. It can be null or empty, and a reader sees those as two different
     * states.
     */
    private List<RegisterInstanceMsgOut> registerInstances;
    private ServerInfoMsgOut serverInfo;
    private ConfigMsgOut config;
    private MetaMsgOut meta;
    private ResolveConfigMsgOut resolveConfig;
    private SearchVariablesMsgOut searchVariables;
    private SaveConfigResultMsgOut saveConfigResult;
    private AccessTokenCreatedMsgOut accessTokenCreated;
    private MirrorFrameMsgOut mirrorFrame;
    /**
     * This slot and the next two use message types from the common package rather than
     * adminconsole.out, as do partialPayload and dataTransfer.
     */
    private ThreadDumpsAndRecordingsMsg threadDumpsAndRecordings;
    private SessionLogInfosMsg sessionLogsInfos;
    private LogResponseMsg logResponse;
    private ScalingInfoMsgOut scalingInfo;
    private EmptySyncResultMsgOut emptySyncResult;
    private PartialPayloadMsg partialPayload;
    private DataTransferMsg dataTransfer;
    private CreateWebFolderResultMsgOut createWebFolderResult;

    /**
     * Leaves all twenty-one fields null, so a frame sent straight after construction carries only
     * nulls.
     */
    public AdminConsoleFrameMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public InstanceCountsMsgOut getInstanceCounts() {
        return instanceCounts;
    }

    public void setInstanceCounts(InstanceCountsMsgOut instanceCounts) {
        this.instanceCounts = instanceCounts;
    }

    public InstanceStatsMsgOut getInstanceStats() {
        return instanceStats;
    }

    public void setInstanceStats(InstanceStatsMsgOut instanceStats) {
        this.instanceStats = instanceStats;
    }

    public SwingSessionsMsgOut getSwingSessions() {
        return swingSessions;
    }

    public void setSwingSessions(SwingSessionsMsgOut swingSessions) {
        this.swingSessions = swingSessions;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this frame.
     */
    public List<RegisterInstanceMsgOut> getRegisterInstances() {
        return registerInstances;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes by the caller show up in the frame.
     */
    public void setRegisterInstances(List<RegisterInstanceMsgOut> registerInstances) {
        this.registerInstances = registerInstances;
    }

    public ServerInfoMsgOut getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfoMsgOut serverInfo) {
        this.serverInfo = serverInfo;
    }

    public ConfigMsgOut getConfig() {
        return config;
    }

    public void setConfig(ConfigMsgOut config) {
        this.config = config;
    }

    public MetaMsgOut getMeta() {
        return meta;
    }

    public void setMeta(MetaMsgOut meta) {
        this.meta = meta;
    }

    public ResolveConfigMsgOut getResolveConfig() {
        return resolveConfig;
    }

    public void setResolveConfig(ResolveConfigMsgOut resolveConfig) {
        this.resolveConfig = resolveConfig;
    }

    public SearchVariablesMsgOut getSearchVariables() {
        return searchVariables;
    }

    public void setSearchVariables(SearchVariablesMsgOut searchVariables) {
        this.searchVariables = searchVariables;
    }

    public SaveConfigResultMsgOut getSaveConfigResult() {
        return saveConfigResult;
    }

    public void setSaveConfigResult(SaveConfigResultMsgOut saveConfigResult) {
        this.saveConfigResult = saveConfigResult;
    }

    public AccessTokenCreatedMsgOut getAccessTokenCreated() {
        return accessTokenCreated;
    }

    public void setAccessTokenCreated(AccessTokenCreatedMsgOut accessTokenCreated) {
        this.accessTokenCreated = accessTokenCreated;
    }

    public MirrorFrameMsgOut getMirrorFrame() {
        return mirrorFrame;
    }

    public void setMirrorFrame(MirrorFrameMsgOut mirrorFrame) {
        this.mirrorFrame = mirrorFrame;
    }

    public ThreadDumpsAndRecordingsMsg getThreadDumpsAndRecordings() {
        return threadDumpsAndRecordings;
    }

    public void setThreadDumpsAndRecordings(ThreadDumpsAndRecordingsMsg threadDumpsAndRecordings) {
        this.threadDumpsAndRecordings = threadDumpsAndRecordings;
    }

    public SessionLogInfosMsg getSessionLogsInfos() {
        return sessionLogsInfos;
    }

    public void setSessionLogsInfos(SessionLogInfosMsg sessionLogsInfos) {
        this.sessionLogsInfos = sessionLogsInfos;
    }

    public LogResponseMsg getLogResponse() {
        return logResponse;
    }

    public void setLogResponse(LogResponseMsg logResponse) {
        this.logResponse = logResponse;
    }

    public ScalingInfoMsgOut getScalingInfo() {
        return scalingInfo;
    }

    public void setScalingInfo(ScalingInfoMsgOut scalingInfo) {
        this.scalingInfo = scalingInfo;
    }

    public EmptySyncResultMsgOut getEmptySyncResult() {
        return emptySyncResult;
    }

    /**
     * A non-null EmptySyncResultMsgOut is a value of its own, distinct from leaving this slot
     * null.
     */
    public void setEmptySyncResult(EmptySyncResultMsgOut emptySyncResult) {
        this.emptySyncResult = emptySyncResult;
    }

    public PartialPayloadMsg getPartialPayload() {
        return partialPayload;
    }

    /**
     * Setting a new value replaces any earlier one; the frame holds a single PartialPayloadMsg,
     * not a sequence.
     */
    public void setPartialPayload(PartialPayloadMsg partialPayload) {
        this.partialPayload = partialPayload;
    }

    public DataTransferMsg getDataTransfer() {
        return dataTransfer;
    }

    public void setDataTransfer(DataTransferMsg dataTransfer) {
        this.dataTransfer = dataTransfer;
    }

    public CreateWebFolderResultMsgOut getCreateWebFolderResult() {
        return createWebFolderResult;
    }

    /**
     * Last of the answer slots. A new slot added after it also needs its own getter and setter,
     * and it starts null under the no-argument constructor.
     */
    public void setCreateWebFolderResult(CreateWebFolderResultMsgOut createWebFolderResult) {
        this.createWebFolderResult = createWebFolderResult;
    }
}
