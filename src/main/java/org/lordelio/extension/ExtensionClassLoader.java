package org.lordelio.extension;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader that extensions of the server are loaded through; with no extension jars it hands
 * every class on to the server's own class loader.
 */
public class ExtensionClassLoader extends URLClassLoader {

    public ExtensionClassLoader() {
        // Starts with no URLs, and the parent is the loader of this class, so every lookup goes to
        // that parent first.
        super(new URL[0], ExtensionClassLoader.class.getClassLoader());
    }
}
