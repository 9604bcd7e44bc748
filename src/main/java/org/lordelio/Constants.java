package org.lordelio;

/**
 * Defaults shared by the server, the session pool, the admin console and the application process.
 * Times are in milliseconds.
 */
public final class Constants {

    /**
     * 10000 ms is ten seconds; the reconnect delays below are half that, 5000 ms.
     */
    public static final long WEBSOCKET_MESSAGE_TIMEOUT_DEFAULT = 10000L;
    public static final long WEBSOCKET_PING_PONG_INTERVAL_DEFAULT = 10000L;
    public static final long SESSION_POOL_RECONNECT_DELAY_DEFAULT = 5000L;

    public static final long ADMIN_CONSOLE_WS_RECONNECT_DELAY = 5000L;
    public static final long ADMIN_CONSOLE_APPLICATIONS_LOAD_INIT_DELAY = 1000L;
    public static final long ADMIN_CONSOLE_APPLICATIONS_LOAD_DELAY = 10000L;
    public static final long ADMIN_CONSOLE_ACCESS_ID_CHECK_INTERVAL = 60000L;
    public static final long ADMIN_CONSOLE_FILE_LINK_CHECK_INTERVAL = 60000L;
    /**
     * 300000 ms is five minutes, five times the one-minute link check interval above.
     */
    public static final long ADMIN_CONSOLE_FILE_LINK_EXPIRATION = 300000L;

    public static final long DATA_TRANSFER_UNFINISHED_TRANSFER_EXPIRATION_DEFAULT = 300000L;
    public static final long DATA_TRANSFER_UNFINISHED_TRANSFER_CHECKER_INTERVAL_MILLIS_DEFAULT = 60000L;

    /** Same default as AppSettings.LAST_HEARTBEAT_BEFORE_SHUTDOWN. */
    public static final long LAST_HEARTBEAT_BEFORE_SHUTDOWN_DEFAULT = 60000L;
    /** A system message from the pool older than this is logged as late. */
    public static final long APP_SYSTEM_MSG_THRESHOLD = 1000L;

    /**
     * Holds only constants, so the private constructor keeps it from being instantiated.
     */
    private Constants() {
    }
}
