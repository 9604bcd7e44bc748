package org.lordelio.server.common.util;

import java.io.IOException;

import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;

/**
 * Helpers for the servlets of the servers.
 */
public final class ServerUtil {

    private ServerUtil() {
    }

    /**
     * The context path of the servlet; "" for the root context.
     */
    public static String getContextPath(ServletContext context) {
        String contextPath = context == null ? null : context.getContextPath();
        return contextPath == null || "/".equals(contextPath) ? "" : contextPath;
    }

    public static void sendHttpRedirect(HttpServletRequest req, HttpServletResponse res, String url) throws IOException {
        res.sendRedirect(url);
    }
}
