/*
 * Envelope for one application-to-server message, the counterpart of ServerToAppFrameMsgIn in the
 * other direction. It has one slot each for a handshake, thread dump, exit notice, API call, JVM
 * statistics and session data, plus a target tab, raw application-frame bytes and a partial
 * payload. It implements MsgOut and PartialMsg. The slots are independent fields with no check on
 * which or how many are set, and unused ones stay null.
 */
package org.lordelio.model.app.out;

import org.lordelio.model.MsgOut;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.PartialPayloadMsg;

/**
 * Message of an application process to the server.
 */
public class AppToServerFrameMsgOut implements MsgOut, PartialMsg {
    private static final long serialVersionUID = 1L;

    private AppHandshakeMsgOut handshake;
    private ThreadDumpMsgOut threadDump;
    private ExitMsgOut exit;
    private ApiCallMsgOut apiCall;
    private JvmStatsMsgOut jvmStats;
    private SessionDataMsgOut sessionData;
    /**
     * ServerToAppFrameMsgIn has a String field of the same name.
     */
    private String targetTab;
    /**
     * The getter and setter pass the array reference straight through, so the sender and this
     * message share the same bytes.
     */
    private byte[] appFrameMsgOut;
    private PartialPayloadMsg partialPayload;

    public AppToServerFrameMsgOut() {
    }

    public AppHandshakeMsgOut getHandshake() {
        return handshake;
    }

    public void setHandshake(AppHandshakeMsgOut handshake) {
        this.handshake = handshake;
    }

    public ThreadDumpMsgOut getThreadDump() {
        return threadDump;
    }

    public void setThreadDump(ThreadDumpMsgOut threadDump) {
        this.threadDump = threadDump;
    }

    public ExitMsgOut getExit() {
        return exit;
    }

    public void setExit(ExitMsgOut exit) {
        this.exit = exit;
    }

    public ApiCallMsgOut getApiCall() {
        return apiCall;
    }

    public void setApiCall(ApiCallMsgOut apiCall) {
        this.apiCall = apiCall;
    }

    public JvmStatsMsgOut getJvmStats() {
        return jvmStats;
    }

    public void setJvmStats(JvmStatsMsgOut jvmStats) {
        this.jvmStats = jvmStats;
    }

    public SessionDataMsgOut getSessionData() {
        return sessionData;
    }

    public void setSessionData(SessionDataMsgOut sessionData) {
        this.sessionData = sessionData;
    }

    public String getTargetTab() {
        return targetTab;
    }

    public void setTargetTab(String targetTab) {
        this.targetTab = targetTab;
    }

    public byte[] getAppFrameMsgOut() {
        return appFrameMsgOut;
    }

    public void setAppFrameMsgOut(byte[] appFrameMsgOut) {
        this.appFrameMsgOut = appFrameMsgOut;
    }

    public PartialPayloadMsg getPartialPayload() {
        return partialPayload;
    }

    public void setPartialPayload(PartialPayloadMsg partialPayload) {
        this.partialPayload = partialPayload;
    }
}
