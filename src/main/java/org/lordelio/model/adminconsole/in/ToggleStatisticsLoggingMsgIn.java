/*
 * Carries a path, an instance id and a nullable Boolean enabled value, with no correlation id.
 */
package org.lordelio.model.adminconsole.in;

import org.lordelio.model.MsgIn;

/**
 * Request of the admin console to a server.
 */
public class ToggleStatisticsLoggingMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String path;
    private String instanceId;
    /**
     * Boxed Boolean, so it has three states: true, false and null. Null is also its value after
     * the no-argument constructor.
     */
    private Boolean enabled;

    public ToggleStatisticsLoggingMsgIn() {
    }

    public ToggleStatisticsLoggingMsgIn(String path, String instanceId, Boolean enabled) {
        this.path = path;
        this.instanceId = instanceId;
        this.enabled = enabled;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * May return null; unboxing that result into a boolean throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
