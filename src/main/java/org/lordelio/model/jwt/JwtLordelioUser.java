/*
 * Holds what a token grants one user: a secured path, the user id, free-form role and permission
 * strings, typed actions, key/byte attributes and a flag. It is a plain Serializable bean, and its
 * lists are kept by reference and may be null.
 */
package org.lordelio.model.jwt;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the claims carried in a token.
 */
public class JwtLordelioUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private String securedPath;
    private String userId;
    /**
     * Roles and permissions are plain strings with no link to the typed action list below; nothing
     * here keeps them consistent.
     */
    private List<String> roles;
    private List<String> permissions;
    /**
     * JwtLordelioAction values are sent by ordinal, so the meaning of this list changes if that
     * enum's constants are reordered.
     */
    private List<JwtLordelioAction> lordelioActionPermissions;
    private List<JwtMap> userAttributes;
    /**
     * Defaults to false when unset; it has no null state.
     */
    private boolean securityContextPerTab;

    public JwtLordelioUser() {
    }

    public String getSecuredPath() {
        return securedPath;
    }

    public void setSecuredPath(String securedPath) {
        this.securedPath = securedPath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public List<JwtLordelioAction> getLordelioActionPermissions() {
        return lordelioActionPermissions;
    }

    public void setLordelioActionPermissions(List<JwtLordelioAction> lordelioActionPermissions) {
        this.lordelioActionPermissions = lordelioActionPermissions;
    }

    public List<JwtMap> getUserAttributes() {
        return userAttributes;
    }

    public void setUserAttributes(List<JwtMap> userAttributes) {
        this.userAttributes = userAttributes;
    }

    public boolean isSecurityContextPerTab() {
        return securityContextPerTab;
    }

    public void setSecurityContextPerTab(boolean securityContextPerTab) {
        this.securityContextPerTab = securityContextPerTab;
    }
}
