/*
 * Holds the process-wide session pool arguments behind abstract getters, and getInstance always
 * returns the single SessionPoolArgsImpl created at class load.
 */
package org.lordelio.cluster.sessionpool.util;

public abstract class SessionPoolArgs {

    private static SessionPoolArgs singleton = new SessionPoolArgsImpl();

    public abstract String getConfigFile();

    public abstract String getPropertiesFile();

    public abstract String getSessionPoolId();

    public abstract boolean getVerboseLogging();

    public abstract String getLogsDir();

    public static SessionPoolArgs getInstance() {return singleton;}

}
