/*
 * javax.servlet counterpart of the Jakarta entry point, with the same mapping, startup loading and
 * 5 MB multipart threshold, delegating to AdminServlet.
 */
package org.lordelio.admin.server;

import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;

import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.JavaxServlet;
import org.lordelio.tools.servlet.ServletContext;

@WebServlet(asyncSupported = true, displayName = "AdminServlet", urlPatterns = {"/*"}, loadOnStartup = 0)
@MultipartConfig(fileSizeThreshold = 1024 * 1024 * 5)
public class JavaxAdminServlet extends JavaxServlet {

	private static final long serialVersionUID = -5469134781895485134L;

	protected CommonServlet createServlet(ServletContext ctx) {
		return new AdminServlet(ctx);
	}

}
