/*
 * Jakarta Servlet entry point mapped to every path, loaded at startup with async support, that
 * delegates all work to an AdminServlet built from the container context.
 */
package org.lordelio.admin.server;

import jakarta.servlet.annotation.MultipartConfig;
import jakarta.servlet.annotation.WebServlet;

import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.JakartaServlet;
import org.lordelio.tools.servlet.ServletContext;

@WebServlet(asyncSupported = true, displayName = "AdminServlet", urlPatterns = {"/*"}, loadOnStartup = 0)
@MultipartConfig(fileSizeThreshold = 1024 * 1024 * 5)
public class JakartaAdminServlet extends JakartaServlet {

	private static final long serialVersionUID = 2410067314819708961L;

	@Override
	protected CommonServlet createServlet(ServletContext ctx) {
		return new AdminServlet(ctx);
	}

}
