/*
 * Adapts a javax or jakarta HttpServletResponse to one concrete class so handlers can write
 * responses without referencing either API. The static wrap overloads set an isJavax flag and
 * store the matching original. Every instance method then branches on that flag and forwards to
 * the same-named call. Standard HTTP status codes are carried as static ints with the servlet
 * API's names, so handlers can pass e.g. SC_NOT_FOUND to setStatus or sendError. addCookie unwraps
 * a cookie by reading the field for the same API this response uses.
 */
package org.lordelio.tools.servlet;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class HttpServletResponse {

    /**
     * Plain HTTP status numbers, handed as they are to setStatus or sendError;
     * SC_MOVED_TEMPORARILY and SC_FOUND are both 302.
     */
    public static int SC_CONTINUE = 100;
    public static int SC_SWITCHING_PROTOCOLS = 101;
    public static int SC_OK = 200;
    public static int SC_CREATED = 201;
    public static int SC_ACCEPTED = 202;
    public static int SC_NON_AUTHORITATIVE_INFORMATION = 203;
    public static int SC_NO_CONTENT = 204;
    public static int SC_RESET_CONTENT = 205;
    public static int SC_PARTIAL_CONTENT = 206;
    public static int SC_MULTIPLE_CHOICES = 300;
    public static int SC_MOVED_PERMANENTLY = 301;
    public static int SC_MOVED_TEMPORARILY = 302;
    public static int SC_FOUND = 302;
    public static int SC_SEE_OTHER = 303;
    public static int SC_NOT_MODIFIED = 304;
    public static int SC_USE_PROXY = 305;
    public static int SC_TEMPORARY_REDIRECT = 307;
    public static int SC_BAD_REQUEST = 400;
    public static int SC_UNAUTHORIZED = 401;
    public static int SC_PAYMENT_REQUIRED = 402;
    public static int SC_FORBIDDEN = 403;
    public static int SC_NOT_FOUND = 404;
    public static int SC_METHOD_NOT_ALLOWED = 405;
    public static int SC_NOT_ACCEPTABLE = 406;
    public static int SC_PROXY_AUTHENTICATION_REQUIRED = 407;
    public static int SC_REQUEST_TIMEOUT = 408;
    public static int SC_CONFLICT = 409;
    public static int SC_GONE = 410;
    public static int SC_LENGTH_REQUIRED = 411;
    public static int SC_PRECONDITION_FAILED = 412;
    public static int SC_REQUEST_ENTITY_TOO_LARGE = 413;
    public static int SC_REQUEST_URI_TOO_LONG = 414;
    public static int SC_UNSUPPORTED_MEDIA_TYPE = 415;
    public static int SC_REQUESTED_RANGE_NOT_SATISFIABLE = 416;
    public static int SC_EXPECTATION_FAILED = 417;
    public static int SC_INTERNAL_SERVER_ERROR = 500;
    public static int SC_NOT_IMPLEMENTED = 501;
    public static int SC_BAD_GATEWAY = 502;
    public static int SC_SERVICE_UNAVAILABLE = 503;
    public static int SC_GATEWAY_TIMEOUT = 504;
    public static int SC_HTTP_VERSION_NOT_SUPPORTED = 505;

    /**
     * Only the original matching isJavax is set by wrap; the other stays null.
     */
    javax.servlet.http.HttpServletResponse javaxOriginal;
    jakarta.servlet.http.HttpServletResponse jakartaOriginal;
    boolean isJavax;

    /**
     * Stores the container's response by reference, so every write through the wrapper goes
     * straight to the live response.
     */
    public static HttpServletResponse wrap(javax.servlet.http.HttpServletResponse javaxOriginal) {
        HttpServletResponse result=new HttpServletResponse();
        result.isJavax=true;
        result.javaxOriginal=javaxOriginal;
        return result;
    }

    public static HttpServletResponse wrap(jakarta.servlet.http.HttpServletResponse jakartaOriginal) {
        HttpServletResponse result=new HttpServletResponse();
        result.isJavax=false;
        result.jakartaOriginal=jakartaOriginal;
        return result;
    }

    public void setContentType(String contentType) {
        if (isJavax){
            javaxOriginal.setContentType(contentType);
        } else {
            jakartaOriginal.setContentType(contentType);
        }
    }

    /**
     * Per the servlet API a response uses getWriter or getOutputStream, not both, so choose one
     * per request.
     */
    public PrintWriter getWriter() throws IOException {
        if (isJavax){
            return javaxOriginal.getWriter();
        } else {
            return jakartaOriginal.getWriter();
        }
    }

    public void setStatus(int i) {
        if (isJavax){
            javaxOriginal.setStatus(i);
        } else {
            jakartaOriginal.setStatus(i);
        }
    }

    public void setHeader(String header, String value) {
        if (isJavax){
            javaxOriginal.setHeader(header, value);
        } else {
            jakartaOriginal.setHeader(header, value);
        }
    }

    public OutputStream getOutputStream() throws IOException {
        if (isJavax){
            return javaxOriginal.getOutputStream();
        } else {
            return jakartaOriginal.getOutputStream();
        }
    }

    /**
     * Commits the response; per the servlet API, later header or status changes are then ignored.
     */
    public void sendError(int sc, String message) throws IOException {
        if (isJavax){
            javaxOriginal.sendError(sc, message);
        } else {
            jakartaOriginal.sendError(sc, message);
        }
    }

    public void sendError(int sc) throws IOException {
        if (isJavax){
            javaxOriginal.sendError(sc);
        } else {
            jakartaOriginal.sendError(sc);
        }
    }

    /**
     * lastModified is milliseconds since the epoch, which the container formats as an HTTP date.
     */
    public void setDateHeader(String header, long lastModified) {
        if (isJavax){
            javaxOriginal.setDateHeader(header, lastModified);
        } else {
            jakartaOriginal.setDateHeader(header, lastModified);
        }
    }

    /**
     * Takes an int, so this call cannot declare a body longer than Integer.MAX_VALUE bytes.
     */
    public void setContentLength(int data) {
        if (isJavax){
            javaxOriginal.setContentLength(data);
        } else {
            jakartaOriginal.setContentLength(data);
        }
    }

    public boolean containsHeader(String s) {
        if (isJavax){
            return javaxOriginal.containsHeader(s);
        } else {
            return jakartaOriginal.containsHeader(s);
        }
    }

    /**
     * Unlike setHeader, which replaces any existing value, this appends another value under the
     * same name, e.g. two Vary lines.
     */
    public void addHeader(String header, String value) {
        if (isJavax){
            javaxOriginal.addHeader(header, value);
        } else {
            jakartaOriginal.addHeader(header, value);
        }
    }

    public boolean isCommitted() {
        if (isJavax){
            return javaxOriginal.isCommitted();
        }else {
            return jakartaOriginal.isCommitted();
        }
    }

    /**
     * Clears buffer, status and headers; the servlet API throws IllegalStateException once the
     * response is committed, so check isCommitted first.
     */
    public void reset() {
        if (isJavax){
            javaxOriginal.reset();
        }else {
            jakartaOriginal.reset();
        }
    }

    /**
     * The container resolves a relative URL against the request, and the response counts as
     * committed afterwards.
     */
    public void sendRedirect(String relativeUrl) throws IOException {
        if (isJavax){
            javaxOriginal.sendRedirect(relativeUrl);
        }else {
            jakartaOriginal.sendRedirect(relativeUrl);
        }
    }

    /**
     * Has effect only before getWriter is called and before the response is committed.
     */
    public void setCharacterEncoding(String s) {
        if (isJavax){
            javaxOriginal.setCharacterEncoding(s);
        }else {
            jakartaOriginal.setCharacterEncoding(s);
        }
    }

    /**
     * Must be called before any content is written.
     */
    public void setBufferSize(int defaultBufferSize) {
        if (isJavax){
            javaxOriginal.setBufferSize(defaultBufferSize);
        }else {
            jakartaOriginal.setBufferSize(defaultBufferSize);
        }
    }

    /**
     * Reads cookie.javaxOriginal or cookie.jakartaOriginal according to this response's flag, so
     * the cookie must be built for the same API; a Cookie from the public constructor matches when
     * ServletContext.isJavax agrees with how this response was wrapped.
     */
    public void addCookie(Cookie cookie) {
        if (isJavax){
            javaxOriginal.addCookie(cookie.javaxOriginal);
        }else {
            jakartaOriginal.addCookie(cookie.jakartaOriginal);
        }
    }
}
