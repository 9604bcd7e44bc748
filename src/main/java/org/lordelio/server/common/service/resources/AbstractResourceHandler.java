/*
 * Answers GET and HEAD requests below the parent handler's path with static resources from a
 * WebResourceProvider. serve asks lookup for a LookupResult and lets that result respond. lookup
 * turns the request path into a path relative to the handler and adds index.html to folder paths.
 * It then gives an ErrorResult for a rejected or missing path, or a StaticResult for a URL it
 * found. StaticResult streams the URL's content with content type, length and Last-Modified
 * headers, or answers 304 from If-Modified-Since.
 */
package org.lordelio.server.common.service.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.lordelio.exception.WsException;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.handler.AbstractUrlHandler;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

/**
 * Serves the static resources of a WebResourceProvider below the path of the parent handler. A
 * request for a folder gets its index.html.
 */
public abstract class AbstractResourceHandler extends AbstractUrlHandler {

    /**
     * Source of every resource URL; lookup asks it once per request with a path starting with "/".
     */
    private final WebResourceProvider webResourceProvider;

    public AbstractResourceHandler(UrlHandler parent, WebResourceProvider webResourceProvider) {
        super(parent);
        this.webResourceProvider = webResourceProvider;
    }

    @Override
    protected String getPath() {
        // Takes the parent's mapping as this handler's own path.
        return getParent().getPathMapping();
    }

    @Override
    public boolean serve(HttpServletRequest req, HttpServletResponse res) throws WsException {
        try {
            // Only GET and HEAD are answered; any other method returns false, meaning the request
            // was not served here. An ErrorResult still returns true, so a missing resource is
            // answered with 404 rather than left unserved.
            if ("GET".equals(req.getMethod())) {
                return lookup(req).respondGet(req, res);
            } else if ("HEAD".equals(req.getMethod())) {
                return lookup(req).respondHead(req, res);
            }
            return false;
        } catch (IOException e) {
            // An IO failure while reading the resource or writing the response reaches the caller
            // as a WsException.
            throw new WsException("Failed to process resource.", e);
        }
    }

    /**
     * The resource of the request's path below this handler, or an ErrorResult (404) where there
     * is none.
     */
    protected LookupResult lookup(HttpServletRequest req) {
        // A request without path info is treated as the root, which further down becomes
        // /index.html.
        String path = req.getPathInfo() == null ? "/" : req.getPathInfo();
        String mapping = getPathMapping();
        // Cuts as many leading characters as the mapping has, without comparing them; a root
        // mapping cuts nothing. With mapping /app, the path /app/css/a.css leaves /css/a.css, and
        // a path shorter than the mapping is kept whole.
        if (!"/".equals(mapping) && path.length() >= mapping.length()) {
            path = path.substring(mapping.length());
        }
        // The provider expects a leading "/": with mapping /app, the path /appx leaves "x", which
        // becomes "/x".
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        // A folder path serves its index: with mapping /app, the path /app/ leaves "/", which
        // becomes /index.html.
        if (path.endsWith("/")) {
            path = path + "index.html";
        }
        // A path with a "/../" segment or a backslash is answered 404 before the provider is
        // asked.
        if (path.contains("/../") || path.contains("\\")) {
            return new ErrorResult(HttpServletResponse.SC_NOT_FOUND, "Not found");
        }
        URL url = webResourceProvider.getWebResource(path);
        if (url == null) {
            return new ErrorResult(HttpServletResponse.SC_NOT_FOUND, "Not found");
        }
        return new StaticResult(path, url);
    }

    /**
     * The outcome of a lookup, which answers the request.
     */
    public abstract static class LookupResult {

        /**
         * @return true when the request was answered
         */
        public abstract boolean respondGet(HttpServletRequest req, HttpServletResponse res) throws IOException;

        public abstract boolean respondHead(HttpServletRequest req, HttpServletResponse res) throws IOException;
    }

    /**
     * A lookup that failed with an HTTP status.
     */
    public static class ErrorResult extends LookupResult {
        private final int statusCode;
        private final String message;

        public ErrorResult(int statusCode, String message) {
            this.statusCode = statusCode;
            this.message = message;
        }

        public int getStatusCode() {
            return statusCode;
        }

        @Override
        public boolean respondGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
            // GET gets the status and message through sendError; both methods return true, so the
            // request counts as answered.
            res.sendError(statusCode, message);
            return true;
        }

        @Override
        public boolean respondHead(HttpServletRequest req, HttpServletResponse res) throws IOException {
            // HEAD gets the status alone, without a body.
            res.setStatus(statusCode);
            return true;
        }
    }

    /**
     * A resource found: answered with its content type, length and last modification time, or
     * 304 where the client has it already.
     */
    public class StaticResult extends LookupResult {
        /**
         * The looked-up path relative to the handler, used only to find the MIME type.
         */
        private final String path;
        private final URL url;

        public StaticResult(String path, URL url) {
            this.path = path;
            this.url = url;
        }

        @Override
        public boolean respondGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
            URLConnection connection = url.openConnection();
            // On 304 no body is sent, but the connection's stream is still opened and closed, so
            // nothing the connection holds stays open.
            if (!writeHeaders(req, res, connection)) {
                connection.getInputStream().close();
                return true;
            }
            // try-with-resources closes the resource stream; the response stream is only flushed
            // and stays with the response.
            try (InputStream in = connection.getInputStream()) {
                OutputStream out = res.getOutputStream();
                in.transferTo(out);
                out.flush();
            }
            return true;
        }

        @Override
        public boolean respondHead(HttpServletRequest req, HttpServletResponse res) throws IOException {
            URLConnection connection = url.openConnection();
            // The result of writeHeaders is not needed here: a HEAD answer has no body, whether it
            // is 200 or 304.
            writeHeaders(req, res, connection);
            connection.getInputStream().close();
            return true;
        }

        /**
         * @return false when the answer is 304 and has no body
         */
        private boolean writeHeaders(HttpServletRequest req, HttpServletResponse res, URLConnection connection) {
            // Cut to whole seconds, since HTTP dates carry none smaller: 5678 becomes 5000, so a
            // client that sends back the Last-Modified it got compares equal and gets 304.
            long lastModified = connection.getLastModified() / 1000 * 1000;
            long since = req.getDateHeader("If-Modified-Since");
            // A time of 0 means the connection gave none; then no 304 is answered and no
            // Last-Modified header is set.
            if (lastModified > 0 && since >= lastModified) {
                res.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
                return false;
            }
            // The outer handler's servlet context maps the path to a MIME type; an unknown type
            // falls back to application/octet-stream.
            String mimeType = getServletContext().getMimeType(path);
            res.setContentType(mimeType == null ? "application/octet-stream" : mimeType);
            if (lastModified > 0) {
                res.setDateHeader("Last-Modified", lastModified);
            }
            long length = connection.getContentLengthLong();
            // A length of -1 (unknown) or one beyond int range sets no Content-Length, because
            // setContentLength takes an int.
            if (length >= 0 && length <= Integer.MAX_VALUE) {
                res.setContentLength((int) length);
            }
            return true;
        }
    }
}
