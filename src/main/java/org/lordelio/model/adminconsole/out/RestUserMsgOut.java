/*
 * Holds a username, a password string and a list of permission strings, with plain accessors and
 * no checks on any of them.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class RestUserMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String username;
    private String password;
    private List<String> permissions;

    public RestUserMsgOut() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Stores the caller's list object, so later changes to it show through getPermissions.
     */
    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
