package org.lordelio.sessionpool.api.service.sessionpool;

import java.io.File;

/**
 * Whether the pool's application processes outlive the pool (sessionpool.resilience.enabled): they
 * then talk to the pool through files instead of their standard streams, and each has a descriptor
 * file in the descriptors folder (sessionpool.resilience.descriptorsDir, "instances" in the logs
 * folder) from which a restarted pool finds it again.
 */
public class InstanceResilience {

    private boolean enabled;
    private String descriptorsDir;

    public static InstanceResilience load() {
        InstanceResilience resilience = new InstanceResilience();
        // Boolean.getBoolean is true only for the value "true" in any case, so an unset or
        // misspelled property leaves resilience off.
        resilience.enabled = Boolean.getBoolean("sessionpool.resilience.enabled");
        // The default is made absolute against the working directory when load runs, even when
        // webclient.logsDir is relative.
        resilience.descriptorsDir = System.getProperty("sessionpool.resilience.descriptorsDir",
                new File(System.getProperty("webclient.logsDir", "logs"), "instances").getAbsolutePath());
        return resilience;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getDescriptorsDir() {
        return descriptorsDir;
    }
}
