package org.lordelio.server.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.lordelio.tools.servlet.Cookie;

import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.util.CommonUtil;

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
        // Null and "/" both become "", so paths built as contextPath + "/x" get no double slash.
        return contextPath == null || "/".equals(contextPath) ? "" : contextPath;
    }

    public static void sendHttpRedirect(HttpServletRequest req, HttpServletResponse res, String url) throws IOException {
        res.sendRedirect(url);
    }

    /** The cookie that carries the admin console's refresh token. */
    public static final String ADMIN_REFRESH_TOKEN_COOKIE = "wacrt";

    /**
     * Adds the properties of the file (a file name or a file: URI) to the system properties; a
     * property already set (-D) keeps its value. Nothing happens for a null name.
     */
    public static void loadSystemPropertiesFromUri(String fileNameOrUri) throws IOException {
        if (fileNameOrUri == null) {
            return;
        }
        File file = CommonUtil.getValidFile(fileNameOrUri);
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        for (Map.Entry<Object, Object> property : properties.entrySet()) {
            // putIfAbsent keeps -D values, and values from a file loaded earlier, over this
            // file's.
            System.getProperties().putIfAbsent(property.getKey(), property.getValue());
        }
    }

    public static String getClientIp(HttpServletRequest req) {
        return req.getRemoteAddr();
    }

    /**
     * The token of an "Authorization: Bearer ..." header, or null.
     */
    public static String extractBearerToken(HttpServletRequest req) {
        return extractAuthorization(req, "Bearer ");
    }

    /**
     * The base64 credentials of an "Authorization: Basic ..." header, or null.
     */
    public static String extractBasicAuthCredentials(HttpServletRequest req) {
        return extractAuthorization(req, "Basic ");
    }

    private static String extractAuthorization(HttpServletRequest req, String scheme) {
        String header = req.getHeader("Authorization");
        // The scheme matches in any case, so "bearer abc" gives "abc". A header with the scheme
        // alone gives "".
        if (header != null && header.regionMatches(true, 0, scheme, 0, scheme.length())) {
            return header.substring(scheme.length()).trim();
        }
        return null;
    }

    /**
     * The security suffix that tells apart the security contexts of the browser tabs: from the
     * X-lordelio-securitySuffix header where fromHeader, else from the securitySuffix parameter.
     */
    public static String extractSecuritySuffix(HttpServletRequest req, boolean fromHeader) {
        return fromHeader ? req.getHeader("X-lordelio-securitySuffix") : req.getParameter("securitySuffix");
    }

    public static String parseTokenFromCookie(HttpServletRequest req, String cookieName) {
        // Null when the request has no cookies. Where the name appears twice, the first cookie
        // wins.
        Cookie[] cookies = req.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (cookieName.equals(cookie.getName())) {
                    return cookie.getValue();
                }
            }
        }
        return null;
    }

    public static void setAdminRefreshTokenCookie(HttpServletResponse res, String refreshToken) {
        // A max age of -1 makes a session cookie, which ends when the browser closes.
        res.addCookie(adminCookie(refreshToken, -1));
    }

    public static void clearAdminConsoleCookie(HttpServletResponse res) {
        // Max age 0 tells the browser to delete the cookie. The same name and path make it match
        // the one set.
        res.addCookie(adminCookie("", 0));
    }

    private static Cookie adminCookie(String value, int maxAge) {
        Cookie cookie = new Cookie(ADMIN_REFRESH_TOKEN_COOKIE, value);
        // HttpOnly keeps page scripts from reading the token.
        cookie.setHttpOnly(true);
        cookie.setPath("/");
        cookie.setMaxAge(maxAge);
        return cookie;
    }
}
