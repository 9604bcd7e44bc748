/*
 * Incoming frame from the browser to the server that groups several optional sub-messages in one
 * object. Each one is a plain field that stays null when it is not set. The application frame
 * payload is kept as raw bytes and is not decoded here. Because the class implements PartialMsg,
 * it also carries a partial payload, which lets a message travel in pieces.
 */
package org.lordelio.model.browser.in;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.PartialMsg;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.TabsUpdateMsg;

public class BrowserToServerFrameMsgIn implements MsgIn, PartialMsg {
    private static final long serialVersionUID = -4224151320404291717L;

    private ConnectionHandshakeMsg handshake;
    /**
     * A list, so one frame can carry several timestamp entries at once.
     */
    private List<TimestampsMsgIn> timestamps;
    private TabsUpdateMsg tabs;
    private LoginHandshakeMsgIn loginHandshake;
    private SimpleServerEventMsgIn simpleServerEvent;

    /**
     * Kept as an undecoded byte array, so this class never looks inside the application frame
     * message.
     */
    private byte[] appFrameMsgIn;
    /**
     * Read and written only through the overridden PartialMsg accessors below, so code that
     * handles any PartialMsg can reach it.
     */
    private PartialPayloadMsg partialPayload;

    public ConnectionHandshakeMsg getHandshake() {
        return handshake;
    }

    public void setHandshake(ConnectionHandshakeMsg handshake) {
        this.handshake = handshake;
    }

    /**
     * Returns the stored array itself, so a caller that changes its bytes also changes this
     * message.
     */
    public byte[] getAppFrameMsgIn() {
        return appFrameMsgIn;
    }

    public void setAppFrameMsgIn(byte[] appFrameMsgIn) {
        this.appFrameMsgIn = appFrameMsgIn;
    }

    public List<TimestampsMsgIn> getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(List<TimestampsMsgIn> timestamps) {
        this.timestamps = timestamps;
    }

    public TabsUpdateMsg getTabs() {
        return tabs;
    }

    public void setTabs(TabsUpdateMsg tabs) {
        this.tabs = tabs;
    }

    @Override
    public PartialPayloadMsg getPartialPayload() {
        return partialPayload;
    }

    @Override
    public void setPartialPayload(PartialPayloadMsg partialPayload) {
        this.partialPayload = partialPayload;
    }

    public LoginHandshakeMsgIn getLoginHandshake() {
        return loginHandshake;
    }

    public void setLoginHandshake(LoginHandshakeMsgIn loginHandshake) {
        this.loginHandshake = loginHandshake;
    }

    public SimpleServerEventMsgIn getSimpleServerEvent() {
        return simpleServerEvent;
    }

    public void setSimpleServerEvent(SimpleServerEventMsgIn simpleServerEvent) {
        this.simpleServerEvent = simpleServerEvent;
    }
}
