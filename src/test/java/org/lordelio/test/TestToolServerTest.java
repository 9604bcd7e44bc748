/*
 * Starts the launcher's Jetty once on a free port with the test tool servlet at the root,
 * configured only through system properties, and calls its REST API with java.net.http. The tests
 * cover health and configuration, the page served for other paths, and creating, uploading,
 * renaming, downloading and deleting project files. Where the hub answers, they also start runs
 * with /rest/startTest and poll them through /rest/checkTestStatus. The shared client keeps
 * cookies, so its requests share one server session, while a fresh client opens another. Two run
 * tests share the one finished run that runToTheEnd starts.
 */
package org.lordelio.test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lordelio.launcher.JettyServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The test tool started as the README starts it (the launcher's Jetty, with the stand-in of its
 * page, stubs/testtool-page, as webclient.warLocation): its REST answers, project files, and test
 * runs in Chromium through chromedriver at TESTTOOL_HUB_URL (default http://127.0.0.1:4444/, as
 * .ci/run starts it). The tests that need chromedriver skip themselves where it is not reachable.
 */
class TestToolServerTest {

    /**
     * The trailing slash matters: paths such as wd/hub/status are appended to it directly.
     */
    static final String HUB = System.getenv().getOrDefault("TESTTOOL_HUB_URL", "http://127.0.0.1:4444/");
    static final ObjectMapper json = new ObjectMapper();
    /**
     * The cookie manager keeps the server's session cookie, so state the server stores in the
     * session carries between requests made with this client.
     */
    static final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    /**
     * Each case id handed out, so that stop can delete the screenshots folder of each.
     */
    static final Set<String> caseIds = new HashSet<>();
    static Properties savedProperties;
    static JettyServer jetty;
    static String base;
    static Path projects;
    /**
     * Set once by runToTheEnd, together with finishedStatus, and reused by every test that reads
     * the finished run.
     */
    static String finishedCase;
    static JsonNode finishedStatus;

    @BeforeAll
    static void start() throws Exception {
        // A copy of all system properties, restored in stop, since start sets several of them.
        savedProperties = (Properties) System.getProperties().clone();
        // The port decides both the base URL and the server port set below.
        int port = freePort();
        base = "http://127.0.0.1:" + port;
        projects = Files.createTempDirectory("testtool-projects");
        // -D values win over the file's.
        System.setProperty("webclient.propertiesFile", "012_test/webclient-testtool.properties");
        System.setProperty("config.hubUrl", HUB);
        System.setProperty("config.testToolUrl", base + "/");
        System.setProperty("test.implicitWaitSec", "2");
        System.setProperty("testtool.projects.folder", projects.toString());
        System.setProperty("lordelio.server.port", Integer.toString(port));
        System.setProperty("webclient.warLocation", "stubs/testtool-page");
        jetty = new JettyServer();
        // Maps the root path to the servlet, given by class name.
        jetty.start(new String[] {"/=" + JakartaTestToolServlet.class.getName()});
    }

    @AfterAll
    static void stop() throws Exception {
        // Jetty stops first; then the properties are restored and the files removed.
        jetty.stop();
        System.setProperties(savedProperties);
        FileUtils.deleteDirectory(projects.toFile());
        for (String id : caseIds) {
            FileUtils.deleteDirectory(new File("screenshots", id));
        }
        // Removes the screenshots folder only when it is empty; File.delete fails on a non-empty
        // directory and returns false.
        new File("screenshots").delete();
    }

    @Test
    void answersHealthAndItsConfiguration() throws Exception {
        // Health answers with an empty JSON object.
        assertEquals("{}", get("/rest/health").body());
        // A new session: the grid check stores the hub it asked in its session.
        JsonNode config = json.readTree(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + "/rest/config")).build(), BodyHandlers.ofString()).body());
        // hubUrl and testToolUrl echo the config.* properties set in start, and implicitWait the
        // test.implicitWaitSec value 2.
        assertEquals(HUB, config.get("hubUrl").asText());
        assertEquals(base + "/", config.get("testToolUrl").asText());
        JsonNode testConfig = getJson("/rest/testConfig");
        assertEquals(2, testConfig.get("implicitWait").asInt());
        // From the properties file.
        assertEquals(60, testConfig.get("appInitWait").asInt());
        assertEquals(10, testConfig.get("appStartWait").asInt());
    }

    @Test
    void servesItsPageForEveryOtherPath() throws Exception {
        assertTrue(get("/").body().contains("<button id=\"run-test\">"));
        HttpResponse<String> manual = get("/manual/runs/rec");
        // Any other path is redirected to the root with the path, URL-encoded, in the route
        // parameter; HttpClient does not follow redirects by default, so the 302 itself is seen.
        assertEquals(302, manual.statusCode());
        assertEquals("/?route=%2Fmanual%2Fruns%2Frec", manual.headers().firstValue("Location").orElse(""));
    }

    @Test
    void keepsProjectFilesInsideTheProjectsFolder() throws Exception {
        // Creates the project "files" and two empty files in it, then uploads two more with
        // content.
        assertEquals(200, postJson("/rest/projectFile/create", "{\"name\":\"files\",\"fileType\":\"Project\"}").statusCode());
        postJson("/rest/projectFile/create", "{\"name\":\"rec1\",\"project\":\"files\",\"fileType\":\"Recording\"}");
        postJson("/rest/projectFile/create", "{\"name\":\"suite1\",\"project\":\"files\",\"fileType\":\"Suite\"}");
        upload("files", "params", "Parameters", "user,password\nalice,secret\n");
        String recording = "{\"config\":{\"lordelioAppUrl\":\"http://127.0.0.1:8080/car\",\"version\":\"1.0\"},\"assertions\":[{},{}]}";
        upload("files", "rec2", "Recording", recording);

        assertTrue(getJson("/rest/projects").toString().contains("{\"name\":\"files\",\"fileType\":\"Project\"}"));
        // Each file is keyed as name:fileType, so set equality ignores the listing order.
        assertEquals(Set.of("rec1:Recording", "suite1:Suite", "params:Parameters", "rec2:Recording"), fileNames("files"));
        JsonNode details = json.readTree(postJson("/rest/projectFile/details", "{\"name\":\"rec2\",\"project\":\"files\",\"fileType\":\"Recording\"}").body());
        // The details count the recording's two assertions and read its application URL from its
        // config.
        assertEquals(2, details.get("recordingDetails").get("assertions").asInt());
        assertEquals("http://127.0.0.1:8080/car", details.get("recordingDetails").get("lordelioAppUrl").asText());

        postJson("/rest/projectFile/rename", "{\"file\":{\"name\":\"rec1\",\"project\":\"files\",\"fileType\":\"Recording\"},\"newName\":\"renamed\"}");
        HttpResponse<String> download = get("/rest/projectFile/download?fileName=rec2&projectName=files&fileType=Recording");
        assertEquals(recording, download.body());
        // A Recording is downloaded under its name with the .wtr extension.
        assertTrue(download.headers().firstValue("Content-Disposition").orElse("").contains("filename=\"rec2.wtr\""));
        postJson("/rest/projectFile/delete", "{\"name\":\"renamed\",\"project\":\"files\",\"fileType\":\"Recording\"}");
        assertEquals(Set.of("suite1:Suite", "params:Parameters", "rec2:Recording"), fileNames("files"));

        // Names that lead out of the projects folder are refused.
        assertEquals(500, postJson("/rest/projectFile/create", "{\"name\":\"../outside\",\"fileType\":\"Project\"}").statusCode());
        // Nothing was created beside the projects folder either.
        assertFalse(Files.exists(projects.resolveSibling("outside")));
        // A download whose name climbs out with ../.. fails with 500 too.
        assertEquals(500, get("/rest/projectFile/download?fileName=../../x&projectName=files&fileType=Parameters").statusCode());

        postJson("/rest/projectFile/delete", "{\"name\":\"files\",\"fileType\":\"Project\"}");
        // Deleting the project removes its folder along with the files still in it.
        assertFalse(Files.exists(projects.resolve("files")));
    }

    @Test
    void reportsTheGridReady() throws Exception {
        // Nothing listens on this port, so the grid check must report false; this half runs even
        // without a hub.
        String nothing = "http://127.0.0.1:" + freePort() + "/";
        assertFalse(getJson("/rest/getGridInformation?hubUrl=" + encode(nothing)).get("hubRunning").asBoolean());
        assumeHub();
        assertTrue(getJson("/rest/getGridInformation?hubUrl=" + encode(HUB)).get("hubRunning").asBoolean());
    }

    @Test
    void runsInChromiumAreFollowedToTheirEnd() throws Exception {
        // Whichever run test comes first starts the shared run; the other reuses its result.
        assumeHub();
        runToTheEnd();
        String c = finishedCase;
        // Run statuses are found under testStatuses, keyed by the case id.
        JsonNode runs = finishedStatus.get("testStatuses").get(c).get("runStatuses");
        assertEquals(2, runs.size());
        // Run 0 got the CSV's first row (passed), run 1 its second (failed).
        JsonNode passed = runs.get(0);
        assertEquals("Success", passed.get("status").asText());
        // A run's finished time is not before its started time.
        assertTrue(passed.get("finished").asLong() >= passed.get("started").asLong());
        assertTrue(passed.get("hasResults").asBoolean());
        assertFalse(passed.get("hasException").asBoolean());
        assertTrue(results(c, 0).get("passed").asBoolean());
        // The time that the page measured for the assertion.
        assertEquals("[{\"name\":\"window shown\",\"time\":" + assertionTime(c, 0) + "}]", get("/rest/assertionTimes/" + c + "/0").body());
        // The console log names the recording and the URL it was played on, here the health URL.
        assertTrue(get("/rest/consoleLogs/" + c + "/0").body().contains("playing runs/rec on " + base + "/rest/health"));

        JsonNode failed = runs.get(1);
        assertEquals("Failed", failed.get("status").asText());
        assertTrue(failed.get("hasException").asBoolean());
        assertFalse(results(c, 1).get("passed").asBoolean());
        assertTrue(get("/rest/exception/" + c + "/1").body().contains("Test case failed! Assertions failed!"));
        // The failed run lists one screenshot, served below as a PNG.
        assertEquals("[\"assertion-1.png\"]", failed.get("screenshots").toString());
        HttpResponse<byte[]> shot = http.send(HttpRequest.newBuilder(URI.create(base + "/rest/screenshot/" + c + "/1/assertion-1.png")).build(),
                BodyHandlers.ofByteArray());
        assertEquals("image/png", shot.headers().firstValue("Content-Type").orElse(""));
        // The first four bytes are the PNG signature.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(shot.body(), 4));
    }

    @Test
    void reportsTheStatisticsOfAFinishedRun() throws Exception {
        assumeHub();
        runToTheEnd();
        JsonNode report = getJson("/rest/testResults").get(0);
        assertEquals("runs/rec", report.get("testCaseName").asText());
        assertTrue(report.get("finished").asBoolean());
        assertEquals(1, report.get("successCount").asInt());
        assertEquals(1, report.get("failedCount").asInt());
        assertEquals("[\"window shown\"]", report.get("assertionNames").toString());
        long passedTime = assertionTime(finishedCase, 0);
        long failedTime = assertionTime(finishedCase, 1);
        // The assertion statistics take both runs: for example times of 120 and 80 ms give an
        // average of 100.0, a min of 80 and a max of 120.
        assertEquals((passedTime + failedTime) / 2.0, report.get("assertionAverage").get("window shown").asDouble());
        assertEquals(Math.min(passedTime, failedTime), report.get("assertionMin").get("window shown").asLong());
        assertEquals(Math.max(passedTime, failedTime), report.get("assertionMax").get("window shown").asLong());
        // Only the successful run counts for the run times.
        JsonNode success = report.get("runResults").get(0);
        // With one successful run, the min, max and average run times all equal its own duration;
        // the average is compared within 0.5.
        long runTime = success.get("finished").asLong() - success.get("started").asLong();
        assertEquals(runTime, report.get("runMin").asLong());
        assertEquals(runTime, report.get("runMax").asLong());
        assertEquals(runTime, report.get("runAverage").asDouble(), 0.5);
        assertEquals(passedTime, success.get("assertions").get("window shown").asLong());
    }

    @Test
    void stopEndsALongRun() throws Exception {
        assumeHub();
        prepareRunsProject();
        String c = newCaseId();
        // Another session, which keeps the report's run profile in this one.
        // Nothing answers at the application's URL, so the page never starts the app: the run would
        // wait the app init wait (60 s).
        String id = json.readTree(postJson(HttpClient.newHttpClient(), "/rest/startTest", profile(c, "http://127.0.0.1:" + freePort() + "/", 3)).body()).get("id").asText();
        // Stop is sent once run 0 reports Running.
        JsonNode status = awaitStatus(id, s -> "Running".equals(s.at("/testStatuses/" + c + "/runStatuses/0/status").asText()));
        long stopped = System.currentTimeMillis();
        assertEquals("{}", http.send(HttpRequest.newBuilder(URI.create(base + "/rest/stopTest/" + id)).POST(HttpRequest.BodyPublishers.noBody()).build(),
                BodyHandlers.ofString()).body());
        status = awaitStatus(id, s -> s.get("isTerminated").asBoolean());
        // Termination must come within 30 s, well below the 60 s app init wait the run would
        // otherwise sit out.
        assertTrue(System.currentTimeMillis() - stopped < 30_000);
        assertTrue(status.get("isShutdown").asBoolean());
        JsonNode group = status.get("testStatuses").get(c);
        // Only the run that was running exists, marked Failed, and the case is not finished.
        assertEquals(1, group.get("runStatuses").size());
        assertEquals("Failed", group.get("runStatuses").get(0).get("status").asText());
        assertFalse(group.get("finished").asBoolean());
    }

    /**
     * One case of two runs, the first passing and the second failing its assertion; the test
     * tool's own health URL stands for the application, which only has to answer.
     */
    static synchronized void runToTheEnd() throws Exception {
        // The first caller does the run and later callers return at once; synchronized keeps two
        // callers from starting two runs.
        if (finishedStatus != null) {
            return;
        }
        prepareRunsProject();
        String c = newCaseId();
        // Inserts csvParamFile before the enabled key, so the case takes its parameters from the
        // outcomes file, one row per run.
        String profile = profile(c, base + "/rest/health", 2).replace("\"enabled\"", "\"csvParamFile\":\"outcomes\",\"enabled\"");
        String id = json.readTree(postJson("/rest/startTest", profile).body()).get("id").asText();
        finishedStatus = awaitStatus(id, s -> s.at("/testStatuses/" + c + "/finished").asBoolean());
        finishedCase = c;
    }

    static synchronized void prepareRunsProject() throws Exception {
        // An existing project folder marks the project as prepared, so the create and uploads
        // happen once per server.
        if (Files.isDirectory(projects.resolve("runs"))) {
            return;
        }
        postJson("/rest/projectFile/create", "{\"name\":\"runs\",\"fileType\":\"Project\"}");
        upload("runs", "rec", "Recording", "{\"config\":{\"width\":800,\"height\":600},"
                + "\"assertions\":[{\"name\":\"window shown\",\"wait\":5,\"expect\":{\"outcome\":\"passed\"}}]}");
        // A CSV with the header outcome and two rows, one for each of the two runs.
        upload("runs", "outcomes", "Parameters", "outcome\npassed\nfailed\n");
    }

    /**
     * The JSON is built by concatenation, so caseId and appUrl go in unescaped and must not
     * contain quotes.
     */
    static String profile(String caseId, String appUrl, int runs) {
        return "{\"project\":\"runs\",\"file\":\"rec\",\"testToolUrl\":\"" + base + "/\",\"seleniumHubUrl\":\"" + HUB + "\",\"runCount\":" + runs
                + ",\"testCaseParameters\":[{\"id\":\"" + caseId + "\",\"project\":\"runs\",\"file\":\"rec\",\"lordelioAppUrl\":\"" + appUrl
                + "\",\"platform\":\"LINUX\",\"browser\":\"chrome\",\"headless\":true,\"enabled\":true}]}";
    }

    static JsonNode awaitStatus(String id, java.util.function.Predicate<JsonNode> done) throws Exception {
        // Polls every 500 ms for up to 120 s. The predicate is tried before the deadline check, so
        // a status that is already done still returns, and a timeout fails with the last status in
        // its message.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            JsonNode status = json.readTree(postJson("/rest/checkTestStatus", "{\"testId\":\"" + id + "\"}").body());
            if (done.test(status)) {
                return status;
            }
            assertTrue(System.currentTimeMillis() < end, "run not done: " + status);
            Thread.sleep(500);
        }
    }

    /** The results that the page reported for a run. */
    static JsonNode results(String caseId, int run) throws Exception {
        return getJson("/rest/results/" + caseId + "/" + run);
    }

    static long assertionTime(String caseId, int run) throws Exception {
        // Time of the first assertion; asLong gives 0 when the path is missing.
        return results(caseId, run).at("/assertions/0/time").asLong();
    }

    static String newCaseId() {
        // nanoTime keeps the ids distinct within this JVM.
        String id = "case" + System.nanoTime();
        caseIds.add(id);
        return id;
    }

    static Set<String> fileNames(String project) throws Exception {
        Set<String> names = new HashSet<>();
        getJson("/rest/projectFiles?project=" + project).forEach(f -> names.add(f.get("name").asText() + ":" + f.get("fileType").asText()));
        return names;
    }

    static void assumeHub() {
        boolean up;
        try {
            // A 200 from the hub's status endpoint counts as up; any other status or an I/O error
            // skips the calling test.
            up = http.send(HttpRequest.newBuilder(URI.create(HUB + "wd/hub/status")).build(), BodyHandlers.ofString()).statusCode() == 200;
        } catch (IOException | InterruptedException e) {
            up = false;
        }
        assumeTrue(up, "chromedriver not reachable at " + HUB + "wd/hub (TESTTOOL_HUB_URL): start it as .ci/run does");
    }

    static void upload(String project, String name, String type, String content) throws Exception {
        HttpResponse<String> res = http.send(HttpRequest.newBuilder(URI.create(base + "/rest/projectFile/upload?fileName=" + name + "&projectName=" + project + "&fileType=" + type))
                .header("Content-Type", "application/octet-stream").POST(HttpRequest.BodyPublishers.ofString(content)).build(), BodyHandlers.ofString());
        // The response body becomes the failure message.
        assertEquals(200, res.statusCode(), res.body());
    }

    static HttpResponse<String> get(String path) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(base + path)).build(), BodyHandlers.ofString());
    }

    static JsonNode getJson(String path) throws Exception {
        return json.readTree(get(path).body());
    }

    static HttpResponse<String> postJson(String path, String body) throws Exception {
        return postJson(http, path, body);
    }

    static HttpResponse<String> postJson(HttpClient client, String path, String body) throws Exception {
        // Posts the body as JSON with the given client, whose cookies decide which session the
        // request belongs to.
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), BodyHandlers.ofString());
    }

    static String encode(String s) {
        // Encodes a URL such as the hub's for use as a query parameter, escaping its ':' and '/'.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static int freePort() throws IOException {
        // Port 0 lets the system pick; the socket closes at once, freeing the port for the caller.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
