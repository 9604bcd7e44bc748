package org.lordelio.admin.server.services.rest.resources;

/**
 * Who made a change through the admin console: the client address and the user id, passed on to
 * the servers for their audit log.
 */
public class AuditData {

    private final String ipAddress;
    private final String userId;

    /**
     * Either value may be null. The resources pass a null user id when no user is known.
     */
    public AuditData(String ipAddress, String userId) {
        this.ipAddress = ipAddress;
        this.userId = userId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserId() {
        return userId;
    }
}
