/*
 * Starts one launcher with the admin servlet at /admin and FakeAdminConsoleServer at /, and waits
 * until the health check answers "ok" and some client has opened the fake's websocket. It then
 * pushes access ids over that socket and drives login, token use and refresh through
 * AdminServerTest's HTTP helpers. The fake's static sessions list is the shared state: a push made
 * before it fills reaches no one, and login would then never succeed.
 */
package org.lordelio.admin.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lordelio.admin.server.AdminServerTest.awaitGet;
import static org.lordelio.admin.server.AdminServerTest.get;
import static org.lordelio.admin.server.AdminServerTest.request;

import java.net.http.HttpResponse;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.cluster.RunningServer;
import org.lordelio.launcher.JettyServer;
import org.lordelio.tools.jwt.util.JwtUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Login at the admin console by an access id that its server pushes, and the refresh of the token;
 * FakeAdminConsoleServer at / pushes the access ids.
 */
class AdminLoginTest {

    @TempDir
    static Path dir;
    static JettyServer server;
    static final Gson gson = new Gson();

    @BeforeAll
    static void start() throws Exception {
        // The configuration is an empty object and gives no REST users, so this test reaches the
        // console only through pushed access ids.
        server = RunningServer.start(dir, "{}", "/admin=" + JakartaAdminServlet.class.getName(), "/=" + FakeAdminConsoleServer.class.getName());
        awaitGet("/rest/health", null, res -> "ok".equals(res.body()));
        while (FakeAdminConsoleServer.sessions.isEmpty()) {
            Thread.sleep(50);
        }
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    @Test
    void loginGivesAnAccessTokenAndARefreshCookie() throws Exception {
        // This access id's expiration is already one millisecond in the past, so its login must
        // get 401 below.
        FakeAdminConsoleServer.pushAccessId("expired", JwtUtil.createAdminConsoleRefreshToken(RunningServer.claim("alice", "rest_getOverview")), System.currentTimeMillis() - 1);
        // The claim grants no scaling permission, which the final 403 on /rest/scaling/config
        // relies on.
        FakeAdminConsoleServer.pushAccessId("access-1", JwtUtil.createAdminConsoleRefreshToken(RunningServer.claim("alice", "master_basic_access", "rest_getOverview")), System.currentTimeMillis() + 60000);
        // The push arrives asynchronously, so the login is retried until the first 200.
        HttpResponse<String> login = awaitGet("/rest/login?accessId=access-1", null, res -> res.statusCode() == 200);
        String token = gson.fromJson(login.body(), JsonObject.class).get("accessToken").getAsString();
        String cookie = login.headers().firstValue("Set-Cookie").orElse("");
        assertTrue(cookie.startsWith("wacrt="), cookie);
        assertEquals(200, get("/rest/overview", "Bearer " + token).statusCode());
        assertEquals(401, get("/rest/login?accessId=access-1", null).statusCode(), "an access id is used once");
        assertEquals(401, get("/rest/login?accessId=expired", null).statusCode());
        assertEquals(401, get("/rest/overview", "Bearer not-a-token").statusCode());

        // Only the name=value part before the first ';' is sent back, as a browser would send it,
        // without the cookie's attributes.
        HttpResponse<String> refreshed = AdminServerTest.http.send(request("/rest/refreshToken", null).header("Cookie", cookie.split(";")[0]).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, refreshed.statusCode());
        String newToken = "Bearer " + gson.fromJson(refreshed.body(), JsonObject.class).get("accessToken").getAsString();
        assertEquals(200, get("/rest/overview", newToken).statusCode());
        assertEquals(403, get("/rest/scaling/config", newToken).statusCode());
    }
}
