/*
 * Jakarta servlet entry point that the container maps to every path and loads at startup;
 * createServlet returns the TestToolServlet delegate built with the container context.
 */
package org.lordelio.test;

import jakarta.servlet.annotation.MultipartConfig;
import jakarta.servlet.annotation.WebServlet;

import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.JakartaServlet;
import org.lordelio.tools.servlet.ServletContext;

@WebServlet(
		asyncSupported = true,
		displayName = "TestToolServlet",
		urlPatterns = { "/*" },
		loadOnStartup = 0
		)
@MultipartConfig(fileSizeThreshold = 1024 * 1024 * 5)
public class JakartaTestToolServlet extends JakartaServlet {

	private static final long serialVersionUID = 3521957497101790586L;

	@Override
	protected CommonServlet createServlet(ServletContext ctx) {
		// The javax entry point builds this same delegate, so request handling does not depend on
		// which servlet API is present.
		return new TestToolServlet(ctx);
	}
}
