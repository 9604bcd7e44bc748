/*
 * Caches a map from normalized application path to its JSON value. The constructor loads the file
 * once, then a single-thread scheduler calls reloadConfiguration, which loads again only when the
 * file's modification time differs. It then diffs the old map against the new one and reports the
 * changed and removed paths. Save and remove read the file fresh, edit that map and write it back,
 * and can force an immediate reload.
 */
package org.lordelio.server.common.service.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.lordelio.exception.WsInitException;
import org.lordelio.server.api.service.config.ConfigurationProvider;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.NamedThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Provider over the JSON configuration file named by webclient.configFile (a file URI), by default
 * getDefaultConfigFileName() in the configuration folder: one object for each application path.
 * The file is read again when it changes, every lordelio.configReloadIntervalMs (1000 ms), and the
 * update handler is told which paths changed or went away.
 */
public abstract class AbstractConfigurationProvider<T> implements ConfigurationProvider<T> {

    private static final Logger log = LoggerFactory.getLogger(AbstractConfigurationProvider.class);
    /**
     * Pretty printing keeps the written file indented. The same instance also deep-copies values
     * in getConfiguration.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private final ScheduledExecutorService configReloader = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Config Monitor", true));
    private Map<String, Object> configuration = new LinkedHashMap<>();
    /**
     * Zero until the first load. writeFile sets it back to zero to force the next load to happen.
     */
    private long fileLastModified;
    private ConfigurationUpdateHandler updateHandler;

    public AbstractConfigurationProvider() throws WsInitException {
        loadConfiguration();
        // Integer.getInteger falls back to 1000 when the property is unset or not a number. A
        // value of zero or less turns polling off, leaving only the reloads forced by writes.
        int interval = Integer.getInteger("lordelio.configReloadIntervalMs", 1000);
        if (interval > 0) {
            configReloader.scheduleWithFixedDelay(() -> {
                try {
                    reloadConfiguration();
                } catch (Throwable t) {
                    // Catching Throwable keeps polling alive, because an exception escaping a
                    // scheduled task would cancel all of its later runs.
                    log.error("Failed to reload configuration.", t);
                }
            }, interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    public AbstractConfigurationProvider(ConfigurationUpdateHandler updateHandler) throws WsInitException {
        this();
        // Set only after this() has loaded the file and scheduled reloads. Until then,
        // reloadConfiguration returns without notifying anyone.
        this.updateHandler = updateHandler;
    }

    protected abstract String getDefaultConfigFileName();

    @Override
    public List<String> getPaths() {
        return new ArrayList<>(configuration.keySet());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getConfiguration(String path) {
        Object config = configuration.get(path);
        // Serializing and parsing back makes a deep copy. A value that is not a JSON object gives
        // null, and Gson returns its numbers as Double.
        return config instanceof Map ? gson.fromJson(gson.toJson(config), new TypeToken<Map<String, Object>>() {
        }.getType()) : null;
    }

    @Override
    public synchronized void saveConfiguration(String path, Map<String, Object> config, boolean reload) throws Exception {
        // Starts from the file, not the cache, so existing keys are written back spelled as they
        // are in the file.
        Map<String, Object> json = readFile(getConfigFile());
        json.put(path, config);
        // With reload false, the cache refreshes only once the poller sees a new modification
        // time.
        writeFile(json, reload);
    }

    @Override
    public synchronized void removeConfiguration(String path) throws Exception {
        Map<String, Object> json = readFile(getConfigFile());
        json.remove(path);
        writeFile(json, true);
    }

    /**
     * Takes out of a configuration about to be saved what may not be saved from outside; nothing
     * here.
     */
    protected void handleBlacklist(String path, Map<String, Object> config) {
    }

    @Override
    public void dispose() {
        configReloader.shutdownNow();
    }

    protected File getConfigFile() {
        String configFile = System.getProperty("webclient.configFile");
        if (configFile == null) {
            return new File(CommonUtil.getConfigProfileDir(), getDefaultConfigFileName());
        }
        // The property must hold an absolute file URI; otherwise URI.create or the File
        // constructor throws IllegalArgumentException.
        return new File(URI.create(configFile));
    }

    private void writeFile(Map<String, Object> json, boolean reload) throws Exception {
        try (Writer writer = Files.newBufferedWriter(getConfigFile().toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(json, writer);
        }
        if (reload) {
            // Without this reset, a write landing in the same timestamp tick as the last load
            // would keep the same lastModified. The forced reload would then return early.
            fileLastModified = 0;
            reloadConfiguration();
        }
    }

    private static Map<String, Object> readFile(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> json = gson.fromJson(reader, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
            return json == null ? new LinkedHashMap<>() : json;
        }
    }

    private synchronized void loadConfiguration() throws WsInitException {
        File file = getConfigFile();
        if (!file.exists()) {
            throw new WsInitException("Configuration file " + file.getAbsolutePath() + " does not exist!");
        }
        if (file.lastModified() == fileLastModified) {
            return;
        }
        try {
            // Recorded before parsing, so a broken file fails only once. Later polls see the same
            // time and return early until the file changes again.
            fileLastModified = file.lastModified();
            Map<String, Object> json = readFile(file);
            Map<String, Object> normalized = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : json.entrySet()) {
                // Two keys that normalize to the same path collapse into one entry, and the later
                // one wins.
                normalized.put(CommonUtil.toPath(entry.getKey()), entry.getValue());
            }
            configuration = normalized;
        } catch (Exception e) {
            throw new WsInitException("Configuration failed to load from " + file.getAbsolutePath() + ":", e);
        }
    }

    private void reloadConfiguration() throws WsInitException {
        Map<String, Object> oldConfig = new HashMap<>(configuration);
        loadConfiguration();
        if (updateHandler == null) {
            return;
        }
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, Object> entry : configuration.entrySet()) {
            // Removing each key as it is compared leaves only the vanished paths in oldConfig. For
            // example, old {a:1, b:2} and new {a:1, c:3} give changed [c] and removed [b].
            if (!Objects.equals(oldConfig.remove(entry.getKey()), entry.getValue())) {
                changed.add(entry.getKey());
            }
        }
        List<String> removed = new ArrayList<>(oldConfig.keySet());
        if (!changed.isEmpty()) {
            updateHandler.notifyConfigChanged(changed);
        }
        if (!removed.isEmpty()) {
            updateHandler.notifyConfigDeleted(removed);
        }
    }
}
