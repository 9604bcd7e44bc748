/*
 * Starts, tracks and takes back the application processes of the session pool. startProcess builds
 * a java command line from the pool's own class path and lordelio.* properties, starts the process
 * and joins it to a SwingProcess. That join runs either over the process's standard streams or,
 * with instance resilience, over an .in/.out file pair guarded by a lock file and described by a
 * JSON descriptor. Every started or recovered process goes into one map keyed by instance id,
 * which the heartbeat scans each second. recoverProcess rebuilds an entry from a descriptor after
 * a pool restart. start must be called for the heartbeat to run; stop ends it.
 */
package org.lordelio.sessionpool.api.service.swingprocess.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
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
import org.lordelio.sessionpool.api.service.sessionpool.InstanceResilience;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcess;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.sessionpool.api.service.swingprocess.TailInputStream;
import org.lordelio.swingprocess.SwingProcessMain;
import org.lordelio.util.NamedThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;
import com.google.inject.Singleton;

/**
 * Starts each application in a JVM of its own with the pool's class path, running the application
 * process main, which reads the lordelio.* system properties set here and the connection secret
 * put in its environment. Every second each process gets a ping; a process found ended is reported
 * to the exit listener. With instance resilience the process talks to the pool through two files
 * instead of its standard streams, and a descriptor file lets a restarted pool take it over again.
 */
@Singleton
public class SwingProcessServiceImpl implements SwingProcessService, SessionPoolService {
    private static final Logger log = LoggerFactory.getLogger(SwingProcessServiceImpl.class);

    /** The main class of the application process. */
    public static final String APP_PROCESS_MAIN = "org.lordelio.swingprocess.SwingProcessMain";

    /**
     * Gson instances can be shared between threads, so one serves every descriptor read and write.
     */
    private static final Gson gson = new Gson();

    /**
     * Live processes by instance id; a concurrent map because the heartbeat thread iterates and
     * removes entries while callers of startProcess, recoverProcess and the getters add and read
     * them.
     */
    private final Map<String, SwingProcess> processes = new ConcurrentHashMap<>();
    /**
     * One open channel per resilient instance; while it stays open the lock on the instance's
     * .in.lock file stays held, until disposeFiles closes it.
     */
    private final Map<String, FileChannel> poolLocks = new ConcurrentHashMap<>();
    /**
     * Loaded once for the life of the service; it decides for every process whether files or
     * standard streams are used and whether stop leaves the process running.
     */
    private final InstanceResilience resilience = InstanceResilience.load();
    /**
     * A single scheduler thread, so one heartbeat scan never overlaps the next.
     */
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Instance Heartbeat", true));
    /**
     * The defaults do nothing, so the heartbeat and message callbacks can run before setListeners;
     * volatile so the heartbeat thread and the stream readers see a replacement.
     */
    private volatile Consumer<SwingProcess> exitListener = p -> {
    };
    private volatile BiConsumer<SwingProcess, String> systemMessageListener = (p, m) -> {
    };

    @Override
    public void start() {
        // Fixed delay: the first scan runs after one second, and each later one one second after
        // the previous scan ends, however long it took.
        heartbeat.scheduleWithFixedDelay(() -> {
            for (SwingProcess process : processes.values()) {
                try {
                    if (process.isAlive()) {
                        process.sendSystemMessage("ping");
                    } else if (processes.remove(process.getInstanceId()) != null) {
                        log.info("Instance [" + process.getInstanceId() + "] of [" + process.getAppPath() + "] ended.");
                        disposeFiles(process.getInstanceId());
                        exitListener.accept(process);
                    }
                } catch (RuntimeException e) {
                    log.error("Heartbeat of instance [" + process.getInstanceId() + "] failed!", e);
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * Ends the processes, except resilient ones, which wait for the pool to come back.
     */
    @Override
    public void stop() {
        // The heartbeat stops first so it no longer pings or reports exits while processes are
        // destroyed.
        heartbeat.shutdownNow();
        if (!resilience.isEnabled()) {
            for (SwingProcess process : processes.values()) {
                process.destroy();
            }
        }
    }

    @Override
    public void setListeners(Consumer<SwingProcess> exitListener, BiConsumer<SwingProcess, String> systemMessageListener) {
        this.exitListener = exitListener;
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    public SwingProcess startProcess(String appPath, SwingConfig config, Map<String, String> systemProperties, boolean idle) throws Exception {
        // The id names the process's log, .in, .out, lock and descriptor files.
        String instanceId = java.util.UUID.randomUUID().toString();
        // A missing home folder falls back to ".", made absolute against the pool's working
        // directory.
        File home = new File(config.getHomeDir() == null ? "." : config.getHomeDir()).getAbsoluteFile();
        List<String> command = new ArrayList<>();
        command.add(config.getJreExecutable() != null ? config.getJreExecutable()
                : new File(System.getProperty("java.home"), "bin" + File.separator + "java").getAbsolutePath());
        if (config.getVmArgs() != null && !config.getVmArgs().isBlank()) {
            // Split at runs of white space, e.g. " -Xmx512m  -Dx=1 " gives two arguments; quotes
            // do not keep an argument with spaces together.
            command.addAll(List.of(config.getVmArgs().trim().split("\\s+")));
        }
        command.add("-cp");
        // The child gets the pool's class path, where its main class is found; the application's
        // own class path goes separately in lordelio.classPath.
        command.add(System.getProperty("java.class.path"));
        // Insertion order fixes the order of the -D options; the caller's properties are added
        // after and replace any built-in key of the same name.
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
        // Read here but kept out of props so it never appears on the command line.
        String secret = System.getProperty("webclient.connection.secret");
        props.putAll(systemProperties);
        for (Map.Entry<String, String> prop : props.entrySet()) {
            // Null values are dropped, e.g. when sessionpool.id is not set or the launcher config
            // has no args.
            if (prop.getValue() != null) {
                command.add("-D" + prop.getKey() + "=" + prop.getValue());
            }
        }
        // Options must come before the main class, so the file options below are inserted in front
        // of it.
        command.add(APP_PROCESS_MAIN);

        File logDir = new File(System.getProperty("webclient.logsDir", "logs")).getAbsoluteFile();
        // The result of mkdirs is not checked; an existing folder is fine.
        logDir.mkdirs();
        File logFile = new File(logDir, instanceId + ".log");
        File in = new File(resilience.getDescriptorsDir(), instanceId + ".in");
        File out = new File(resilience.getDescriptorsDir(), instanceId + ".out");
        if (resilience.isEnabled()) {
            in.getParentFile().mkdirs();
            // Both files exist before the process starts, so neither side has to wait for the
            // other to create them; createNewFile on an existing file just returns false.
            in.createNewFile();
            out.createNewFile();
            // size() - 1 is the index of the main class, so [..., -Dx, Main] becomes [..., -Dx,
            // -Dlordelio.io.inputPath=..., Main].
            command.add(command.size() - 1, "-Dlordelio.io.inputPath=" + in.getAbsolutePath());
            command.add(command.size() - 1, "-Dlordelio.io.outputPath=" + out.getAbsolutePath());
        }
        // Standard error joins standard output, so one stream carries both, to the log file or to
        // the pool.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        if (secret != null) {
            // In the environment, which only the process's own user reads, not on its command line.
            builder.environment().put(SwingProcessMain.CONNECTION_SECRET_ENV, Base64.getEncoder().encodeToString(secret.getBytes(StandardCharsets.UTF_8)));
        }
        if (resilience.isEnabled()) {
            // The output must not depend on the pool, which may go away while the process runs.
            builder.redirectOutput(ProcessBuilder.Redirect.appendTo(logFile));
        }
        // Only an existing folder becomes the working directory; otherwise the child keeps the
        // pool's.
        if (home.isDirectory()) {
            builder.directory(home);
        }
        Process process = builder.start();
        SwingProcess swingProcess = new SwingProcess(instanceId, appPath, process.toHandle(), System.currentTimeMillis(), logFile, idle);
        if (resilience.isEnabled()) {
            // A new process's output is read from the start of the file.
            attachFiles(swingProcess, in, out, 0);
            writeDescriptor(swingProcess);
        } else {
            // Here the pool reads the process's merged output and writes its input; the lambda
            // reads the listener field at each call, so a later setListeners still applies.
            swingProcess.attach(process.getInputStream(), process.getOutputStream(), (p, line) -> systemMessageListener.accept(p, line));
        }
        // Added only after attaching succeeded, so the heartbeat never pings a process with no
        // channel.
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
        // No entries give an empty class path.
        if (entries == null) {
            return result;
        }
        for (String entry : entries) {
            File file = new File(entry).isAbsolute() ? new File(entry) : new File(home, entry);
            // Only the exact name "*.jar" expands; a missing folder makes listFiles return null,
            // and the entry then adds nothing.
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

    /**
     * Holds the lock that tells the process the pool is alive, and talks to it through the files.
     */
    private void attachFiles(SwingProcess process, File in, File out, long outStart) throws IOException {
        FileChannel lock = FileChannel.open(new File(in.getPath() + ".lock").toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        // tryLock returns null when another process holds the lock, and throws
        // OverlappingFileLockException when this JVM already holds it.
        FileLock acquired = lock.tryLock();
        if (acquired == null) {
            // The channel is closed so a failed attempt leaves no open file.
            lock.close();
            throw new IOException("Instance [" + process.getInstanceId() + "] is held by another session pool.");
        }
        // Kept open, since closing the channel releases the lock.
        poolLocks.put(process.getInstanceId(), lock);
        // The input file opens in append mode, so the pool's writes always go to its end.
        process.attach(new TailInputStream(out, outStart, process::isAlive), new FileOutputStream(in, true),
                (p, line) -> systemMessageListener.accept(p, line));
    }

    @Override
    public void writeDescriptor(SwingProcess process) {
        // Without resilience there is nothing to recover, so it is a no-op; when called again
        // after connectId, userId or serverUrl change, it overwrites the whole file.
        if (!resilience.isEnabled()) {
            return;
        }
        Descriptor descriptor = new Descriptor();
        descriptor.instanceId = process.getInstanceId();
        descriptor.appPath = process.getAppPath();
        descriptor.pid = Long.parseLong(process.getPid());
        descriptor.startedAt = process.getStartedAt();
        descriptor.logFile = process.getLogFile().getAbsolutePath();
        descriptor.idle = process.isIdle();
        descriptor.connectId = process.getConnectId();
        descriptor.userId = process.getUserId();
        descriptor.serverUrl = process.getServerUrl();
        try (Writer writer = Files.newBufferedWriter(descriptorFile(process.getInstanceId()), StandardCharsets.UTF_8)) {
            gson.toJson(descriptor, writer);
        } catch (IOException e) {
            log.error("Failed to write the descriptor of instance [" + process.getInstanceId() + "]!", e);
        }
    }

    @Override
    public SwingProcess recoverProcess(Path descriptorFile) throws IOException {
        Descriptor descriptor;
        try (Reader reader = Files.newBufferedReader(descriptorFile, StandardCharsets.UTF_8)) {
            descriptor = gson.fromJson(reader, Descriptor.class);
        }
        // Empty when no process has that pid or it has ended.
        ProcessHandle handle = ProcessHandle.of(descriptor.pid).filter(ProcessHandle::isAlive).orElse(null);
        if (handle == null) {
            log.info("Instance [" + descriptor.instanceId + "] is no longer running.");
            // Files of an ended instance are removed so the descriptor is not read again.
            disposeFiles(descriptor.instanceId);
            return null;
        }
        SwingProcess process = new SwingProcess(descriptor.instanceId, descriptor.appPath, handle, descriptor.startedAt, new File(descriptor.logFile),
                descriptor.idle);
        process.setConnectId(descriptor.connectId);
        process.setUserId(descriptor.userId);
        process.setServerUrl(descriptor.serverUrl);
        File out = new File(resilience.getDescriptorsDir(), descriptor.instanceId + ".out");
        // Reading starts at the current end of .out, so output written before the restart is not
        // passed on again.
        attachFiles(process, new File(resilience.getDescriptorsDir(), descriptor.instanceId + ".in"), out, out.length());
        processes.put(process.getInstanceId(), process);
        // The process is in the map before the message is sent, so the heartbeat covers it from
        // then on.
        process.sendSystemMessage("recover");
        log.info("Recovered instance [" + process.getInstanceId() + "] of [" + process.getAppPath() + "], pid " + process.getPid());
        return process;
    }

    private Path descriptorFile(String instanceId) {
        return new File(resilience.getDescriptorsDir(), instanceId + ".descriptor").toPath();
    }

    private void disposeFiles(String instanceId) {
        // The lock is closed before the files go, since some platforms cannot delete a file that
        // is still open.
        FileChannel lock = poolLocks.remove(instanceId);
        try {
            if (lock != null) {
                lock.close();
            }
            // deleteIfExists makes suffixes that were never created harmless.
            for (String suffix : new String[] {".descriptor", ".in", ".out", ".in.lock", ".out.lock"}) {
                Files.deleteIfExists(new File(resilience.getDescriptorsDir(), instanceId + suffix).toPath());
            }
        } catch (IOException e) {
            // Logged at debug only; leftover files do not stop the exit handling.
            log.debug("Failed to remove the files of instance [" + instanceId + "].", e);
        }
    }

    /**
     * What a restarted pool needs to take a resilient process over again.
     */
    private static class Descriptor {
        /**
         * Gson writes and reads these by field name, so the names are the JSON keys of descriptor
         * files already on disk.
         */
        String instanceId;
        String appPath;
        long pid;
        long startedAt;
        String logFile;
        boolean idle;
        String connectId;
        String userId;
        String serverUrl;
    }

    @Override
    public List<SwingProcess> getProcesses() {
        // A copy, so the caller's list does not change as processes start or end.
        return new ArrayList<>(processes.values());
    }

    @Override
    public SwingProcess getProcess(String instanceId) {
        // Null for an unknown id, and for a process the heartbeat has already removed.
        return processes.get(instanceId);
    }
}
