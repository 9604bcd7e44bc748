package org.lordelio.admin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lordelio.admin.server.base.AdminPrimaryUrlHandler;
import org.lordelio.admin.server.services.application.AdminAppPathHandler;
import org.lordelio.admin.server.services.application.AdminAppPathHandlerFactory;
import org.lordelio.admin.server.services.rest.resources.AdminRestService;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.server.api.service.rest.RestFactory;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.util.CommonUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Root of the admin console's URL handlers: it serves the admin REST interface (AdminRestService)
 * at its root and one handler for each application path that the servers report, with that
 * application's REST interface below the path.
 */
@Singleton
public class AdminGlobalUrlHandler extends AdminPrimaryUrlHandler {
    private static final Logger log = LoggerFactory.getLogger(AdminGlobalUrlHandler.class);

    @Inject
    private ServletContext servletContext;

    @Inject
    private RestFactory restFactory;

    @Inject
    private AdminAppPathHandlerFactory appPathHandlerFactory;

    private final Map<String, AdminAppPathHandler> appHandlers = new LinkedHashMap<>();

    public AdminGlobalUrlHandler() {
        // No parent handler: this is the root of the tree and is served at "/".
        super(null);
    }

    @Override
    public void init() {
        // The admin REST handler is registered before super.init() runs.
        registerChildUrlHandler(restFactory.createRestHandler(this, AdminRestService.class));
        super.init();
    }

    @Override
    protected String getPath() {
        return "/";
    }

    @Override
    public ServletContext getServletContext() {
        return servletContext;
    }

    /**
     * Serves exactly these application paths: adds a handler for each new path and removes those
     * of the paths no longer reported.
     */
    public synchronized void installApplications(List<String> appPaths) {
        // Paths are compared in the form CommonUtil.toPath gives, which is also the form used as
        // keys in appHandlers.
        List<String> paths = new ArrayList<>();
        for (String appPath : appPaths) {
            paths.add(CommonUtil.toPath(appPath));
        }
        // Iterates over a copy of the keys because entries are removed from appHandlers inside the
        // loop.
        for (String path : new ArrayList<>(appHandlers.keySet())) {
            if (!paths.contains(path)) {
                removeChildUrlHandler(appHandlers.remove(path));
                log.info("Application [" + path + "] removed.");
            }
        }
        // A path listed twice gets one handler, because containsKey is true after the first put.
        // An empty list removes every application handler.
        for (String path : paths) {
            if (!appHandlers.containsKey(path)) {
                AdminAppPathHandler handler = appPathHandlerFactory.createAppPathHandler(this, path);
                // The handler is initialised before it is registered, so it becomes a child only
                // after its init has run.
                handler.init();
                appHandlers.put(path, handler);
                registerChildUrlHandler(handler);
                log.info("Application [" + path + "] installed.");
            }
        }
    }
}
