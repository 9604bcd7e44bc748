/*
 * Wraps a javax or jakarta websocket close reason, so endpoints read the numeric close code and
 * reason phrase without either API's types. The flag set by the wrap factory picks which original
 * each getter calls.
 */
package org.lordelio.tools.servlet.websocket;

public class CloseReason {

    javax.websocket.CloseReason javaxOriginal;
    jakarta.websocket.CloseReason jakartaOriginal;
    boolean isJavax;

    public static CloseReason wrap(jakarta.websocket.CloseReason jakartaOriginal) {
        CloseReason result = new CloseReason();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    public static CloseReason wrap(javax.websocket.CloseReason javaxOriginal) {
        CloseReason result = new CloseReason();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    /**
     * Flattens the API-specific close code object to its int value, for example 1000 for a normal
     * closure.
     */
    public int getCloseCode() {
        if (isJavax) {
            return javaxOriginal.getCloseCode().getCode();
        } else {
            return jakartaOriginal.getCloseCode().getCode();
        }
    }

    public String getReasonPhrase() {
        if (isJavax) {
            return javaxOriginal.getReasonPhrase();
        } else {
            return jakartaOriginal.getReasonPhrase();
        }
    }

    /**
     * Int constants for comparing against getCloseCode results.
     */
    public interface CloseCodes {

        int NORMAL_CLOSURE = 1000;
        int CANNOT_ACCEPT = 1003;
    }
}
