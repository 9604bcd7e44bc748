/*
 * Carries a correlationId and a pixels string inbound. The correlationId matches the field of the
 * same name in PixelsAreaRequestMsgOut, so a receiver can pair each response with the request that
 * carried the same id.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class PixelsAreaResponseMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String correlationId;
    private String pixels;

    public PixelsAreaResponseMsgIn() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getPixels() {
        return pixels;
    }

    public void setPixels(String pixels) {
        this.pixels = pixels;
    }
}
