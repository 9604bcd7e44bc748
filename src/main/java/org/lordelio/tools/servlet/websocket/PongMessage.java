/*
 * Wraps a javax or jakarta pong message so Endpoint.onPong receives one type. The flag from the
 * wrap factory picks which original is read.
 */
package org.lordelio.tools.servlet.websocket;

import java.nio.ByteBuffer;

public class PongMessage {

    javax.websocket.PongMessage javaxOriginal;
    jakarta.websocket.PongMessage jakartaOriginal;
    boolean isJavax;

    public static PongMessage wrap(javax.websocket.PongMessage javaxOriginal) {
        PongMessage result = new PongMessage();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static PongMessage wrap(jakarta.websocket.PongMessage jakartaOriginal) {
        PongMessage result = new PongMessage();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    /**
     * Hands back the original's buffer without copying, so relative reads on it advance that
     * shared buffer's position.
     */
    public ByteBuffer getApplicationData() {
        if (isJavax) {
            return javaxOriginal.getApplicationData();
        } else {
            return jakartaOriginal.getApplicationData();
        }
    }
}
