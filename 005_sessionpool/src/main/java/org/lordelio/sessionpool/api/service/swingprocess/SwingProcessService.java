package org.lordelio.sessionpool.api.service.swingprocess;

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

    List<SwingProcess> getProcesses();

    SwingProcess getProcess(String instanceId);

    /**
     * The listeners are told of each process that has ended, and of each system message a process
     * writes.
     */
    void setListeners(Consumer<SwingProcess> exitListener, BiConsumer<SwingProcess, String> systemMessageListener);
}
