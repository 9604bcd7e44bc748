/*
 * Runs the cluster server inside a servlet container. init builds the injector, fills in system
 * properties, starts the startup service, then gets the security manager and creates and
 * initializes the global URL handler. handleRequest sends each request through the security
 * manager to that handler, and destroy shuts down the handler and then the startup service.
 */
package org.lordelio.cluster.server;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.server.common.service.security.SecurityManagerService;
import org.lordelio.server.core.handler.GlobalUrlHandler;
import org.lordelio.server.core.services.LordelioServiceFactory;
import org.lordelio.server.core.services.startup.StartupService;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.tools.servlet.ServletException;
import org.lordelio.util.StringUtils;

public class ClusterServlet implements CommonServlet {
    private static final Logger log = LoggerFactory.getLogger(StartupService.class);
    private static final long serialVersionUID = 1962501775857788874L;

    /**
     * Each field stays null until init reaches its step, which is why destroy checks them for
     * null.
     */
    private static class InstanceVariables {
        private StartupService startup;
        private GlobalUrlHandler handler;
        private SecurityManagerService securityManager;
    }

    private final InstanceVariables iv = new InstanceVariables();
    private final ServletContext context;

    public ClusterServlet(ServletContext context) {
        this.context = context;
    }

    @Override
    public void init() throws ServletException {
        log.info("Initializing Webclient Cluster 2024R2");

        // Binds the container's context so that injected services can ask for ServletContext.
        Module servletModule = binder -> binder.bind(ServletContext.class).toInstance(context);
        try {
            Injector injector = Guice.createInjector(servletModule, new ClusterServerModule());

            // Runs before start(), so the startup service starts with the server id, the cluster
            // flag and the file's properties already set.
            initializeDefaultSystemProperties();

            iv.startup = injector.getInstance(StartupService.class);
            iv.startup.start();

            iv.securityManager = injector.getInstance(SecurityManagerService.class);
            iv.handler = injector.getInstance(LordelioServiceFactory.class).create(GlobalUrlHandler.class);
            iv.handler.init();
        } catch (Exception e) {
            log.error("Initialization of Webclient Cluster failed. ", e);
            // Releases whatever was already created; fields that init never reached are still null
            // and are skipped.
            destroy();

            throw new ServletException("Webclient Cluster failed to start!", e);
        }
    }

    /**
     * Loads the file named by webclient.propertiesFile as fallback values, then makes sure a
     * server id exists, marks the server as a cluster and sets up the connection key. Any failure
     * is logged and rethrown so that init fails.
     */
    private void initializeDefaultSystemProperties() throws Exception {
        String propFileUri = System.getProperty("webclient.propertiesFile");
        if (propFileUri != null) {
            try {
                // The property must be a file URI such as file:/opt/app/webclient.properties;
                // URI.create throws on malformed text, and new File(URI) rejects URIs that are not
                // absolute file URIs.
                File propFile = new File(URI.create(propFileUri));
                // The system properties are only defaults of p, and entrySet returns only the
                // entries loaded from the file, so the loop sees just the file's keys.
                Properties p = new Properties(System.getProperties());
                try (InputStream propFileStream = new FileInputStream(propFile)) {
                    p.load(propFileStream);
                }
                for (Map.Entry<Object, Object> prop : p.entrySet()) {
                    // Values already in System win: with -Dwebclient.server.id=a on the command
                    // line and webclient.server.id=b in the file, the id stays a.
                    if (!System.getProperties().containsKey(prop.getKey())) {
                        System.getProperties().put(prop.getKey(), prop.getValue());
                    }
                }
            } catch (Exception e) {
                log.error("Exception occurred during initialization of System Properties!", e);
                throw e;
            }
        }

        // A missing or blank id is replaced by a random UUID, so each server started without one
        // gets its own id.
        if (StringUtils.isBlank(System.getProperty("webclient.server.id"))) {
            System.setProperty("webclient.server.id", UUID.randomUUID().toString());
        }
        log.info("Starting cluster server with id [" + System.getProperty("webclient.server.id") + "]...");

        System.setProperty("webclient.server.isCluster", "true");

        try {
            // Comes after the file merge, so any system properties it reads already include the
            // file's values.
            JwtUtil.initConnectionSecretKey();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw e;
        }

        // Only logs the error, so startup goes on; the comparison ignores case.
        if (StringUtils.equalsIgnoreCase(System.getProperty("webclient.connection.secret"), "change_this_in_production_000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")) {
            String msg = "Please change webclient.connection.secret system property to a non-default value in production!";
            log.error(msg, new IllegalStateException(msg));
        }


    }

    @Override
    public void handleRequest(HttpServletRequest req, HttpServletResponse res) {
        // The security manager receives the handler and decides whether, and how, it handles the
        // request.
        iv.securityManager.secure(iv.handler, req, res);
    }

    @Override
    public void destroy() {
        // Stops the handler before the startup service, the reverse of the order in which init
        // created them.
        if (iv.handler != null) {
            iv.handler.destroy();
        }
        if (iv.startup != null) {
            iv.startup.stop();
        }
    }

    /**
     * Requires a completed init; if init failed, iv.handler is still null here.
     */
    public long getLastModified(HttpServletRequest req) {
        return iv.handler.getLastModified(req);
    }
}
