package org.lordelio.tools.jwt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtTokenClaim;

/**
 * The admin console's login: a user's claim goes into the access and refresh tokens and comes back
 * out of them; a token signed with another secret, or of the other kind, is refused.
 */
public class JwtUtilTest {

    private static final String SECRET_PROPERTY = "webclient.connection.secret";

    @AfterEach
    public void clearSecret() {
        System.clearProperty(SECRET_PROPERTY);
    }

    @Test
    public void adminConsoleTokensCarryTheClaimAndNeedTheSecret() throws Exception {
        System.setProperty(SECRET_PROPERTY, "first-secret-of-at-least-thirty-two-bytes-0123456789");
        JwtUtil.initConnectionSecretKey(true);

        JwtLordelioUser user = new JwtLordelioUser();
        user.setUserId("admin");
        user.setSecuredPath("");
        JwtTokenClaim claim = new JwtTokenClaim();
        claim.setUserMap(Arrays.asList(user));
        String serialized = JwtUtil.serializeLordelioClaim(claim);

        String access = JwtUtil.createAdminConsoleAccessToken(serialized);
        String refresh = JwtUtil.createAdminConsoleRefreshToken(serialized);

        String fromAccess = JwtUtil.parseAdminConsoleAccessTokenClaims(access).getBody().get("webs", String.class);
        assertEquals("admin", JwtUtil.deserializeLordelioClaim(fromAccess).getUserMap().get(0).getUserId());
        assertEquals(serialized, JwtUtil.parseAdminConsoleRefreshTokenClaims(refresh).getBody().get("webs", String.class));
        assertNull(JwtUtil.parseAdminConsoleAccessTokenClaims(refresh));

        System.setProperty(SECRET_PROPERTY, "other-secret-of-at-least-thirty-two-bytes-0123456789");
        JwtUtil.initConnectionSecretKey(true);
        assertNull(JwtUtil.parseAdminConsoleAccessTokenClaims(access));
        assertNull(JwtUtil.parseAdminConsoleRefreshTokenClaims(refresh));
    }
}
