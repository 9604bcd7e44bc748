package org.lordelio.launcher;

import java.io.File;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.jakarta.server.config.JakartaWebSocketServletContainerInitializer;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.lordelio.EmbeddedServer;

import jakarta.servlet.http.HttpServlet;

/**
 * Jetty 12 (ee10) with Jakarta websocket support, on 127.0.0.1 and the port of lordelio.server.port
 * (8080). Each argument "contextPath=servletClass" deploys a Jakarta servlet in a context of its
 * own; without arguments the cluster server is deployed at "/". A webclient.warLocation given at
 * start (a folder) is the base of the contexts' web resources.
 */
public class JettyServer implements EmbeddedServer {

    private static final String DEFAULT_APP = "/=org.lordelio.cluster.server.JakartaClusterServlet";

    private Server server;

    @Override
    public void start(String[] args) throws Exception {
        // Read before the default is set, so a default chosen below stays null here. Only a
        // location given at start becomes the contexts' base resource.
        String warLocation = System.getProperty("webclient.warLocation");
        if (warLocation == null) {
            // The embedded server's own code stands where a servlet container has its war file.
            System.setProperty("webclient.warLocation",
                    new File(JettyServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toURI().toString());
        }
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        // Binds to loopback only, so other hosts cannot connect.
        connector.setHost("127.0.0.1");
        // A missing or non-numeric property gives 8080. A value of 0 picks a free port, which
        // getLocalPort reports below.
        connector.setPort(Integer.getInteger("lordelio.server.port", 8080));
        server.addConnector(connector);

        Handler.Sequence contexts = new Handler.Sequence();
        for (String app : args.length == 0 ? new String[] {DEFAULT_APP} : args) {
            // The limit of 2 splits at the first '=' only. For example, "/app=com.x.AppServlet"
            // gives "/app" and "com.x.AppServlet". An argument without '=' yields one element, and
            // reading the class name then throws ArrayIndexOutOfBoundsException.
            String[] pathAndClass = app.split("=", 2);
            ServletContextHandler context = new ServletContextHandler(pathAndClass[0], ServletContextHandler.SESSIONS);
            // The websocket container is configured on each context before the context starts.
            JakartaWebSocketServletContainerInitializer.configure(context, null);
            if (warLocation != null) {
                // A war location given at start holds the web resources of the contexts.
                context.setBaseResourceAsString(warLocation);
            }
            // The class needs a no-argument constructor reachable from here and must extend
            // HttpServlet, or this line throws.
            HttpServlet servlet = (HttpServlet) Class.forName(pathAndClass[1]).getDeclaredConstructor().newInstance();
            ServletHolder holder = new ServletHolder(servlet);
            // Init order 0 makes the servlet initialize when its context starts, not on the first
            // request.
            holder.setInitOrder(0);
            holder.setAsyncSupported(true);
            // Each context's servlet receives every path under its context path.
            context.addServlet(holder, "/*");
            contexts.addHandler(context);
        }
        server.setHandler(contexts);
        server.start();
        System.out.println("Lordelio server listening on http://127.0.0.1:" + connector.getLocalPort());
    }

    @Override
    public void join() throws InterruptedException {
        server.join();
    }

    @Override
    public void stop() throws Exception {
        server.stop();
    }
}
