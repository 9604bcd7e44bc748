package org.lordelio.tools.jwt.util;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKey;

import org.lordelio.exception.WsInitException;

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

/**
 * Tokens signed with the connection secret that the server, the session pools, the admin console
 * and the application processes share. The secret is read from webclient.connection.secret, or
 * from lordelio.connection.secret where the program is given that one.
 */
public final class JwtUtil {

    private static final String HANDSHAKE_SUBJECT = "handshake";
    /**
     * 5 minutes, 300000 ms after the issue time; the parser rejects the token after that.
     */
    private static final long HANDSHAKE_VALIDITY = TimeUnit.MINUTES.toMillis(5);

    /**
     * Volatile so a key set by an init call is seen by threads that make or check tokens later;
     * null until then.
     */
    private static volatile SecretKey connectionSecretKey;

    private JwtUtil() {
    }

    public static void initConnectionSecretKey() throws WsInitException {
        // The lordelio property is only the default for an absent webclient one; an empty
        // webclient value wins and fails the check below.
        String secret = System.getProperty("webclient.connection.secret", System.getProperty("lordelio.connection.secret"));
        if (secret == null || secret.isEmpty()) {
            throw new WsInitException("No connection secret: set webclient.connection.secret.");
        }
        try {
            // hmacShaKeyFor rejects keys under 256 bits, so the secret needs at least 32 UTF-8
            // bytes; a non-ASCII character counts as several.
            connectionSecretKey = Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
        } catch (JwtException e) {
            throw new WsInitException("The connection secret is too short: " + e.getMessage(), e);
        }
    }

    /**
     * A short-lived token that proves to the other side that this side knows the secret.
     */
    public static String createHandshakeToken() throws WsInitException {
        long now = System.currentTimeMillis();
        return Jwts.builder().subject(HANDSHAKE_SUBJECT).issuedAt(new Date(now)).expiration(new Date(now + HANDSHAKE_VALIDITY))
                .signWith(getConnectionSecretKey()).compact();
    }

    /**
     * True when the token is a handshake token signed with this side's secret and not expired.
     */
    public static boolean validateHandshakeToken(String token) {
        // With no key yet, validation answers false instead of throwing.
        if (token == null || connectionSecretKey == null) {
            return false;
        }
        try {
            // Expired tokens, bad signatures and empty strings throw and give false; beyond that
            // only the subject is compared.
            return HANDSHAKE_SUBJECT.equals(Jwts.parser().verifyWith(connectionSecretKey).build().parseSignedClaims(token).getPayload().getSubject());
        } catch (JwtException | IllegalArgumentException e) {
            return false;
        }
    }

    private static SecretKey getConnectionSecretKey() throws WsInitException {
        // Handshake tokens fail with this checked exception; the other tokens go through
        // createToken, which throws IllegalStateException.
        if (connectionSecretKey == null) {
            throw new WsInitException("The connection secret is not initialized.");
        }
        return connectionSecretKey;
    }

    /**
     * As initConnectionSecretKey(); where the secret is not required, a program given none goes on
     * without one (its tokens then fail to be made).
     */
    public static void initConnectionSecretKey(boolean required) throws WsInitException {
        String secret = System.getProperty("webclient.connection.secret", System.getProperty("lordelio.connection.secret"));
        // Only an absent or empty secret is passed over; a secret that is set but too short still
        // fails.
        if (!required && (secret == null || secret.isEmpty())) {
            return;
        }
        initConnectionSecretKey();
    }

    private static final String ADMIN_CONSOLE_ACCESS_SUBJECT = "adminConsoleAccess";
    private static final String ADMIN_CONSOLE_REFRESH_SUBJECT = "adminConsoleRefresh";
    private static final String LOGS_SUBJECT = "logs";
    private static final String UNLOCK_SUBJECT = "unlock";
    /** The claim that carries the serialized JwtTokenClaim of the admin console user. */
    private static final String LORDELIO_CLAIM = "webs";
    private static final long ADMIN_CONSOLE_ACCESS_VALIDITY = TimeUnit.MINUTES.toMillis(5);
    /**
     * 30 minutes, 1800000 ms, six times the access token's life.
     */
    private static final long ADMIN_CONSOLE_REFRESH_VALIDITY = TimeUnit.MINUTES.toMillis(30);
    private static final long LOGS_VALIDITY = TimeUnit.MINUTES.toMillis(5);

    /**
     * The token that the admin console's REST calls carry, with the user's serialized claim.
     */
    public static String createAdminConsoleAccessToken(String lordelioClaim) {
        return createToken(ADMIN_CONSOLE_ACCESS_SUBJECT, ADMIN_CONSOLE_ACCESS_VALIDITY, LORDELIO_CLAIM, lordelioClaim);
    }

    /**
     * The longer-lived token, kept in a cookie, that gets a new access token.
     */
    public static String createAdminConsoleRefreshToken(String lordelioClaim) {
        return createToken(ADMIN_CONSOLE_REFRESH_SUBJECT, ADMIN_CONSOLE_REFRESH_VALIDITY, LORDELIO_CLAIM, lordelioClaim);
    }

    /**
     * The claims of an access token signed with this side's secret, or null where the token is not
     * one, is expired or is signed otherwise.
     */
    public static io.jsonwebtoken.Jws<io.jsonwebtoken.Claims> parseAdminConsoleAccessTokenClaims(String token) {
        return parse(token, ADMIN_CONSOLE_ACCESS_SUBJECT);
    }

    /**
     * As parseAdminConsoleAccessTokenClaims, for a refresh token.
     */
    public static io.jsonwebtoken.Jws<io.jsonwebtoken.Claims> parseAdminConsoleRefreshTokenClaims(String token) {
        return parse(token, ADMIN_CONSOLE_REFRESH_SUBJECT);
    }

    /**
     * A short-lived token with which the admin console's page reads logs.
     */
    public static String createLogsToken() {
        // No custom claim, only subject, issue time and expiry.
        return createToken(LOGS_SUBJECT, LOGS_VALIDITY, null, null);
    }

    public static String serializeLordelioClaim(org.lordelio.model.jwt.JwtTokenClaim claim) {
        // URL-safe alphabet without padding, so the text holds no '+', '/' or '='.
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(org.lordelio.tools.proto.util.WsDtoSerializer.serializeObject(claim));
    }

    public static org.lordelio.model.jwt.JwtTokenClaim deserializeLordelioClaim(String claim) {
        // Unpadded input decodes as is; text that is not Base64 throws IllegalArgumentException.
        return org.lordelio.tools.proto.util.WsDtoDeserializer.deserializeObject(org.lordelio.model.jwt.JwtTokenClaim.class, java.util.Base64.getUrlDecoder().decode(claim));
    }

    /**
     * True when the token, signed with the connection secret and not expired, unlocks the session
     * of this user for this challenge.
     */
    public static boolean validateUnlockToken(String token, String challenge, String user) {
        io.jsonwebtoken.Jws<io.jsonwebtoken.Claims> claims = parse(token, UNLOCK_SUBJECT);
        // A null challenge or user never matches; a claim missing from the token reads as null and
        // fails the equals.
        return claims != null && challenge != null && challenge.equals(claims.getPayload().get("challenge", String.class))
                && user != null && user.equals(claims.getPayload().get("user", String.class));
    }

    private static String createToken(String subject, long validity, String claimName, String claimValue) {
        SecretKey key = connectionSecretKey;
        if (key == null) {
            throw new IllegalStateException("The connection secret is not initialized.");
        }
        long now = System.currentTimeMillis();
        io.jsonwebtoken.JwtBuilder builder = Jwts.builder().subject(subject).issuedAt(new Date(now)).expiration(new Date(now + validity));
        // A claim value without a name is dropped.
        if (claimName != null) {
            builder.claim(claimName, claimValue);
        }
        return builder.signWith(key).compact();
    }

    private static io.jsonwebtoken.Jws<io.jsonwebtoken.Claims> parse(String token, String subject) {
        if (token == null || connectionSecretKey == null) {
            return null;
        }
        try {
            // requireSubject makes a token of another kind, such as a refresh token given as an
            // access token, throw and so return null.
            return Jwts.parser().verifyWith(connectionSecretKey).requireSubject(subject).build().parseSignedClaims(token);
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }
}
