/*
 * Points lordelio.rootDir at the temp dir, creates an empty quickstart/marker.jar and starts the
 * launcher with one REST user, ops. It then writes app.config for MarkerApp at /marker and a pool
 * properties file aimed at the launcher's port, and runs SessionPoolMain in a child JVM on this
 * class path. The tests run in @Order order and build on each other: the rename (2) comes before
 * sessions are created (4) and killed (5), the quick start (6) adds /marker_2 beside /marker, and
 * the log test (7) reads the pool.log written since start. Every REST call carries ops's Basic
 * credentials. accessor reaches the pool as the launcher holds it, for its drain flag and for
 * sending a frame.
 */
package org.lordelio.cluster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.glassfish.tyrus.client.ClientManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.cluster.sessionpool.SessionPoolMain;
import org.lordelio.launcher.JettyServer;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.server.core.services.sessionpool.SessionPoolAccessorImpl;
import org.lordelio.tools.jwt.util.JwtUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.CloseReason;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.Session;

/**
 * The admin console and the cluster server in one launcher, a session pool in its own JVM running
 * an application, and the admin console's REST interface driving them end to end.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AdminConsoleEndToEndTest {

    @TempDir
    static Path dir;
    static JettyServer server;
    static String base;
    static int port;
    /**
     * The session pool's child JVM, destroyed in stop before the server.
     */
    static Process pool;
    /** Held for the whole class: an unreachable client manager shuts its executors down. */
    static final ClientManager websocketClient = ClientManager.createClient();
    static final HttpClient http = HttpClient.newHttpClient();
    static final Gson gson = new Gson();
    /**
     * ops holds every rest_ permission the tests use, as listed in start.
     */
    static final String OPS = "Basic " + Base64.getEncoder().encodeToString("ops:ops-pass".getBytes(StandardCharsets.UTF_8));

    @BeforeAll
    static void start() throws Exception {
        // Set before the server starts, so anything reading lordelio.rootDir finds the temp dir.
        System.setProperty("lordelio.rootDir", dir.toString());
        Files.createDirectories(dir.resolve("quickstart"));
        Files.writeString(dir.resolve("quickstart/marker.jar"), "");
        server = RunningServer.start(dir, "{\"/\": {\"restUsers\": [{\"username\": \"ops\", \"password\": \"ops-pass\", \"permissions\": "
                + "[\"rest_getOverview\", \"rest_getPaths\", \"rest_getAppInfo\", \"rest_getSession\", \"rest_sessionShutdown\", \"rest_sessionShutdownForce\", "
                + "\"rest_getConfig\", \"rest_setConfig\", \"rest_controlSessionPool\", \"rest_viewLogs\", \"rest_createApp\", \"rest_startApp\", \"rest_stopApp\", "
                + "\"rest_removeApp\"]}]}}", "/admin=org.lordelio.admin.server.JakartaAdminServlet", "/=org.lordelio.cluster.server.JakartaClusterServlet");
        // RunningServer.start leaves the chosen port in this system property.
        port = Integer.getInteger("lordelio.server.port");
        base = "http://127.0.0.1:" + port + "/admin";
        // homeDir is the temp dir as a URI path, with forward slashes, so the JSON needs no
        // backslash escapes; MarkerApp gets marker.txt and 3, so it prints three lines.
        Files.writeString(dir.resolve("app.config"), "{\"/marker\": {\"name\": \"Marker\", \"homeDir\": \"" + dir.toUri().getPath() + "\", "
                + "\"launcherType\": \"Desktop\", \"launcherConfig\": {\"mainClass\": \"org.lordelio.app.MarkerApp\", \"args\": \"marker.txt 3\"}}}");
        // The bundled pool properties aim at port 8080, which is replaced with the launcher's
        // port.
        Files.writeString(dir.resolve("pool.properties"), Files.readString(Path.of("005_sessionpool/webclient-sessionpool.properties"))
                .replace("ws://127.0.0.1:8080", "ws://127.0.0.1:" + port));

        // Idle instances are allowed, at most one of them, with a check interval of 1; the pool
        // logs to pool.log, and its console output goes to target/e2e-pool.log.
        pool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
                "-Dwebclient.warLocation=target/classes", "-Dsessionpool.idleAllowed=true", "-Dsessionpool.maxIdleInstances=1",
                "-Dsessionpool.idleCheckInterval=1", "-Dorg.slf4j.simpleLogger.logFile=" + dir.resolve("pool.log"), SessionPoolMain.class.getName(), "-c", dir.resolve("app.config").toString(), "-pf",
                dir.resolve("pool.properties").toString(), "-id", "default-pool", "-l", dir.resolve("logs").toString())
                .redirectErrorStream(true).redirectOutput(new File("target/e2e-pool.log")).start();
        // The pool counts as up once the overview lists default-pool.
        await("/rest/overview", res -> res.body().contains("default-pool"));
    }

    @AfterAll
    static void stop() throws Exception {
        // Waits up to 10 s for the pool to exit before the server stops.
        pool.destroy();
        pool.waitFor(10, TimeUnit.SECONDS);
        server.stop();
    }

    @Test
    @Order(1)
    void overviewListsTheServerAndItsPool() throws Exception {
        JsonObject overview = gson.fromJson(get("/rest/overview").body(), JsonObject.class);
        // The first server listed is the launcher, which runs the cluster servlet.
        assertTrue(overview.getAsJsonArray("servers").get(0).getAsJsonObject().get("cluster").getAsBoolean());
        assertEquals("default-pool", overview.getAsJsonArray("sessionPools").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    @Order(5)
    void instancesAreListedAndKilledThroughTheAdminConsole() throws Exception {
        // With idle instances allowed, the pool keeps a READY instance, which is taken from the
        // idle list.
        JsonObject sessions = gson.fromJson(await("/marker/rest/sessions", res -> res.body().contains("\"READY\"")).body(), JsonObject.class);
        JsonObject idle = sessions.getAsJsonArray("idle").get(0).getAsJsonObject();
        // The pid lets the test watch the operating-system process itself, not only the console's
        // list.
        ProcessHandle process = ProcessHandle.of(idle.get("pid").getAsLong()).get();
        assertTrue(process.isAlive());
        // forceKill=true asks for a forced kill; after the 204 the process must exit within 20 s.
        HttpResponse<String> kill = http.send(request("/marker/rest/session/" + idle.get("id").getAsString() + "?forceKill=true").DELETE().build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(204, kill.statusCode(), kill.body());
        process.onExit().get(20, TimeUnit.SECONDS);
        String killed = idle.get("id").getAsString();
        // The sessions list lags the kill, so the test waits until the id is gone.
        await("/marker/rest/sessions", res -> !res.body().contains(killed));
    }

    @Test
    @Order(2)
    void configurationComesFromThePoolAndIsSavedToItsFile() throws Exception {
        // The config reaches the admin console from the pool, so the test waits until it names
        // default-pool.
        String config = await("/marker/rest/config", res -> res.body().contains("default-pool")).body();
        assertTrue(config.contains("org.lordelio.app.MarkerApp") && config.contains("default-pool"), config);
        // Only the display name changes; the rest of the JSON goes back as received.
        String saved = config.replace("\"Marker\"", "\"Renamed marker\"");
        HttpResponse<String> save = http.send(request("/marker/rest/config").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(saved)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, save.statusCode(), save.body());
        // The save lands in app.config, the file the pool was started with.
        assertTrue(Files.readString(dir.resolve("app.config")).contains("Renamed marker"));
        await("/marker/rest/info", res -> res.body().contains("\"name\":\"Renamed marker\""));
    }

    @Test
    @Order(6)
    void quickStartCreatesAnApplicationThatIsStoppedStartedAndRemoved() throws Exception {
        HttpResponse<String> created = http.send(request("/rest/quickstartconfig").header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                "{\"appName\": \"Quick marker\", \"appPath\": \"/marker\", \"appType\": \"desktop\", \"mainClass\": \"org.lordelio.app.MarkerApp\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // /marker already exists, so the new application gets /marker_2, which the body returns.
        assertEquals("/marker_2", created.body());
        // The quick start records the application both in server.config and in app.config.
        assertTrue(Files.readString(dir.resolve("server.config")).contains("\"Quick marker\""));
        assertTrue(Files.readString(dir.resolve("app.config")).contains("/marker_2"));
        await("/marker_2/rest/info", res -> res.body().contains("\"name\":\"Quick marker\""));
        // A status change shows in the overview only after a later poll, hence an await after each
        // stop, start and remove.
        await("/rest/overview", res -> appStatus(res, "Quick marker").equals("Running"));
        assertEquals(204, http.send(request("/marker_2/rest/stopApp").POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
        await("/rest/overview", res -> appStatus(res, "Quick marker").equals("Stopped"));
        assertEquals(204, http.send(request("/marker_2/rest/startApp").POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
        await("/rest/overview", res -> appStatus(res, "Quick marker").equals("Running"));
        assertEquals(204, http.send(request("/marker_2/rest/removeApp").POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
        // "none" is what appStatus returns when no application of that name is listed.
        await("/rest/overview", res -> appStatus(res, "Quick marker").equals("none"));
        // Removal takes the path out of both files.
        assertTrue(!Files.readString(dir.resolve("server.config")).contains("/marker_2") && !Files.readString(dir.resolve("app.config")).contains("/marker_2"));
    }

    @Test
    @Order(7)
    void poolAndServerLogsAreReadFromTheirFiles() throws Exception {
        // Offset 0 and max 100 ask for the start of the pool log; await retries until the log
        // answers 200.
        HttpResponse<String> poolLog = await("/rest/logs/sessionpool/default-pool", "{\"offset\": 0, \"max\": 100}", res -> res.statusCode() == 200);
        String log = gson.fromJson(poolLog.body(), JsonObject.class).get("log").getAsString();
        // The returned text must be the beginning of pool.log.
        assertEquals(Files.readString(dir.resolve("pool.log")).substring(0, log.length()), log);
        // The launcher's own server id, used to ask for its server log.
        String serverId = gson.fromJson(get("/rest/overview").body(), JsonObject.class).getAsJsonArray("servers").get(0).getAsJsonObject().get("id").getAsString();
        HttpResponse<String> serverLog = http.send(request("/rest/logs/server/" + serverId + "/server").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{}")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(404, serverLog.statusCode(), "this JVM logs to System.err: " + serverLog.body());
    }

    /**
     * The status of the named application in the overview, or "none".
     */
    private static String appStatus(HttpResponse<String> overview, String name) {
        // Only the first server's apps are searched; an app without a name field is skipped, and
        // its status is taken from the first entry of its status array.
        for (var app : gson.fromJson(overview.body(), JsonObject.class).getAsJsonArray("servers").get(0).getAsJsonObject().getAsJsonArray("apps")) {
            if (app.getAsJsonObject().has("name") && name.equals(app.getAsJsonObject().get("name").getAsString())) {
                return app.getAsJsonObject().getAsJsonArray("status").get(0).getAsJsonObject().get("status").getAsString();
            }
        }
        return "none";
    }

    @Test
    @Order(3)
    void appIconOfAnApplicationWithoutOneIsTheBundledImage() throws Exception {
        // Waits until the icon is served, then compares it byte for byte with the bundled
        // java.png, since the marker app configures no icon.
        await("/marker/rest/appicon", res -> res.statusCode() == 200);
        assertArrayEquals(Files.readAllBytes(Path.of("src/main/resources/images/java.png")),
                http.send(request("/marker/rest/appicon").build(), HttpResponse.BodyHandlers.ofByteArray()).body());
    }

    @Test
    @Order(3)
    void drainAndResumeReachThePool() throws Exception {
        // Drain and resume are GET calls; their effect is checked on the pool accessor in this
        // JVM, polled until the drain flag changes.
        assertEquals(204, get("/rest/overview/sessionpool/drain/default-pool").statusCode());
        waitFor(() -> accessor().isDrainMode());
        assertEquals(204, get("/rest/overview/sessionpool/resume/default-pool").statusCode());
        waitFor(() -> !accessor().isDrainMode());
    }

    @Test
    @Order(4)
    void sessionLogsAreListedAndRead() throws Exception {
        // A browser user asking for the application makes the server send create-process; here the
        // test sends it in the server's place.
        CreateProcessMsgOut create = new CreateProcessMsgOut();
        // Connect id, app path and user id, as the server would send them for a browser user.
        create.setConnectId("connect-1");
        create.setPathMapping("/marker");
        create.setUserId("user-1");
        SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
        frame.setCreateProcess(create);
        // Sent through the connector of the pool as the launcher holds it.
        accessor().getConnector().send(frame);
        // The new instance shows as RUNNING, and its id names its session log.
        JsonObject running = gson.fromJson(await("/marker/rest/sessions", res -> res.body().contains("\"RUNNING\"")).body(), JsonObject.class)
                .getAsJsonArray("sessions").get(0).getAsJsonObject();
        String instanceId = running.get("id").getAsString();
        // The log overview for /marker must list the instance before its log is read.
        await("/rest/logs/overview?app=/marker", res -> res.body().contains(instanceId));
        HttpResponse<String> log = await("/rest/logs/session?sessionPoolId=default-pool&appPath=/marker&instanceId=" + instanceId, "{\"offset\": 0}",
                res -> res.body().contains("line 2 of the application's output"));
        assertEquals(200, log.statusCode());

        // Mirroring needs the renderer of the browser client: the server cannot reach the instance.
        assertTrue(!mirror(instanceId, JwtUtil.createAdminConsoleAccessToken(RunningServer.claim("ops", "websocket_startMirrorView"))));
    }

    /**
     * Opens a browser mirror of the instance at the admin console; true when it stays open after
     * its handshake and a frame.
     */
    private static boolean mirror(String instanceId, String tokenAdmin) throws Exception {
        // onClose completes this future with the reason; a close within 2 s means the mirror was
        // refused.
        CompletableFuture<CloseReason> closed = new CompletableFuture<>();
        Endpoint browser = new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
            }

            @Override
            public void onClose(Session session, CloseReason closeReason) {
                closed.complete(closeReason);
            }
        };
        Session session = websocketClient.connectToServer(browser, ClientEndpointConfig.Builder.create().build(),
                URI.create("ws://127.0.0.1:" + port + "/admin/marker/async/swing-bin?X-lordelio-instanceId=" + instanceId));
        // The first frame is the JSON auth message carrying the admin token; the user fields stay
        // empty.
        session.getBasicRemote().sendBinary(ByteBuffer.wrap(("{\"auth\": \"true\", \"tokenAdmin\": \"" + tokenAdmin
                + "\", \"securitySuffixAdmin\": \"\", \"tokenUser\": \"\", \"securitySuffixUser\": \"\"}").getBytes(StandardCharsets.UTF_8)));
        // Gives the server half a second to answer the auth; the test frame is sent only if the
        // socket is still open.
        Thread.sleep(500);
        if (session.isOpen()) {
            session.getBasicRemote().sendBinary(ByteBuffer.wrap(new byte[] {1, 2, 3}));
        }
        // A close within 2 s returns false; a timeout means the socket stayed open, so the test
        // closes it and returns true.
        try {
            closed.get(2, TimeUnit.SECONDS);
            return false;
        } catch (java.util.concurrent.TimeoutException e) {
            session.close();
            return true;
        }
    }

    private static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create(base + path)).header("Authorization", OPS);
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return http.send(request(path).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> await(String path, Predicate<HttpResponse<String>> until) throws Exception {
        return await(path, null, until);
    }

    /**
     * Repeats the request (a POST of the body where one is given) until the answer satisfies the
     * condition; the admin console learns of its servers' state on its own polls.
     */
    private static HttpResponse<String> await(String path, String body, Predicate<HttpResponse<String>> until) throws Exception {
        // Tries every 300 ms for up to 30 s; the loop always sends at least one request, so res is
        // set when the error is thrown.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        HttpResponse<String> res;
        do {
            HttpRequest.Builder req = request(path);
            if (body != null) {
                req.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
            }
            res = http.send(req.build(), HttpResponse.BodyHandlers.ofString());
            if (until.test(res)) {
                return res;
            }
            Thread.sleep(300);
        } while (System.nanoTime() < end);
        throw new AssertionError("no matching answer from " + path + ": " + res.statusCode() + " " + res.body());
    }

    /**
     * Polls every 100 ms and fails after 15 s.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(100);
        }
    }

    private static SessionPoolAccessorImpl accessor() {
        // The pool as seen by the launcher's global URL handler 1; the cast gives access to
        // isDrainMode and getConnector.
        return (SessionPoolAccessorImpl) RunningServer.globalUrlHandler(server, 1).getSessionPoolManager().getSessionPool("default-pool");
    }
}
