/*
 * Holds one process's fixed identity (instance id, application path, handle, start time, log file)
 * together with its mutable session fields, which are volatile so other threads see updates.
 * attach must run before sendSystemMessage can write, because it supplies the output stream.
 * attach also starts one daemon thread per process that reads the process's output until it ends.
 */
package org.lordelio.sessionpool.api.service.swingprocess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One application process of the pool. The pool writes system messages to it ("$$SYSTEM: name
 * time args", one a line) and reads its output: system messages go to the listener, every other
 * line to the instance's log file.
 */
public class SwingProcess {
    private static final Logger log = LoggerFactory.getLogger(SwingProcess.class);

    private final String instanceId;
    private final String appPath;
    private final ProcessHandle handle;
    private final long startedAt;
    private final File logFile;
    /**
     * Set only by attach; before that a send hits null, and the resulting RuntimeException makes
     * sendSystemMessage return false.
     */
    private OutputStream toProcess;
    private volatile boolean idle;
    private volatile String connectId;
    private volatile String userId;
    private volatile String serverUrl;
    private volatile boolean connected;

    /**
     * Starts nothing: the process already runs behind the handle.
     */
    public SwingProcess(String instanceId, String appPath, ProcessHandle handle, long startedAt, File logFile, boolean idle) {
        this.instanceId = instanceId;
        this.appPath = appPath;
        this.handle = handle;
        this.startedAt = startedAt;
        this.logFile = logFile;
        this.idle = idle;
    }

    /**
     * Starts reading the process's output and remembers where messages to it go.
     */
    public void attach(InputStream fromProcess, OutputStream toProcess, BiConsumer<SwingProcess, String> systemMessageListener) {
        this.toProcess = toProcess;
        Thread reader = new Thread(() -> {
            // The log file is opened for appending with auto-flush, so each println reaches the
            // file at once and earlier content is kept.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(fromProcess, StandardCharsets.UTF_8));
                    PrintStream out = new PrintStream(new FileOutputStream(logFile, true), true, StandardCharsets.UTF_8)) {
                String line;
                while ((line = in.readLine()) != null) {
                    // The prefix match is exact and case-sensitive and needs no space after the
                    // colon. The listener receives the whole line, prefix included, and runs on
                    // this reader thread.
                    if (line.startsWith("$$SYSTEM:")) {
                        systemMessageListener.accept(this, line);
                    } else {
                        out.println(line);
                    }
                }
            } catch (IOException e) {
                // Reading stops on an IOException from either stream; try-with-resources closes
                // both.
                log.debug("Output of instance [" + instanceId + "] ended.", e);
            }
        }, "Instance output " + instanceId);
        // A daemon thread, so a reader blocked on the stream does not keep the JVM running.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Writes a system message to the process; false when it could not be written.
     */
    public synchronized boolean sendSystemMessage(String name, String... args) {
        // For example sendSystemMessage("ping", "a", "b") at millisecond time 1234 writes
        // "$$SYSTEM: ping 1234 a b" and CRLF; arguments are appended as given, with no quoting or
        // escaping.
        StringBuilder line = new StringBuilder("$$SYSTEM: ").append(name).append(' ').append(System.currentTimeMillis());
        for (String arg : args) {
            line.append(' ').append(arg);
        }
        try {
            // The method is synchronized, so lines from concurrent senders never interleave; the
            // flush makes the line available to the process without waiting for a buffer to fill.
            toProcess.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
            toProcess.flush();
            return true;
        } catch (IOException | RuntimeException e) {
            log.debug("Failed to send [" + line + "] to instance [" + instanceId + "].", e);
            return false;
        }
    }

    public boolean isAlive() {
        return handle.isAlive();
    }

    /**
     * Ends the process at once.
     */
    public void destroy() {
        // Only requests termination and does not wait, so isAlive may still report true just
        // afterwards.
        handle.destroyForcibly();
    }


    public String getInstanceId() {
        return instanceId;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getPid() {
        // The operating system's process id as a decimal string.
        return Long.toString(handle.pid());
    }

    public long getStartedAt() {
        return startedAt;
    }

    public File getLogFile() {
        return logFile;
    }

    public boolean isIdle() {
        return idle;
    }

    /**
     * The session setters are independent: nothing here keeps idle, connectId, userId, serverUrl
     * and connected consistent with one another.
     */
    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    public String getConnectId() {
        return connectId;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
