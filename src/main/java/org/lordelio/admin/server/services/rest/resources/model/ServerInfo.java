/*
 * Describes one server as a flat set of boxed fields: its identity and websocket address, flags,
 * the apps it runs, counters, user names and the ids of its session pools. Every field starts null
 * and is set only through its setter, so a reader must treat null as not reported. No counter is
 * derived from another here; instances, instancesConnected, connections, idle and users are each
 * stored as given.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * A server of the cluster as it reports itself.
 */
public class ServerInfo {

    private String id;
    private String websocketUrl;
    private Boolean connected;
    private Boolean cluster;
    private Boolean verboseLogging;
    /**
     * Holds nested ApplicationInfo objects, unlike SessionPoolInfo.apps, which is a map from key
     * to Integer.
     */
    private List<ApplicationInfo> apps;
    /**
     * Kept apart from instancesConnected; nothing here enforces that one is at most the other.
     */
    private Integer instances;
    private Integer instancesConnected;
    private Integer connections;
    private Integer idle;
    private Integer users;
    /**
     * Holds user names and is stored apart from the users count, which is not recomputed from this
     * list's size.
     */
    private List<String> userList;
    /**
     * Holds only the pool ids as strings; the pool details are in SessionPoolInfo.
     */
    private List<String> sessionPools;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWebsocketUrl() {
        return websocketUrl;
    }

    public void setWebsocketUrl(String websocketUrl) {
        this.websocketUrl = websocketUrl;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public Boolean getCluster() {
        return cluster;
    }

    public void setCluster(Boolean cluster) {
        this.cluster = cluster;
    }

    public Boolean getVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(Boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public List<ApplicationInfo> getApps() {
        return apps;
    }

    public void setApps(List<ApplicationInfo> apps) {
        this.apps = apps;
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

    public Integer getUsers() {
        return users;
    }

    public void setUsers(Integer users) {
        this.users = users;
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public List<String> getSessionPools() {
        return sessionPools;
    }

    public void setSessionPools(List<String> sessionPools) {
        this.sessionPools = sessionPools;
    }
}
