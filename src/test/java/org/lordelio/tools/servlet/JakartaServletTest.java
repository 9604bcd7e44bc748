/*
 * Starts an embedded Jetty server on a loopback port, with EchoServlet mapped under the context
 * /app. The test sends GET, DELETE and OPTIONS requests and checks that each one reaches the
 * CommonServlet returned by createServlet. The echoed body joins the method, the path info, the
 * name parameter and the context path, so a single string shows whether the wrapped request and
 * ServletContext pass each part through.
 */
package org.lordelio.tools.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A request to a JakartaServlet hosted in Jetty reaches CommonServlet.handleRequest with the wrapped
 * request and response.
 */
class JakartaServletTest {

    /**
     * Shared by all tests: created in start and stopped in stop.
     */
    static Server server;
    static int port;

    public static class EchoServlet extends JakartaServlet {
        private static final long serialVersionUID = 1L;

        @Override
        protected CommonServlet createServlet(ServletContext servletContext) {
            return new CommonServlet() {
                @Override
                public void init() {
                }

                @Override
                public void destroy() {
                }

                @Override
                public void handleRequest(HttpServletRequest req, HttpServletResponse res) {
                    try {
                        // 202 differs from the default 200, so the response shows the status set
                        // through the wrapper.
                        res.setStatus(HttpServletResponse.SC_ACCEPTED);
                        res.setContentType("text/plain");
                        res.getWriter().print(req.getMethod() + " " + req.getPathInfo() + " " + req.getParameter("name")
                                + " " + servletContext.getContextPath());
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public long getLastModified(HttpServletRequest req) {
                    // -1 tells the servlet that the last-modified time is unknown.
                    return -1;
                }
            };
        }
    }

    @BeforeAll
    static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler("/app");
        context.addServlet(new ServletHolder(new EchoServlet()), "/*");
        server.setHandler(context);
        server.start();
        // The connector has no fixed port, so the bound port is read only after start.
        port = connector.getLocalPort();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    @Test
    void everyMethodReachesTheCommonServlet() throws Exception {
        HttpClient client = HttpClient.newHttpClient();
        // With /app as the context, the path info is /some/path and the name parameter is "value".
        URI uri = URI.create("http://127.0.0.1:" + port + "/app/some/path?name=value");
        HttpResponse<String> get = client.send(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(202, get.statusCode());
        assertEquals("GET /some/path value /app", get.body());
        HttpResponse<String> delete = client.send(HttpRequest.newBuilder(uri).DELETE().build(), HttpResponse.BodyHandlers.ofString());
        assertEquals("DELETE /some/path value /app", delete.body());
        // The expected body shows that OPTIONS is also routed to handleRequest.
        HttpResponse<String> options = client.send(HttpRequest.newBuilder(uri).method("OPTIONS", HttpRequest.BodyPublishers.noBody()).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals("OPTIONS /some/path value /app", options.body());
    }
}
