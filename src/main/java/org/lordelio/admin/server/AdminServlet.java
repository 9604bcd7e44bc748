/*
 * Builds the admin server's object graph with a LordelioInjector when the servlet is initialised,
 * starts its services, and sends every request through the security manager to the global URL
 * handler. init first binds the servlet context, an eager initializer, a set of AdminService
 * implementations and the interface-to-implementation bindings. It then loads system properties
 * and starts the websocket URL loader, the startup service and the URL handler, in that order. The
 * objects it creates are kept in an InstanceVariables holder, so destroy can stop whichever ones
 * exist. destroy skips null entries, so it also works after init fails partway through.
 */
package org.lordelio.admin.server;

import java.awt.Desktop;
import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.admin.server.base.AdminService;
import org.lordelio.admin.server.services.application.AdminAppPathHandlerFactory;
import org.lordelio.admin.server.services.application.impl.AdminAppPathHandlerFactoryImpl;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.config.impl.AutoScalingConfigurationServiceImpl;
import org.lordelio.admin.server.services.autoscaling.service.AutoScalingService;
import org.lordelio.admin.server.services.autoscaling.service.impl.AutoScalingServiceImpl;
import org.lordelio.admin.server.services.rest.AdminRestFactoryImpl;
import org.lordelio.admin.server.services.security.impl.AdminSecurityManagerServiceImpl;
import org.lordelio.admin.server.services.startup.StartupService;
import org.lordelio.admin.server.services.startup.impl.AdminInitializer;
import org.lordelio.admin.server.services.startup.impl.StartupServiceImpl;
import org.lordelio.admin.server.services.websocket.AdminWebSocketConnectionFactory;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.admin.server.services.websocket.impl.AdminWebSocketClient;
import org.lordelio.admin.server.services.websocket.impl.AdminWebSocketConnectionFactoryImpl;
import org.lordelio.admin.server.services.websocket.impl.AdminWebSocketServiceImpl;
import org.lordelio.admin.server.services.websocket.impl.BrowserMirrorWebSocketConnectionEndpoint;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.inject.MultibinderSet;
import org.lordelio.inject.TypeLiteral;
import org.lordelio.inject.LordelioInjector;
import org.lordelio.server.api.service.rest.RestFactory;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.security.SecurityManagerService;
import org.lordelio.server.common.service.startup.Initializer;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.server.common.service.url.impl.WebSocketUrlLoaderServiceImpl;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.tools.servlet.ServletException;
import org.lordelio.tools.websocket.client.WebSocketClient;
import org.lordelio.util.EvalUtil;
import org.lordelio.util.StringUtils;

public class AdminServlet implements CommonServlet {
    private static final Logger log = LoggerFactory.getLogger(AdminServlet.class);
    /**
     * Read from lordelio.websocketUrlLoader.interval during init, defaulting to 5; it stays 0
     * until init reaches that step.
     */
    public static long websocketUrlLoaderInterval;
    /**
     * Defaults to websocketUrlLoaderInterval when
     * lordelio.websocketUrlLoader.interval.disconnected is unset, and it is the value actually
     * passed to the loader's init.
     */
    public static long websocketUrlLoaderDisconnectedInterval;

    /**
     * Each field stays null until init reaches the step that creates it, which is what destroy and
     * the failure path rely on.
     */
    private static class InstanceVariables {
        private StartupService startup;
        private AdminGlobalUrlHandler handler;
        private SecurityManagerService securityManager;
        private WebSocketUrlLoaderService webSocketUrlLoader;
    }

    private final InstanceVariables iv = new InstanceVariables();

    private final ServletContext context;

    public AdminServlet(ServletContext context) {
        this.context = context;
    }

    @Override
    public void init() throws ServletException {
        log.info("Initializing Lordelio Admin Server...");
        // Each init call builds a fresh injector, so instances obtained from it are not shared
        // with any earlier initialisation.
        LordelioInjector injector = new LordelioInjector();
        injector.bindInstance(ServletContext.class, context);
        try {
            injector.bindEager(Initializer.class, AdminInitializer.class);

            injector.bindInstance(ExtensionClassLoader.class, new ExtensionClassLoader());
            injector.bindSelf(AdminGlobalUrlHandler.class);
            // The set collects the auto-scaling configuration service, the auto-scaling service
            // and the websocket service. All three are also bound below to their own interfaces.
            MultibinderSet<AdminService> serviceBinder = injector.newMultibinderOfSet(AdminService.class);
            injector.bind(StartupService.class, StartupServiceImpl.class);
            serviceBinder.addBinding(AutoScalingConfigurationServiceImpl.class);
            serviceBinder.addBinding(AutoScalingServiceImpl.class);
            serviceBinder.addBinding(AdminWebSocketServiceImpl.class);

            injector.bindInstance(WebSocketUrlLoaderService.class, new WebSocketUrlLoaderServiceImpl());

            injector.bind(AdminWebSocketService.class, AdminWebSocketServiceImpl.class);
            injector.bindSelf(BrowserMirrorWebSocketConnectionEndpoint.class);
            injector.bind(WebSocketClient.class, AdminWebSocketClient.class);
            injector.bind(new TypeLiteral<ConfigurationService<AutoScalingConfig>>() {
            }, AutoScalingConfigurationServiceImpl.class);
            injector.bind(AutoScalingService.class, AutoScalingServiceImpl.class);
            injector.bind(SecurityManagerService.class, AdminSecurityManagerServiceImpl.class);
            injector.bind(AdminAppPathHandlerFactory.class, AdminAppPathHandlerFactoryImpl.class);
            injector.bind(RestFactory.class, AdminRestFactoryImpl.class);

            injector.bind(AdminWebSocketConnectionFactory.class, AdminWebSocketConnectionFactoryImpl.class);

            // Must run before any property is read below, because it loads them from the admin
            // properties file; a blank public URL throws here and aborts init.
            initializeDefaultSystemProperties();

            // reuse the admin properties file as the reload properties file
            if (System.getProperty("lordelio.propertiesFile.admin") != null) {
                // This overwrites any value already set for the reload properties file.
                System.setProperty("lordelio.propertiesFile.reload", System.getProperty("lordelio.propertiesFile.admin"));
            }

            iv.webSocketUrlLoader = injector.getInstance(WebSocketUrlLoaderService.class);
            // A non-numeric value makes parseLong throw, which the catch below turns into a
            // ServletException after cleanup.
            websocketUrlLoaderInterval = Long.parseLong(System.getProperty("lordelio.websocketUrlLoader.interval", "5"));
            // The default is the regular interval turned into a string. For example, with only the
            // regular interval set to 10, both values become 10.
            websocketUrlLoaderDisconnectedInterval = Long.parseLong(System.getProperty("lordelio.websocketUrlLoader.interval.disconnected", websocketUrlLoaderInterval + ""));
            iv.webSocketUrlLoader.init(websocketUrlLoaderDisconnectedInterval);

            iv.startup = injector.getInstance(StartupService.class);
            // The startup service is started before the URL handler is created and initialised, so
            // the handler's init runs after startup.
            iv.startup.start();

            iv.securityManager = injector.getInstance(SecurityManagerService.class);
            iv.handler = injector.getInstance(AdminGlobalUrlHandler.class);
            iv.handler.init();
            // Runs last, so a browser is opened only after every earlier step has succeeded.
            handleAutoStart();
        } catch (Exception e) {
            log.error("Initialization of Lordelio Admin Server failed.", e);
            // Releases whatever was created before the failure, because fields that were never
            // assigned are still null and are skipped.
            destroy();
            throw new ServletException("Lordelio Admin Server failed to start!", e);
        }
    }

    /**
     * Loads properties from the URI in lordelio.propertiesFile.admin. A blank
     * lordelio.server.publicUrl or a failing JWT secret setup stops startup.
     */
    private void initializeDefaultSystemProperties() throws Exception {
        String propFileUri = System.getProperty("lordelio.propertiesFile.admin");
        ServerUtil.loadSystemPropertiesFromUri(propFileUri);
        if (StringUtils.isBlank(System.getProperty("lordelio.server.publicUrl"))) {
            log.error("Missing lordelio.server.publicUrl system property!");
            throw new RuntimeException("Missing lordelio.server.publicUrl system property!");
        }

        try {
            JwtUtil.initConnectionSecretKey(true);
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            // Rethrown after logging so init's catch wraps it in a ServletException.
            throw ex;
        }
    }

    @Override
    public void handleRequest(HttpServletRequest req, HttpServletResponse res) {
        // Every request goes through the security manager, which receives the global handler as
        // the target to serve.
        iv.securityManager.secure(iv.handler, req, res);
    }

    @Override
    public void destroy() {
        // Teardown order is loader, handler, startup, each guarded against never having been
        // created.
        if (iv.webSocketUrlLoader != null) {
            iv.webSocketUrlLoader.destroy();
        }
        if (iv.handler != null) {
            iv.handler.destroy();
        }
        if (iv.startup != null) {
            iv.startup.stop();
        }
        log.info("Lordelio Admin Server Stopped.");
    }

    @Override
    public long getLastModified(HttpServletRequest req) {
        return iv.handler.getLastModified(req);
    }

    private void handleAutoStart() {
        // Opens a browser only when lordelio.serverAdmin is "true", evaluation mode is on, and
        // lordelio.disableAutoStartBrowser is not "true".
        if (!(Boolean.getBoolean("lordelio.serverAdmin") && EvalUtil.isEvaluation()) || Boolean.getBoolean("lordelio.disableAutoStartBrowser")) {
            return;
        }
        String autoStartUrl = System.getProperty("lordelio.server.publicUrl");
        // On platforms without desktop support nothing happens, and browse failures are only
        // logged at debug level, so auto-start can never fail initialisation.
        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            try {
                desktop.browse(new URI(autoStartUrl));
            } catch (Exception e) {
                log.debug("Failed to open autostart URL [" + autoStartUrl + "]!", e);
            }
        }
    }

}
