/*
 * Wraps the configuration a javax or jakarta endpoint receives on open and exposes only its user
 * properties. The flag from the wrap factory chooses which original is read.
 */
package org.lordelio.tools.servlet.websocket;

import java.util.Map;

public class EndpointConfig {

    javax.websocket.EndpointConfig javaxOriginal;
    jakarta.websocket.EndpointConfig jakartaOriginal;
    boolean isJavax;

    public static EndpointConfig wrap(javax.websocket.EndpointConfig javaxOriginal) {
        EndpointConfig result = new EndpointConfig();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static EndpointConfig wrap(jakarta.websocket.EndpointConfig jakartaOriginal) {
        EndpointConfig result = new EndpointConfig();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }
    
    /**
     * Returns the wrapped config's map directly, without copying it.
     */
    public Map<String, Object> getUserProperties() {
        if (isJavax) {
            return javaxOriginal.getUserProperties();
        } else {
            return jakartaOriginal.getUserProperties();
        }
    }
    
}
