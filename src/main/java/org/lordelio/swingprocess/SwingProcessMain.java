package org.lordelio.swingprocess;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import org.lordelio.classloader.SwingClassLoaderFactory;
import org.lordelio.classloader.SwingClassloader;
import org.lordelio.settings.AppProp;
import org.lordelio.settings.AppSettings;
import org.lordelio.toolkit.util.Services;
import org.lordelio.toolkit.util.Util;
import org.lordelio.util.AppClasspathUtil;
import org.lordelio.util.AppLogger;

/**
 * Main of the application process that the session pool starts: it reads the lordelio.* settings
 * the pool passes (the connection secret in its environment), starts the heartbeat with the pool
 * (the process ends on "kill" and when the pings stop for longer than lordelio.heartbeatTimeout),
 * sends its output to the session log when lordelio.io.sessionLogging is set, sets up the services
 * and the application class loader over lordelio.classPath, and calls the main of lordelio.mainClass
 * with lordelio.mainArgs.
 */
public class SwingProcessMain {

    /** The environment variable in which the pool passes the connection secret, Base64-encoded. */
    public static final String CONNECTION_SECRET_ENV = "LORDELIO_CONNECTION_SECRET";

    public static void main(String[] args) throws Exception {
        if (System.getenv(CONNECTION_SECRET_ENV) != null) {
            System.setProperty("lordelio.connection.secret", System.getenv(CONNECTION_SECRET_ENV));
        }
        // The watcher takes the process's standard output for the pool before the session log
        // takes it over.
        HeartbeatWatcher heartbeat = HeartbeatWatcher.getInstance();
        heartbeat.setHeartbeatListener(new HeartbeatListener() {
            @Override
            public void systemMessageReceived(HeartbeatEvent evt) {
                if (evt.getSpEventIn() == SessionPoolIOEventIn.kill) {
                    AppLogger.info("Session pool asked to end the application.");
                    exit(heartbeat, 0);
                } else {
                    AppLogger.info("Session pool message [" + evt.getSpEventIn() + (evt.getServerUrl() != null ? " " + evt.getServerUrl() : "")
                            + "]: not running under the web toolkit, nothing to do.");
                }
            }

            @Override
            public void heartbeatTimedOut() {
                AppLogger.warn("No heartbeat from the session pool, ending the application.");
                exit(heartbeat, 1);
            }
        });

        String appId = AppProp.get(AppSettings.APP_ID);
        String instanceId = AppProp.get(AppSettings.INSTANCE_ID);
        if (AppProp.getBoolean(AppSettings.IO_SESSION_LOGGING)) {
            Services.getLoggingService().initSessionLogging(AppProp.get(AppSettings.IO_SESSION_LOGGING_SINGLE_SIZE), AppProp.get(AppSettings.IO_SESSION_LOGGING_MAX_SIZE),
                    appId, instanceId, Util.getPid(), AppProp.get(AppSettings.IO_SESSION_LOGGING_DIR));
        }

        long start = System.currentTimeMillis();
        URL[] classPath = AppClasspathUtil.populateClassPath(AppProp.get(AppSettings.CLASS_PATH), AppProp.get(AppSettings.APP_HOME), null);
        SwingClassloader appClassLoader = new SwingClassLoaderFactory.SwingClassLoaderWithAccessControl(classPath, SwingProcessMain.class.getClassLoader());
        Services.getLoggingService().setTimePopulatingClassPath((int) (System.currentTimeMillis() - start));
        Thread.currentThread().setContextClassLoader(appClassLoader);
        Services.getUtilityService().initializeAfterLaunch();

        String mainClass = AppProp.get(AppSettings.MAIN_CLASS);
        String mainArgs = AppProp.get(AppSettings.MAIN_ARGS);
        AppLogger.info("Starting " + AppProp.get(AppSettings.LAUNCHER_TYPE) + " application [" + appId + "], instance [" + instanceId + "]: " + mainClass + " "
                + (mainArgs == null ? "" : mainArgs));
        try {
            Class<?> main = appClassLoader.loadClass(mainClass);
            main.getMethod("main", String[].class).invoke(null, (Object) splitArgs(mainArgs));
        } catch (Throwable t) {
            AppLogger.error("Application main [" + mainClass + "] failed!", t instanceof InvocationTargetException ? t.getCause() : t);
            exit(heartbeat, 1);
        }
    }

    /**
     * The arguments string split at white space.
     */
    static String[] splitArgs(String args) {
        return args == null || args.isBlank() ? new String[0] : args.trim().split("\\s+");
    }

    private static void exit(HeartbeatWatcher heartbeat, int status) {
        heartbeat.dispose();
        System.exit(status);
    }
}
