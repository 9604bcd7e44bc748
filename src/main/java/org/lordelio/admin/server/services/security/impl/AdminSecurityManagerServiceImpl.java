package org.lordelio.admin.server.services.security.impl;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.lordelio.inject.annotation.Singleton;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.service.security.impl.SecurityManagerServiceImpl;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves each request of the admin console in the security subject of its access token (or basic
 * credentials), so that the handlers find the user the permission checks ask for. A token whose
 * user claim is empty is refused with 401.
 */
@Singleton
public class AdminSecurityManagerServiceImpl extends SecurityManagerServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(AdminSecurityManagerServiceImpl.class);

    @Override
    public void secure(UrlHandler handler, HttpServletRequest req, HttpServletResponse res) {
        AdminSecuritySubject subject = AdminSecuritySubject.buildFrom(req);
        // Only a token with a blank "webs" claim gives null here. A missing or unparsable token
        // still yields a subject and goes on to the handler.
        if (subject == null) {
            try {
                res.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Invalid token.");
            } catch (IOException e) {
                log.debug("Failed to answer an invalid token.", e);
            }
            return;
        }
        try {
            // The subject is bound only while the handler runs and is removed afterwards, even on
            // failure.
            subject.execute(() -> {
                super.secure(handler, req, res);
                return null;
            });
        } catch (ExecutionException e) {
            // execute wraps every failure, so the cause is the handler's own exception.
            log.error("Failed to serve " + req.getRequestURI(), e.getCause());
            // A response already committed is left as it is; only an uncommitted one gets the 500.
            if (!res.isCommitted()) {
                try {
                    res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                } catch (IOException ex) {
                    log.debug("Failed to answer a failed request.", ex);
                }
            }
        }
    }
}
