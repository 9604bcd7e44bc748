package org.lordelio.util;

/**
 * File name helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A name that any file system takes: every character that is not a letter, a digit or an
     * underscore becomes an underscore.
     */
    public static String normalizeForFileNameWordsOnly(String name) {
        // \W here covers every character except ASCII letters, digits and underscore. An accented
        // letter also becomes "_". Null stays null.
        return name == null ? null : name.replaceAll("\\W", "_");
    }
}
