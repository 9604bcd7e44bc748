/*
 * Runs auto-scaling passes on a single scheduler thread and keeps the module that a pass hands the
 * session pools to. start builds the AutoScalingManager and schedules scale. Each pass reads the
 * configuration of "/". When it is disabled, the pass disposes the module. Otherwise it gets or
 * rebuilds the module through getModule, fetches the pools' state and calls the module. Each pass
 * then publishes two statistic maps, which the REST interface and the metrics read. The module,
 * its class loader and its key are shared by scale, disposeModule and getNextSessionPoolId.
 */
package org.lordelio.admin.server.services.autoscaling.service.impl;

import java.io.File;
import java.io.IOException;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.config.module.AutoScalingSessionPoolModule;
import org.lordelio.admin.server.services.autoscaling.config.module.BuiltInAutoScalingSessionPoolModules;
import org.lordelio.admin.server.services.autoscaling.config.module.impl.DefaultAutoScalingSessionPoolModule;
import org.lordelio.admin.server.services.autoscaling.service.AutoScalingService;
import org.lordelio.admin.server.services.autoscaling.service.data.SessionPoolScalingInfo;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.config.model.meta.MetadataGenerator;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.exception.WsInitException;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.util.ClasspathUtil;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.VariableSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a scaling pass every lordelio.autoScalingIntervalMs (10 s): reads the auto-scaling
 * configuration of "/" as it is at that moment, and where it is enabled hands the scaling state of
 * the session pools (asked from a server) to the configured module. The module is made again when
 * its class, class path or configuration changes.
 */
@Singleton
public class AutoScalingServiceImpl implements AutoScalingService {
    private static final Logger log = LoggerFactory.getLogger(AutoScalingServiceImpl.class);
    /**
     * The same path that AdminRestService reads and saves the scaling configuration under, so a
     * save takes effect on the next pass.
     */
    private static final String CONFIG_PATH = "/";

    @Inject
    private ConfigurationService<AutoScalingConfig> configService;

    @Inject
    private AdminWebSocketService webSocketService;

    @Inject
    private ExtensionClassLoader extensionClassLoader;

    private ScheduledExecutorService scheduler;
    private AutoScalingManager manager;
    private AutoScalingSessionPoolModule module;
    private URLClassLoader moduleClassLoader;
    /**
     * The four inputs the module was built from, each turned into text. getModule reuses the
     * module only while a new key equals this one.
     */
    private List<Object> moduleKey;
    /**
     * Replaced as a whole at the end of each pass and never changed in place, so other threads
     * always see one complete pass through the volatile reference. Empty until the first pass
     * ends.
     */
    private volatile Map<String, Object> stats = Collections.emptyMap();
    private volatile Map<String, Number> lastScalingStats = Collections.emptyMap();

    @Override
    public void start() throws WsInitException {
        manager = new AutoScalingManager(webSocketService);
        // The value is both the first delay and the gap from the end of one pass to the start of
        // the next. For example, 10000 runs the first pass 10 s after start and each later one 10
        // s after the previous one ends.
        long interval = Long.getLong("lordelio.autoScalingIntervalMs", 10000L);
        scheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Auto-Scaling Service", true));
        scheduler.scheduleWithFixedDelay(() -> {
            // Catching Throwable keeps the schedule alive: a task that throws out of
            // scheduleWithFixedDelay cancels all of its later runs.
            try {
                scale();
            } catch (Throwable t) {
                log.error("Auto-scaling pass failed!", t);
            }
        }, interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public void stop() {
        // Null when start never ran.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        // Both scale and disposeModule are synchronized on this object, so disposal waits for a
        // running pass to leave before releasing the module.
        disposeModule();
    }

    /**
     * Synchronized so that only one pass at a time touches module, moduleKey and
     * moduleClassLoader. The nested disposeModule calls re-enter the same lock.
     */
    private synchronized void scale() {
        Map<String, Object> passStats = new LinkedHashMap<>();
        Map<String, Number> numbers = new LinkedHashMap<>();
        passStats.put("lastRun", System.currentTimeMillis());
        try {
            AutoScalingConfig config = configService.getConfig(CONFIG_PATH);
            // A missing configuration counts as disabled.
            boolean enabled = config != null && config.isEnabled();
            passStats.put("enabled", enabled);
            numbers.put("autoscaling_enabled", enabled ? 1 : 0);
            if (!enabled) {
                // Releases the module and its class loader, so enabling again builds a fresh
                // module.
                disposeModule();
                // The finally block still publishes lastRun and enabled=false for this pass.
                return;
            }
            passStats.put("module", config.getAutoScalingSessionPoolAlgorithmModule());
            AutoScalingSessionPoolModule currentModule = getModule(config);
            List<SessionPoolScalingInfo> spInfos = webSocketService.getSessionPoolScalingInfo();
            int freeSlots = 0;
            int running = 0;
            // Example: three pools with 2, 0 and 5 free slots, the last one stopped, give running
            // 2 and freeSlots 2.
            for (SessionPoolScalingInfo spInfo : spInfos) {
                if (!spInfo.isStopped()) {
                    running++;
                    freeSlots += spInfo.getFreeSlots();
                }
            }
            passStats.put("sessionPools", running);
            passStats.put("freeSlots", freeSlots);
            numbers.put("autoscaling_session_pools", running);
            numbers.put("autoscaling_free_slots", freeSlots);
            // The module receives the full list, stopped pools included, and acts on the pools
            // through the manager.
            currentModule.handleScaling(config, spInfos, manager);
        } catch (Exception e) {
            log.warn("Auto-scaling pass stopped: " + e.getMessage());
            log.debug(e.getMessage(), e);
            passStats.put("error", String.valueOf(e.getMessage()));
        } finally {
            stats = passStats;
            lastScalingStats = numbers;
        }
    }

    /**
     * Returns the cached module while its key matches. Otherwise it disposes the old one and loads
     * the class named by the module setting, from the extension class loader or from a dedicated
     * loader over the configured class path.
     */
    private AutoScalingSessionPoolModule getModule(AutoScalingConfig config) throws Exception {
        String className = BuiltInAutoScalingSessionPoolModules.getSessionPoolAutoScalingModuleClassName(config.getAutoScalingSessionPoolAlgorithmModule());
        // List.of refuses null elements, so each part becomes text first. A missing class path or
        // configuration compares as "null", and lists and maps compare by their text.
        List<Object> key = List.of(Objects.toString(className), Objects.toString(config.getScalingAlgorithmClassPath()), Objects.toString(config.getAutoScalingSessionPoolAlgorithmConfig()), Objects.toString(config.getHomeDir()));
        if (module != null && key.equals(moduleKey)) {
            return module;
        }
        // Closes the previous class loader before a new one is made, so at most one module loader
        // is open.
        disposeModule();
        ClassLoader cl = extensionClassLoader;
        List<String> cp = config.getScalingAlgorithmClassPath();
        // With a class path, the module gets its own URLClassLoader whose parent is the extension
        // loader. Relative entries resolve against the home directory after variable replacement,
        // or against "." when no home is set.
        if (cp != null && !cp.isEmpty()) {
            VariableSubstitutor variables = VariableSubstitutor.basic();
            String home = config.getHomeDir() == null ? "." : variables.replace(config.getHomeDir());
            moduleClassLoader = new URLClassLoader(ClasspathUtil.populateClassPath(variables.replace(CommonUtil.generateClassPathString(cp)), new File(home).getCanonicalPath()), extensionClassLoader);
            cl = moduleClassLoader;
        }
        // A class that cannot be found throws here, and scale turns that into the pass's "error"
        // entry.
        Class<?> moduleClass = cl.loadClass(className);
        Class<?> configType = MetadataGenerator.getConfigTypeFromConstructor(moduleClass);
        // If the module's constructor takes a configuration type, the module configuration is
        // wrapped as that type over a copy of the map, and an empty map is used when none is set.
        // Otherwise the no-argument constructor is used.
        if (configType != null) {
            Map<String, Object> moduleConfig = config.getAutoScalingSessionPoolAlgorithmConfig();
            Object configProxy = ConfigUtil.instantiateConfig(moduleConfig == null ? new HashMap<>() : new HashMap<>(moduleConfig), configType);
            module = (AutoScalingSessionPoolModule) moduleClass.getConstructor(configType).newInstance(configProxy);
        } else {
            module = (AutoScalingSessionPoolModule) moduleClass.getConstructor().newInstance();
        }
        // Recorded only after construction succeeds. After a failed load, module is still null, so
        // the next pass tries again.
        moduleKey = key;
        log.info("Auto-scaling module [" + className + "] loaded.");
        return module;
    }

    /**
     * A module whose dispose throws is still dropped. The class loader is closed even when no
     * module was built, for example when its construction failed after the loader was made.
     */
    private synchronized void disposeModule() {
        if (module != null) {
            try {
                module.dispose();
            } catch (Exception e) {
                log.error("Failed to dispose auto-scaling module!", e);
            }
            module = null;
            moduleKey = null;
        }
        if (moduleClassLoader != null) {
            try {
                moduleClassLoader.close();
            } catch (IOException e) {
                log.debug("Failed to close the class loader of the auto-scaling module.", e);
            }
            moduleClassLoader = null;
        }
    }

    @Override
    public Map<String, Object> getScalingStats(String type) {
        // The type is not consulted: every type gets the map of the last finished pass.
        return stats;
    }

    @Override
    public Map<String, Number> getLastScalingStats() {
        return lastScalingStats;
    }

    @Override
    public String getNextSessionPoolId() {
        // A HashSet drops duplicate ids reported by several servers.
        Set<String> ids = new HashSet<>();
        for (SessionPoolScalingInfo spInfo : webSocketService.getSessionPoolScalingInfo()) {
            ids.add(spInfo.getId());
        }
        // Read once into a local so that the instanceof check and the cast see the same object,
        // even while a pass replaces the field. Any module other than the default one is passed as
        // null.
        AutoScalingSessionPoolModule current = module;
        return DefaultAutoScalingSessionPoolModule.nextSessionPoolId(current instanceof DefaultAutoScalingSessionPoolModule ? (DefaultAutoScalingSessionPoolModule) current : null, ids);
    }
}
