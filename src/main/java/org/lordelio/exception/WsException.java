package org.lordelio.exception;

/**
 * Checked failure of a server or pool operation, with a message fit for the user.
 */
public class WsException extends Exception {
    private static final long serialVersionUID = 1L;

    public WsException(String message) {
        super(message);
    }

    public WsException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString, or null when the cause is null.
     */
    public WsException(Throwable cause) {
        super(cause);
    }
}
