package org.lordelio.launcher;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;

import org.lordelio.EmbeddedServer;

public class EmbeddedServerProvider {

    /**
     * Provides the appropriate embedded server based on the Java version.
     * <p>
     * This method returns a JettyServer instance if it can be instantiated successfully.
     * If an UnsupportedClassVersionError is thrown (indicating that Jetty's classes
     * require a higher Java version than available), it falls back to using TomcatServer.
     * In that case, it loads the Tomcat launcher from the same directory where this jetty launcher jar is located,
     * and calls its main() method via reflection with the provided parameters.
     * </p>
     *
     * @param lordelioLauncherClassName the fully qualified name of the Lordelio launcher class
     * @param serverArgs the command-line arguments for the server
     * @return an instance of EmbeddedServer if Jetty is supported, or null if fallback is used
     * @throws Exception if an error occurs during the fallback launch process
     */
    public static EmbeddedServer provide(String lordelioLauncherClassName, String[] serverArgs) throws Exception {
        // Only UnsupportedClassVersionError triggers the fallback, raised when JettyServer's class
        // needs a newer Java; any other failure propagates.
        try {
            // Attempt to instantiate Jetty server
            return new JettyServer();
        } catch (UnsupportedClassVersionError e) {
            // If Jetty is not supported (e.g. Java version too low), then fallback
            System.out.println("**************************************************************");
            System.out.println(
                    "NOTICE: Lordelio now uses Jetty 12 as its default embedded server.");
            System.out.println(
                    "In response to Jetty 9.4 reaching End of Life (EOL) and no longer receiving security patches,");
            System.out.println("Lordelio has upgraded its default embedded server to Jetty 12.");
            System.out.println("However, Jetty 12 now requires Java 17 or higher.");
            System.out.println("");
            System.out.println("Since you are running Java < 17, Jetty 12 cannot be used.");
            System.out.println(
                    "We have automatically fallen back to the embedded Tomcat server to maintain compatibility.");
            System.out.println("");
            System.out.println("If you wish to continue using Java 8 or 11 without seeing this warning,");
            System.out.println("please update your startup script to launch the Tomcat server explicitly by using:");
            System.out.println("  java -jar server/lordelio-tomcat-launcher.jar");
            System.out.println("instead of:");
            System.out.println("  java -jar server/lordelio-jetty-launcher.jar");
            System.out.println("");
            System.out.println(
                    "Alternatively, you can upgrade your Lordelio Server's Java version to 17 or higher, while keeping Java 8 or 11 for Apps.");
            System.out.println("**************************************************************");

            try {
                URLClassLoader tomcatClassLoader = getTomcatClassLoader();
                // Code that looks classes up through the thread context loader must see the Tomcat
                // jar, so this is set before the launcher is loaded.
                Thread.currentThread().setContextClassLoader(tomcatClassLoader);
                
                
                // Load the main class of the launcher from the Tomcat jar using the custom classloader.
                Class<?> mainClass = tomcatClassLoader.loadClass(lordelioLauncherClassName);
                // Retrieve the "main" method with signature public static void main(String[] args)
                java.lang.reflect.Method mainMethod = mainClass.getDeclaredMethod("main", String[].class);
                // Invoke the main method with the provided command-line arguments
                mainMethod.invoke(null, (Object) serverArgs);
                
                // exit at this point even if url classloader is not yet closed
                System.exit(0);
                // System.exit does not return, so this line only satisfies the compiler and
                // callers never actually receive null.
                return null;
            } catch (URISyntaxException ex) {
                // This catch must precede the Exception catch, since the Exception catch covers
                // it.
                throw new RuntimeException("Failed to convert Jetty launcher URL to URI.", ex);
            } catch (Exception ex) {
                // This wraps reflection failures, exceptions thrown by the launcher's main, and
                // RuntimeExceptions from getTomcatClassLoader.
                throw new RuntimeException("Fallback to Tomcat server failed. Ensure that lordelio-tomcat-launcher.jar is in the same folder as lordelio-jetty-launcher.jar", ex);
            }
        }
    }

    private static URLClassLoader getTomcatClassLoader() throws URISyntaxException, MalformedURLException {
        
        
        // Retrieve the code source location of this class
        // This assumes that this class is located in the same JAR as the Jetty launcher
        CodeSource codeSource = EmbeddedServerProvider.class.getProtectionDomain().getCodeSource();
        // The code source can be null, for example for classes from the bootstrap loader.
        if (codeSource == null) {
            throw new RuntimeException("Could not determine the code source for the Jetty launcher.");
        }
        URL jettyLauncherUrl = codeSource.getLocation();

        // toURI decodes escapes such as %20 in the path. A location that is not a file: URL makes
        // the File constructor throw.
        File jettyLauncherFile = new File(jettyLauncherUrl.toURI());
        File jettyLauncherDir = jettyLauncherFile.getParentFile();
        if (jettyLauncherDir == null || !jettyLauncherDir.exists()) {
            throw new RuntimeException(
                    "Could not locate the parent directory of the Jetty launcher jar: " + jettyLauncherFile.getAbsolutePath());
        }

        // Define the expected Tomcat launcher jar file using the same directory as the current Jetty launcher.
        File tomcatJarFile = new File(jettyLauncherDir, "lordelio-tomcat-launcher.jar");
        // A URLClassLoader accepts a missing jar without error and would only fail later with
        // ClassNotFoundException, so absence is reported here.
        if (!tomcatJarFile.exists()) {
            throw new RuntimeException("Tomcat launcher jar not found in the server directory: " + tomcatJarFile.getAbsolutePath());
        }
        
        // Create a custom URLClassLoader to load the Tomcat launcher jar.
        URLClassLoader tomcatClassLoader = new URLClassLoader(new URL[] { tomcatJarFile.toURI().toURL() },
                                                              EmbeddedServerProvider.class.getClassLoader().getParent());
        // The parent is the parent of this class's loader, not this loader itself, so classes from
        // the Jetty launcher jar stay out of the Tomcat launcher's lookups. The loader is never
        // closed; the process exits instead.
        return tomcatClassLoader;
    }
}
