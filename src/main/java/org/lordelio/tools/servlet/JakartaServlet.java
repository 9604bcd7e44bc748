/*
 * Runs a CommonServlet inside a jakarta servlet container. Subclasses supply createServlet. init
 * calls it with the wrapped servlet context, stores the result, then runs its init, turning this
 * package's ServletException into jakarta's. Every HTTP method override funnels into one private
 * handleRequest that wraps request and response and delegates, leaving method dispatch to the
 * CommonServlet. destroy and getLastModified forward to the same instance, so they depend on init
 * having run first.
 */
package org.lordelio.tools.servlet;

import jakarta.servlet.http.HttpServlet;

import java.io.IOException;

public abstract class JakartaServlet extends HttpServlet {

    private static final long serialVersionUID = 5661369420706106394L;

    /**
     * Set once in init and shared by all requests, so the CommonServlet must cope with concurrent
     * handleRequest calls.
     */
    CommonServlet lordelioServlet;

    /**
     * Called once from init with the container's context already wrapped.
     */
    protected abstract CommonServlet createServlet(ServletContext servletContext);

    @Override
    public void init() throws jakarta.servlet.ServletException {
        lordelioServlet=createServlet(ServletContext.wrap(getServletContext()));
        try {
            lordelioServlet.init();
        } catch (ServletException e) {
            throw new jakarta.servlet.ServletException(e);
        }
    }

    @Override
    public void destroy() {
        lordelioServlet.destroy();
    }

    /**
     * CommonServlet.handleRequest declares no checked exceptions, so no IOException or
     * ServletException reaches the container from here.
     */
    private void handleRequest(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res){
        lordelioServlet.handleRequest(HttpServletRequest.wrap(req), HttpServletResponse.wrap(res));
    }

    @Override
    public void doHead(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doOptions(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doTrace(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doDelete(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doPut(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doGet(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    @Override
    public void doPost(jakarta.servlet.http.HttpServletRequest req, jakarta.servlet.http.HttpServletResponse res) throws IOException, jakarta.servlet.ServletException {
        handleRequest(req, res);
    }

    /**
     * The value feeds HttpServlet's conditional-GET check; in the servlet API -1 means unknown and
     * turns that check off.
     */
    @Override
    protected long getLastModified(jakarta.servlet.http.HttpServletRequest req) {
        return lordelioServlet.getLastModified(HttpServletRequest.wrap(req));
    }

}
