/*
 * Builds an admin security subject from a bearer JWT, a basic-auth header or a refresh-token
 * cookie, and makes it current through the inherited subjects holder. Token builds go through
 * getFromAdminToken, which picks the access or refresh parser and stores the deserialized claim.
 * Basic auth instead asks RestBasicAuthenticator for the user and stores it in the user map under
 * the empty key. execute and logout work on a subject that has already been built.
 */
package org.lordelio.admin.server.services.security.impl;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.service.security.impl.LordelioSecuritySubject;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.StringUtils;

public class AdminSecuritySubject extends LordelioSecuritySubject {

    private static final Logger log = LoggerFactory.getLogger(AdminSecuritySubject.class);

    private enum AdminSubjectType {
        access,
        refresh
    }

    /**
     * Basic auth is tried only when there is no bearer token and the basic credentials are
     * non-blank. Otherwise the bearer token is parsed as an access token, and a blank one gives a
     * subject with no claim.
     */
    public static AdminSecuritySubject buildFrom(HttpServletRequest request) {
        String token = ServerUtil.extractBearerToken(request);
        String securitySuffix = ServerUtil.extractSecuritySuffix(request, true);
        if (StringUtils.isBlank(token)) {
            String basicAuth = ServerUtil.extractBasicAuthCredentials(request);
            if (StringUtils.isNotBlank(basicAuth)) {
                AdminSecuritySubject result = new AdminSecuritySubject();
                AbstractLordelioUser awu = RestBasicAuthenticator.getInstance().authenticate(basicAuth, result);
                if (awu != null) {
                    // A failed basic-auth login still returns a subject, just with no user under
                    // the empty key.
                    result.getUserMap().put("", awu);
                }
                return result;
            }
        }
        return getFromAdminToken(token, AdminSubjectType.access, securitySuffix);
    }

    /**
     * Unlike buildFrom, this method and the refresh variant below also install the subject with
     * subjects.set, so callers need not wrap later work in execute.
     */
    public static AdminSecuritySubject buildAndSetSubjectFromAccessToken(String token, String securitySuffix) {
        AdminSecuritySubject subject = getFromAdminToken(token, AdminSubjectType.access, securitySuffix);
        subjects.set(subject);
        return subject;
    }

    public static AdminSecuritySubject buildAndSetSubjectFromRefreshToken(HttpServletRequest request) {
        String token = ServerUtil.parseTokenFromCookie(request, ServerUtil.ADMIN_REFRESH_TOKEN_COOKIE);
        // The refresh path passes false to extractSecuritySuffix, where buildFrom passes true.
        String securitySuffix = ServerUtil.extractSecuritySuffix(request, false);
        AdminSecuritySubject subject = getFromAdminToken(token, AdminSubjectType.refresh, securitySuffix);
        subjects.set(subject);
        return subject;
    }

    private static AdminSecuritySubject getFromAdminToken(String token, AdminSubjectType subjectType, String securitySuffix) {
        AdminSecuritySubject result = new AdminSecuritySubject();
        result.securitySuffix = securitySuffix;
        if (StringUtils.isBlank(token)) {
            return result;
        }
        try {
            Jws<Claims> claims = null;
            if (subjectType == AdminSubjectType.refresh) {
                claims = JwtUtil.parseAdminConsoleRefreshTokenClaims(token);
            } else {
                claims = JwtUtil.parseAdminConsoleAccessTokenClaims(token);
            }
            // A blank token or a null parse result both give a subject without a claim.
            if (claims == null) {
                return result;
            }
            String lordelioClaim = claims.getBody().get("webs", String.class);
            if (StringUtils.isBlank(lordelioClaim)) {
                log.error("Empty lordelio claim in token!");
                return null;
            }
            result.lordelioClaim = JwtUtil.deserializeLordelioClaim(lordelioClaim);
        } catch (Exception e) {
            // Parse and deserialization failures are logged, and the subject is still returned
            // with its suffix but no claim.
            log.error("Failed to parse JWT token!", e);
        }
        return result;
    }

    /**
     * The subject is current only while callable runs. Any throwable, including errors, is wrapped
     * in ExecutionException. The finally block clears the holder on failure too, so the subject
     * does not stay set afterwards.
     */
    public <V> V execute(Callable<V> callable) throws ExecutionException {
        try {
            subjects.set(this);
            return callable.call();
        } catch (Throwable t) {
            throw new ExecutionException(t);
        } finally {
            subjects.remove();
        }
    }


    /**
     * Only the user for the resolved secured path is removed. If others remain, a new refresh
     * token built from the current claim is written as a cookie; otherwise the admin cookie is
     * cleared.
     */
    public void logout(HttpServletResponse resp, String securedPath, String cookieSameSite, boolean secureCookie) {
        String resolvedSecuredPath = findAndResolveSecuredPath(securedPath);
        if (resolvedSecuredPath != null) {
            getUserMap().remove(resolvedSecuredPath);
        }

        if (!getUserMap().isEmpty()) {
            String serializedLordelioClaim = JwtUtil.serializeLordelioClaim(lordelioClaim);
            String refreshToken = JwtUtil.createAdminConsoleRefreshToken(serializedLordelioClaim);
            ServerUtil.setAdminRefreshTokenCookie(resp, refreshToken);
        } else {
            ServerUtil.clearAdminConsoleCookie(resp);
        }
    }
}
