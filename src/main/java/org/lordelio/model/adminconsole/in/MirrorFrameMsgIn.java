/*
 * Carries a raw frame together with an instance id, a session id, two token and security-suffix
 * pairs (one admin, one user) and connect and disconnect flags. There is only a no-argument
 * constructor, so every value comes through setters, and no correlation id is carried.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class MirrorFrameMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private byte[] frame;
    private String instanceId;
    private String sessionId;
    private String tokenAdmin;
    private String securitySuffixAdmin;
    private String tokenUser;
    private String securitySuffixUser;
    /**
     * connect and disconnect are separate flags that both start false; nothing in this class stops
     * both from being true at once.
     */
    private boolean connect;
    private boolean disconnect;

    public MirrorFrameMsgIn() {
    }

    public byte[] getFrame() {
        return frame;
    }

    /**
     * Stores the caller's array itself, so writing to it after this call changes the frame this
     * message carries.
     */
    public void setFrame(byte[] frame) {
        this.frame = frame;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTokenAdmin() {
        return tokenAdmin;
    }

    public void setTokenAdmin(String tokenAdmin) {
        this.tokenAdmin = tokenAdmin;
    }

    public String getSecuritySuffixAdmin() {
        return securitySuffixAdmin;
    }

    public void setSecuritySuffixAdmin(String securitySuffixAdmin) {
        this.securitySuffixAdmin = securitySuffixAdmin;
    }

    public String getTokenUser() {
        return tokenUser;
    }

    public void setTokenUser(String tokenUser) {
        this.tokenUser = tokenUser;
    }

    public String getSecuritySuffixUser() {
        return securitySuffixUser;
    }

    public void setSecuritySuffixUser(String securitySuffixUser) {
        this.securitySuffixUser = securitySuffixUser;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }
}
