package org.lordelio.sessionpool.api.service.swingprocess;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.lordelio.config.model.SwingConfig;

/**
 * Starts the application processes of the pool, sends them the heartbeat, and tells when one ends.
 */
public interface SwingProcessService {

    /**
     * Starts a JVM that runs the application of the configuration through the application process
     * main, with the given system properties added.
     */
    SwingProcess startProcess(String appPath, SwingConfig config, Map<String, String> systemProperties, boolean idle) throws Exception;

    /**
     * Takes over the process that a descriptor file describes; null when it no longer runs.
     */
    SwingProcess recoverProcess(Path descriptorFile) throws IOException;

    /**
     * Writes the process's descriptor file again, after it was handed to a user (resilient
     * instances only).
     */
    void writeDescriptor(SwingProcess process);

    /**
     * In the implementation this is a snapshot copy, unaffected by later starts and ends.
     */
    List<SwingProcess> getProcesses();

    /**
     * Null for an unknown id, and once the heartbeat has found the process ended and removed it.
     */
    SwingProcess getProcess(String instanceId);

    /**
     * The listeners are told of each process that has ended, and of each system message a process
     * writes.
     */
    void setListeners(Consumer<SwingProcess> exitListener, BiConsumer<SwingProcess, String> systemMessageListener);
}
