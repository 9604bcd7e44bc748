/*
 * Starts one launcher with three REST users (bob, dave and carol) in its configuration and a 200
 * ms auto-scaling interval. It then checks routing, Basic authentication, permissions, scaling
 * configuration, scaling variables and log reading over HTTP. The log-file and interval properties
 * must be set before RunningServer.start. Every test shares one server and one temp dir, so the
 * config a test saves, the pools it starts and the log lines it causes are seen by the others. The
 * static request, get and awaitGet helpers are also used by AdminLoginTest.
 */
package org.lordelio.admin.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.cluster.RunningServer;
import org.lordelio.cluster.server.JakartaClusterServlet;
import org.lordelio.launcher.JettyServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The admin console and the cluster server as the README starts them together (the launcher with
 * the admin servlet at /admin and the cluster servlet at /), the admin console logging to a file.
 */
class AdminServerTest {

    @TempDir
    static Path dir;
    static JettyServer server;
    static final HttpClient http = HttpClient.newHttpClient();
    static final Gson gson = new Gson();
    /**
     * Only carol holds the scaling, quick-start and log permissions; bob and dave hold only
     * rest_getOverview.
     */
    static final String BOB = basic("bob:secret");
    static final String CAROL = basic("carol:carol-pw");

    @BeforeAll
    static void start() throws Exception {
        // Set before the server starts, so the admin console writes to this file; the console-log
        // test and the scaling-variables test read it back.
        System.setProperty("org.slf4j.simpleLogger.logFile", dir.resolve("admin.log").toString());
        // A short interval makes auto-scaling passes frequent, so a saved config shows in the
        // stats well within awaitGet's 20 s limit.
        System.setProperty("lordelio.autoScalingIntervalMs", "200");
        server = RunningServer.start(dir, "{\"/\": {\"restUsers\": [{\"username\": \"bob\", \"password\": \"secret\", \"permissions\": [\"rest_getOverview\"]}, "
                + "{\"username\": \"dave\", \"password\": \"pass:word\", \"permissions\": [\"rest_getOverview\"]}, "
                + "{\"username\": \"carol\", \"password\": \"carol-pw\", \"permissions\": [\"rest_manageScaling\", \"rest_getScalingInfo\", \"rest_createApp\", \"rest_viewLogs\"]}]}}",
                "/admin=" + JakartaAdminServlet.class.getName(), "/=" + JakartaClusterServlet.class.getName());
        awaitGet("/rest/health", null, res -> "ok".equals(res.body()));
        // The server's report (its REST users) follows the connection.
        awaitGet("/rest/overview", BOB, res -> res.statusCode() == 200);
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    @Test
    void startsAndServesItsRestUnderItsContext() throws Exception {
        assertEquals("ok", get("/rest/health", null).body());
        // A protected resource without an Authorization header gives 401, while an unknown path
        // gives 404.
        assertEquals(401, get("/rest/overview", null).statusCode());
        assertEquals(404, get("/no/such/page", null).statusCode());
    }

    @Test
    void basicAuthTakesTheRestUsersOfTheServers() throws Exception {
        assertEquals(200, get("/rest/overview", BOB).statusCode());
        assertEquals(401, get("/rest/overview", basic("bob:wrong")).statusCode());
        // A password may hold a colon: only the first one ends the user name.
        assertEquals(200, get("/rest/overview", basic("dave:pass:word")).statusCode());
        // bob authenticates but has no scaling permission, so the answer is 403 and not 401.
        assertEquals(403, get("/rest/scaling/config", BOB).statusCode());
    }

    @Test
    void scalingConfigIsWrittenAndTakenByTheNextPass() throws Exception {
        JsonObject config = gson.fromJson(get("/rest/scaling/config", CAROL).body(), JsonObject.class);
        assertTrue(config.getAsJsonArray("fields").size() > 0);
        // Scaling starts disabled; the stats must say so before the test enables it.
        awaitGet("/rest/scaling/stats", CAROL, res -> res.body().contains("\"enabled\":false"));

        // The settings are wrapped in "data"; 204 means they were saved.
        HttpResponse<String> saved = post("/rest/scaling/config", "{\"data\":{\"enabled\":true,\"minSessionPools\":2}}", CAROL);
        assertEquals(204, saved.statusCode(), saved.body());
        // Gson reads numbers of a raw Map as Double, hence 2.0 below; the file keys each server
        // path, here "/", to its settings.
        @SuppressWarnings("unchecked")
        Map<String, Object> file = gson.fromJson(Files.readString(dir.resolve("scaling.config")), Map.class);
        assertEquals(Map.of("enabled", true, "minSessionPools", 2.0), file.get("/"));
        // The next pass takes the new file; no pool has registered at that point, so the count is
        // still 0.
        String stats = awaitGet("/rest/scaling/stats", CAROL, res -> res.body().contains("\"enabled\":true")).body();
        assertTrue(stats.contains("\"sessionPools\":0"), stats);

        // With no pool, the module's next pass starts one: its lines are the scaling log.
        String scalingLog = gson.fromJson(post("/rest/logs/scaling", "{\"backwards\":true}", CAROL).body(), JsonObject.class).get("log").getAsString();
        // The request body asks for the log read backwards, that is, its last part.
        assertTrue(scalingLog.contains("AutoScalingService - Upscale"), scalingLog);
        // Every line must come from a class of the autoscaling package, showing that the scaling
        // log holds only that module's lines.
        assertTrue(scalingLog.lines().allMatch(line -> line.contains(" org.lordelio.admin.server.services.autoscaling.")), scalingLog);

        JsonObject quickStart = gson.fromJson(get("/rest/quickstart", CAROL).body(), JsonObject.class);
        // new File resolves against the test JVM's working directory.
        assertEquals(new File("quickstart").getAbsolutePath(), quickStart.get("folder").getAsString());
    }

    @Test
    void scalingVariablesNameTheNextPoolOfTheModule() throws Exception {
        // The module's passes in the scaling test start pools that never register: the next id is
        // past every id that the module has given (none where that test has not run yet).
        int given = -1;
        // Keeps the highest N among the "generated id [sessionpool-auto-N]" lines; for example,
        // lines for 0 and 1 give given = 1.
        Matcher started = Pattern.compile("generated id \\[sessionpool-auto-(\\d+)]").matcher(Files.readString(dir.resolve("admin.log")));
        while (started.find()) {
            given = Math.max(given, Integer.parseInt(started.group(1)));
        }
        // The query is ${sessionPoolId} in URL encoding; the answer maps each resolved value to
        // the variables that produced it.
        Map<?, ?> resolved = gson.fromJson(get("/rest/scaling/variables/resolve/AutoScaling?resolve=%24%7BsessionPoolId%7D", CAROL).body(), Map.class);
        int next = poolNumber(resolved.keySet().iterator().next());
        // Exactly one entry is expected: the next pool id, mapped to the single variable.
        assertEquals(Map.of("sessionpool-auto-" + next, List.of("${sessionPoolId}")), resolved);
        assertTrue(next > given, next + " after " + given);
        // Passes go on between the two calls: the search names this id or a later one.
        Map<?, ?> found = gson.fromJson(get("/rest/scaling/variables/search/AutoScaling?search=sessionpoolid", CAROL).body(), Map.class);
        // The lowercase search term still finds sessionPoolId.
        assertEquals(Set.of("sessionPoolId"), found.keySet());
        assertTrue(poolNumber(found.get("sessionPoolId")) >= next, found.toString());
    }

    private static int poolNumber(Object id) {
        // Checks the form sessionpool-auto-N and returns N, e.g. 7 for sessionpool-auto-7.
        assertTrue(String.valueOf(id).matches("sessionpool-auto-\\d+"), String.valueOf(id));
        return Integer.parseInt(String.valueOf(id).substring("sessionpool-auto-".length()));
    }

    @Test
    void consoleLogIsReadFromTheLogFile() throws Exception {
        JsonObject part = gson.fromJson(post("/rest/logs/console", "{}", CAROL).body(), JsonObject.class);
        byte[] file = Files.readAllBytes(dir.resolve("admin.log"));
        // The offsets are byte positions in admin.log, and the bytes between them, decoded as
        // UTF-8, must equal the returned text.
        assertEquals(new String(Arrays.copyOfRange(file, part.get("startOffset").getAsInt(), part.get("endOffset").getAsInt()), StandardCharsets.UTF_8),
                part.get("log").getAsString());
        // The download only has to be a prefix of the file, which is read earlier and can still
        // grow.
        assertTrue(new String(file, StandardCharsets.UTF_8).startsWith(get("/rest/logs/console/download", CAROL).body()));

        // Without the property, getLogFile falls back to System.err and no file exists, so the
        // console log answers 404; finally restores the property for the other tests in this JVM.
        String logFile = System.clearProperty("org.slf4j.simpleLogger.logFile");
        try {
            assertEquals(404, post("/rest/logs/console", "{}", CAROL).statusCode());
        } finally {
            System.setProperty("org.slf4j.simpleLogger.logFile", logFile);
        }
    }

    static String basic(String credentials) {
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    static HttpRequest.Builder request(String path, String authorization) {
        // Every path lies under /admin on the port in lordelio.server.port; a null authorization
        // sends no header.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + System.getProperty("lordelio.server.port") + "/admin" + path));
        return authorization == null ? request : request.header("Authorization", authorization);
    }

    static HttpResponse<String> get(String path, String authorization) throws Exception {
        return http.send(request(path, authorization).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> post(String path, String json, String authorization) throws Exception {
        return http.send(request(path, authorization).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Repeats the GET every 100 ms until the condition holds or 20 s pass, then asserts the
     * condition, reporting the last status and body.
     */
    static HttpResponse<String> awaitGet(String path, String authorization, Predicate<HttpResponse<String>> until) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        HttpResponse<String> res = get(path, authorization);
        while (!until.test(res) && System.nanoTime() < end) {
            Thread.sleep(100);
            res = get(path, authorization);
        }
        assertTrue(until.test(res), path + " answered " + res.statusCode() + ": " + res.body());
        return res;
    }
}
