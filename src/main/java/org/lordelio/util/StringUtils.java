package org.lordelio.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;
import org.eclipse.jetty.util.security.Password;

/**
 * String helpers; the plain checks hand on to commons-lang3.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String s) {
        return org.apache.commons.lang3.StringUtils.isBlank(s);
    }

    public static boolean isNotBlank(String s) {
        return org.apache.commons.lang3.StringUtils.isNotBlank(s);
    }

    public static boolean equals(String a, String b) {
        return org.apache.commons.lang3.StringUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return org.apache.commons.lang3.StringUtils.equalsIgnoreCase(a, b);
    }

    public static String randomAlphabetic(int count) {
        // Letters only, drawn from the secure generator of commons-lang3; a count of 0 gives an
        // empty string.
        return RandomStringUtils.secure().nextAlphabetic(count);
    }

    /**
     * Splits on the separator; each part may be trimmed, and empty parts may be left out. A null string
     * gives an empty list.
     */
    public static List<String> split(String s, String separator, boolean trim, boolean omitEmpty) {
        List<String> result = new ArrayList<>();
        if (s == null) {
            return result;
        }
        // Empty tokens between adjacent separators are kept, so "a,,b" split on "," gives "a", "",
        // "b"; an empty string gives no parts and so an empty list.
        for (String part : org.apache.commons.lang3.StringUtils.splitByWholeSeparatorPreserveAllTokens(s, separator)) {
            String value = trim ? part.trim() : part;
            // A part of spaces only is dropped only when trim is also set.
            if (!omitEmpty || !value.isEmpty()) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Reads a password written in the "OBF:" form of the Jetty tools.
     */
    public static String deobfuscate(String s) {
        return Password.deobfuscate(s);
    }
}
