/*
 * Holds auto-scaling settings as a map from path to JSON object, parsed from one file whose
 * location comes from a system property or defaults to the root directory. Construction loads the
 * file, creating it with an empty "/" entry if it is missing, and then a single scheduled thread
 * polls the file's modification time and re-parses the file when that time differs. When a reload
 * replaces the map, the old and new maps are compared key by key, and the update handler is told
 * on that same thread which paths changed and which were removed. Saves and removes rewrite the
 * whole file and then force a reload, while readers get deep copies of one path's object.
 */
package org.lordelio.admin.server.services.autoscaling.config.impl;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.exception.WsException;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.api.service.config.ConfigurationProvider;
import org.lordelio.server.common.service.config.ConfigurationUpdateHandler;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.IOUtils;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.LordelioObjectMapper;

/**
 * Configuration provider backed by a JSON config file, which is periodically checked and reloaded when it changes.
 */
public class AutoScalingConfigurationProvider implements ConfigurationProvider<AutoScalingConfig> {

    private static final Logger log = LoggerFactory.getLogger(AutoScalingConfigurationProvider.class);

    /**
     * One thread runs both the file polling and the scheduled change notifications, so the two
     * never run at the same time.
     */
    private ScheduledExecutorService configReloader = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Scaling Config Monitor"));

    /**
     * Maps each path to its JSON object. Each parse replaces the whole map, and notifyChanges then
     * empties the replaced map as it compares.
     */
    private Map<String, Object> configuration = new HashMap<>();
    /**
     * 0 means the file has not been read yet, -1 means a missing file has already been handled,
     * and any other value is the last timestamp that was parsed.
     */
    private long fileLastModified;
    private ConfigurationUpdateHandler updateHandler;

    private AutoScalingConfigurationProvider() throws WsInitException {
        loadConfiguration();

        // With no property set, the delay is 1000 ms, so the file is checked about once per second
        // after the previous check ends. A value of 0 or less turns polling off.
        int interval = Integer.getInteger("lordelio.configReloadIntervalMs", 1000);
        if (interval > 0) {
            configReloader.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    try {
                        reloadConfiguration();
                    } catch (Throwable t) {
                        log.error("Failed to reload configuration.", t);
                    }
                }
            }, interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The handler is assigned only after this() has started polling. Any reload that runs before
     * the assignment sees a null handler and sends no notifications.
     */
    public AutoScalingConfigurationProvider(ConfigurationUpdateHandler updateHandler) throws WsInitException {
        this();
        this.updateHandler = updateHandler;
    }

    @Override
    public AutoScalingConfig toConfig(String path, Map<String, Object> configuration) throws Exception {
        return toConfig(path, configuration, AutoScalingConfig.class);
    }

    @Override
    public <U extends AutoScalingConfig> U toConfig(String path, Map<String, Object> configuration, Class<U> type) throws Exception {
        // A null map becomes an empty one. Copying keeps the caller's top-level map apart from
        // instantiateConfig, but nested maps are still shared.
        HashMap<String, Object> copy = configuration == null ? new HashMap<>() : new HashMap<>(configuration);
        return ConfigUtil.instantiateConfig(copy, type);
    }

    public Map<String, Object> createDefaultConfiguration(String path) {
        return new HashMap<>();
    }

    private File getConfigFile() throws WsInitException {
        //location of config file, defaults to the root directory
        String configFile = System.getProperty("lordelio.configFile.autoScaling");
        // The default file is resolved against the root directory as a file URI and stored back in
        // the property, so later calls skip this step and build the File from the same URI.
        if (configFile == null) {
            Path rootDir = CommonUtil.getRootDir().toPath();
            configFile = rootDir.resolve("lordelio-autoscaling.config").toUri().toString();
            System.setProperty("lordelio.configFile.autoScaling", configFile);
        }

        return new File(URI.create(configFile));
    }

    private Map<String, Object> initConfiguration(Map<String, Object> config) {
        return config;
    }

    public List<String> getPaths() {
        return new ArrayList<String>(configuration.keySet());
    }

    public Map<String, Object> getConfiguration(String path) {
        // Returns null for an unknown path. Otherwise it returns a copy, so callers can edit the
        // result without touching the cached configuration.
        return cloneJsonObject((Map<String, Object>) configuration.get(path));
    }

    /**
     * Deep-copies the object by writing it to JSON and reading it back. If parsing fails, it
     * returns the original object instead.
     */
    private Map<String, Object> cloneJsonObject(Map<String, Object> obj) {
        if (obj != null && obj instanceof Map) {
            try {
                String serialized = LordelioObjectMapper.get(false).toJson(obj);
                return (Map<String, Object>) LordelioObjectMapper.get(false).fromJson(serialized, new TypeToken<Map<String, Object>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                log.error("Failed to clone configuration object", e);
                return obj;
            }
        } else {
            return obj;
        }
    }

    /**
     * Replaces only the entry for path and keeps every other path in the file as it was read. When
     * reload is false, the new content is picked up by the next poll instead.
     */
    public synchronized void saveConfiguration(String path, Map<String, Object> config, boolean reload) throws Exception {
        try {
            File configFile = getConfigFile();

            // The file is read, changed and written under the lock, so a save or remove of
            // another path cannot write between the read and the write and lose this one.
            try (JsonReader reader = new JsonReader(new FileReader(configFile))) {
                Map<String, Object> json = LordelioObjectMapper.get(false).fromJson(reader, new TypeToken<Map<String, Object>>() {
                }.getType());
                json.put(path, config);
                synchronized (this) {
                    LordelioObjectMapper.writeToFile(LordelioObjectMapper.getPretty(false), configFile, json);
                    if (reload) {
                        // Clearing the stamp makes the reload parse the file even if the write
                        // left its modification time unchanged, which can happen when file-system
                        // timestamps are coarse.
                        fileLastModified = 0; // force reload
                        reloadConfiguration();
                    }
                }
            }

        } catch (Exception e) {
            log.error("Failed to save auto-scaling configuration :", e);
            throw new Exception("Failed to save auto-scaling configuration :", e);
        }
    }

    /**
     * Always forces a reload, so the handler is told that the path was deleted without waiting for
     * the next poll.
     */
    public synchronized void removeConfiguration(String path) throws Exception {
        try {
            File configFile = getConfigFile();

            try (JsonReader reader = new JsonReader(new FileReader(configFile))) {
                Map<String, Object> json = LordelioObjectMapper.get(false).fromJson(reader, new TypeToken<Map<String, Object>>() {
                }.getType());
                json.remove(path);
                synchronized (this) {
                    LordelioObjectMapper.writeToFile(LordelioObjectMapper.getPretty(false), configFile, json);
                    fileLastModified = 0; // force reload
                    reloadConfiguration();
                }
            }

        } catch (Exception e) {
            log.error("Failed to save auto-scaling configuration :", e);
            throw new Exception("Failed to save auto-scaling configuration :", e);
        }
    }


    /**
     * Builds the config object and calls all of its methods, so any error from a getter or setter
     * is reported as invalid JSON.
     */
    public void validateConfiguration(String path, Map<String, Object> configuration, Class<? extends AutoScalingConfig> type) throws Exception {
        AutoScalingConfig c = toConfig(path, configuration, AutoScalingConfig.class);
        try {
            ConfigUtil.invokeAllMethods(c);
        } catch (Exception e) {
            throw new WsException("Configuration Json is not valid.", e);
        }
    }

    public MetaObject describeConfiguration(String path, Map<String, Object> json, ConfigContext ctx, ClassLoader cl, Class<? extends AutoScalingConfig> type) throws Exception {
        // A null json means "describe what is stored now", and the copy returned by
        // getConfiguration is also what gets attached as the data.
        if (json == null) {
            json = getConfiguration(path);
        }
        try {
            AutoScalingConfig config = toConfig(path, json, AutoScalingConfig.class);

            MetaObject mo = ConfigUtil.getConfigMetadata(config, cl, ctx);
            mo.setData(json);
            return mo;
        } catch (Exception e) {
            log.error("Failed to generate configuration descriptor.", e);
            throw new WsException("Failed to generate configuration descriptor.");
        }
    }

    /**
     * Re-parses only when the file exists and its timestamp differs from fileLastModified.
     * Otherwise the current map is kept.
     */
    private synchronized void loadConfiguration() throws WsInitException {
        try {
            File config = getConfigFile();

            if (config != null && config.exists()) {
                //reload config if changed
                if (isConfigFileModified(config, fileLastModified)) {
                    fileLastModified = config.lastModified();

                    try (JsonReader reader = new JsonReader(new FileReader(config))) {
                        Map<String, Object> json = LordelioObjectMapper.get(false).fromJson(reader, new TypeToken<Map<String, Object>>() {
                        }.getType());
                        Map<String, Object> newConfig = CommonUtil.fixPaths(config, json);

                        configuration = initConfiguration(newConfig);
                    }
                }
            } else {
                // The -1 marker makes a missing file be handled only once. Later polls leave the
                // last map in place and do not throw.
                if (fileLastModified != -1) {
                    fileLastModified = -1;
                    if (config != null && !config.exists()) {
                        log.warn("Configuration file for auto-scaling does not exist, creating empty configuration in [" + config.getAbsolutePath() + "]!");
                        try {
                            if (!config.getParentFile().exists()) {
                                config.getParentFile().mkdirs();
                            }
                            boolean created = config.createNewFile();
                            if (created) {
                                IOUtils.writeStringToFile(config, "{ \"/\" : {} }", StandardCharsets.UTF_8);
                                // The new file's timestamp differs from -1, so this nested call
                                // parses the file right away.
                                loadConfiguration();
                            }
                            // Returns without an error even when createNewFile reports that the
                            // file already existed.
                            return;
                        } catch (Exception e) {
                            log.error("Failed to create empty auto-scaling configuration file!", e);
                        }
                    }
                    throw new WsInitException("Configuration file " + (config != null ? config.getPath() : null) + " does not exist!");
                }
            }
        } catch (Exception e) {
            // Every failure, including the missing-file exception above, reaches callers as a
            // WsInitException.
            throw new WsInitException("Auto-scaling configuration failed to load:", e);
        }
    }

    private boolean isConfigFileModified(File config, long lastModified) {
        long currentLastModified = config.lastModified();
        if (currentLastModified != lastModified) {
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        configReloader.shutdownNow();
    }

    private void reloadConfiguration() throws WsInitException {
        // loadConfiguration assigns a new map only when it re-parses the file, so comparing the
        // two references shows whether a parse happened.
        Map<String, Object> oldConfig = configuration;
        loadConfiguration();
        if (updateHandler != null) {
            Map<String, Object> newConfig = configuration;
            if (oldConfig != newConfig) {
                notifyChanges(oldConfig, newConfig);
            }
        }
    }

    private void notifyChanges(Map<String, Object> oldConfig, Map<String, Object> newConfig) {
        List<String> changedPaths = new ArrayList<>();
        List<String> removedPaths = new ArrayList<>();
        // Example: old {"/a":{x:1},"/b":{}} and new {"/a":{x:2}} give changed [/a]. Removing "/a"
        // from the old map leaves "/b", which is then reported as removed.
        for (Object path : newConfig.keySet()) {
            if (!areObjectsEqual(oldConfig.get(path), newConfig.get(path))) {
                // A changed value that is not an object is only logged, and it is not reported to
                // the handler.
                if (newConfig.get(path) instanceof Map) {
                    changedPaths.add((String) path);
                } else {
                    log.warn("Path '" + path + "' has invalid configuration value.");
                }
            }
            oldConfig.remove(path);
        }

        for (Object path : oldConfig.keySet()) {
            removedPaths.add((String) path);
        }

        // Handler calls are queued on the reloader thread instead of running here, so a saving
        // caller that holds this object's lock does not run them. Each kind of call fails on its
        // own without blocking the other.
        configReloader.schedule(() -> {
            if (changedPaths.size() > 0) {
                try {
                    updateHandler.notifyConfigChanged(changedPaths);
                    changedPaths.forEach(path -> log.info("Auto-scaling configuration for path '" + path + "' changed."));
                } catch (Throwable e) {
                    log.error("Error while notifying about updated auto-scaling configurations '" + changedPaths + "'!", e);
                }
            }
            if (removedPaths.size() > 0) {
                try {
                    updateHandler.notifyConfigDeleted(removedPaths);
                    removedPaths.forEach(path -> log.error("Deleted auto-scaling configuration '" + path + "'."));
                } catch (Throwable e) {
                    log.error("Error while notifying about deleted auto-scaling configurations '" + removedPaths + "'!", e);
                }
            }
        }, 1, TimeUnit.MILLISECONDS);
    }

    /**
     * A null-safe equals. Nested maps and lists are compared by their contents.
     */
    private boolean areObjectsEqual(Object o1, Object o2) {
        if (o1 == o2) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

}
