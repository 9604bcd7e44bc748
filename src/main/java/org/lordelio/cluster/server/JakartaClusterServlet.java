/*
 * Registers the cluster servlet with a Jakarta Servlet container for every path, loaded at
 * startup, with async and multipart support, and wraps the container-neutral ClusterServlet.
 */
package org.lordelio.cluster.server;

import jakarta.servlet.annotation.MultipartConfig;
import jakarta.servlet.annotation.WebServlet;

import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.JakartaServlet;
import org.lordelio.tools.servlet.ServletContext;

@WebServlet(asyncSupported = true, displayName = "ClusterServlet", urlPatterns = {"/*"}, loadOnStartup = 0)
@MultipartConfig(fileSizeThreshold = 5242880)
public class JakartaClusterServlet extends JakartaServlet {
    private static final long serialVersionUID = 2685120832792932005L;

    @Override
    protected CommonServlet createServlet(ServletContext ctx) {
        return new ClusterServlet(ctx);
    }
}
