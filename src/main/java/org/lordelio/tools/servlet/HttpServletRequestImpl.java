/*
 * Adapts a javax or jakarta HttpServletRequest to this package's HttpServletRequest interface by
 * holding one of them plus an isJavax flag. The static wrap methods set the flag and the matching
 * field. Every interface method then branches on the flag and forwards to that original. String,
 * primitive and collection results are returned as the container gives them. Sessions, the servlet
 * context, cookies and parts are re-wrapped in this package's types, and a checked
 * ServletException from getPart is turned into this package's exception.
 */
package org.lordelio.tools.servlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Map;

public class HttpServletRequestImpl implements HttpServletRequest {

    /**
     * Each wrap call assigns exactly one original and leaves the other null, so isJavax must
     * always agree with the field that was set.
     */
    javax.servlet.http.HttpServletRequest javaxOriginal;
    jakarta.servlet.http.HttpServletRequest jakartaOriginal;
    boolean isJavax;

    /**
     * Stores the reference without copying it, so the wrapper reads live from the container's
     * request.
     */
    public static HttpServletRequest wrap(javax.servlet.http.HttpServletRequest javaxOriginal) {
        HttpServletRequestImpl result=new HttpServletRequestImpl();
        result.isJavax=true;
        result.javaxOriginal=javaxOriginal;
        return result;
    }

    /**
     * Java picks this overload from the argument's static type, which is what sets isJavax to
     * false.
     */
    public static HttpServletRequest wrap(jakarta.servlet.http.HttpServletRequest jakartaOriginal) {
        HttpServletRequestImpl result=new HttpServletRequestImpl();
        result.isJavax=false;
        result.jakartaOriginal=jakartaOriginal;
        return result;
    }

    /**
     * The methods from here on share one pattern: test isJavax, call the same-named method on that
     * original, and return its result unchanged.
     */
    @Override
    public String getParameter(String key) {
        if (isJavax){
            return javaxOriginal.getParameter(key);
        } else {
            return jakartaOriginal.getParameter(key);
        }
    }

    @Override
    public String getHeader(String header) {
        if (isJavax){
            return javaxOriginal.getHeader(header);
        } else {
            return jakartaOriginal.getHeader(header);
        }
    }

    @Override
    public StringBuffer getRequestURL() {
        if (isJavax){
            return javaxOriginal.getRequestURL();
        } else {
            return jakartaOriginal.getRequestURL();
        }
    }

    @Override
    public String getServerName() {
        if (isJavax){
            return javaxOriginal.getServerName();
        } else {
            return jakartaOriginal.getServerName();
        }
    }

    @Override
    public int getServerPort() {
        if (isJavax){
            return javaxOriginal.getServerPort();
        } else {
            return jakartaOriginal.getServerPort();
        }
    }

    @Override
    public String getContentType() {
        if (isJavax){
            return javaxOriginal.getContentType();
        } else {
            return jakartaOriginal.getContentType();
        }
    }

    @Override
    public Object getAttribute(String name) {
        if (isJavax){
            return javaxOriginal.getAttribute(name);
        } else {
            return jakartaOriginal.getAttribute(name);
        }
    }

    /**
     * Attributes land on the container's request, so code reading the raw request sees them too.
     */
    @Override
    public void setAttribute(String name, Object attr) {
        if (isJavax){
            javaxOriginal.setAttribute(name, attr);
        } else {
            jakartaOriginal.setAttribute(name, attr);
        }
    }

    /**
     * Forwarding is direct, so the servlet rule that a body is read through getReader or
     * getInputStream, not both, still applies through the wrapper.
     */
    @Override
    public BufferedReader getReader() throws IOException {
        if (isJavax){
            return javaxOriginal.getReader();
        } else {
            return jakartaOriginal.getReader();
        }
    }

    @Override
    public String getScheme() {
        if (isJavax){
            return javaxOriginal.getScheme();
        } else {
            return jakartaOriginal.getScheme();
        }
    }

    @Override
    public String getRemoteAddr() {
        if (isJavax){
            return javaxOriginal.getRemoteAddr();
        } else {
            return jakartaOriginal.getRemoteAddr();
        }
    }

    @Override
    public String getMethod() {
        if (isJavax){
            return javaxOriginal.getMethod();
        } else {
            return jakartaOriginal.getMethod();
        }
    }

    /**
     * Per the servlet API this returns -1 when the header is absent, e.g. a request with no
     * If-Modified-Since.
     */
    @Override
    public long getDateHeader(String string) {
        if (isJavax){
            return javaxOriginal.getDateHeader(string);
        } else {
            return jakartaOriginal.getDateHeader(string);
        }
    }

    @Override
    public String getPathInfo() {
        if (isJavax){
            return javaxOriginal.getPathInfo();
        } else {
            return jakartaOriginal.getPathInfo();
        }
    }

    @Override
    public String getRequestURI() {
        if (isJavax){
            return javaxOriginal.getRequestURI();
        } else {
            return jakartaOriginal.getRequestURI();
        }
    }

    @Override
    public String getQueryString() {
        if (isJavax){
            return javaxOriginal.getQueryString();
        } else {
            return jakartaOriginal.getQueryString();
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (isJavax){
            return javaxOriginal.getInputStream();
        } else {
            return jakartaOriginal.getInputStream();
        }
    }

    @Override
    public boolean isSecure() {
        if (isJavax){
            return javaxOriginal.isSecure();
        } else {
            return jakartaOriginal.isSecure();
        }
    }

    @Override
    public Enumeration<String> getHeaderNames() {
        if (isJavax){
            return javaxOriginal.getHeaderNames();
        } else {
            return jakartaOriginal.getHeaderNames();
        }
    }

    @Override
    public Enumeration<String> getHeaders(String header) {
        if (isJavax){
            return javaxOriginal.getHeaders(header);
        } else {
            return jakartaOriginal.getHeaders(header);
        }
    }

    /**
     * A new HttpSession wrapper is built on every call, so two calls give distinct wrappers over
     * the same container session; compare them by content, not identity.
     */
    @Override
    public HttpSession getSession() {
        if (isJavax){
            return HttpSession.wrap(javaxOriginal.getSession());
        } else {
            return HttpSession.wrap(jakartaOriginal.getSession());
        }
    }

    /**
     * Passing false asks the container not to create a session; the result is wrapped the same way
     * as in getSession().
     */
    @Override
    public HttpSession getSession(boolean b) {
        if (isJavax){
            return HttpSession.wrap(javaxOriginal.getSession(b));
        } else {
            return HttpSession.wrap(jakartaOriginal.getSession(b));
        }
    }

    @Override
    public String getContextPath() {
        if (isJavax){
            return javaxOriginal.getContextPath();
        } else {
            return jakartaOriginal.getContextPath();
        }
    }

    /**
     * The container's context goes through ServletContext.wrap on each call, so callers always
     * receive this package's type.
     */
    @Override
    public ServletContext getServletContext() {
        if (isJavax){
            return ServletContext.wrap(javaxOriginal.getServletContext());
        } else {
            return ServletContext.wrap(jakartaOriginal.getServletContext());
        }
    }

    /**
     * The map comes straight from the container, uncopied; in the servlet API it is read-only and
     * each key maps to all its values, e.g. ?a=1&a=2 gives a -> ["1","2"].
     */
    @Override
    public Map<String, String[]> getParameterMap() {
        if (isJavax){
            return javaxOriginal.getParameterMap();
        } else {
            return jakartaOriginal.getParameterMap();
        }
    }

    /**
     * Cookie.wrap keeps a null result for requests without cookies, so callers must still
     * null-check.
     */
    @Override
    public Cookie[] getCookies() {
        if (isJavax){
            return Cookie.wrap(javaxOriginal.getCookies());
        } else {
            return Cookie.wrap(jakartaOriginal.getCookies());
        }
    }

    /**
     * Only the API's checked ServletException is caught and passed to this package's
     * ServletException constructor; IOException passes through untouched.
     */
    @Override
    public Part getPart(String s) throws IOException, ServletException {
        if (isJavax){
            try {
                return Part.wrap(javaxOriginal.getPart(s));
            }catch (javax.servlet.ServletException e){
                throw new ServletException(e);
            }
        } else {
            try {
                return Part.wrap(jakartaOriginal.getPart(s));
            }catch (jakarta.servlet.ServletException e){
                throw new ServletException(e);
            }
        }
    }

    @Override
    public Principal getUserPrincipal() {
        if (isJavax){
            return javaxOriginal.getUserPrincipal();
        } else {
            return jakartaOriginal.getUserPrincipal();
        }
    }

    /**
     * In the servlet API this must run before parameters or the body are first read, or it has no
     * effect.
     */
    @Override
    public void setCharacterEncoding(String s) throws UnsupportedEncodingException {
        if (isJavax){
            javaxOriginal.setCharacterEncoding(s);
        } else {
            jakartaOriginal.setCharacterEncoding(s);
        }
    }

}
