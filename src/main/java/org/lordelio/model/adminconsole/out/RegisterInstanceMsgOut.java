/*
 * Carries a path and an instance id with two flags, connectedToApp and register, as plain fields
 * with accessors and no behaviour.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class RegisterInstanceMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    private boolean connectedToApp;
    /**
     * Both flags default to false, so a message built without setRegister(true) reads as register
     * false.
     */
    private boolean register;

    public RegisterInstanceMsgOut() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Path and instance id stay null until set.
     */
    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public boolean isConnectedToApp() {
        return connectedToApp;
    }

    public void setConnectedToApp(boolean connectedToApp) {
        this.connectedToApp = connectedToApp;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}
