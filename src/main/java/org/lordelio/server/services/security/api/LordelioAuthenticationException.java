package org.lordelio.server.services.security.api;

import org.lordelio.exception.WsException;

/**
 * A request without a valid login (HTTP 401), or with a login that lacks the permission the call
 * needs (HTTP 403).
 */
public class LordelioAuthenticationException extends WsException {
    private static final long serialVersionUID = 1L;

    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;

    private final int status;

    public LordelioAuthenticationException(String message) {
        this(message, UNAUTHORIZED);
    }

    /**
     * With a cause, the status is always 401. A 403 goes through the (message, status)
     * constructor, which takes no cause.
     */
    public LordelioAuthenticationException(String message, Throwable cause) {
        super(message, cause);
        this.status = UNAUTHORIZED;
    }

    /**
     * The status is stored as given and is not checked against the two constants.
     */
    public LordelioAuthenticationException(String message, int status) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
