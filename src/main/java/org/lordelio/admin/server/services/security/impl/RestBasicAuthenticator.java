/*
 * Keeps an in-memory map of REST users by username and checks HTTP basic-auth credentials against
 * it, returning an AbstractLordelioUser with the stored permissions on success. updateUsers fills
 * the map and authenticate reads it, so users must be loaded before any login can succeed. A
 * single shared instance is reached through getInstance.
 */
package org.lordelio.admin.server.services.security.impl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.server.api.util.HashUtil;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.service.security.AuthenticatedLordelioUser;
import org.lordelio.server.services.security.api.LordelioAuthenticationException;
import org.lordelio.util.StringUtils;

public class RestBasicAuthenticator {

    private static final Logger log = LoggerFactory.getLogger(RestBasicAuthenticator.class);

    private static RestBasicAuthenticator instance;

    private Map<String, RestUserMsgOut> userMap = new ConcurrentHashMap<>();

    /**
     * A null or empty list clears every user. A non-empty list adds or overwrites users by
     * username but keeps users that are missing from it.
     */
    public void updateUsers(List<RestUserMsgOut> restUsers) {
        if (restUsers == null || restUsers.isEmpty()) {
            userMap.clear();
        } else {
            for (RestUserMsgOut restUser : restUsers) {
                userMap.put(restUser.getUsername(), restUser);
            }
        }
    }

    /**
     * The shared instance is created lazily on the first call.
     */
    public static RestBasicAuthenticator getInstance() {
        if (instance == null) {
            instance = new RestBasicAuthenticator();
        }
        return instance;
    }

    private RestBasicAuthenticator() {
    }

    public AuthenticatedLordelioUser verifyUserPassword(HttpServletRequest req) throws LordelioAuthenticationException {
        try {
            String message = "Invalid username or password";
            throw new LordelioAuthenticationException(message);
        } catch (LordelioAuthenticationException e) {
            throw e;
        } catch (Exception e) {
            throw new LordelioAuthenticationException("Unknown error!", e);
        }
    }

    public AbstractLordelioUser authenticate(String basicAuthCred, AdminSecuritySubject subject) {
        try {
            // Decodes the Base64 value and splits on the first colon only, so "alice:pa:ss" gives
            // user "alice" and password "pa:ss". A value with no colon makes credentials[1] throw,
            // and the catch turns that into null.
            String[] credentials = new String(Base64.getDecoder().decode(basicAuthCred.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8).split(":", 2);
            String user = credentials[0];
            String password = credentials[1];
            boolean auth = false;
            RestUserMsgOut current = null;
            if (userMap.containsKey(user)) {
                current = userMap.get(user);
                // Stored passwords with the $hashed$ prefix are checked through HashUtil; any
                // other stored value is compared with the supplied password as plain text.
                if (current.getPassword().startsWith("$hashed$")) {
                    if (HashUtil.authenticate(password.toCharArray(), current.getPassword())) {
                        auth = true;
                    }
                } else if(StringUtils.equals(password, current.getPassword())) {
                    auth = true;
                }
            }

            // Unknown users and wrong passwords both return null, so a caller cannot tell them
            // apart.
            if (!auth || current == null) {
                return null;
            }

            // The user id is the stored username, and permissions are copied from the matched
            // entry.
            AbstractLordelioUser awu = new AbstractLordelioUser();
            awu.setUserId(current.getUsername());
            awu.setPermissions(current.getPermissions());
            return awu;

        } catch (Exception e) {
            log.error("Failed to authenticate user with basic auth!", e);
            return null;
        }
    }
}
