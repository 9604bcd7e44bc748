/*
 * Top-level token claim: the users it covers, shared attributes and a host string. It holds these
 * as set, with no checks.
 */
package org.lordelio.model.jwt;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the claims carried in a token.
 */
public class JwtTokenClaim implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Held as a list, so it can carry more than one user. Entries are not merged or deduplicated.
     */
    private List<JwtLordelioUser> userMap;
    private List<JwtMap> attributes;
    private String host;

    public JwtTokenClaim() {
    }

    public List<JwtLordelioUser> getUserMap() {
        return userMap;
    }

    public void setUserMap(List<JwtLordelioUser> userMap) {
        this.userMap = userMap;
    }

    public List<JwtMap> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<JwtMap> attributes) {
        this.attributes = attributes;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
