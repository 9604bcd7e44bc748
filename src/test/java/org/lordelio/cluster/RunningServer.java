package org.lordelio.cluster;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.lordelio.launcher.JettyServer;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.server.core.handler.GlobalUrlHandler;
import org.lordelio.tools.jwt.util.JwtUtil;

/**
 * Starts the launcher's JettyServer for a test and reaches into the cluster server it runs.
 */
public final class RunningServer {

    private RunningServer() {
    }

    /**
     * Starts the launcher with the contexts given on a free port (put in lordelio.server.port), with
     * the cluster server's configuration file (the JSON given) and properties file, and the admin
     * console's properties: its public URL at /admin, the server at / as its websocket URL, the
     * server's secret and the auto-scaling file, all files in dir.
     */
    public static JettyServer start(Path dir, String serverConfig, String... contexts) throws Exception {
        int port;
        // Binding port 0 lets the system pick an unused port. The socket is closed so the launcher
        // can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Files.writeString(dir.resolve("server.config"), serverConfig);
        // The secret line is copied from webclient.properties; if no line starts with
        // webclient.connection.secret, get() throws NoSuchElementException. The scaling path is
        // written as a URI path, so it has forward slashes on any platform.
        Files.writeString(dir.resolve("admin.properties"), "lordelio.server.publicUrl=http://127.0.0.1:" + port + "/admin\nlordelio.websocketUrls=ws://127.0.0.1:" + port
                + "/\nlordelio.configFile.autoScaling=" + dir.resolve("scaling.config").toUri().getPath() + "\n"
                + Files.readAllLines(Path.of("004_server/webclient.properties")).stream().filter(l -> l.startsWith("webclient.connection.secret")).findFirst().get());
        // These properties are JVM-wide and stay set after this returns, so a later start in the
        // same JVM sees them unless it sets its own.
        System.setProperty("lordelio.server.port", Integer.toString(port));
        System.setProperty("webclient.configFile", dir.resolve("server.config").toString());
        System.setProperty("webclient.propertiesFile", "004_server/webclient.properties");
        System.setProperty("lordelio.propertiesFile.admin", dir.resolve("admin.properties").toString());
        JettyServer server = new JettyServer();
        server.start(contexts);
        return server;
    }

    /**
     * An admin console token's claim of one user with the permissions, for all paths.
     */
    public static String claim(String user, String... permissions) {
        JwtLordelioUser jwtUser = new JwtLordelioUser();
        jwtUser.setSecuredPath("");
        jwtUser.setUserId(user);
        jwtUser.setPermissions(List.of(permissions));
        JwtTokenClaim claim = new JwtTokenClaim();
        claim.setUserMap(List.of(jwtUser));
        return JwtUtil.serializeLordelioClaim(claim);
    }

    /**
     * The global handler of the cluster servlet in the context at the index (in launcher order).
     */
    public static GlobalUrlHandler globalUrlHandler(JettyServer server, int context) {
        try {
            Server jetty = (Server) field(server, "server");
            // Expects the root handler to be a Handler.Sequence with one ServletContextHandler per
            // context, in launcher order. Any other shape fails with a ClassCastException, wrapped
            // below.
            ServletContextHandler handler = (ServletContextHandler) ((Handler.Sequence) jetty.getHandler()).getHandlers().get(context);
            Object servlet = handler.getServletHandler().getServlets()[0].getServlet();
            // Follows the private fields lordelioServlet, iv and handler by name. Renaming any of
            // them breaks this only at run time.
            return (GlobalUrlHandler) field(field(field(servlet, "lordelioServlet"), "iv"), "handler");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared on that exact class, so the search climbs the
        // superclasses. The first match wins, which means a subclass field hides a superclass
        // field of the same name.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Needed to read private fields.
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
