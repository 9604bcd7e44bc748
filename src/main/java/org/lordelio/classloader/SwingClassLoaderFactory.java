package org.lordelio.classloader;

import java.net.URL;

/**
 * The application class loaders.
 */
public class SwingClassLoaderFactory {

    /**
     * The private constructor keeps this holder class from being instantiated from outside; only
     * its nested loader class is used.
     */
    private SwingClassLoaderFactory() {
    }

    /**
     * The application class loader over the application's class path. The access control of the
     * web toolkit (an application confined to its home folder) belongs to the renderer, so this
     * loader grants the application what the process has.
     */
    public static class SwingClassLoaderWithAccessControl extends SwingClassloader {

        public SwingClassLoaderWithAccessControl(URL[] urls, ClassLoader parent) {
            super(urls, parent);
        }
    }
}
