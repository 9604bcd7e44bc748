/*
 * Envelope for one server-to-application message, with one slot for each kind of payload: a thread
 * dump request, an API event, an API call result, a handshake, a tab update, a connection state
 * and a ping average. It also has a target tab, raw application-frame bytes and a partial payload,
 * and it implements both MsgIn and PartialMsg. The class only stores values; no method checks
 * which slots are filled or how many, and unused slots stay null.
 */
package org.lordelio.model.app.in;

import org.lordelio.model.MsgIn;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.TabsUpdateMsg;

/**
 * Message of the server to an application process.
 */
public class ServerToAppFrameMsgIn implements MsgIn, PartialMsg {
    /**
     * Only matters if instances go through Java serialization, where changing it makes forms
     * written with the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    private ThreadDumpRequestMsgIn threadDumpRequest;
    private ApiEventMsgIn apiEvent;
    private ApiCallResultMsgIn apiCallResult;
    private ConnectionHandshakeMsg handshake;
    private TabsUpdateMsg tabs;
    private ConnectionStateMsgIn connectionState;
    /**
     * Boxed, so null can mean no ping average was set, whereas a primitive int would read 0.
     */
    private Integer pingAvg;
    private String targetTab;
    /**
     * The getter returns the stored array itself, not a copy, so edits made by the caller show
     * through in this message.
     */
    private byte[] appFrameMsgIn;
    private PartialPayloadMsg partialPayload;

    public ServerToAppFrameMsgIn() {
    }

    public ThreadDumpRequestMsgIn getThreadDumpRequest() {
        return threadDumpRequest;
    }

    public void setThreadDumpRequest(ThreadDumpRequestMsgIn threadDumpRequest) {
        this.threadDumpRequest = threadDumpRequest;
    }

    public ApiEventMsgIn getApiEvent() {
        return apiEvent;
    }

    public void setApiEvent(ApiEventMsgIn apiEvent) {
        this.apiEvent = apiEvent;
    }

    public ApiCallResultMsgIn getApiCallResult() {
        return apiCallResult;
    }

    public void setApiCallResult(ApiCallResultMsgIn apiCallResult) {
        this.apiCallResult = apiCallResult;
    }

    public ConnectionHandshakeMsg getHandshake() {
        return handshake;
    }

    public void setHandshake(ConnectionHandshakeMsg handshake) {
        this.handshake = handshake;
    }

    public TabsUpdateMsg getTabs() {
        return tabs;
    }

    public void setTabs(TabsUpdateMsg tabs) {
        this.tabs = tabs;
    }

    public ConnectionStateMsgIn getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(ConnectionStateMsgIn connectionState) {
        this.connectionState = connectionState;
    }

    public Integer getPingAvg() {
        return pingAvg;
    }

    public void setPingAvg(Integer pingAvg) {
        this.pingAvg = pingAvg;
    }

    public String getTargetTab() {
        return targetTab;
    }

    public void setTargetTab(String targetTab) {
        this.targetTab = targetTab;
    }

    public byte[] getAppFrameMsgIn() {
        return appFrameMsgIn;
    }

    public void setAppFrameMsgIn(byte[] appFrameMsgIn) {
        this.appFrameMsgIn = appFrameMsgIn;
    }

    public PartialPayloadMsg getPartialPayload() {
        return partialPayload;
    }

    public void setPartialPayload(PartialPayloadMsg partialPayload) {
        this.partialPayload = partialPayload;
    }
}
