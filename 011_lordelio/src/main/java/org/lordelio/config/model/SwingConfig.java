package org.lordelio.config.model;

/**
 * Configuration of one application that a session pool runs.
 */
public interface SwingConfig extends Config {

    /**
     * How the application is started.
     */
    enum LauncherType {
        Applet, Desktop, OracleForms
    }
}
