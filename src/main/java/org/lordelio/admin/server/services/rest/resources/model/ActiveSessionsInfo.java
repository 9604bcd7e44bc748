/*
 * Holds counts of an application's sessions as boxed Integers, each null until set; the class
 * itself does not keep total equal to connected plus disconnected.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * Active and disconnected sessions of an application.
 */
public class ActiveSessionsInfo {

    private Integer connected;
    private Integer total;
    private Integer disconnected;

    public Integer getConnected() {
        return connected;
    }

    public void setConnected(Integer connected) {
        this.connected = connected;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getDisconnected() {
        return disconnected;
    }

    public void setDisconnected(Integer disconnected) {
        this.disconnected = disconnected;
    }
}
