package org.lordelio.sessionpool.api.service.swingprocess.impl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.sessionpool.api.base.SessionPoolService;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcess;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.util.NamedThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.inject.Singleton;

/**
 * Starts each application in a JVM of its own with the pool's class path, running the application
 * process main, which reads the lordelio.* system properties set here. Every second each process
 * gets a ping; a process found ended is reported to the exit listener.
 */
@Singleton
public class SwingProcessServiceImpl implements SwingProcessService, SessionPoolService {
    private static final Logger log = LoggerFactory.getLogger(SwingProcessServiceImpl.class);

    /** The main class of the application process. */
    public static final String APP_PROCESS_MAIN = "org.lordelio.swingprocess.SwingProcessMain";

    private final Map<String, SwingProcess> processes = new ConcurrentHashMap<>();
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Instance Heartbeat", true));
    private volatile Consumer<SwingProcess> exitListener = p -> {
    };
    private volatile BiConsumer<SwingProcess, String> systemMessageListener = (p, m) -> {
    };

    @Override
    public void start() {
        heartbeat.scheduleWithFixedDelay(() -> {
            for (SwingProcess process : processes.values()) {
                if (process.isAlive()) {
                    process.sendSystemMessage("ping");
                } else if (processes.remove(process.getInstanceId()) != null) {
                    log.info("Instance [" + process.getInstanceId() + "] of [" + process.getAppPath() + "] ended.");
                    exitListener.accept(process);
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void stop() {
        heartbeat.shutdownNow();
        for (SwingProcess process : processes.values()) {
            process.destroy();
        }
    }

    @Override
    public void setListeners(Consumer<SwingProcess> exitListener, BiConsumer<SwingProcess, String> systemMessageListener) {
        this.exitListener = exitListener;
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    public SwingProcess startProcess(String appPath, SwingConfig config, Map<String, String> systemProperties, boolean idle) throws Exception {
        String instanceId = java.util.UUID.randomUUID().toString();
        File home = new File(config.getHomeDir() == null ? "." : config.getHomeDir()).getAbsoluteFile();
        List<String> command = new ArrayList<>();
        command.add(config.getJreExecutable() != null ? config.getJreExecutable()
                : new File(System.getProperty("java.home"), "bin" + File.separator + "java").getAbsolutePath());
        if (config.getVmArgs() != null && !config.getVmArgs().isBlank()) {
            command.addAll(List.of(config.getVmArgs().trim().split("\\s+")));
        }
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        Map<String, String> props = new java.util.LinkedHashMap<>();
        props.put("lordelio.appId", appPath);
        props.put("lordelio.clientId", instanceId);
        props.put("lordelio.sessionpool.id", System.getProperty("sessionpool.id"));
        props.put("lordelio.applicationHome", home.getPath());
        props.put("lordelio.classPath", String.join(File.pathSeparator, classPath(home, config.getClassPathEntries())));
        if (config.getLauncherType() != null) {
            props.put("lordelio.launcherType", config.getLauncherType().name());
        }
        if (config.getLauncherConfig() != null) {
            props.put("lordelio.mainClass", config.getLauncherConfig().getMainClass());
            props.put("lordelio.mainArgs", config.getLauncherConfig().getArgs());
        }
        String secret = System.getProperty("webclient.connection.secret");
        if (secret != null) {
            props.put("lordelio.connection.secret", Base64.getEncoder().encodeToString(secret.getBytes(StandardCharsets.UTF_8)));
        }
        props.putAll(systemProperties);
        for (Map.Entry<String, String> prop : props.entrySet()) {
            if (prop.getValue() != null) {
                command.add("-D" + prop.getKey() + "=" + prop.getValue());
            }
        }
        command.add(APP_PROCESS_MAIN);

        File logDir = new File(System.getProperty("webclient.logsDir", "logs")).getAbsoluteFile();
        logDir.mkdirs();
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        if (home.isDirectory()) {
            builder.directory(home);
        }
        Process process = builder.start();
        SwingProcess swingProcess = new SwingProcess(instanceId, appPath, process.toHandle(), System.currentTimeMillis(),
                new File(logDir, instanceId + ".log"), idle);
        swingProcess.attach(process.getInputStream(), process.getOutputStream(), (p, line) -> systemMessageListener.accept(p, line));
        processes.put(instanceId, swingProcess);
        log.info("Started " + (idle ? "idle " : "") + "instance [" + instanceId + "] of [" + appPath + "], pid " + swingProcess.getPid());
        return swingProcess;
    }

    /**
     * The class path entries, relative ones taken from the home folder; an entry that ends in "*.jar"
     * stands for the jars of its folder.
     */
    private static List<String> classPath(File home, List<String> entries) {
        List<String> result = new ArrayList<>();
        if (entries == null) {
            return result;
        }
        for (String entry : entries) {
            File file = new File(entry).isAbsolute() ? new File(entry) : new File(home, entry);
            if (file.getName().equals("*.jar")) {
                File[] jars = file.getParentFile().listFiles((dir, name) -> name.endsWith(".jar"));
                if (jars != null) {
                    for (File jar : jars) {
                        result.add(jar.getAbsolutePath());
                    }
                }
            } else {
                result.add(file.getAbsolutePath());
            }
        }
        return result;
    }

    @Override
    public List<SwingProcess> getProcesses() {
        return new ArrayList<>(processes.values());
    }

    @Override
    public SwingProcess getProcess(String instanceId) {
        return processes.get(instanceId);
    }
}
