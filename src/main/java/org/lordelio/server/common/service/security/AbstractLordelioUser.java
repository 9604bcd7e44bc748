package org.lordelio.server.common.service.security;

import java.util.ArrayList;
import java.util.List;

import org.lordelio.server.common.model.security.LordelioAction;

/**
 * A user of a secured path: its id and the names of the permissions (LordelioAction) it holds.
 */
public class AbstractLordelioUser {

    private String userId;
    private List<String> permissions = new ArrayList<>();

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
        // Null becomes an empty list, so isPermitted never meets a null list.
        this.permissions = permissions == null ? new ArrayList<>() : permissions;
    }

    /**
     * True when the action is among the permissions of the user.
     */
    public boolean isPermitted(LordelioAction action) {
        // Permissions are matched by the enum name of the action.
        return permissions.contains(action.name());
    }
}
