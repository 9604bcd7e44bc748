package org.lordelio.cluster;

import java.lang.reflect.Field;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.lordelio.launcher.JettyServer;
import org.lordelio.server.core.handler.GlobalUrlHandler;

/**
 * Reaches into a cluster server that a test started through the launcher's JettyServer.
 */
public final class RunningServer {

    private RunningServer() {
    }

    /**
     * The global handler of the cluster servlet in the context at the index (in launcher order).
     */
    public static GlobalUrlHandler globalUrlHandler(JettyServer server, int context) {
        try {
            Server jetty = (Server) field(server, "server");
            ServletContextHandler handler = (ServletContextHandler) ((Handler.Sequence) jetty.getHandler()).getHandlers().get(context);
            Object servlet = handler.getServletHandler().getServlets()[0].getServlet();
            return (GlobalUrlHandler) field(field(field(servlet, "lordelioServlet"), "iv"), "handler");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
