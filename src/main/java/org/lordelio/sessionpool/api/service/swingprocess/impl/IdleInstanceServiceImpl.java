/*
 * Asks the registered session pool to fill its missing idle instances on one scheduler thread,
 * every interval seconds. The pool may be registered before or after start; checks run while none
 * is set do nothing.
 */
package org.lordelio.sessionpool.api.service.swingprocess.impl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.lordelio.sessionpool.api.base.SessionPoolService;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool;
import org.lordelio.sessionpool.api.service.swingprocess.IdleInstanceService;
import org.lordelio.util.NamedThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.inject.Singleton;

/**
 * Every sessionpool.idleCheckInterval seconds (5) has the session pool start the idle processes
 * that are missing.
 */
@Singleton
public class IdleInstanceServiceImpl implements IdleInstanceService, SessionPoolService {
    private static final Logger log = LoggerFactory.getLogger(IdleInstanceServiceImpl.class);

    /**
     * A single thread means two fills never overlap.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Idle Instances", true));
    /**
     * Volatile because the registering thread writes it and the scheduler thread reads it.
     */
    private volatile SessionPool sessionPool;

    @Override
    public void registerIdleInstanceContextProvider(SessionPool sessionPool) {
        this.sessionPool = sessionPool;
    }

    @Override
    public void start() {
        // A property that does not parse as a long falls back to 5.
        long interval = Long.getLong("sessionpool.idleCheckInterval", 5);
        // First check after 1 second; each next one waits the interval after the previous fill
        // returns.
        scheduler.scheduleWithFixedDelay(() -> {
            // An exception escaping the task would cancel every later run, so each failure is only
            // logged.
            try {
                if (sessionPool != null) {
                    sessionPool.fillIdleInstances();
                }
            } catch (Exception e) {
                log.error("Failed to start idle instances!", e);
            }
        }, 1, interval, TimeUnit.SECONDS);
    }

    @Override
    public void stop() {
        // Interrupts a running fill; the executor cannot restart, so a later start would be
        // rejected.
        scheduler.shutdownNow();
    }
}
