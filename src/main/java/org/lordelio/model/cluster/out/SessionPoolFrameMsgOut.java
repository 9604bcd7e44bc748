/*
 * Acts as the envelope for what the server sends to a session pool, with one field for each kind
 * of message, each null until its setter runs. The class does not limit how many fields are set.
 * The only builder in this code, SessionPoolEventType.buildMsgOut, fills event and leaves all the
 * others null. A reader therefore tests each getter for null to find what a frame carries. Several
 * slots use shared types from the common package rather than out-only messages.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;

/**
 * Message of the server to a session pool.
 */
public class SessionPoolFrameMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Filled by SessionPoolEventType.buildMsgOut for connected and rejected events.
     */
    private SessionPoolEventMsgOut event;
    private CreateProcessMsgOut createProcess;
    private KillInstanceMsgOut killInstance;
    /**
     * A GetConfigMsg made with its path argument already carries a random UUID correlation id. The
     * ids of SaveConfigMsgOut and ResolveConfigMsgOut, by contrast, must be set by hand.
     */
    private GetConfigMsg getConfig;
    private GetMetaMsgOut getMeta;
    /**
     * Holds its config bytes by reference, not as a copy.
     */
    private SaveConfigMsgOut saveConfig;
    /**
     * Carries an instance id plus a connected flag that reads false unless it was set to true.
     */
    private UpdateInstanceMsgOut updateInstance;
    private ResolveConfigMsgOut resolveConfig;
    private SearchVariablesMsgOut searchVariables;
    /**
     * Its single boolean defaults to false.
     */
    private VerboseRequestMsgOut verboseRequest;
    /**
     * Its powerRequestType is sent by ordinal, from DRAIN_MODE at 0 to RELOAD_WEBSOCKET_URLS at 4,
     * so reordering PowerRequestType changes the values carried in this slot.
     */
    private ManageSessionPoolMsg manageSessionPool;
    private GetLogsMsgOut getLogs;
    private SessionPoolRequestMsgOut sessionPoolRequest;
    private ProcessStatusRequestMsgOut processStatusRequest;
    private ManageAppMsgOut manageApp;
    /**
     * Holds its list of paths by reference, and that list is null until set.
     */
    private UpdateStoppedAppsMsgOut updateStoppedApps;
    private RequestHeapDumpMsgOut requestHeapDump;
    /**
     * Uses the same class as the other wires. Its transferEvent is sent by ordinal, so part is 3
     * and cancel is 5.
     */
    private DataTransferMsg dataTransfer;

    public SessionPoolFrameMsgOut() {
    }

    public SessionPoolEventMsgOut getEvent() {
        return event;
    }

    public void setEvent(SessionPoolEventMsgOut event) {
        this.event = event;
    }

    public CreateProcessMsgOut getCreateProcess() {
        return createProcess;
    }

    public void setCreateProcess(CreateProcessMsgOut createProcess) {
        this.createProcess = createProcess;
    }

    public KillInstanceMsgOut getKillInstance() {
        return killInstance;
    }

    public void setKillInstance(KillInstanceMsgOut killInstance) {
        this.killInstance = killInstance;
    }

    public GetConfigMsg getGetConfig() {
        return getConfig;
    }

    public void setGetConfig(GetConfigMsg getConfig) {
        this.getConfig = getConfig;
    }

    public GetMetaMsgOut getGetMeta() {
        return getMeta;
    }

    public void setGetMeta(GetMetaMsgOut getMeta) {
        this.getMeta = getMeta;
    }

    public SaveConfigMsgOut getSaveConfig() {
        return saveConfig;
    }

    public void setSaveConfig(SaveConfigMsgOut saveConfig) {
        this.saveConfig = saveConfig;
    }

    public UpdateInstanceMsgOut getUpdateInstance() {
        return updateInstance;
    }

    public void setUpdateInstance(UpdateInstanceMsgOut updateInstance) {
        this.updateInstance = updateInstance;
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

    public VerboseRequestMsgOut getVerboseRequest() {
        return verboseRequest;
    }

    public void setVerboseRequest(VerboseRequestMsgOut verboseRequest) {
        this.verboseRequest = verboseRequest;
    }

    public ManageSessionPoolMsg getManageSessionPool() {
        return manageSessionPool;
    }

    public void setManageSessionPool(ManageSessionPoolMsg manageSessionPool) {
        this.manageSessionPool = manageSessionPool;
    }

    public GetLogsMsgOut getGetLogs() {
        return getLogs;
    }

    public void setGetLogs(GetLogsMsgOut getLogs) {
        this.getLogs = getLogs;
    }

    public SessionPoolRequestMsgOut getSessionPoolRequest() {
        return sessionPoolRequest;
    }

    public void setSessionPoolRequest(SessionPoolRequestMsgOut sessionPoolRequest) {
        this.sessionPoolRequest = sessionPoolRequest;
    }

    public ProcessStatusRequestMsgOut getProcessStatusRequest() {
        return processStatusRequest;
    }

    public void setProcessStatusRequest(ProcessStatusRequestMsgOut processStatusRequest) {
        this.processStatusRequest = processStatusRequest;
    }

    public ManageAppMsgOut getManageApp() {
        return manageApp;
    }

    public void setManageApp(ManageAppMsgOut manageApp) {
        this.manageApp = manageApp;
    }

    public UpdateStoppedAppsMsgOut getUpdateStoppedApps() {
        return updateStoppedApps;
    }

    public void setUpdateStoppedApps(UpdateStoppedAppsMsgOut updateStoppedApps) {
        this.updateStoppedApps = updateStoppedApps;
    }

    public RequestHeapDumpMsgOut getRequestHeapDump() {
        return requestHeapDump;
    }

    public void setRequestHeapDump(RequestHeapDumpMsgOut requestHeapDump) {
        this.requestHeapDump = requestHeapDump;
    }

    public DataTransferMsg getDataTransfer() {
        return dataTransfer;
    }

    public void setDataTransfer(DataTransferMsg dataTransfer) {
        this.dataTransfer = dataTransfer;
    }
}
