/*
 * Holds three maps from string keys to counts of running, connected and closed instances. It is a
 * plain mutable bean: the getters return the live maps and the setters replace them.
 */
package org.lordelio.cluster.server.services.sessionpool.impl;

import java.util.HashMap;
import java.util.Map;

public class SessionPoolInstanceData {
    /**
     * Each map starts empty, so a getter returns null only if a setter was passed null.
     */
    private Map<String, Integer> runningInstancesCount = new HashMap<>();
    private Map<String, Integer> connectedInstancesCount = new HashMap<>();
    private Map<String, Integer> closedInstancesCount = new HashMap<>();

    public Map<String, Integer> getRunningInstancesCount() {
        return runningInstancesCount;
    }

    public void setRunningInstancesCount(Map<String, Integer> runningInstancesCount) {
        this.runningInstancesCount = runningInstancesCount;
    }

    public Map<String, Integer> getConnectedInstancesCount() {
        return connectedInstancesCount;
    }

    public void setConnectedInstancesCount(Map<String, Integer> connectedInstancesCount) {
        this.connectedInstancesCount = connectedInstancesCount;
    }

    public Map<String, Integer> getClosedInstancesCount() {
        return closedInstancesCount;
    }

    public void setClosedInstancesCount(Map<String, Integer> closedInstancesCount) {
        this.closedInstancesCount = closedInstancesCount;
    }
}
