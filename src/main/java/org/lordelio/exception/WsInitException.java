package org.lordelio.exception;

/**
 * Failure while a server, pool or service starts.
 */
public class WsInitException extends WsException {
    private static final long serialVersionUID = 1L;

    /**
     * As a WsException, it is caught by any handler for WsException.
     */
    public WsInitException(String message) {
        super(message);
    }

    public WsInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
