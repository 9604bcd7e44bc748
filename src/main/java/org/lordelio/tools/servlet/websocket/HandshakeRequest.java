/*
 * Wraps a javax or jakarta websocket handshake request, so a common Configurator can read query
 * parameters, headers and the request URI during modifyHandshake. Each wrap factory fills one
 * original field and sets the flag, and each getter forwards to the matching original.
 */
package org.lordelio.tools.servlet.websocket;

import java.net.URI;
import java.util.List;
import java.util.Map;

public class HandshakeRequest {

    javax.websocket.server.HandshakeRequest javaxOriginal;
    jakarta.websocket.server.HandshakeRequest jakartaOriginal;
    boolean isJavax;

    public static HandshakeRequest wrap(javax.websocket.server.HandshakeRequest javaxOriginal) {
        HandshakeRequest result = new HandshakeRequest();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static HandshakeRequest wrap(jakarta.websocket.server.HandshakeRequest jakartaOriginal) {
        HandshakeRequest result = new HandshakeRequest();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }
    
    /**
     * Returns the query parameters keyed by name, each holding every value given, exactly as the
     * original provides them.
     */
    public Map<String, List<String>> getParameterMap() {
        if (isJavax) {
            return javaxOriginal.getParameterMap();
        } else {
            return jakartaOriginal.getParameterMap();
        }
    }

    /**
     * Returns the handshake headers as a map from name to a list of values, passed through without
     * copying.
     */
    public Map<String, List<String>> getHeaders() {
        if (isJavax) {
            return javaxOriginal.getHeaders();
        } else {
            return jakartaOriginal.getHeaders();
        }
    }

    public URI getRequestURI() {
        if (isJavax) {
            return javaxOriginal.getRequestURI();
        } else {
            return jakartaOriginal.getRequestURI();
        }
    }

}
