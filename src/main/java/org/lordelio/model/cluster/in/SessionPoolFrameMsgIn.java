/*
 * Wraps the messages a session pool sends in one envelope, with one field per kind: handshake,
 * registrations, process statuses, instance close, config and meta data, the results of save,
 * resolve, search and empty-sync exchanges, path, server and pool updates, logs, log infos, thread
 * dumps and data transfers. Each field starts null and is filled through its setter, so a reader
 * finds what a frame holds by checking the fields for non-null. Nothing in the class limits how
 * many fields are set at once. Most field types are beans from this package; logs, log infos,
 * thread dumps and data transfers use types from the common package.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;

/**
 * Message of a session pool to the server.
 */
public class SessionPoolFrameMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    /**
     * Pool identity, priority, instance limits, modes and paths; see SessionPoolHandshakeMsgIn for
     * the individual settings.
     */
    private SessionPoolHandshakeMsgIn handshake;
    private RegisterInstancesMsgIn registerInstances;
    /**
     * The only list-valued field, so one frame can report several instances at once, each entry
     * pairing an instance id with running or exited.
     */
    private List<RegisterProcessStatusMsgIn> registerProcessStatuses;
    /**
     * A single object rather than a list, so one frame carries at most one close request.
     */
    private CloseInstanceMsgIn closeInstance;
    /**
     * Named config but typed as ConfigMsgIn, whose own config field holds the bytes, so the
     * payload is reached as getConfig().getConfig().
     */
    private ConfigMsgIn config;
    private MetaMsgIn meta;
    private SaveConfigResultMsgIn saveConfigResult;
    private UpdatePathsMsgIn updatePaths;
    private UpdateServersMsgIn updateServers;
    /**
     * The field is named resolveConfig although its type is the resolve result message, and its
     * getter and setter follow the field name.
     */
    private ResolveConfigResultMsgIn resolveConfig;
    /**
     * Same pattern as resolveConfig: searchVariables holds the search result message type.
     */
    private SearchVariablesResultMsgIn searchVariables;
    private SessionPoolUpdateMsgIn sessionPoolUpdate;
    /**
     * Unlike most fields above, this and the next two fields use shared types from the common
     * package rather than beans from this package.
     */
    private LogResponseMsg logs;
    private SessionLogInfosMsg sessionLogInfos;
    private ThreadDumpsAndRecordingsMsg threadDumpsAndRecordings;
    /**
     * Holds only a correlation id; see EmptySyncResultMsgIn.
     */
    private EmptySyncResultMsgIn emptySyncResult;
    /**
     * Another shared type from the common package.
     */
    private DataTransferMsg dataTransfer;

    public SessionPoolFrameMsgIn() {
    }

    /**
     * Returns null when the frame carries no handshake, and every other getter here does the same
     * for its own field.
     */
    public SessionPoolHandshakeMsgIn getHandshake() {
        return handshake;
    }

    public void setHandshake(SessionPoolHandshakeMsgIn handshake) {
        this.handshake = handshake;
    }

    public RegisterInstancesMsgIn getRegisterInstances() {
        return registerInstances;
    }

    public void setRegisterInstances(RegisterInstancesMsgIn registerInstances) {
        this.registerInstances = registerInstances;
    }

    public List<RegisterProcessStatusMsgIn> getRegisterProcessStatuses() {
        return registerProcessStatuses;
    }

    public void setRegisterProcessStatuses(List<RegisterProcessStatusMsgIn> registerProcessStatuses) {
        this.registerProcessStatuses = registerProcessStatuses;
    }

    public CloseInstanceMsgIn getCloseInstance() {
        return closeInstance;
    }

    public void setCloseInstance(CloseInstanceMsgIn closeInstance) {
        this.closeInstance = closeInstance;
    }

    public ConfigMsgIn getConfig() {
        return config;
    }

    public void setConfig(ConfigMsgIn config) {
        this.config = config;
    }

    public MetaMsgIn getMeta() {
        return meta;
    }

    public void setMeta(MetaMsgIn meta) {
        this.meta = meta;
    }

    public SaveConfigResultMsgIn getSaveConfigResult() {
        return saveConfigResult;
    }

    public void setSaveConfigResult(SaveConfigResultMsgIn saveConfigResult) {
        this.saveConfigResult = saveConfigResult;
    }

    public UpdatePathsMsgIn getUpdatePaths() {
        return updatePaths;
    }

    public void setUpdatePaths(UpdatePathsMsgIn updatePaths) {
        this.updatePaths = updatePaths;
    }

    public UpdateServersMsgIn getUpdateServers() {
        return updateServers;
    }

    public void setUpdateServers(UpdateServersMsgIn updateServers) {
        this.updateServers = updateServers;
    }

    public ResolveConfigResultMsgIn getResolveConfig() {
        return resolveConfig;
    }

    public void setResolveConfig(ResolveConfigResultMsgIn resolveConfig) {
        this.resolveConfig = resolveConfig;
    }

    public SearchVariablesResultMsgIn getSearchVariables() {
        return searchVariables;
    }

    public void setSearchVariables(SearchVariablesResultMsgIn searchVariables) {
        this.searchVariables = searchVariables;
    }

    public SessionPoolUpdateMsgIn getSessionPoolUpdate() {
        return sessionPoolUpdate;
    }

    public void setSessionPoolUpdate(SessionPoolUpdateMsgIn sessionPoolUpdate) {
        this.sessionPoolUpdate = sessionPoolUpdate;
    }

    public LogResponseMsg getLogs() {
        return logs;
    }

    public void setLogs(LogResponseMsg logs) {
        this.logs = logs;
    }

    public SessionLogInfosMsg getSessionLogInfos() {
        return sessionLogInfos;
    }

    public void setSessionLogInfos(SessionLogInfosMsg sessionLogInfos) {
        this.sessionLogInfos = sessionLogInfos;
    }

    public ThreadDumpsAndRecordingsMsg getThreadDumpsAndRecordings() {
        return threadDumpsAndRecordings;
    }

    public void setThreadDumpsAndRecordings(ThreadDumpsAndRecordingsMsg threadDumpsAndRecordings) {
        this.threadDumpsAndRecordings = threadDumpsAndRecordings;
    }

    public EmptySyncResultMsgIn getEmptySyncResult() {
        return emptySyncResult;
    }

    public void setEmptySyncResult(EmptySyncResultMsgIn emptySyncResult) {
        this.emptySyncResult = emptySyncResult;
    }

    public DataTransferMsg getDataTransfer() {
        return dataTransfer;
    }

    public void setDataTransfer(DataTransferMsg dataTransfer) {
        this.dataTransfer = dataTransfer;
    }
}
