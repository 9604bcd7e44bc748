/*
 * Starts the session pool. main parses the command line, copies its settings into JVM system
 * properties and then builds an instance, whose init reads those properties back. init creates the
 * Guice injector, merges the properties file into the system properties, makes sure a pool id
 * exists, loads the JWT connection key, starts the URL loader and the startup service, and
 * registers a shutdown hook. Any setting must be a system property before init runs, because every
 * later step reads it from there.
 */
package org.lordelio.cluster.sessionpool;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.cluster.sessionpool.util.SessionPoolArgs;
import org.lordelio.cluster.sessionpool.util.SessionPoolArgsImpl;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.util.StringUtils;

public class SessionPoolMain {
    private static final Logger log = LoggerFactory.getLogger(SessionPoolMain.class);
    /**
     * Static so that the shutdown hook registered in init can stop the same service that was
     * started.
     */
    private static SessionPoolStartupService startupService;
    /**
     * Public statics, set once in init from system properties before any service is started.
     */
    public static long websocketUrlLoaderInterval;
    public static long websocketUrlLoaderDisconnectedInterval;


    public static void main(String[] args) throws Exception {
        SessionPoolArgs config = SessionPoolArgsImpl.parse(args);
        System.out.println(config.toString());

        System.setProperty("webclient.log.verbose", Boolean.toString(config.getVerboseLogging()));
        // A logs directory already given with -D wins over the argument's value, which is used
        // only as the fallback.
        System.setProperty("webclient.logsDir", System.getProperty("webclient.logsDir", config.getLogsDir()));

        // A missing file is only logged, and its property stays unset, so later steps fall back to
        // their own defaults.
        if (config.getConfigFile() != null) {
            File configFile = new File(config.getConfigFile());
            if (configFile.exists()) {
                System.setProperty("webclient.configFile", configFile.toURI().toString());
            } else {
                log.error("Webclient configuration file " + config.getConfigFile() + " not found. Using default location.");
            }
        }
        if (config.getPropertiesFile() != null) {
            File propFile = new File(config.getPropertiesFile());
            if (propFile.exists()) {
                System.setProperty("webclient.propertiesFile", propFile.toURI().toString());
            } else {
                log.error("Webclient properties file " + config.getPropertiesFile() + " not found. Using default location.");
            }
        }
        if (config.getSessionPoolId() != null) {
            System.setProperty("sessionpool.id", config.getSessionPoolId());
        }

        // Constructing the instance runs the whole startup, so it must come after every property
        // above has been set.
        new SessionPoolMain();
    }

    public SessionPoolMain() throws Exception {
        init();
    }

    private void init() throws Exception {
        try {
            log.info("Initializing Webclient Session Pool...");

            // The eager Initializer binding is instantiated here, inside createInjector, so it
            // sees the properties set in main but not those merged from the properties file on the
            // next line.
            Injector injector = Guice.createInjector(new SessionPoolModule());
            initializeDefaultSystemProperties();

            if (System.getProperty("webclient.propertiesFile") != null) {
                // Copies the properties file URI to a separate reload key.
                System.setProperty("webclient.propertiesFile.reload", System.getProperty("webclient.propertiesFile"));
            }

            websocketUrlLoaderInterval = Long.parseLong(System.getProperty("webclient.websocketUrlLoader.interval", "5"));
            // The disconnected interval defaults to the regular one, so with neither property set
            // both are 5. A non-numeric value throws NumberFormatException, which the catch below
            // logs and rethrows.
            websocketUrlLoaderDisconnectedInterval = Long.parseLong(System.getProperty("webclient.websocketUrlLoader.interval.disconnected", websocketUrlLoaderInterval + ""));

            injector.getInstance(WebSocketUrlLoaderService.class).init(websocketUrlLoaderDisconnectedInterval);
            startupService = injector.getInstance(SessionPoolStartupService.class);
            startupService.start();
            // The hook calls stop on JVM shutdown, including after System.exit.
            Runtime.getRuntime().addShutdownHook(new Thread(startupService::stop, "Session Pool Stop"));
        } catch (Exception e) {
            log.error("Initialization of Session Pool failed. ", e);
            throw e;
        }
    }

    private void initializeDefaultSystemProperties() {
        String propFileUri = System.getProperty("webclient.propertiesFile");
        if (propFileUri != null) {
            try {
                File propFile = new File(URI.create(propFileUri));
                // System properties are only the defaults of this Properties object, so entrySet
                // below yields just the keys loaded from the file.
                java.util.Properties props = new Properties(System.getProperties());
                try (InputStream propFileStream = new FileInputStream(propFile)) {
                    props.load(propFileStream);
                }
                for (Map.Entry<Object, Object> prop : props.entrySet()) {
                    // Existing system properties are never overwritten, so a -D flag or a value
                    // set in main beats the file.
                    if (!System.getProperties().containsKey(prop.getKey())) {
                        System.getProperties().put(prop.getKey(), prop.getValue());
                    }
                }
            } catch (Exception e) {
                log.error("Exception occurred during initialization of System Properties", e);
                // Any failure to resolve or read the file ends the JVM with status -1, before any
                // service starts.
                System.exit(-1);
            }
        }
        if (StringUtils.isBlank(System.getProperty("sessionpool.id"))) {
            // Without an id, each run gets a fresh random UUID, so the id differs between
            // restarts.
            System.setProperty("sessionpool.id", UUID.randomUUID().toString());
        }
        log.info("Starting session pool with id [" + System.getProperty("sessionpool.id") + "]...");
        try {
            JwtUtil.initConnectionSecretKey();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            System.exit(-1);
        }
        // Compares the secret against a fixed built-in value. A match only logs an error, with an
        // exception for the stack trace, and startup continues.
        if (StringUtils.equalsIgnoreCase(System.getProperty("webclient.connection.secret"), "change_this_in_production_000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")) {
            String msg = "Please change webclient.connection.secret system property to a non-default value in production!";
            log.error(msg, new IllegalStateException(msg));
        }
    }

}
