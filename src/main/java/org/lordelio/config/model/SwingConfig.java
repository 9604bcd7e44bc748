package org.lordelio.config.model;

import java.util.List;

/**
 * Configuration of one application that a session pool runs: a JVM started with the class path
 * entries (relative ones from the home folder) and the launcher's main class.
 */
public interface SwingConfig extends Config {

    /**
     * How the application is started.
     */
    enum LauncherType {
        Applet, Desktop, OracleForms
    }

    /**
     * Main class and arguments of the application.
     */
    interface LauncherConfig {

        String getMainClass();

        /**
         * All arguments in one string, unlike getClassPathEntries.
         */
        String getArgs();
    }

    String getName();

    String getHomeDir();

    /**
     * The java program to start the application with; the pool's own when not set.
     */
    String getJreExecutable();

    List<String> getClassPathEntries();

    /**
     * Also a single string holding all VM arguments.
     */
    String getVmArgs();

    LauncherType getLauncherType();

    LauncherConfig getLauncherConfig();
}
