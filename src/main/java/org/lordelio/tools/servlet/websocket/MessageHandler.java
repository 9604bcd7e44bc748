package org.lordelio.tools.servlet.websocket;

/**
 * Marker type with two nested single-method handlers: one for whole pong messages and one for
 * whole binary messages.
 */
public interface MessageHandler {

    public interface WholePongMessage extends MessageHandler {

        public void onMessage(PongMessage message);
    }

    public interface WholeBinary extends MessageHandler {

        public void onMessage(byte[] message);

    }

}
