/*
 * Checks that admin console access and refresh tokens are each accepted only by their own parser.
 * Both tokens are signed with a connection secret set through a system property, and parsing one
 * kind with the other kind's parser is expected to give null.
 */
package org.lordelio.tools.jwt.util;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The admin console's tokens: a refresh token is not taken as an access token, nor the other way
 * round.
 */
public class JwtUtilTest {

    /**
     * The property is set before initConnectionSecretKey runs and is cleared after each test, so
     * the secret does not stay set in the JVM for later tests.
     */
    private static final String SECRET_PROPERTY = "webclient.connection.secret";

    @AfterEach
    public void clearSecret() {
        System.clearProperty(SECRET_PROPERTY);
    }

    @Test
    public void accessAndRefreshTokensAreNotTakenForEachOther() throws Exception {
        System.setProperty(SECRET_PROPERTY, "first-secret-of-at-least-thirty-two-bytes-0123456789");
        // The order matters: the property is set, then the key is initialised, then both tokens
        // are created with that key.
        JwtUtil.initConnectionSecretKey(true);
        String access = JwtUtil.createAdminConsoleAccessToken("claim");
        String refresh = JwtUtil.createAdminConsoleRefreshToken("claim");

        assertNotNull(JwtUtil.parseAdminConsoleAccessTokenClaims(access));
        assertNotNull(JwtUtil.parseAdminConsoleRefreshTokenClaims(refresh));
        // Each parser is expected to return null for the other kind of token rather than throw.
        assertNull(JwtUtil.parseAdminConsoleAccessTokenClaims(refresh));
        assertNull(JwtUtil.parseAdminConsoleRefreshTokenClaims(access));
    }
}
