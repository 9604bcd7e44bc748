package org.lordelio.server.common.service.security;

import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

/**
 * Entry of every request of a servlet: it passes the request to the handler and answers what the
 * handler does not.
 */
public interface SecurityManagerService {

    /**
     * Answers the request in every case. It throws nothing out of it.
     */
    void secure(UrlHandler handler, HttpServletRequest req, HttpServletResponse res);
}
