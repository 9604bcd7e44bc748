/*
 * Starts the bound services one by one in the iteration order of the injected set and stops them
 * in the reverse order, so each service stops before the ones started ahead of it. An exception
 * from start propagates at once and leaves the later services unstarted. An exception from stop is
 * logged and the remaining services are still stopped.
 */
package org.lordelio.server.core.services.startup.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.lordelio.exception.WsInitException;
import org.lordelio.server.core.services.LordelioService;
import org.lordelio.server.core.services.startup.StartupService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.inject.Inject;

/**
 * Starts the bound services in turn and stops them in the reverse order.
 */
public class StartupServiceImpl implements StartupService {
    private static final Logger log = LoggerFactory.getLogger(StartupServiceImpl.class);

    private final List<LordelioService> services;

    @Inject
    public StartupServiceImpl(Set<LordelioService> services) {
        // The set is copied into a list once, so start and stop work on one fixed order even if
        // the set's own order were to differ between iterations.
        this.services = new ArrayList<>(services);
    }

    @Override
    public void start() throws WsInitException {
        for (LordelioService service : services) {
            log.info("Starting " + service.getClass().getSimpleName());
            service.start();
        }
    }

    @Override
    public void stop() {
        // Reversing a copy leaves the start order intact for another start call.
        List<LordelioService> reversed = new ArrayList<>(services);
        Collections.reverse(reversed);
        for (LordelioService service : reversed) {
            try {
                service.stop();
            } catch (RuntimeException e) {
                log.error("Failed to stop " + service.getClass().getSimpleName(), e);
            }
        }
    }
}
