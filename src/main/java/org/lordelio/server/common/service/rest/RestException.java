package org.lordelio.server.common.service.rest;

import org.lordelio.server.services.security.api.LordelioAuthenticationException;

/**
 * Failure of a REST call. It answers with the HTTP status of its cause: that of a failed login or
 * permission check, 500 for anything else.
 */
public class RestException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int status;

    public RestException(Throwable cause) {
        // A null cause gives a null message.
        this(cause == null ? null : cause.getMessage(), cause);
    }

    public RestException(String message, Throwable cause) {
        super(message, cause);
        // Only a LordelioAuthenticationException brings its own status. Any other cause, or none,
        // gives 500.
        this.status = cause instanceof LordelioAuthenticationException ? ((LordelioAuthenticationException) cause).getStatus() : 500;
    }

    public RestException(String message, int status) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
