/*
 * Wraps a javax or jakarta handshake response so Configurator.modifyHandshake receives one type.
 * It has no methods of its own, so only code in the same package can reach the stored original.
 */
package org.lordelio.tools.servlet.websocket;

public class HandshakeResponse {

    javax.websocket.HandshakeResponse javaxOriginal;
    jakarta.websocket.HandshakeResponse jakartaOriginal;
    boolean isJavax;

    public static HandshakeResponse wrap(javax.websocket.HandshakeResponse javaxOriginal) {
        HandshakeResponse result = new HandshakeResponse();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static HandshakeResponse wrap(jakarta.websocket.HandshakeResponse jakartaOriginal) {
        HandshakeResponse result = new HandshakeResponse();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

}
