package org.lordelio.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory that names its threads "name-1", "name-2", ... so they can be told apart in a
 * thread dump.
 */
public final class NamedThreadFactory implements ThreadFactory {

    private final String name;
    private final boolean daemon;
    /**
     * The count belongs to one factory. Two factories with the same name both start at "name-1".
     */
    private final AtomicInteger count = new AtomicInteger();

    private NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    public static ThreadFactory getInstance(String name) {
        return getInstance(name, false);
    }

    public static ThreadFactory getInstance(String name, boolean daemon) {
        return new NamedThreadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet makes the first thread "name-1", and stays unique when several threads
        // ask at once.
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM running. getInstance(name) makes non-daemon ones.
        thread.setDaemon(daemon);
        return thread;
    }
}
