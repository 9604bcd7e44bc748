/*
 * Loads every class from each configured application's jars through a Swing class loader, so the
 * loader handles the whole classpath once before real use. The JSON config is read first, and each
 * top-level entry except the "/" key is taken as one application. For each one, the swingConfig
 * classpath entries and home directory are resolved into jar URLs. A plain URLClassLoader is built
 * over those URLs and used as the parent of a SwingClassLoaderWithAccessControl. That loader
 * becomes the thread's context loader, and every class name found in the jars is loaded through it
 * in turn.
 */
package org.lordelio.classloader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.stream.Collectors;

import org.lordelio.settings.AppSettings;
import org.lordelio.util.AppClasspathUtil;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.VariableSubstitutor;
import org.lordelio.util.LordelioObjectMapper;

public class SwingClassLoaderWarmup {
    /**
     * configFile must be a URI string with the file scheme, because it goes through URI.create and
     * then the File(URI) constructor. Applications are handled one after another in the JSON
     * object's entry order. Any exception thrown while setting up an application propagates and
     * stops the remaining applications.
     */
    public static void createUnmodifiedForApps(String configFile, File tempDir, boolean verbose) throws Exception {
        JsonObject root = LordelioObjectMapper.getAsJsonElement(LordelioObjectMapper.get(), new File(URI.create(configFile))).getAsJsonObject();
        File rootDir = CommonUtil.getRootDir();
        File configDir = CommonUtil.getConfigProfileDir();

        for (Map.Entry<String, JsonElement> fieldEntry : root.entrySet()) {
            // The "/" entry holds no application object, so treating it like the others would
            // break the getAsJsonObject and path lookups below.
            if ("/".equals(fieldEntry.getKey())) {
                continue;
            }
            JsonObject app = fieldEntry.getValue().getAsJsonObject();
            String path = app.get("path").getAsString();
            System.out.println("Processing classpath entries for " + path);
            VariableSubstitutor subs = VariableSubstitutor.basic();

            JsonObject swingConfig = app.get("swingConfig").getAsJsonObject();
            List<String> classPath = new ArrayList<String>();
            String home = "${user.dir}";
            // classPathEntries and homeDir are both optional: without them the classpath list
            // stays empty and home keeps its "${user.dir}" placeholder.
            if (swingConfig != null && swingConfig.isJsonObject()) {
                JsonArray classPathEntries = swingConfig.getAsJsonArray("classPathEntries");
                if (classPathEntries != null) {
                    for (JsonElement ent : classPathEntries) {
                        classPath.add(ent.getAsString());
                    }
                }
                if (swingConfig.has("homeDir")) {
                    home = swingConfig.get("homeDir").getAsString();
                }

            }
            // The entries are joined into one classpath string before substitution, so
            // placeholders inside any entry are replaced in the same pass as the home placeholder
            // on the next line.
            String classPathString = subs.replace(CommonUtil.generateClassPathString(classPath));
            home = subs.replace(home);
            URL[] classPathURLs = AppClasspathUtil.populateClassPath(classPathString, home, null);

            System.out.println("Found " + classPathURLs.length + " jars in classpath");

            // The application id property is set before the loaders are created and is never
            // cleared. After the loop it still holds the last application's path.
            System.setProperty(AppSettings.APP_ID.getKey(), path);
            // Both loaders get the same URLs; the plain URLClassLoader, whose parent is this
            // class's own loader, is what the Swing loader receives as its parent.
            ClassLoader wrapper = new URLClassLoader(classPathURLs, SwingClassLoaderWarmup.class.getClassLoader());
            SwingClassloader swingLibClassLoader = new SwingClassLoaderFactory.SwingClassLoaderWithAccessControl(classPathURLs, wrapper);
            // The context class loader is replaced for each application and is not restored when
            // the method returns.
            Thread.currentThread().setContextClassLoader(swingLibClassLoader);

            List<URL> jars = Arrays.asList(classPathURLs);
            // toURI fails for URLs that are not valid URIs, such as ones with unescaped spaces. In
            // that case the fallback uses the URL's raw path string as the file name.
            List<String> allClasses = jars.stream().map(url -> {
                try {
                    return new File(url.toURI()).getAbsolutePath();
                } catch (URISyntaxException e) {
                    return new File(url.getPath()).getAbsolutePath();
                }
            }).map(SwingClassLoaderWarmup::listClassesFromJar).flatMap(Collection::stream).collect(Collectors.toList());
            System.out.println("Found " + allClasses.size() + " classes");

            checkUnmodified(allClasses, swingLibClassLoader, verbose);
            System.out.println("Finished");

        }

    }

    /**
     * Catching Throwable keeps linkage and verification errors from ending the loop. Each failing
     * class is reported only when verbose is set and is otherwise skipped without notice.
     */
    private static void checkUnmodified(List<String> allClasses, SwingClassloader swingLibClassLoader, boolean verbose) {
        for (String c : allClasses) {
            try {
                swingLibClassLoader.loadClass(c);
            } catch (Throwable t) {
                if (verbose){
                    System.err.println("Failed to load class " + c + " - " + t.getMessage());
                }
            }
        }
    }

    /**
     * Entries are read one after another from the jar stream. Any failure, such as a missing file,
     * a directory or a corrupt archive, prints a stack trace and returns the names collected up to
     * that point, which may be none.
     */
    public static List<String> listClassesFromJar(String jarName) {
        List<String> classes = new ArrayList<String>();
        try {
            try (JarInputStream jarFile = new JarInputStream(new FileInputStream(jarName))) {
                JarEntry jarEntry;

                while (true) {
                    jarEntry = jarFile.getNextJarEntry();
                    if (jarEntry == null) {
                        break;
                    }
                    // Everything under META-INF is excluded, including any class files placed
                    // there.
                    if ((jarEntry.getName().startsWith("META-INF"))) {
                        continue;
                    }
                    if (jarEntry.getName().endsWith(".class")) {
                        // The replacement "\\." is a literal dot, so "org/a/B$C.class" becomes
                        // "org.a.B$C.class".
                        String className = jarEntry.getName().replaceAll("/", "\\.");
                        // After the slashes are replaced, the last dot is the one before "class":
                        // "org.a.B$C.class" becomes "org.a.B$C".
                        className = className.substring(0, className.lastIndexOf('.'));
                        classes.add(className);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classes;
    }

}
