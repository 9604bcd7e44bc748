package org.lordelio.admin.server.services.startup.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.lordelio.admin.server.base.AdminService;
import org.lordelio.admin.server.services.startup.StartupService;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.exception.WsInitException;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the websocket endpoints of the admin console with the container, then starts every
 * admin service; stops them in the reverse order.
 */
@Singleton
public class StartupServiceImpl implements StartupService {
    private static final Logger log = LoggerFactory.getLogger(StartupServiceImpl.class);

    @Inject
    private Set<AdminService> services;

    @Inject
    private AdminWebSocketService webSocketService;

    private final List<AdminService> started = new ArrayList<>();

    @Override
    public void start() throws WsInitException {
        // Endpoints are registered before any service starts. If this throws, no service is
        // started.
        webSocketService.initializeEndpoints();
        for (AdminService service : services) {
            service.start();
            // A service is recorded only after its start returns, so when one fails, stop() stops
            // just those already started. Start order follows the iteration order of the injected
            // set.
            started.add(service);
        }
    }

    @Override
    public void stop() {
        List<AdminService> toStop = new ArrayList<>(started);
        Collections.reverse(toStop);
        // Clearing first makes a repeated stop() do nothing. A failing stop is logged and the
        // remaining services still stop.
        started.clear();
        for (AdminService service : toStop) {
            try {
                service.stop();
            } catch (Exception e) {
                log.error("Failed to stop " + service.getClass().getSimpleName() + "!", e);
            }
        }
    }
}
