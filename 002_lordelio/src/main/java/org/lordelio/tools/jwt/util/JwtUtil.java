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
    private static final long HANDSHAKE_VALIDITY = TimeUnit.MINUTES.toMillis(5);

    private static volatile SecretKey connectionSecretKey;

    private JwtUtil() {
    }

    public static void initConnectionSecretKey() throws WsInitException {
        String secret = System.getProperty("webclient.connection.secret", System.getProperty("lordelio.connection.secret"));
        if (secret == null || secret.isEmpty()) {
            throw new WsInitException("No connection secret: set webclient.connection.secret.");
        }
        try {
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
        if (token == null || connectionSecretKey == null) {
            return false;
        }
        try {
            return HANDSHAKE_SUBJECT.equals(Jwts.parser().verifyWith(connectionSecretKey).build().parseSignedClaims(token).getPayload().getSubject());
        } catch (JwtException | IllegalArgumentException e) {
            return false;
        }
    }

    private static SecretKey getConnectionSecretKey() throws WsInitException {
        if (connectionSecretKey == null) {
            throw new WsInitException("The connection secret is not initialized.");
        }
        return connectionSecretKey;
    }
}
