/*
 * Wraps one outbound frame: appFrameMsgOut bytes, a targetTab string, an optional
 * ConnectionInfoMsgOut and a PartialPayloadMsg. It implements both MsgOut and PartialMsg, so it
 * can be handled as either type.
 */
package org.lordelio.model.browser.out;

import org.lordelio.model.MsgOut;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.PartialPayloadMsg;

/**
 * Message of the server to the browser page.
 */
public class ServerToBrowserFrameMsgOut implements MsgOut, PartialMsg {
    private static final long serialVersionUID = 1L;

    /**
     * The same array is stored and returned. Bytes changed after setAppFrameMsgOut therefore
     * change the frame.
     */
    private byte[] appFrameMsgOut;
    private String targetTab;
    private ConnectionInfoMsgOut connectionInfo;
    /**
     * This is null until setPartialPayload is called, so readers must test for null before using
     * it.
     */
    private PartialPayloadMsg partialPayload;

    public ServerToBrowserFrameMsgOut() {
    }

    public byte[] getAppFrameMsgOut() {
        return appFrameMsgOut;
    }

    public void setAppFrameMsgOut(byte[] appFrameMsgOut) {
        this.appFrameMsgOut = appFrameMsgOut;
    }

    public String getTargetTab() {
        return targetTab;
    }

    public void setTargetTab(String targetTab) {
        this.targetTab = targetTab;
    }

    public ConnectionInfoMsgOut getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConnectionInfoMsgOut connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    public PartialPayloadMsg getPartialPayload() {
        return partialPayload;
    }

    public void setPartialPayload(PartialPayloadMsg partialPayload) {
        this.partialPayload = partialPayload;
    }
}
