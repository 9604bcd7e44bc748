/*
 * Carries timing data inbound: start and send timestamps and a rendering time, all as strings,
 * plus an int ping. The strings reach readers exactly as sent, so any parsing into numbers is left
 * to the reader, which must also handle null.
 */
package org.lordelio.model.browser.in;

import org.lordelio.model.MsgIn;

/**
 * Message of the browser page to the server.
 */
public class TimestampsMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String startTimestamp;
    private String sendTimestamp;
    private String renderingTime;
    /**
     * ping is a primitive int, so an unset value reads 0, the same as a measured 0.
     */
    private int ping;

    public TimestampsMsgIn() {
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public String getSendTimestamp() {
        return sendTimestamp;
    }

    public void setSendTimestamp(String sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public String getRenderingTime() {
        return renderingTime;
    }

    public void setRenderingTime(String renderingTime) {
        this.renderingTime = renderingTime;
    }

    public int getPing() {
        return ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }
}
