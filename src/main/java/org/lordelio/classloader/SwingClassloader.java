package org.lordelio.classloader;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader of the application: it loads the classes of the application's class path itself,
 * before asking its parent, so that they belong to the application. The JDK's classes and those of
 * the process the application runs in (its services, settings, heartbeat and toolkit) always come
 * from the parent, so that the application and the process share them. Counts the classes it
 * loads in the static stat fields, which the logging service reports.
 */
public class SwingClassloader extends URLClassLoader {

    /**
     * Matching is a plain prefix test, so each name ends with a dot. "java." does not match
     * "javax.swing.JButton", which is why "javax." is listed separately.
     */
    private static final String[] PROCESS_PACKAGES = { "java.", "javax.", "jdk.", "sun.", "org.lordelio.toolkit.", "org.lordelio.ext.", "org.lordelio.services.",
            "org.lordelio.settings.", "org.lordelio.swingprocess.", "org.lordelio.classloader." };

    /** Classes changed while loaded; this loader changes none (that is the web toolkit's part). */
    public static int statModifiedClasses;
    /** Classes defined as they are in the class path. */
    public static int statUnmodifiedClasses;
    /** Classes defined by this loader. */
    public static int statCreatedClasses;
    /** Classes of the process's packages left to the parent. */
    public static int statSkippedClasses;
    /** Milliseconds spent defining classes. */
    public static long statClassLoadingTime;

    static {
        // Parallel registration makes getClassLoadingLock return a lock per class name instead of
        // the loader itself, so different classes can load concurrently.
        registerAsParallelCapable();
    }

    public SwingClassloader(URL[] urls, ClassLoader parent) {
        super(urls, parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The per-name lock keeps two threads from defining the same class twice.
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                if (isProcessClass(name)) {
                    statSkippedClasses++;
                    c = getParent().loadClass(name);
                } else {
                    try {
                        // Classes load child-first: the class path is searched before the parent.
                        // The parent's ClassNotFoundException propagates when neither has the
                        // class.
                        c = findClass(name);
                    } catch (ClassNotFoundException e) {
                        c = getParent().loadClass(name);
                    }
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        // Time is measured in milliseconds, so a definition that takes less than one millisecond
        // adds 0.
        long start = System.currentTimeMillis();
        // If this throws, no counter or time is updated.
        Class<?> c = super.findClass(name);
        statClassLoadingTime += System.currentTimeMillis() - start;
        statCreatedClasses++;
        statUnmodifiedClasses++;
        return c;
    }

    private static boolean isProcessClass(String name) {
        for (String p : PROCESS_PACKAGES) {
            if (name.startsWith(p)) {
                return true;
            }
        }
        return false;
    }
}
