/*
 * Runs the handler on each request and answers in plain text: 404 for a request the handler does
 * not serve, and 500 for a WsException or runtime failure.
 */
package org.lordelio.server.common.service.security.impl;

import java.io.IOException;

import org.lordelio.exception.WsException;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.service.security.SecurityManagerService;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Passes each request to the handler; a request no handler serves gets 404, a failing one 500,
 * each with a plain text answer.
 */
public class SecurityManagerServiceImpl implements SecurityManagerService {
    private static final Logger log = LoggerFactory.getLogger(SecurityManagerServiceImpl.class);

    @Override
    public void secure(UrlHandler handler, HttpServletRequest req, HttpServletResponse res) {
        try {
            // false from serve means the handler did not take the request.
            if (!handler.serve(req, res)) {
                answer(res, HttpServletResponse.SC_NOT_FOUND, "Not found: " + req.getRequestURI());
            }
        } catch (WsException | RuntimeException e) {
            log.error("Failed to serve " + req.getRequestURI(), e);
            answer(res, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Failed: " + e.getMessage());
        }
    }

    private static void answer(HttpServletResponse res, int status, String text) {
        try {
            res.setStatus(status);
            res.setContentType("text/plain;charset=UTF-8");
            res.getWriter().println(text);
        } catch (IOException | IllegalStateException e) {
            log.debug("Failed to answer: " + text, e);
        }
    }
}
