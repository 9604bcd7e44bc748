/*
 * Watches a line-based control channel from a session pool process and tells one listener about
 * received commands and lost heartbeats. The channel is either standard input and output, or a
 * pair of files named by system properties. A single scheduler thread polls the input every 100ms,
 * splits it into lines and parses those starting with $$SYSTEM:. A ping only stamps the heartbeat
 * time, and every other command is dispatched on a new thread. A second task compares the last
 * heartbeat with the last check time once a second and reports a timeout. In file mode, whether
 * the peer is alive is also inferred from a lock on its lock file.
 */
package org.lordelio.swingprocess;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.lordelio.Constants;
import org.lordelio.util.AppLogger;
import org.lordelio.util.NamedThreadFactory;

public class HeartbeatWatcher {

    /**
     * Milliseconds allowed between the last heartbeat and the last check. A negative value makes
     * init turn timeout reporting off.
     */
    private static final long LAST_HEARTBEAT_BEFORE_SHUTDOWN = Long.getLong("lordelio.heartbeatTimeout", Constants.LAST_HEARTBEAT_BEFORE_SHUTDOWN_DEFAULT);

    /**
     * Created on the first getInstance call, which opens the streams and starts both scheduled
     * tasks.
     */
    private static HeartbeatWatcher INSTANCE;

    /**
     * One thread runs both the input poll and the once-a-second check, so a slow poll delays the
     * check; heartbeatFromSPChecked logs such stalls.
     */
    private ScheduledExecutorService heartbeatScheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Lordelio Heartbeat Watcher Scheduler", false));
    private AtomicBoolean watchHeartbeat = new AtomicBoolean(true);
    /**
     * Both times start at construction, so checkHeartbeat passes until the gap between them grows
     * past the limit.
     */
    private AtomicLong lastHeartbeat = new AtomicLong(System.currentTimeMillis());
    private AtomicLong lastHeartbeatCheck = new AtomicLong(System.currentTimeMillis());

    /**
     * Holds a partial line between polls until its newline arrives. It is used only from the
     * scheduler thread.
     */
    private StringBuilder hbStringBuffer = new StringBuilder();
    private byte[] hbBuffer = new byte[4096];

    /**
     * True only when both file paths are set. It enables the lock-based liveness probe and the
     * closing of streams on dispose.
     */
    private boolean resilientInstance;
    private InputStream systemIn;
    private OutputStream systemOut;

    /**
     * An exclusive lock on <output path>.lock, taken in initSystemStreams and released only in
     * dispose. checkResilientSessionPoolHeartbeat probes the peer's <input path>.lock the same
     * way.
     */
    private FileOutputStream systemOutLockStream;
    private FileLock systemOutLock;

    private volatile boolean disposed;

    private HeartbeatListener listener;

    /**
     * Throws whatever opening the streams or taking the lock throws. A failed first call leaves
     * INSTANCE null, so a later call tries again.
     */
    public static HeartbeatWatcher getInstance() throws Exception {
        if (INSTANCE == null) {
            INSTANCE = new HeartbeatWatcher();
        }
        return INSTANCE;
    }

    private HeartbeatWatcher() throws Exception {
        init();
    }

    private void init() throws Exception {

        // The streams must be set before the poll task is scheduled, because its first run reads
        // systemIn.
        initSystemStreams();

        // This only stops reporting; checkHeartbeat still computes its result.
        if (LAST_HEARTBEAT_BEFORE_SHUTDOWN < 0) {
            watchHeartbeat.set(false);
        }

        /*
         * Listen for incoming data on 'standard input' in 100ms intervals and handle received system messages.
         */
        heartbeatScheduler.scheduleWithFixedDelay(() -> {
            try {
                processStream(systemIn, hbStringBuffer, hbBuffer);
            } catch (Throwable e) {
                AppLogger.error("Error reading from standard input!", e);
            }
        }, 100L, 100L, TimeUnit.MILLISECONDS);

        /*
         * Every 1s check the time elapsed from last 'ping' event. If it's greater than [LAST_HEARTBEAT_BEFORE_SHUTDOWN] notify the listener
         * (unless watching heartbeat is turned off).
         */
        heartbeatScheduler.scheduleWithFixedDelay(() -> {
            try {
                // Order matters: the lock probe may refresh lastHeartbeat, then lastHeartbeatCheck
                // is stamped, then checkHeartbeat compares the two.
                if (resilientInstance) {
                    checkResilientSessionPoolHeartbeat();
                    heartbeatFromSPChecked();
                }
                boolean hasHeartbeat = checkHeartbeat();
                if (isWatchingHeartbeat() && !hasHeartbeat && listener != null) {
                    // Runs on a fresh thread so the listener cannot stall the scheduler. It fires
                    // again every second for as long as the gap stays over the limit.
                    runOnNewThread(() -> listener.heartbeatTimedOut(), "Heartbeat-timeout-listener-call");
                }
            } catch (Throwable e) {
                AppLogger.error("Error checking session pool!", e);
            }
        }, 1000L, 1000L, TimeUnit.MILLISECONDS);

    }

    /**
     * Stamps when the scheduler last ran; both tasks call it. A gap over 2000ms means the single
     * thread was held up: a previous stamp at 0 and the next at 2500 logs a 2500ms warning.
     */
    private void heartbeatFromSPChecked() {
        long hbCheckDelay = System.currentTimeMillis() - lastHeartbeatCheck.get();
        if (hbCheckDelay > 2000L) {
            AppLogger.warn("HeartbeatScheduler was unresponsive for " + hbCheckDelay + "ms.");
        }
        lastHeartbeatCheck.set(System.currentTimeMillis());
    }

    private void initSystemStreams() throws Exception {
        this.systemIn = System.in;
        this.systemOut = System.out;

        String systemInPath = System.getProperty("lordelio.io.inputPath");
        String systemOutPath = System.getProperty("lordelio.io.outputPath");

        // Both paths are required. With only one set, the process stays on the standard streams.
        if (systemInPath != null && systemOutPath != null) {
            this.resilientInstance = true;
            this.systemIn = new FileInputStream(systemInPath);
            this.systemOut = new FileOutputStream(systemOutPath);
            systemOutLockStream = new FileOutputStream(systemOutPath + ".lock");
            // lock() blocks until no other process holds this lock file.
            systemOutLock = systemOutLockStream.getChannel().lock();
        }
    }

    /**
     * The disposed flag, checked under the monitor, makes any second call a no-op.
     */
    public synchronized void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        // Standard streams are left open; only the file-mode streams and the lock are closed.
        if (resilientInstance) {
            closeStreamQuietly(systemIn);
            closeStreamQuietly(systemOut);
            try {
                systemOutLock.release();
            } catch (Exception ignore) {
            }
            closeStreamQuietly(systemOutLockStream);
        }
        // Interrupts running tasks and cancels later runs. Threads already started by
        // runOnNewThread are not affected.
        heartbeatScheduler.shutdownNow();
        AppLogger.debug("Disposed heartbeat watcher.");
    }

    public void setHeartbeatListener(HeartbeatListener l) {
        this.listener = l;
    }

    public void removeHeartbeatListener() {
        this.listener = null;
    }

    /**
     * Writes one CRLF-terminated line "$$SYSTEM: <name> <millis>" in UTF-8, the same shape
     * handleSystemMessage parses. It flushes right away; write errors are only logged.
     */
    public void sendSessionPoolMessage(SessionPoolIOEventOut msg) {
        String command = "$$SYSTEM: " + msg.name() + " " + System.currentTimeMillis();
        try {
            systemOut.write((command + "\r\n").getBytes(StandardCharsets.UTF_8));
            systemOut.flush();
            AppLogger.trace("Send system message [" + command + "].");
        } catch (Exception e) {
            AppLogger.error("Failed to send message to session pool [" + command + "]", e);
        }
    }

    public boolean isWatchingHeartbeat() {
        return watchHeartbeat.get();
    }

    public void setWatchingHeartbeat(boolean watch) {
        watchHeartbeat.set(watch);
    }

    /**
     * Compares against the last check time rather than now, so the result only moves when a task
     * stamps lastHeartbeatCheck. With a limit of 10000, a heartbeat at 1000 and a check at 12000
     * give 11000 > 10000, so the result is false.
     */
    public boolean checkHeartbeat() {
        return (lastHeartbeatCheck.get() - lastHeartbeat.get()) <= LAST_HEARTBEAT_BEFORE_SHUTDOWN;
    }

    /**
     * Uses a fixed 2000ms gap, independent of the configured timeout.
     */
    public boolean isSessionPoolInactive() {
        return (lastHeartbeatCheck.get() - lastHeartbeat.get()) > 2000L;
    }

    /**
     * A missing lock file records nothing. When the peer holds its lock, the peer counts as alive.
     * When this probe gets the lock itself, closing the stream releases it and no heartbeat is
     * recorded.
     */
    private void checkResilientSessionPoolHeartbeat() {
        //by trying to acquire lock on session pool output we can tell when/if session pool process is still running.
        String systemInPath = System.getProperty("lordelio.io.inputPath");
        File spOutLock = new File(systemInPath + ".lock");
        if (!spOutLock.exists()) {
            AppLogger.debug("checkResilientSessionPoolHeartbeat - SP out lock does not exist!");
            return;
        }
        try (FileOutputStream spOutLockFOS = new FileOutputStream(spOutLock)) {
            // A null result means another process holds the lock.
            FileLock lock = spOutLockFOS.getChannel().tryLock();
            if (lock == null) {
                lastHeartbeat.set(System.currentTimeMillis());
            }
        } catch (Exception e) {
            AppLogger.debug("checkResilientSessionPoolHeartbeat - failed to acquire SP out lock!", e);
            // Any failure here, including a lock that overlaps one held in this JVM, is treated as
            // the peer still being alive.
            lastHeartbeat.set(System.currentTimeMillis());
        }
    }

    /**
     * Reads only what available() reports, so the scheduler thread does not wait on read. The loop
     * stops after about 100ms so the check task is not starved.
     */
    private void processStream(InputStream in, StringBuilder stringBuffer, byte[] buffer) throws IOException {
        long start = System.currentTimeMillis();
        boolean timeout = false;
        while (in.available() > 0 && !timeout) {
            int available = in.available();
            // Each read is capped at the 4096-byte buffer.
            int read = in.read(buffer, 0, available > buffer.length ? buffer.length : available);
            stringBuffer.append(new String(buffer, 0, read));
            // Emits every complete line and keeps any tail without a newline for the next poll.
            // For example, a buffer holding "a\r\nb" yields "a" and leaves "b".
            while (stringBuffer.indexOf("\n") >= 0) {
                int indexOfNewLine = stringBuffer.indexOf("\n");
                // A CR before the LF is dropped, so CRLF and LF lines give the same text.
                boolean isCR = indexOfNewLine > 0 && (stringBuffer.charAt(indexOfNewLine - 1) == '\r');
                String spMsg = stringBuffer.subSequence(0, isCR ? indexOfNewLine - 1 : indexOfNewLine).toString();
                handleSystemMessage(spMsg);
                stringBuffer.delete(0, indexOfNewLine + 1);
            }
            timeout = System.currentTimeMillis() - start > 100;
        }
        // Stamped on every poll, even one that read nothing, so the check time advances about
        // every 100ms.
        heartbeatFromSPChecked();

    }

    private void handleSystemMessage(String line) {
        if (!line.startsWith("$$SYSTEM:")) {
            return;
        }
        AppLogger.trace("Recevied system message [" + line + "].");
        // A limit of 5 keeps the rest of the line in the last field. "$$SYSTEM: launch 123 cmd a
        // b" gives [$$SYSTEM:, launch, 123, cmd, a b].
        String[] sysMsgSplit = line.split(" ", 5);
        // Needs at least the prefix, the name and the timestamp.
        if (sysMsgSplit.length < 3) {
            return;
        }
        String systemMsg = sysMsgSplit[1].trim();
        // A non-numeric timestamp is logged and the line is skipped.
        Long timestamp;
        try {
            timestamp = Long.parseLong(sysMsgSplit[2].trim());
        } catch (NumberFormatException e) {
            AppLogger.error("Could not parse system message timestamp [" + line + "]!", e);
            return;
        }

        // The timestamp comes from the sender, so the age is measured across the two clocks. Old
        // messages are dropped, except launch, which still runs.
        if (System.currentTimeMillis() - timestamp > Constants.APP_SYSTEM_MSG_THRESHOLD) {
            AppLogger.debug("System message [" + line + "] received with latency > " + Constants.APP_SYSTEM_MSG_THRESHOLD);
            //only allow launch messages
            boolean isLaunch = SessionPoolIOEventIn.launch.name().equalsIgnoreCase(systemMsg);
            if (!isLaunch) {
                return;
            }
        }

        // ping is handled inline because it only stamps the time.
        if (SessionPoolIOEventIn.ping.name().equalsIgnoreCase(systemMsg)) {
            lastHeartbeat.set(System.currentTimeMillis());
            return; //no need for new thread.
        }

        // Every other command gets its own thread, so listener calls can run concurrently and in
        // any order relative to one another.
        runOnNewThread(() -> handleSystemMessageInternal(systemMsg, sysMsgSplit, line), "Handle-system-message-call");

    }

    private void handleSystemMessageInternal(String systemMsg, String[] sysMsgSplit, String line) {

        if (SessionPoolIOEventIn.kill.name().equalsIgnoreCase(systemMsg)) {
            if (listener != null) {
                listener.systemMessageReceived(HeartbeatEvent.buildEvent(SessionPoolIOEventIn.kill));
            }
            return;
        }

        if (SessionPoolIOEventIn.recover.name().equalsIgnoreCase(systemMsg)) {
            AppLogger.info("Request to recover instance.");
            // recover also resets the heartbeat time, restarting the timeout window.
            lastHeartbeat.set(System.currentTimeMillis());
            if (listener != null) {
                listener.systemMessageReceived(HeartbeatEvent.buildEvent(SessionPoolIOEventIn.recover));
            }
            return;
        }

        if (SessionPoolIOEventIn.connect.name().equalsIgnoreCase(systemMsg)) {
            try {
                // A line with only three fields makes this index throw; the catch below logs that
                // the same way as an empty URL.
                String serverUrl = sysMsgSplit[3];
                if (serverUrl == null || serverUrl.trim().length() == 0) {
                    throw new IllegalArgumentException("Empty connect URL received!");
                }
                if (listener != null) {
                    listener.systemMessageReceived(HeartbeatEvent.buildServerEvent(SessionPoolIOEventIn.connect, serverUrl.trim()));
                }
            } catch (Exception e) {
                AppLogger.error("Could not parse connect command [" + line + "]!", e);
            }
            return;
        }

        if (SessionPoolIOEventIn.steal.name().equalsIgnoreCase(systemMsg)) {
            try {
                String serverUrl = sysMsgSplit[3];
                if (serverUrl == null || serverUrl.trim().length() == 0) {
                    throw new IllegalArgumentException("Empty steal URL received!");
                }
                if (listener != null) {
                    listener.systemMessageReceived(HeartbeatEvent.buildServerEvent(SessionPoolIOEventIn.steal, serverUrl.trim()));
                }
            } catch (Exception e) {
                AppLogger.error("Could not parse steal command [" + line + "]!", e);
            }
            return;
        }

        if (SessionPoolIOEventIn.disconnect.name().equalsIgnoreCase(systemMsg)) {
            if (listener != null) {
                listener.systemMessageReceived(HeartbeatEvent.buildEvent(SessionPoolIOEventIn.disconnect));
            }
            return;
        }

        if (SessionPoolIOEventIn.launch.name().equalsIgnoreCase(systemMsg)) {
            try {
                // packedCommand is passed on untrimmed, unlike the URLs.
                String packedCommand = sysMsgSplit[3];
                if (packedCommand == null || packedCommand.trim().length() == 0) {
                    throw new IllegalArgumentException("Empty packed command received!");
                }
                String packedArgs = null;
                // The fifth field, if present, holds the rest of the line, spaces included.
                if (sysMsgSplit.length > 4) {
                    packedArgs = sysMsgSplit[4];
                }
                if (listener != null) {
                    listener.systemMessageReceived(HeartbeatEvent.buildLaunchEvent(SessionPoolIOEventIn.launch, packedCommand, packedArgs));
                }
            } catch (Exception e) {
                AppLogger.error("Could not parse launch command [" + line + "]!", e);
            }
            return;
        }
    }

    /**
     * Close failures are logged at debug level and otherwise ignored, so dispose carries on.
     */
    private void closeStreamQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                AppLogger.debug("Failed to close stream!", e);
            }
        }
    }

    // ~ Thread helpers ======================================================================================================

    private void runOnNewThread(Runnable runnable, String name) {
        // Catches everything the task throws and logs it with the thread name, instead of letting
        // it reach the default uncaught-exception handler.
        new Thread(() -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                AppLogger.error("Unhandled exception in thread [" + name + "]!", t);
            }
        }, name).start();
    }

}
