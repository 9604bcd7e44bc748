package org.lordelio.server.common.service.security.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lordelio.model.jwt.JwtLordelioAction;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.util.CommonUtil;

/**
 * The users of a request, one for each secured path, taken from the token claim of the request or
 * put in by a login. The subject of the request being served is kept for its thread.
 */
public class LordelioSecuritySubject {

    /**
     * One subject per thread, the one of the request it serves.
     */
    protected static final ThreadLocal<LordelioSecuritySubject> subjects = new ThreadLocal<>();

    protected String securitySuffix;
    protected JwtTokenClaim lordelioClaim;
    private Map<String, AbstractLordelioUser> userMap;

    protected LordelioSecuritySubject() {
    }

    /**
     * The subject of the request that this thread serves, or null.
     */
    public static LordelioSecuritySubject getSubject() {
        return subjects.get();
    }

    /**
     * The users by secured path; at first use filled from the users of the token claim.
     */
    public synchronized Map<String, AbstractLordelioUser> getUserMap() {
        // Built once. Later changes to the claim are not seen.
        if (userMap == null) {
            userMap = new LinkedHashMap<>();
            if (lordelioClaim != null && lordelioClaim.getUserMap() != null) {
                for (JwtLordelioUser jwtUser : lordelioClaim.getUserMap()) {
                    AbstractLordelioUser user = new AbstractLordelioUser();
                    user.setUserId(jwtUser.getUserId());
                    List<String> permissions = new ArrayList<>();
                    if (jwtUser.getPermissions() != null) {
                        permissions.addAll(jwtUser.getPermissions());
                    }
                    if (jwtUser.getLordelioActionPermissions() != null) {
                        for (JwtLordelioAction action : jwtUser.getLordelioActionPermissions()) {
                            // Action permissions are stored by their enum name, next to the plain
                            // permission names.
                            permissions.add(action.name());
                        }
                    }
                    user.setPermissions(permissions);
                    // A user without a secured path is kept under "". Of two users with the same
                    // path, the later one replaces the earlier.
                    userMap.put(jwtUser.getSecuredPath() == null ? "" : jwtUser.getSecuredPath(), user);
                }
            }
        }
        return userMap;
    }

    /**
     * The key of the user map that stands for the secured path ("" and "/" both stand for the
     * root), or null when no user is logged in there.
     */
    public String findAndResolveSecuredPath(String securedPath) {
        if (securedPath == null) {
            return null;
        }
        Map<String, AbstractLordelioUser> users = getUserMap();
        // An exact key is taken first. Only then are the keys compared in their CommonUtil.toPath
        // form.
        if (users.containsKey(securedPath)) {
            return securedPath;
        }
        String path = CommonUtil.toPath(securedPath);
        for (String key : users.keySet()) {
            if (CommonUtil.toPath(key).equals(path)) {
                return key;
            }
        }
        return null;
    }

    /**
     * The user logged in at the secured path, or null.
     */
    public AbstractLordelioUser getUser(String securedPath) {
        String key = findAndResolveSecuredPath(securedPath);
        return key == null ? null : getUserMap().get(key);
    }

    public String getSecuritySuffix() {
        return securitySuffix;
    }
}
