/*
 * Serves one set of JAX-RS resources at the parent's path. It turns each servlet request into a
 * Jersey ContainerRequest and hands it to an ApplicationHandler that is built once from the
 * ResourceConfig. serve copies the URIs, method, headers and body into the request and stores the
 * servlet request and response as properties for the injected suppliers. It lets the factory add
 * more properties and then runs the call, while ResponseWriter copies status, headers and body
 * back. A 404 that matched no resource method returns false, a failure Jersey reports becomes a
 * WsException, and destroy shuts the application's injection manager down.
 */
package org.lordelio.server.common.service.rest.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.security.Principal;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.core.SecurityContext;

import org.glassfish.jersey.internal.MapPropertiesDelegate;
import org.glassfish.jersey.server.ApplicationHandler;
import org.glassfish.jersey.server.ContainerException;
import org.glassfish.jersey.server.ContainerRequest;
import org.glassfish.jersey.server.ContainerResponse;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.server.spi.ContainerResponseWriter;
import org.lordelio.exception.WsException;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.handler.AbstractUrlHandler;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

/**
 * The handler of RestFactoryImpl: it serves the path of its parent through a Jersey
 * ApplicationHandler. A request that matches no resource is left to the other handlers.
 */
public class RestUrlHandler extends AbstractUrlHandler {

    private final ResourceConfig config;
    private final RestFactoryImpl factory;
    /**
     * Built lazily by getApplicationHandler and cleared by destroy; it is volatile so that other
     * threads see the current value.
     */
    private volatile ApplicationHandler applicationHandler;

    public RestUrlHandler(UrlHandler parent, ResourceConfig config, RestFactoryImpl factory) {
        super(parent);
        this.config = config;
        this.factory = factory;
    }

    @Override
    protected String getPath() {
        return getParent().getPathMapping();
    }

    @Override
    public void init() {
        // Builds the application at init, so the first request does not have to.
        getApplicationHandler();
        super.init();
    }

    @Override
    public void destroy() {
        // Cleared first, so a later getApplicationHandler builds a new application instead of
        // using the one being shut down.
        ApplicationHandler handler = applicationHandler;
        applicationHandler = null;
        if (handler != null) {
            handler.getInjectionManager().shutdown();
        }
        super.destroy();
    }

    /**
     * Synchronized so that concurrent first calls build only one ApplicationHandler.
     */
    private synchronized ApplicationHandler getApplicationHandler() {
        if (applicationHandler == null) {
            applicationHandler = new ApplicationHandler(config);
        }
        return applicationHandler;
    }

    @Override
    public boolean serve(HttpServletRequest req, HttpServletResponse res) throws WsException {
        String url = req.getRequestURL().toString();
        String server = url.substring(0, url.length() - req.getRequestURI().length());
        String fullPath = getFullPathMapping();
        URI baseUri = URI.create(server + fullPath + (fullPath.endsWith("/") ? "" : "/"));
        // The request URL carries no query string, so it is appended here for Jersey's query
        // parameters.
        URI requestUri = URI.create(url + (req.getQueryString() == null ? "" : "?" + req.getQueryString()));

        ApplicationHandler handler = getApplicationHandler();
        ContainerRequest request = new ContainerRequest(baseUri, requestUri, req.getMethod(), new RequestSecurityContext(req), new MapPropertiesDelegate(), handler.getConfiguration());
        // Each value is added on its own, so a repeated header keeps all its values; a null name
        // enumeration adds no headers.
        for (Enumeration<String> names = req.getHeaderNames(); names != null && names.hasMoreElements();) {
            String name = names.nextElement();
            for (Enumeration<String> values = req.getHeaders(name); values.hasMoreElements();) {
                request.header(name, values.nextElement());
            }
        }
        try {
            // Jersey reads the body straight from the servlet input stream.
            request.setEntityStream(req.getInputStream());
        } catch (IOException e) {
            throw new WsException("Failed to read the request.", e);
        }
        // ServletRequestSupplier and ServletResponseSupplier return these properties; they are set
        // before prepareRequest, so that method can read them too.
        request.setProperty(RestFactoryImpl.SERVLET_REQUEST_PROPERTY, req);
        request.setProperty(RestFactoryImpl.SERVLET_RESPONSE_PROPERTY, res);
        factory.prepareRequest(request, getParent());
        ResponseWriter writer = new ResponseWriter(res);
        request.setWriter(writer);
        // Runs the call; the writer records any failure or unmatched 404 for the checks that
        // follow.
        handler.handle(request);
        if (writer.failure != null) {
            throw new WsException("REST call failed: " + req.getRequestURI(), writer.failure);
        }
        // Returns false only for an unmatched 404, so other handlers may try the path; a 404
        // returned by a matched resource method counts as served.
        return !writer.notMatched;
    }

    /**
     * Writes Jersey's response to the servlet response; a 404 of a request that no resource
     * method matched is not written.
     */
    private static class ResponseWriter implements ContainerResponseWriter {
        private final HttpServletResponse res;
        /**
         * Set when Jersey's response is a 404 with no matched resource method.
         */
        private boolean notMatched;
        /**
         * The error Jersey reported through failure; serve rethrows it wrapped.
         */
        private Throwable failure;

        ResponseWriter(HttpServletResponse res) {
            this.res = res;
        }

        @Override
        public OutputStream writeResponseStatusAndHeaders(long contentLength, ContainerResponse response) throws ContainerException {
            // Nothing is written for such a 404: status and headers are skipped and the body goes
            // to a null stream, so the servlet response stays untouched.
            if (response.getStatus() == HttpServletResponse.SC_NOT_FOUND && response.getRequestContext().getUriInfo().getMatchedResourceMethod() == null) {
                notMatched = true;
                return OutputStream.nullOutputStream();
            }
            res.setStatus(response.getStatus());
            // Every value of every header is added, so multi-valued headers keep all their values.
            for (Map.Entry<String, List<String>> header : response.getStringHeaders().entrySet()) {
                for (String value : header.getValue()) {
                    res.addHeader(header.getKey(), value);
                }
            }
            // Jersey passes -1 when the length is unknown; that value, like a length beyond int
            // range, sets no Content-Length.
            if (contentLength >= 0 && contentLength <= Integer.MAX_VALUE) {
                res.setContentLength((int) contentLength);
            }
            try {
                return res.getOutputStream();
            } catch (IOException e) {
                // An IO failure is wrapped in the ContainerException that this method declares.
                throw new ContainerException(e);
            }
        }

        @Override
        public boolean suspend(long timeOut, TimeUnit timeUnit, TimeoutHandler timeoutHandler) {
            // Asynchronous suspension is refused.
            return false;
        }

        @Override
        public void setSuspendTimeout(long timeOut, TimeUnit timeUnit) {
        }

        @Override
        public void commit() {
        }

        @Override
        public void failure(Throwable error) {
            failure = error;
        }

        @Override
        public boolean enableResponseBuffering() {
            // Jersey's own entity buffering is turned off.
            return false;
        }
    }

    /**
     * No container login: the resources check the user themselves.
     */
    private static class RequestSecurityContext implements SecurityContext {
        private final HttpServletRequest req;

        RequestSecurityContext(HttpServletRequest req) {
            this.req = req;
        }

        @Override
        public Principal getUserPrincipal() {
            // No principal and no role are ever given, so container security finds no user; only
            // isSecure comes from the request.
            return null;
        }

        @Override
        public boolean isUserInRole(String role) {
            return false;
        }

        @Override
        public boolean isSecure() {
            return req.isSecure();
        }

        @Override
        public String getAuthenticationScheme() {
            return null;
        }
    }
}
