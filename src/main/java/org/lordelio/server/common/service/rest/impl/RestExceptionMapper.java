package org.lordelio.server.common.service.rest.impl;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.lordelio.server.common.service.rest.RestException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers a failed REST call with the status of its RestException and the message as plain text.
 */
public class RestExceptionMapper implements ExceptionMapper<RestException> {
    private static final Logger log = LoggerFactory.getLogger(RestExceptionMapper.class);

    @Override
    public Response toResponse(RestException e) {
        // Server failures are logged with their stack trace. Refusals such as a failed login are
        // logged only at debug level.
        if (e.getStatus() >= 500) {
            log.error("REST call failed.", e);
        } else {
            log.debug("REST call refused: " + e.getMessage());
        }
        // A null message is sent as the text "null".
        return Response.status(e.getStatus()).type(MediaType.TEXT_PLAIN_TYPE).entity(String.valueOf(e.getMessage())).build();
    }
}
