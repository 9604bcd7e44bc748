/*
 * Pairs a user id with a list of permission name strings; the list is stored and returned as the
 * same reference, so a change made through either side shows on both.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * The permissions (LordelioAction names) the user holds.
 */
public class Permissions {

    private String userId;
    private List<String> permissions;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
