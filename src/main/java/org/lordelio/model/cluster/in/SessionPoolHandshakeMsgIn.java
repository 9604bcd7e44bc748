/*
 * Holds the settings a session pool reports: its id and priority, limits on total and idle
 * instances, the drain and drain-auto flags, the staticSP, verbose, resilient, configurable and
 * idleAllowed flags, a log directory, a secretMessage string and a list of paths. Every field is a
 * plain bean property with no checks, so the limits and priority accept any int, negative values
 * included. Three of these flags, verbose, drainMode and drainAutoMode, also appear in
 * SessionPoolUpdateMsgIn.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Message of a session pool to the server.
 */
public class SessionPoolHandshakeMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * A primitive int, so an unset priority reads 0.
     */
    private int priority;
    /**
     * Both limits are primitive ints and read 0 when unset; the class enforces no relation between
     * them.
     */
    private int maxInstances;
    private int maxIdleInstances;
    /**
     * drainMode and drainAutoMode are independent booleans; the class allows any combination of
     * the two.
     */
    private boolean drainMode;
    private boolean drainAutoMode;
    private boolean staticSP;
    private boolean verbose;
    private String logDir;
    /**
     * Kept as an ordinary String field and returned unchanged by its getter.
     */
    private String secretMessage;
    /**
     * Same shape as the list in UpdatePathsMsgIn; null when unset, and the setter keeps the
     * caller's list object.
     */
    private List<String> paths;
    private boolean resilient;
    private boolean configurable;
    /**
     * A primitive boolean, false unless set, like the other flags here.
     */
    private boolean idleAllowed;

    public SessionPoolHandshakeMsgIn() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getMaxInstances() {
        return maxInstances;
    }

    public void setMaxInstances(int maxInstances) {
        this.maxInstances = maxInstances;
    }

    public int getMaxIdleInstances() {
        return maxIdleInstances;
    }

    public void setMaxIdleInstances(int maxIdleInstances) {
        this.maxIdleInstances = maxIdleInstances;
    }

    public boolean isDrainMode() {
        return drainMode;
    }

    public void setDrainMode(boolean drainMode) {
        this.drainMode = drainMode;
    }

    public boolean isDrainAutoMode() {
        return drainAutoMode;
    }

    public void setDrainAutoMode(boolean drainAutoMode) {
        this.drainAutoMode = drainAutoMode;
    }

    public boolean isStaticSP() {
        return staticSP;
    }

    public void setStaticSP(boolean staticSP) {
        this.staticSP = staticSP;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public String getSecretMessage() {
        return secretMessage;
    }

    public void setSecretMessage(String secretMessage) {
        this.secretMessage = secretMessage;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public boolean isResilient() {
        return resilient;
    }

    public void setResilient(boolean resilient) {
        this.resilient = resilient;
    }

    public boolean isConfigurable() {
        return configurable;
    }

    public void setConfigurable(boolean configurable) {
        this.configurable = configurable;
    }

    public boolean isIdleAllowed() {
        return idleAllowed;
    }

    public void setIdleAllowed(boolean idleAllowed) {
        this.idleAllowed = idleAllowed;
    }
}
