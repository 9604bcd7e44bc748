/*
 * Holds the login-session part of a token's claims: attribute pairs and three strings. It is a
 * plain Serializable bean whose fields are stored and returned exactly as set.
 */
package org.lordelio.model.jwt;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the claims carried in a token.
 */
public class JwtLoginSessionTokenClaim implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a list of pairs rather than a Map, so duplicate keys can occur and the order is kept
     * as set. Whoever reads the list decides which entry wins.
     */
    private List<JwtMap> attributes;
    private String securitySuffix;
    private String unlockChallenge;
    private String unlockToken;

    public JwtLoginSessionTokenClaim() {
    }

    public List<JwtMap> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<JwtMap> attributes) {
        this.attributes = attributes;
    }

    public String getSecuritySuffix() {
        return securitySuffix;
    }

    public void setSecuritySuffix(String securitySuffix) {
        this.securitySuffix = securitySuffix;
    }

    public String getUnlockChallenge() {
        return unlockChallenge;
    }

    public void setUnlockChallenge(String unlockChallenge) {
        this.unlockChallenge = unlockChallenge;
    }

    public String getUnlockToken() {
        return unlockToken;
    }

    public void setUnlockToken(String unlockToken) {
        this.unlockToken = unlockToken;
    }
}
