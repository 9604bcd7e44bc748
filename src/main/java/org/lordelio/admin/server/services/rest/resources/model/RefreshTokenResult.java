package org.lordelio.admin.server.services.rest.resources.model;

/**
 * The access token of a login or token refresh.
 */
public class RefreshTokenResult {

    /**
     * Null until set; this class neither creates nor checks the token.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
