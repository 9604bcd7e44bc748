package org.lordelio.util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Class path helpers of the servers.
 */
public final class ClasspathUtil {

    private ClasspathUtil() {
    }

    /**
     * The URLs of a class path string, as AppClasspathUtil reads it, with every file of a wildcard.
     */
    public static URL[] populateClassPath(String classPath, String home) throws MalformedURLException {
        // A null filter means every jar and zip file of a wildcard folder is taken.
        return AppClasspathUtil.populateClassPath(classPath, home, null);
    }
}
