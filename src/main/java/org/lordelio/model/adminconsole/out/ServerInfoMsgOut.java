/*
 * Summarises one server for the admin console: its id, logging and cluster flags, log directory,
 * lists of ApplicationInfoMsgOut and SessionPoolInfoMsgOut entries, user names and RestUserMsgOut
 * entries, and several counts. The counts are boxed Integers while the flags are primitives, so a
 * count can be absent (null) but a flag reads only true or false. All fields are set and read
 * through plain accessors with no validation or copying.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class ServerInfoMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String id;
    private boolean verboseLogging;
    private List<ApplicationInfoMsgOut> appInfos;
    private List<SessionPoolInfoMsgOut> spInfos;
    /**
     * Integer rather than int, so null stands for an unset count; a caller that unboxes one of
     * these counts into an int throws NullPointerException when it is null.
     */
    private Integer instances;
    private Integer instancesConnected;
    private Integer users;
    private Integer connections;
    private Integer idle;
    /**
     * Defaults to false until setCluster(true) is called.
     */
    private boolean cluster;
    private String logDir;
    private List<String> userList;
    /**
     * Each list is kept by reference as passed to its setter and may be null.
     */
    private List<RestUserMsgOut> restUsers;

    public ServerInfoMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public List<ApplicationInfoMsgOut> getAppInfos() {
        return appInfos;
    }

    public void setAppInfos(List<ApplicationInfoMsgOut> appInfos) {
        this.appInfos = appInfos;
    }

    public List<SessionPoolInfoMsgOut> getSpInfos() {
        return spInfos;
    }

    public void setSpInfos(List<SessionPoolInfoMsgOut> spInfos) {
        this.spInfos = spInfos;
    }

    public Integer getInstances() {
        return instances;
    }

    public void setInstances(Integer instances) {
        this.instances = instances;
    }

    public Integer getInstancesConnected() {
        return instancesConnected;
    }

    public void setInstancesConnected(Integer instancesConnected) {
        this.instancesConnected = instancesConnected;
    }

    public Integer getUsers() {
        return users;
    }

    public void setUsers(Integer users) {
        this.users = users;
    }

    public Integer getConnections() {
        return connections;
    }

    public void setConnections(Integer connections) {
        this.connections = connections;
    }

    public Integer getIdle() {
        return idle;
    }

    public void setIdle(Integer idle) {
        this.idle = idle;
    }

    public boolean isCluster() {
        return cluster;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    /**
     * Plain strings, separate from restUsers, which hold RestUserMsgOut objects.
     */
    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public List<RestUserMsgOut> getRestUsers() {
        return restUsers;
    }

    public void setRestUsers(List<RestUserMsgOut> restUsers) {
        this.restUsers = restUsers;
    }
}
