/*
 * Tests the application process by starting a second JVM with SwingProcessMain as its main class
 * and MarkerApp as the application it runs. Settings reach the child as -D system properties,
 * either from the pool's process service or from the start helper. Control messages go in through
 * the child's standard input. A marker file that the application writes shows that its main ran.
 * The tests cover starting in the custom class loader and ending with kill, ending when the pings
 * stop, and rolling session log files.
 */
package org.lordelio.swingprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.app.MarkerApp;
import org.lordelio.classloader.SwingClassLoaderFactory;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcess;
import org.lordelio.sessionpool.api.service.swingprocess.impl.SwingProcessServiceImpl;

/**
 * The application process as the session pool starts it, with MarkerApp as the application.
 */
public class SwingProcessMainTest {

    /**
     * The location MarkerApp was loaded from, a directory or jar of test classes, becomes the
     * application's class path.
     */
    private static String testClasses() throws Exception {
        return Paths.get(MarkerApp.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
    }

    /**
     * Polls every 100 ms and checks the condition at least once. Returns false only after the
     * deadline has passed with the condition still false.
     */
    private static boolean await(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(100);
        }
        return true;
    }

    /** The command of the pool's process service, with the given settings. */
    private static Process start(Path home, String marker, String lines, String... props) throws Exception {
        List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
                "-Dlordelio.appId=/marker", "-Dlordelio.clientId=inst-1", "-Dlordelio.applicationHome=" + home, "-Dlordelio.classPath=" + testClasses(),
                "-Dlordelio.launcherType=Desktop", "-Dlordelio.mainClass=" + MarkerApp.class.getName(), "-Dlordelio.mainArgs=" + marker + " " + lines));
        command.addAll(List.of(props));
        command.add(SwingProcessMain.class.getName());
        // Standard output and standard error both go to out.txt. Standard input stays a pipe so
        // that send can write to it.
        return new ProcessBuilder(command).directory(home.toFile()).redirectErrorStream(true).redirectOutput(home.resolve("out.txt").toFile()).start();
    }

    private static void send(Process process, String message) throws Exception {
        OutputStream in = process.getOutputStream();
        // Frames a control message as "$$SYSTEM: ", the message, a timestamp and CRLF. The flush
        // makes sure the bytes reach the child at once.
        in.write(("$$SYSTEM: " + message + " " + System.currentTimeMillis() + "\r\n").getBytes(StandardCharsets.UTF_8));
        in.flush();
    }

    @Test
    public void poolStartsTheApplicationInItsClassLoaderAndEndsItWithKill(@TempDir Path dir) throws Exception {
        Path marker = dir.resolve("marker.txt");
        SwingConfig config = ConfigUtil.instantiateConfig(Map.of("homeDir", dir.toString(), "classPathEntries", List.of(testClasses()), "launcherType", "Desktop",
                "launcherConfig", Map.of("mainClass", MarkerApp.class.getName(), "args", marker.toString())), SwingConfig.class);
        // Set before the service is created and cleared in finally, so later tests in this JVM do
        // not see them.
        System.setProperty("webclient.logsDir", dir.toString());
        System.setProperty("webclient.connection.secret", "a-connection-secret-of-at-least-32-bytes");
        SwingProcessServiceImpl service = new SwingProcessServiceImpl();
        service.start();
        try {
            SwingProcess process = service.startProcess("/marker", config, Map.of(), false);
            assertTrue(await(() -> Files.exists(marker), 20000), "the application's main ran");
            // The marker holds the class name of the loader the application ran in.
            assertEquals(SwingClassLoaderFactory.SwingClassLoaderWithAccessControl.class.getName(), Files.readString(marker));
            // Reads the child's arguments from /proc, where they are separated by NUL bytes, so
            // this check needs Linux. The secret is searched for in its Base64 form.
            String commandLine = Files.readString(Paths.get("/proc", process.getPid(), "cmdline"));
            assertFalse(commandLine.contains(Base64.getEncoder().encodeToString("a-connection-secret-of-at-least-32-bytes".getBytes(StandardCharsets.UTF_8))),
                    "the secret is not on the command line, which any user can read");
            // Waits past the end of the application's main. The assertion message credits the
            // pool's pings with keeping the process alive.
            Thread.sleep(1500);
            assertTrue(process.isAlive(), "pinged, the process lives on after the application's main returned");
            assertFalse(Files.readString(process.getLogFile().toPath()).contains("Failed to initialize connection secret"), "the process has the secret");
            process.sendSystemMessage("kill");
            assertTrue(await(() -> !process.isAlive(), 5000), "kill ends the process");
        } finally {
            service.stop();
            System.clearProperty("webclient.logsDir");
            System.clearProperty("webclient.connection.secret");
        }
    }

    @Test
    public void processEndsWhenThePingsStop(@TempDir Path dir) throws Exception {
        Path marker = dir.resolve("marker.txt");
        // With a 1500 ms heartbeat timeout, the child would end during JVM startup unless it is
        // pinged.
        Process process = start(dir, marker.toString(), "0", "-Dlordelio.heartbeatTimeout=1500");
        try {
            // Pings every 500 ms, up to 40 times (about 20 s), until the marker appears.
            for (int i = 0; i < 40 && !Files.exists(marker); i++) {
                send(process, "ping");
                Thread.sleep(500);
            }
            assertTrue(await(() -> Files.exists(marker), 20000), "the application's main ran");
            send(process, "ping");
            // One second after a ping is still inside the 1500 ms timeout, so the process must
            // still be running.
            assertFalse(process.waitFor(1000, TimeUnit.MILLISECONDS), "pinged, the process lives");
            // With no more pings it must end within 6 s, with exit code 1.
            assertTrue(process.waitFor(6, TimeUnit.SECONDS), "without pings the process ends");
            assertEquals(1, process.exitValue());
        } finally {
            process.destroyForcibly();
        }
    }

    @Test
    public void processWritesItsOutputToRollingSessionLogFiles(@TempDir Path dir) throws Exception {
        Path marker = dir.resolve("marker.txt");
        Path logs = dir.resolve("logs");
        // A 2KB single size and a 6KB total allow the current file plus two rolled files (.1 and
        // .2).
        Process process = start(dir, marker.toString(), "200", "-Dlordelio.io.sessionLogging=true", "-Dlordelio.io.sessionLogging.dir=" + logs,
                "-Dlordelio.io.sessionLogging.singleSize=2KB", "-Dlordelio.io.sessionLogging.maxSize=6KB");
        try {
            assertTrue(await(() -> Files.exists(marker), 20000), "the application's main ran");
            send(process, "kill");
            assertTrue(process.waitFor(5, TimeUnit.SECONDS));
            // The file name is built from the app id without its slash, the client id and the
            // child's pid.
            Path log = logs.resolve("marker_inst-1_" + process.pid() + ".session.log");
            assertTrue(Files.readString(log).contains("line 199 of the application's output"), "the newest file has the last lines");
            assertTrue(Files.size(log) <= 2048);
            assertTrue(Files.exists(Paths.get(log + ".1")) && Files.exists(Paths.get(log + ".2")), "rolled over at 2KB");
            assertFalse(Files.exists(Paths.get(log + ".3")), "at most 6KB of files are kept");
            // out.txt collects whatever the child writes to its own standard output and standard
            // error.
            assertFalse(Files.readString(dir.resolve("out.txt")).contains("application's output"), "the output went to the log, not to the pool");
        } finally {
            // Runs even when an assertion fails, so no child JVM outlives the test.
            process.destroyForcibly();
        }
    }
}
