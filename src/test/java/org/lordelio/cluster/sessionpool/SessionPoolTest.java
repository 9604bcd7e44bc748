/*
 * Starts a cluster server through the launcher on a free port, then runs SessionPoolMain in
 * separate java processes that use the test's classpath, each with a config, a properties file
 * rewritten to point at a given server port, an id and a log folder under the class's temp dir.
 * Tests watch the pools from the server side by polling its session pool manager through
 * RunningServer.globalUrlHandler, and use waitFor because registrations and state changes arrive
 * asynchronously. The pool "pool-t", started in @BeforeAll, is shared by the tests that go through
 * accessor(). Other tests start pools with ids of their own, some with the IDLE flags and the
 * generated marker config, so that an idle instance process appears whose pid can be followed. The
 * admin console test only opens /async/adminconsole with a wrong secret and waits for the server
 * to close it.
 */
package org.lordelio.cluster.sessionpool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.glassfish.tyrus.client.ClientManager;
import org.lordelio.cluster.RunningServer;
import org.lordelio.launcher.JettyServer;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.PowerRequestType;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessorImpl;
import org.lordelio.tools.proto.util.WsDtoSerializer;

import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.Session;

/**
 * The session pool started from its command line, in a JVM of its own, against a cluster server
 * started as the launcher starts it; and the admin console's requests to that server at
 * /async/adminconsole.
 */
class SessionPoolTest {

    /**
     * Static, so one folder serves the whole class; it holds the pool logs, the rewritten
     * properties and the marker config.
     */
    @TempDir
    static Path dir;
    static JettyServer server;
    static int port;
    static Process pool;
    /**
     * Placed before the main class, so these become system properties of the pool's JVM; the
     * resilience test copies them one by one into its own flags.
     */
    static final String[] IDLE = {"-Dsessionpool.idleAllowed=true", "-Dsessionpool.maxIdleInstances=1", "-Dsessionpool.idleCheckInterval=1"};
    /** Held for the whole class: an unreachable client manager shuts its executors down. */
    static final ClientManager websocketClient = ClientManager.createClient();

    @BeforeAll
    static void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("lordelio.server.port", Integer.toString(port));
        System.setProperty("webclient.configFile", "004_server/webclient-server.config");
        System.setProperty("webclient.propertiesFile", "004_server/webclient.properties");
        server = new JettyServer();
        server.start(new String[0]);

        // -c config, -pf properties aimed at this server's port, -id, -l log folder; the last
        // argument also names the process's log file.
        pool = startPool("-c", "005_sessionpool/webclient-app.config", "-pf", poolProperties("pool", port), "-id", "pool-t", "-l", dir.toString());
        // Registration arrives over the websocket, so the test polls up to 20 s until the server
        // knows "pool-t".
        waitFor(() -> accessor() != null, 20);
    }

    @AfterAll
    static void stop() throws Exception {
        // Ends only this process; tests that start other processes end them themselves.
        pool.destroyForcibly();
    }

    private static Process startPool(String... args) throws Exception {
        return startPool(new String[0], args);
    }

    private static Process startPool(String[] jvmArgs, String... args) throws Exception {
        // Uses the test JVM's own java binary and classpath, plus two fixed system properties,
        // warLocation and a websocket watcher interval of 1.
        List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "-Dwebclient.warLocation=target/classes", "-Dsessionpool.websocketWatcherInterval=1"));
        // JVM flags go before the main class and program arguments after it.
        command.addAll(Arrays.asList(jvmArgs));
        command.add(SessionPoolMain.class.getName());
        command.addAll(Arrays.asList(args));
        // stdout and stderr both go to pool-<hash of last argument>.log in dir, e.g. "pool-" +
        // "--no-such-option".hashCode() + ".log" for the bad-arguments test.
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("pool-" + args[args.length - 1].hashCode() + ".log").toFile()).start();
    }

    @Test
    void badArgumentsPrintTheUsage() throws Exception {
        Process bad = startPool("--no-such-option");
        assertTrue(bad.waitFor(20, TimeUnit.SECONDS));
        // The process must exit within 20 s with status 255, and its log must show the usage line
        // for the properties file option.
        assertEquals(255, bad.exitValue());
        assertTrue(Files.readString(dir.resolve("pool-" + "--no-such-option".hashCode() + ".log"), StandardCharsets.UTF_8).contains("-pf,--propertiesfile"));
    }

    @Test
    void poolAnswersForItsConfigurationAndPowerState() throws Exception {
        SessionPoolAccessorImpl accessor = accessor();
        // The paths come from webclient-app.config, in this order.
        assertEquals(Arrays.asList("/car", "/modernisation"), accessor.getPaths());

        SessionPoolFrameMsgOut request = new SessionPoolFrameMsgOut();
        GetConfigMsg getConfig = new GetConfigMsg("/car");
        request.setGetConfig(getConfig);
        // The config sent back for "/car" must name the car demo's main class.
        SessionPoolFrameMsgIn answer = accessor.getConnector().sendSync(request, getConfig.getCorrelationId());
        assertTrue(new String(answer.getConfig().getConfig(), StandardCharsets.UTF_8).contains("org.lordelio.demo.car.CARDemo"));

        SessionPoolFrameMsgOut drain = new SessionPoolFrameMsgOut();
        ManageSessionPoolMsg manage = new ManageSessionPoolMsg();
        manage.setSessionPoolId("pool-t");
        manage.setPowerRequestType(PowerRequestType.DRAIN_MODE);
        drain.setManageSessionPool(manage);
        // send does not wait for an answer, so the test polls isDrainMode until the pool's new
        // state reaches the server.
        accessor.getConnector().send(drain);
        waitFor(accessor::isDrainMode, 10);
        // The same frame is sent again after manage is switched to RESUME.
        manage.setPowerRequestType(PowerRequestType.RESUME);
        accessor.getConnector().send(drain);
        waitFor(() -> !accessor.isDrainMode(), 10);
    }

    @Test
    void poolStopsOnRequestAndWhenNoServerIsLeft() throws Exception {
        Process stopped = startPool("-c", "005_sessionpool/webclient-app.config", "-pf", poolProperties("stopped", port), "-id", "pool-stop", "-l", dir.toString());
        waitFor(() -> sessionPool("pool-stop") != null, 20);
        ManageSessionPoolMsg stop = new ManageSessionPoolMsg();
        stop.setSessionPoolId("pool-stop");
        stop.setPowerRequestType(PowerRequestType.STOP);
        SessionPoolFrameMsgOut msg = new SessionPoolFrameMsgOut();
        msg.setManageSessionPool(stop);
        ((SessionPoolAccessorImpl) sessionPool("pool-stop")).getConnector().send(msg);
        // The process must exit within 20 s, and the server must then drop "pool-stop" within 10
        // s.
        assertTrue(stopped.waitFor(20, TimeUnit.SECONDS));
        waitFor(() -> sessionPool("pool-stop") == null, 10);

        // A pool that gets SIGTERM ends its instances.
        Process terminated = startPool(IDLE, "-c", markerConfig(), "-pf", poolProperties("terminated", port), "-id", "pool-term", "-l", dir.resolve("term").toString());
        // Waits until the pool reports an idle instance and takes that instance's process.
        ProcessHandle instance = idleInstance(server, "pool-term");
        // destroy asks for normal termination, unlike destroyForcibly.
        terminated.destroy();
        // get throws if the instance is still alive after 10 s, which fails the test.
        instance.onExit().get(10, TimeUnit.SECONDS);

        // A pool whose only server goes away exits, and ends its instances.
        int otherPort;
        // A second free port for a second server that this pool alone connects to.
        try (ServerSocket socket = new ServerSocket(0)) {
            otherPort = socket.getLocalPort();
        }
        // The next JettyServer binds this port; the property keeps this value after the test.
        System.setProperty("lordelio.server.port", Integer.toString(otherPort));
        JettyServer other = new JettyServer();
        other.start(new String[0]);
        Process lone = startPool(IDLE, "-c", markerConfig(), "-pf", poolProperties("lone", otherPort), "-id", "pool-lone", "-l", dir.resolve("lone").toString());
        ProcessHandle loneInstance = idleInstance(other, "pool-lone");
        assertTrue(lone.isAlive());
        // With its only server stopped, the pool must exit within 20 s and its instance within 10
        // s.
        other.stop();
        assertTrue(lone.waitFor(20, TimeUnit.SECONDS));
        loneInstance.onExit().get(10, TimeUnit.SECONDS);
    }

    /**
     * The process of the first idle instance that the pool registers with the server.
     */
    private static ProcessHandle idleInstance(JettyServer server, String poolId) throws Exception {
        // A one-element array, because the lambda cannot assign to a local variable.
        String[] pid = new String[1];
        waitFor(() -> {
            SessionPoolAccessorImpl accessor = (SessionPoolAccessorImpl) RunningServer.globalUrlHandler(server, 0).getSessionPoolManager().getSessionPool(poolId);
            // Null while the pool is unknown, has no instances yet or has no idle instance, which
            // keeps waitFor polling.
            accessor = accessor == null || accessor.getInstances() == null || accessor.getInstances().getIdle().isEmpty() ? null : accessor;
            pid[0] = accessor == null ? null : accessor.getInstances().getIdle().get(0).getPid();
            return pid[0] != null;
        }, 20);
        // ProcessHandle.of gives an empty Optional if no process has this pid, and get then
        // throws.
        return ProcessHandle.of(Long.parseLong(pid[0])).get();
    }

    private static String markerConfig() throws Exception {
        Path config = dir.resolve("marker.config");
        // One path, "/marker", whose home dir is the temp folder and whose Desktop launcher runs
        // MarkerApp with marker.txt; every call rewrites the same file.
        Files.writeString(config, "{\"/marker\": {\"homeDir\": \"" + dir.toUri().getPath() + "\", \"launcherType\": \"Desktop\", "
                + "\"launcherConfig\": {\"mainClass\": \"org.lordelio.app.MarkerApp\", \"args\": \"marker.txt\"}}}");
        return config.toString();
    }

    @Test
    void resilientInstancesAreRecoveredByARestartedPool() throws Exception {
        Path logs = dir.resolve("resilient");
        String config = markerConfig();
        String[] args = {"-Dsessionpool.resilience.enabled=true", IDLE[0], IDLE[1], IDLE[2]};
        Process first = startPool(args, "-c", config, "-pf", poolProperties("resilient", port), "-id", "pool-r", "-l", logs.toString());
        Path instances = logs.resolve("instances");
        // Waits until exactly one .descriptor file exists in the pool's instances folder.
        waitFor(() -> descriptors(instances).size() == 1, 20);
        // The instance id is the descriptor's file name without the extension.
        String instanceId = descriptors(instances).get(0).replace(".descriptor", "");
        // Kills the first pool and waits for it to end; the app instance must outlive it.
        first.destroyForcibly().waitFor();
        // Reads the app's pid from the descriptor's "pid" number.
        java.util.regex.Matcher pid = java.util.regex.Pattern.compile("\"pid\":(\\d+)").matcher(Files.readString(instances.resolve(instanceId + ".descriptor")));
        assertTrue(pid.find());
        ProcessHandle app = ProcessHandle.of(Long.parseLong(pid.group(1))).get();
        assertTrue(app.isAlive());

        // Same id, config and log folder as the first pool, so it sees the same descriptor.
        Process second = startPool(args, "-c", config, "-pf", poolProperties("resilient", port), "-id", "pool-r", "-l", logs.toString());
        try {
            // Waits until the restarted pool reports the recovered instance id among its idle
            // instances.
            waitFor(() -> sessionPool("pool-r") != null && ((SessionPoolAccessorImpl) sessionPool("pool-r")).getInstances() != null
                    && ((SessionPoolAccessorImpl) sessionPool("pool-r")).getInstances().getIdle().stream().anyMatch(i -> i.getInstanceId().equals(instanceId)), 20);
            // Gives the pool 2 s to start any extra instance before checking that still only one
            // descriptor exists.
            Thread.sleep(2000);
            assertEquals(1, descriptors(instances).size(), "no second idle instance is started beside the recovered one");
            assertTrue(app.isAlive());
        } finally {
            // Runs even when an assertion fails, so neither process outlives the test.
            second.destroyForcibly();
            app.destroyForcibly();
        }
    }

    private static List<String> descriptors(Path folder) {
        // list gives null when the folder does not exist yet; an empty list is returned instead,
        // so waitFor keeps polling.
        String[] names = folder.toFile().list((d, name) -> name.endsWith(".descriptor"));
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    private static String poolProperties(String name, int serverPort) throws Exception {
        Path properties = dir.resolve(name + ".properties");
        Files.writeString(properties, Files.readString(Path.of("005_sessionpool/webclient-sessionpool.properties"))
                .replace("ws://127.0.0.1:8080", "ws://127.0.0.1:" + serverPort));
        return properties.toString();
    }

    /** An admin console's end of the websocket. */
    static class AdminClient extends Endpoint {
        Session session;

        @Override
        public void onOpen(Session session, EndpointConfig config) {
            this.session = session;
        }
    }

    private static AdminClient connectAdmin(String token) throws Exception {
        AdminClient admin = new AdminClient();
        // The class-wide client, kept reachable so that its executors stay up.
        websocketClient.connectToServer(admin, ClientEndpointConfig.Builder.create().build(),
                URI.create("ws://127.0.0.1:" + port + "/async/adminconsole"));
        AdminConsoleFrameMsgIn handshake = new AdminConsoleFrameMsgIn();
        AdminConsoleHandshakeMsgIn secret = new AdminConsoleHandshakeMsgIn();
        secret.setSecretMessage(token);
        handshake.setHandshake(secret);
        // Admin frames are serialized with WsDtoSerializer, not with the ProtoMapperLite used for
        // pool frames.
        admin.session.getBasicRemote().sendBinary(ByteBuffer.wrap(WsDtoSerializer.serializeObject(handshake)));
        return admin;
    }

    @Test
    void adminConsoleWithoutTheSecretIsClosed() throws Exception {
        AdminClient admin = connectAdmin("forged");
        // Passes once the server has closed the session, at most 10 s after the forged handshake.
        waitFor(() -> !admin.session.isOpen(), 10);
    }

    private static SessionPoolAccessorImpl accessor() {
        // Null until "pool-t" has registered.
        return (SessionPoolAccessorImpl) sessionPool("pool-t");
    }

    private static Object sessionPool(String id) {
        try {
            // Context index 0, as the server was started with no contexts; exceptions become
            // unchecked so that lambdas can call this.
            return RunningServer.globalUrlHandler(server, 0).getSessionPoolManager().getSessionPool(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // seconds * 1000L is computed as a long.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // The condition is checked before any sleep, so one already met returns at once; otherwise
        // it is polled every 100 ms until the deadline, then an AssertionError is thrown.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + seconds + " s");
            }
            Thread.sleep(100);
        }
    }
}
