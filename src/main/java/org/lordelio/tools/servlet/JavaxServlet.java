/*
 * Adapts a CommonServlet to the javax servlet API. init wraps the container's context, asks the
 * subclass for the CommonServlet and initializes it. Every HTTP method override forwards to one
 * private handler, which wraps request and response and lets the common servlet handle them, so
 * method-specific handling lives in the common code. getLastModified and destroy forward in the
 * same way. init must run before any request, because every forward goes through the field it
 * sets.
 */
package org.lordelio.tools.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;

public abstract class JavaxServlet extends HttpServlet {

    private static final long serialVersionUID = 5571573285727788206L;
    
    /**
     * Set once in init and used by every later callback; it stays null until init runs.
     */
    CommonServlet lordelioServlet;
    
    /**
     * Subclasses supply the concrete common servlet here, receiving the already wrapped context.
     */
    protected abstract CommonServlet createServlet(ServletContext context);
    
    @Override
    public void init() throws javax.servlet.ServletException {
        // Wrapping the context also sets the static ServletContext.isJavax to true, which later
        // decides which API the websocket endpoint builders target.
        lordelioServlet = createServlet(ServletContext.wrap(super.getServletContext()));
        try {
            lordelioServlet.init();
        } catch (ServletException e) {
            // The common exception is kept as the cause, so the container still sees its own javax
            // ServletException type.
            throw new javax.servlet.ServletException(e);
        }
    }

    @Override
    public void destroy() {
        lordelioServlet.destroy();
    }

    /**
     * This method declares no checked exceptions, so the IOException and ServletException declared
     * by the do methods are never thrown through it.
     */
    private void handleRequest(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) {
        lordelioServlet.handleRequest(HttpServletRequest.wrap(req), HttpServletResponse.wrap(res));
    }

    @Override
    public void doHead(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doOptions(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doTrace(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doDelete(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doPut(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doGet(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doPost(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse res) throws IOException, javax.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    protected long getLastModified(javax.servlet.http.HttpServletRequest req) {
        // HttpServlet uses this value when it answers conditional GET and HEAD requests.
        return lordelioServlet.getLastModified(HttpServletRequest.wrap(req));
    }
}
