package org.lordelio.util;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns an application's class path string into the URLs of a class loader.
 */
public final class AppClasspathUtil {

    private AppClasspathUtil() {
    }

    /**
     * The class path holds entries separated by the path separator. A relative entry is taken from
     * home; an entry whose name is a wildcard ("lib/*", "lib/*.jar") stands for the jar and zip
     * files of its folder, in name order, that the filter accepts (all of them when the filter is
     * null). Entries that name no existing file are left out.
     */
    public static URL[] populateClassPath(String classPath, String home, FileFilter filter) throws MalformedURLException {
        List<URL> result = new ArrayList<>();
        // A null class path gives an empty array rather than an error.
        if (classPath == null) {
            return new URL[0];
        }
        for (String entry : StringUtils.split(classPath, File.pathSeparator, true, true)) {
            File file = new File(entry);
            // With a null home, a relative entry stays relative to the working folder.
            if (!file.isAbsolute() && home != null) {
                file = new File(home, entry);
            }
            if (file.getName().startsWith("*")) {
                File[] jars = file.getParentFile().listFiles(f -> f.isFile() && isArchive(f) && (filter == null || filter.accept(f)));
                // listFiles answers null when the folder does not exist or cannot be read. The
                // entry is then skipped.
                if (jars == null) {
                    AppLogger.warn("Class path folder [" + file.getParentFile().getAbsolutePath() + "] does not exist.");
                    continue;
                }
                // Sorting gives a fixed order, and that order matters because a class loader
                // searches its URLs first to last.
                Arrays.sort(jars);
                for (File jar : jars) {
                    result.add(jar.getAbsoluteFile().toURI().toURL());
                }
            } else if (file.exists()) {
                result.add(file.getAbsoluteFile().toURI().toURL());
            } else {
                AppLogger.warn("Class path entry [" + file.getAbsolutePath() + "] does not exist.");
            }
        }
        return result.toArray(new URL[0]);
    }

    private static boolean isArchive(File f) {
        // Lower-casing lets "LIB.JAR" count as an archive too.
        String name = f.getName().toLowerCase();
        return name.endsWith(".jar") || name.endsWith(".zip");
    }
}
