/*
 * Gives request handlers one request type that works whether the container speaks the javax or the
 * jakarta servlet API. Both static wrap overloads hand off to HttpServletRequestImpl, which does
 * the forwarding. Methods returning servlet objects give back this package's wrapper types, such
 * as HttpSession, ServletContext, Cookie and Part, so callers stay API-neutral. Plain Java types
 * pass through as they are.
 */
package org.lordelio.tools.servlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Map;

public interface HttpServletRequest {

    /**
     * Lets callers write HttpServletRequest.wrap(req) without naming the implementing class.
     */
    static HttpServletRequest wrap(javax.servlet.http.HttpServletRequest javaxOriginal) {
        return HttpServletRequestImpl.wrap(javaxOriginal);
    }

    static HttpServletRequest wrap(jakarta.servlet.http.HttpServletRequest jakartaOriginal) {
        return HttpServletRequestImpl.wrap(jakartaOriginal);
    }

    String getParameter(String key);

    String getHeader(String header);

    StringBuffer getRequestURL();

    String getServerName();

    int getServerPort();

    String getContentType();

    Object getAttribute(String name);

    void setAttribute(String name, Object attr);

    BufferedReader getReader() throws IOException;

    String getScheme();

    String getRemoteAddr();

    String getMethod();

    long getDateHeader(String string);

    String getPathInfo();

    String getRequestURI();

    String getQueryString();

    InputStream getInputStream() throws IOException;

    boolean isSecure();

    Enumeration<String> getHeaderNames();

    Enumeration<String> getHeaders(String header);

    HttpSession getSession();

    HttpSession getSession(boolean b);

    String getContextPath();

    ServletContext getServletContext();

    Map<String, String[]> getParameterMap();

    Cookie[] getCookies();

    /**
     * Failures surface as this package's ServletException rather than an API-specific one.
     */
    Part getPart(String s) throws IOException, ServletException;

    Principal getUserPrincipal();

    void setCharacterEncoding(String s) throws UnsupportedEncodingException;

}
