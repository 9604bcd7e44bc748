/*
 * Holds a refresh token, an access id and an expiration value, each set through setters after the
 * no-argument constructor.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class AccessTokenCreatedMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String refreshToken;
    private String accessId;
    /**
     * Boxed Long, so it may be null, and unboxing a null into a long throws NullPointerException.
     * This class does not fix its unit.
     */
    private Long expiration;

    public AccessTokenCreatedMsgOut() {
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public Long getExpiration() {
        return expiration;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }
}
