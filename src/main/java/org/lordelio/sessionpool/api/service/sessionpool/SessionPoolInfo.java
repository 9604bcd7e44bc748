package org.lordelio.sessionpool.api.service.sessionpool;

/**
 * What the session pool tells the servers about itself, from the system properties (and so from the
 * pool's properties file): sessionpool.id, sessionpool.priority (0), sessionpool.maxInstances (10),
 * sessionpool.configurable (true), sessionpool.idleAllowed (false), sessionpool.maxIdleInstances
 * (idle instances kept ready for each application, 0), sessionpool.staticSP (false) and
 * sessionpool.websocketWatcherInterval (seconds between the checks for a server left, 10).
 */
public class SessionPoolInfo {

    private String id;
    private int priority;
    private int maxInstances;
    private boolean configurable;
    private boolean idleAllowed;
    private int maxIdleInstances;
    private boolean staticSP;
    private long websocketWatcherInterval;

    public static SessionPoolInfo load() {
        SessionPoolInfo info = new SessionPoolInfo();
        // There is no default, so the id is null when sessionpool.id is unset.
        info.id = System.getProperty("sessionpool.id");
        // Integer.getInteger also falls back to the default when the value is not a decimal
        // integer, as do the getInteger and getLong calls below.
        info.priority = Integer.getInteger("sessionpool.priority", 0);
        info.maxInstances = Integer.getInteger("sessionpool.maxInstances", 10);
        // Any set value other than "true" (in any case) turns this off; only an unset property
        // gives true.
        info.configurable = Boolean.parseBoolean(System.getProperty("sessionpool.configurable", "true"));
        info.idleAllowed = Boolean.getBoolean("sessionpool.idleAllowed");
        info.maxIdleInstances = Integer.getInteger("sessionpool.maxIdleInstances", 0);
        info.staticSP = Boolean.getBoolean("sessionpool.staticSP");
        // In seconds. A value such as "2.5" is not a long and gives 10.
        info.websocketWatcherInterval = Long.getLong("sessionpool.websocketWatcherInterval", 10);
        return info;
    }

    public String getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public int getMaxInstances() {
        return maxInstances;
    }

    public boolean isConfigurable() {
        return configurable;
    }

    public boolean isIdleAllowed() {
        return idleAllowed;
    }

    public int getMaxIdleInstances() {
        return maxIdleInstances;
    }

    public boolean isStaticSP() {
        return staticSP;
    }

    public long getWebsocketWatcherInterval() {
        return websocketWatcherInterval;
    }
}
