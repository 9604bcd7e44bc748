/*
 * Loads the server URL set once in init, then again at a fixed delay on a single scheduler thread,
 * and tells listeners only when the set differs from the last one. forceReload queues a reload on
 * that same thread that tells the listeners whether or not the set changed. reload and the
 * interval methods lock this object, so reloads and rescheduling never overlap.
 */
package org.lordelio.server.common.service.url.impl;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.lordelio.server.common.service.url.WebSocketUrlLoaderEvent;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderListener;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the comma-separated server URLs of webclient.websocketUrls (lordelio.websocketUrls for the
 * admin console) from the properties file named by webclient.propertiesFile.reload
 * (lordelio.propertiesFile.reload), or from the system properties when the file has none, so that
 * servers can be added and removed while the program runs.
 */
public class WebSocketUrlLoaderServiceImpl implements WebSocketUrlLoaderService {
    private static final Logger log = LoggerFactory.getLogger(WebSocketUrlLoaderServiceImpl.class);

    /**
     * A copy-on-write list lets addListener run while reload is iterating, without taking the
     * lock.
     */
    private final List<WebSocketUrlLoaderListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Websocket URL Loader", true));
    private ScheduledFuture<?> reloadTask;
    private long interval;
    /**
     * Stays null until the first successful load; it is volatile so addListener can read it
     * without the lock.
     */
    private volatile Set<String> urls;

    @Override
    public synchronized void init(long intervalSeconds) {
        reload(false);
        changeReloadInterval(intervalSeconds);
    }

    @Override
    public synchronized void changeReloadInterval(long intervalSeconds) {
        // With the same interval and a task already scheduled, nothing changes, so the fixed-delay
        // timing is not restarted.
        if (reloadTask != null && interval == intervalSeconds) {
            return;
        }
        if (reloadTask != null) {
            // Passing false lets a reload that is already running finish.
            reloadTask.cancel(false);
        }
        interval = intervalSeconds;
        // The first scheduled run waits one full interval, because init has just loaded the set.
        reloadTask = scheduler.scheduleWithFixedDelay(() -> reload(false), intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
    }

    @Override
    public void forceReload() {
        scheduler.execute(() -> reload(true));
    }

    @Override
    public void addListener(WebSocketUrlLoaderListener listener) {
        listeners.add(listener);
        Set<String> current = urls;
        if (current != null) {
            // Runs on the caller's thread, without this object's lock.
            listener.urlsChanged(new WebSocketUrlLoaderEvent(current));
        }
    }

    @Override
    public void destroy() {
        scheduler.shutdownNow();
    }

    private synchronized void reload(boolean notifyAlways) {
        Set<String> loaded;
        try {
            loaded = loadUrls();
        } catch (Exception e) {
            log.error("Failed to load the websocket URLs!", e);
            // The previous set is kept and no listener is told, even for a forced reload.
            return;
        }
        // Set equality ignores order, so going from "a,b" to "b,a" tells no one. On the first load
        // urls is null, so listeners are told even when the set is empty.
        if (notifyAlways || !loaded.equals(urls)) {
            urls = loaded;
            log.info("Websocket URLs: " + loaded);
            for (WebSocketUrlLoaderListener listener : listeners) {
                listener.urlsChanged(new WebSocketUrlLoaderEvent(loaded));
            }
        }
    }

    private static Set<String> loadUrls() throws Exception {
        Properties properties = new Properties(System.getProperties());
        String file = System.getProperty("webclient.propertiesFile.reload", System.getProperty("lordelio.propertiesFile.reload"));
        if (file != null) {
            try (InputStream in = Files.newInputStream(new File(URI.create(file)).toPath())) {
                properties.load(in);
            }
        }
        // The webclient key wins over the lordelio key even when only a system property sets it.
        // Each key is looked up in the file first, then in the system properties.
        String value = properties.getProperty("webclient.websocketUrls", properties.getProperty("lordelio.websocketUrls"));
        // A LinkedHashSet drops repeated URLs and keeps the order in which they first appear.
        return value == null ? Collections.emptySet() : new LinkedHashSet<>(StringUtils.split(value, ",", true, true));
    }
}
