/*
 * The order of both passes is the iteration order of the injected set, copied once at construction
 * so start and stop see the same sequence. A failing start propagates at once, while a failing
 * stop is logged and the remaining services are still stopped.
 */
package org.lordelio.sessionpool.api.service.startup.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.lordelio.exception.WsInitException;
import org.lordelio.sessionpool.api.base.SessionPoolService;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.inject.Inject;
import com.google.inject.Singleton;

/**
 * Starts the bound session pool services in turn and stops them in the reverse order.
 */
@Singleton
public class SessionPoolStartupServiceImpl implements SessionPoolStartupService {
    private static final Logger log = LoggerFactory.getLogger(SessionPoolStartupServiceImpl.class);

    private final List<SessionPoolService> services;
    private boolean stopped;

    @Inject
    public SessionPoolStartupServiceImpl(Set<SessionPoolService> services) {
        // Copying fixes the order, so the reverse pass in stop mirrors start.
        this.services = new ArrayList<>(services);
    }

    @Override
    public void start() throws WsInitException {
        for (SessionPoolService service : services) {
            log.info("Starting " + service.getClass().getSimpleName());
            // A WsInitException ends start here: the services before it stay started and those
            // after it are never started.
            service.start();
        }
    }

    /**
     * Runs once: on a stop request, and at the JVM's exit.
     */
    @Override
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        // The flag is set before any service stops, so a second caller returns at once even if a
        // stop below throws.
        stopped = true;
        // Reverses a copy so the field keeps start order; every listed service is stopped,
        // including any whose start was never reached.
        List<SessionPoolService> reversed = new ArrayList<>(services);
        Collections.reverse(reversed);
        for (SessionPoolService service : reversed) {
            try {
                service.stop();
            } catch (RuntimeException e) {
                log.error("Failed to stop " + service.getClass().getSimpleName(), e);
            }
        }
    }
}
