/*
 * Registers the cluster servlet with a javax.servlet container for every path, loaded at startup,
 * with async and multipart support, and wraps the container-neutral ClusterServlet.
 */
package org.lordelio.cluster.server;

import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;

import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.JavaxServlet;
import org.lordelio.tools.servlet.ServletContext;

@WebServlet(asyncSupported = true, displayName = "ClusterServlet", urlPatterns = {"/*"}, loadOnStartup = 0)
@MultipartConfig(fileSizeThreshold = 5242880)
public class JavaxClusterServlet extends JavaxServlet {
    private static final long serialVersionUID = -7136692297212338412L;

    @Override
    protected CommonServlet createServlet(ServletContext ctx) {
        return new ClusterServlet(ctx);
    }
}
