package org.lordelio.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the application process: the classes that run inside the application's JVM log
 * through it rather than through a logger of their own.
 */
public final class AppLogger {

    /**
     * Every method logs to this one logger, so the level of all application classes is set under
     * "org.lordelio.app".
     */
    private static final Logger log = LoggerFactory.getLogger("org.lordelio.app");

    private AppLogger() {
    }

    public static void error(String message, Throwable t) {
        log.error(message, t);
    }

    public static void warn(String message) {
        log.warn(message);
    }

    public static void info(String message) {
        log.info(message);
    }

    public static void debug(String message) {
        log.debug(message);
    }

    public static void debug(String message, Throwable t) {
        log.debug(message, t);
    }

    public static void trace(String message) {
        log.trace(message);
    }
}
