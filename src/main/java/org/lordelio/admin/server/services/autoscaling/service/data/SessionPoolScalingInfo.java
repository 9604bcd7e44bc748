/*
 * Carries one session pool's scaling state from AdminWebSocketService to the auto-scaling pass and
 * its module. AutoScalingServiceImpl counts running pools and free slots from it, collects its ids
 * for the next pool id, and hands the whole list to the module.
 */
package org.lordelio.admin.server.services.autoscaling.service.data;

/**
 * The state of a session pool that a scaling module decides on.
 */
public class SessionPoolScalingInfo {

    /**
     * Collected by getNextSessionPoolId, together with the ids of stopped pools, so that the next
     * id stays clear of every reported pool.
     */
    private String id;
    private boolean drainMode;
    private boolean drainAutoMode;
    /**
     * A stopped pool still goes to the module, but each pass leaves it out of the running count
     * and the free-slot total.
     */
    private boolean stopped;
    private int freeSlots;
    private int maxInstances;
    private boolean staticSP;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public int getFreeSlots() {
        return freeSlots;
    }

    public void setFreeSlots(int freeSlots) {
        this.freeSlots = freeSlots;
    }

    public int getMaxInstances() {
        return maxInstances;
    }

    public void setMaxInstances(int maxInstances) {
        this.maxInstances = maxInstances;
    }

    public boolean isStaticSP() {
        return staticSP;
    }

    public void setStaticSP(boolean staticSP) {
        this.staticSP = staticSP;
    }
}
