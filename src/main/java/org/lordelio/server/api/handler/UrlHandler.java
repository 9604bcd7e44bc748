package org.lordelio.server.api.handler;

import org.lordelio.exception.WsException;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;

/**
 * A handler of the requests under one path. Handlers form a tree under the global handler of a
 * servlet; a handler serves a request itself or hands it to the child whose path it falls under.
 */
public interface UrlHandler {

    /**
     * @return true when the request was answered
     */
    boolean serve(HttpServletRequest req, HttpServletResponse res) throws WsException;

    /**
     * In the base class both pass on to every child handler.
     */
    void init();

    void destroy();

    /**
     * The base class returns -1, which marks the time as unknown.
     */
    long getLastModified(HttpServletRequest req);

    UrlHandler getParent();

    /**
     * The path this handler serves, such as "/app"; "/" for the root.
     */
    String getPathMapping();

    /**
     * The path mapping with the servlet's context path in front.
     */
    String getFullPathMapping();

    /**
     * The path below which requests need a logged-in user.
     */
    String getSecuredPath();

    /**
     * A path of "/" takes every subpath; "/app" takes "/app/x" but not "/apple".
     */
    boolean isSubPath(String subpath, String path);

    ServletContext getServletContext();
}
