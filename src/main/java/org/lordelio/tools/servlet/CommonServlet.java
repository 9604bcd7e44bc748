/*
 * Declares the calls a servlet implements against this package's API-neutral request and response
 * types.
 */
package org.lordelio.tools.servlet;

public interface CommonServlet {
    void init() throws ServletException;
    void destroy();
    void handleRequest(HttpServletRequest req, HttpServletResponse res);
    long getLastModified(HttpServletRequest req);
}
