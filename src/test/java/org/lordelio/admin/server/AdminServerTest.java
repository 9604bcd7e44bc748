package org.lordelio.admin.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.launcher.JettyServer;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AuditType;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.tools.jwt.util.JwtUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The admin console started as the README starts it (the launcher with the admin servlet at
 * /admin), connected to a server that the test stands in for at /async/adminconsole.
 */
class AdminServerTest {

    @TempDir
    static Path dir;
    static JettyServer server;
    static String base;
    static final HttpClient http = HttpClient.newHttpClient();
    static final Gson gson = new Gson();

    @BeforeAll
    static void start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "http://127.0.0.1:" + port + "/admin";
        RestUserMsgOut bob = new RestUserMsgOut();
        bob.setUsername("bob");
        bob.setPassword("secret");
        bob.setPermissions(List.of("rest_getOverview"));
        FakeAdminConsoleServer.restUsers = List.of(bob);
        Path properties = dir.resolve("admin.properties");
        Files.writeString(properties, "lordelio.server.publicUrl=" + base + "\n"
                + "lordelio.websocketUrls=ws://127.0.0.1:" + port + "/\n"
                + "webclient.connection.secret=" + "0123456789".repeat(7) + "\n"
                + "lordelio.configFile.autoScaling=" + dir.resolve("scaling.config").toUri() + "\n");
        System.setProperty("lordelio.server.port", Integer.toString(port));
        System.setProperty("lordelio.propertiesFile.admin", properties.toString());
        System.setProperty("lordelio.autoScalingIntervalMs", "200");
        server = new JettyServer();
        server.start(new String[] {"/admin=" + JakartaAdminServlet.class.getName(), "/=" + FakeAdminConsoleServer.class.getName()});
        awaitGet("/rest/health", null, res -> "ok".equals(res.body()));
        // The server's report (its applications and REST users) follows the connection.
        awaitGet("/rest/overview", basic("bob:secret"), res -> res.statusCode() == 200);
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    @Test
    void startsAndServesItsRestUnderItsContext() throws Exception {
        assertEquals("ok", get("/rest/health", null).body());
        assertEquals(401, get("/rest/overview", null).statusCode());
        assertEquals(404, get("/no/such/page", null).statusCode());
    }

    @Test
    void loginGivesAnAccessTokenAndARefreshCookie() throws Exception {
        FakeAdminConsoleServer.pushAccessId("access-1", refreshToken("alice", "master_basic_access", "rest_getOverview"), System.currentTimeMillis() + 60000);
        HttpResponse<String> login = awaitGet("/rest/login?accessId=access-1", null, res -> res.statusCode() == 200);
        String token = gson.fromJson(login.body(), JsonObject.class).get("accessToken").getAsString();
        String cookie = login.headers().firstValue("Set-Cookie").orElse("");
        assertTrue(cookie.startsWith("wacrt="), cookie);
        assertTrue(get("/rest/overview", "Bearer " + token).body().contains("server-1"));
        assertEquals(401, get("/rest/login?accessId=access-1", null).statusCode(), "an access id is used once");
        assertEquals(401, get("/rest/overview", "Bearer not-a-token").statusCode());

        HttpResponse<String> refreshed = http.send(HttpRequest.newBuilder(URI.create(base + "/rest/refreshToken")).header("Cookie", cookie.split(";")[0]).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, refreshed.statusCode());
        String newToken = gson.fromJson(refreshed.body(), JsonObject.class).get("accessToken").getAsString();
        String permissions = get("/demo/rest/permissions", "Bearer " + newToken).body();
        assertTrue(permissions.contains("rest_getOverview") && permissions.contains("alice"), permissions);

        AdminConsoleFrameMsgIn audit;
        do {
            audit = FakeAdminConsoleServer.received.poll(5, TimeUnit.SECONDS);
        } while (audit != null && !"alice".equals(audit.getAuditUserId()));
        assertEquals(AuditType.login, audit.getAudit().getType());
    }

    @Test
    void basicAuthTakesTheRestUsersOfTheServers() throws Exception {
        assertEquals(200, get("/rest/overview", basic("bob:secret")).statusCode());
        assertEquals(401, get("/rest/overview", basic("bob:wrong")).statusCode());
        assertEquals(403, get("/rest/scaling/config", basic("bob:secret")).statusCode());
    }

    @Test
    void scalingConfigIsWrittenAndTakenByTheNextPass() throws Exception {
        String bearer = "Bearer " + login("access-2", refreshToken("carol", "rest_manageScaling", "rest_getScalingInfo", "rest_createApp"));
        JsonObject config = gson.fromJson(get("/rest/scaling/config", bearer).body(), JsonObject.class);
        assertTrue(config.getAsJsonArray("fields").size() > 0);
        awaitGet("/rest/scaling/stats", bearer, res -> res.body().contains("\"enabled\":false"));

        HttpResponse<String> saved = http.send(HttpRequest.newBuilder(URI.create(base + "/rest/scaling/config")).header("Authorization", bearer)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"data\":{\"enabled\":true,\"minSessionPools\":2}}")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(204, saved.statusCode(), saved.body());
        @SuppressWarnings("unchecked")
        Map<String, Object> file = gson.fromJson(Files.readString(dir.resolve("scaling.config")), Map.class);
        assertEquals(Map.of("enabled", true, "minSessionPools", 2.0), file.get("/"));
        String stats = awaitGet("/rest/scaling/stats", bearer, res -> res.body().contains("\"enabled\":true")).body();
        assertTrue(stats.contains("\"sessionPools\":0"), stats);

        JsonObject quickStart = gson.fromJson(get("/rest/quickstart", bearer).body(), JsonObject.class);
        assertEquals(new File("quickstart").getAbsolutePath(), quickStart.get("folder").getAsString());
    }

    private static String refreshToken(String user, String... permissions) {
        JwtLordelioUser jwtUser = new JwtLordelioUser();
        jwtUser.setSecuredPath("");
        jwtUser.setUserId(user);
        jwtUser.setPermissions(List.of(permissions));
        JwtTokenClaim claim = new JwtTokenClaim();
        claim.setUserMap(List.of(jwtUser));
        return JwtUtil.createAdminConsoleRefreshToken(JwtUtil.serializeLordelioClaim(claim));
    }

    private static String login(String accessId, String refreshToken) throws Exception {
        FakeAdminConsoleServer.pushAccessId(accessId, refreshToken, System.currentTimeMillis() + 60000);
        HttpResponse<String> login = awaitGet("/rest/login?accessId=" + accessId, null, res -> res.statusCode() == 200);
        return gson.fromJson(login.body(), JsonObject.class).get("accessToken").getAsString();
    }

    private static String basic(String credentials) {
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    private static HttpResponse<String> get(String path, String authorization) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path));
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> awaitGet(String path, String authorization, Predicate<HttpResponse<String>> until) throws Exception {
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
