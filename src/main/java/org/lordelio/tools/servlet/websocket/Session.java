/*
 * Wraps one session of either the javax or the jakarta WebSocket API in a single class, so the
 * rest of the server needs only one session type. An instance is made through one of the two wrap
 * factories, which sets isJavax and stores the matching original while the other field stays null.
 * Every method then branches on isJavax and forwards the call to that original. Handlers are
 * adapted to the chosen API's Whole handler type, and pong messages are wrapped in this package's
 * PongMessage before they reach the handler.
 */
package org.lordelio.tools.servlet.websocket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * WebSocket session from either API.
 */
public class Session {

    javax.websocket.Session javaxOriginal;
    jakarta.websocket.Session jakartaOriginal;
    /**
     * Set to true only by the javax wrap; each method reads it to pick which original to call.
     */
    boolean isJavax;

    public static Session wrap(javax.websocket.Session javaxOriginal) {
        Session result = new Session();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static Session wrap(jakarta.websocket.Session jakartaOriginal) {
        Session result = new Session();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    public String getId() {
        if (isJavax) {
            return javaxOriginal.getId();
        } else {
            return jakartaOriginal.getId();
        }
    }

    public boolean isOpen() {
        if (isJavax) {
            return javaxOriginal.isOpen();
        } else {
            return jakartaOriginal.isOpen();
        }
    }

    /**
     * The number is first turned into the chosen API's own CloseCode through its
     * CloseCodes.getCloseCode.
     */
    public void close(int code, String reason) throws IOException {
        if (isJavax) {
            javaxOriginal.close(new javax.websocket.CloseReason(javax.websocket.CloseReason.CloseCodes.getCloseCode(code), reason));
        } else {
            jakartaOriginal.close(new jakarta.websocket.CloseReason(jakarta.websocket.CloseReason.CloseCodes.getCloseCode(code), reason));
        }
    }

    /**
     * The map is returned as given, so changes reach the original session.
     */
    public Map<String, Object> getUserProperties() {
        if (isJavax) {
            return javaxOriginal.getUserProperties();
        } else {
            return jakartaOriginal.getUserProperties();
        }
    }

    public void setMaxBinaryMessageBufferSize(int length) {
        if (isJavax) {
            javaxOriginal.setMaxBinaryMessageBufferSize(length);
        } else {
            jakartaOriginal.setMaxBinaryMessageBufferSize(length);
        }
    }

    /**
     * Applies to the async remote endpoint, so it limits the sends that sendAsyncRemoteBinary and
     * sendAsyncRemotePing start.
     */
    public void setAsyncRemoteSendTimeout(long timeoutMillis) {
        if (isJavax) {
            javaxOriginal.getAsyncRemote().setSendTimeout(timeoutMillis);
        } else {
            jakartaOriginal.getAsyncRemote().setSendTimeout(timeoutMillis);
        }
    }

    public void addMessageHandler(MessageHandler.WholeBinary handler) {
        if (isJavax) {
            // The cast to Whole selects the whole-message overload, so the handler receives each
            // binary message complete, as one byte array.
            javaxOriginal.addMessageHandler(byte[].class, (javax.websocket.MessageHandler.Whole<byte[]>) handler::onMessage);
        } else {
            jakartaOriginal.addMessageHandler(byte[].class, (jakarta.websocket.MessageHandler.Whole<byte[]>) handler::onMessage);
        }
    }

    public void addMessageHandler(MessageHandler.WholePongMessage handler) {
        if (isJavax) {
            // Each pong is wrapped before it reaches the handler, so handlers never see the
            // underlying API type.
            javaxOriginal.addMessageHandler(javax.websocket.PongMessage.class,
                    (javax.websocket.MessageHandler.Whole<javax.websocket.PongMessage>) pong -> handler.onMessage(PongMessage.wrap(pong)));
        } else {
            jakartaOriginal.addMessageHandler(jakarta.websocket.PongMessage.class,
                    (jakarta.websocket.MessageHandler.Whole<jakarta.websocket.PongMessage>) pong -> handler.onMessage(PongMessage.wrap(pong)));
        }
    }

    /**
     * The send runs asynchronously; the caller learns whether it finished or failed through the
     * returned Future.
     */
    public Future<Void> sendAsyncRemoteBinary(ByteBuffer data) {
        if (isJavax) {
            return javaxOriginal.getAsyncRemote().sendBinary(data);
        } else {
            return jakartaOriginal.getAsyncRemote().sendBinary(data);
        }
    }

    public void sendAsyncRemotePing(ByteBuffer applicationData) throws IOException {
        if (isJavax) {
            javaxOriginal.getAsyncRemote().sendPing(applicationData);
        } else {
            jakartaOriginal.getAsyncRemote().sendPing(applicationData);
        }
    }
}
