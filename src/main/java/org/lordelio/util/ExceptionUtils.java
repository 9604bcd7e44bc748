package org.lordelio.util;

/**
 * Exception helpers; hands on to commons-lang3.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * The full trace as printStackTrace writes it, including causes.
     */
    public static String getStackTrace(Throwable t) {
        return org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace(t);
    }
}
