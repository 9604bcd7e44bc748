package org.lordelio.test;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.exception.WsException;
import org.lordelio.server.api.service.rest.RestFactory;
import org.lordelio.server.common.handler.AbstractUrlHandler;
import org.lordelio.test.service.resources.impl.TestToolResourceHandlerImpl;
import org.lordelio.test.service.rest.resources.TestToolRestService;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;

/**
 * Root of the test tool's URL handlers: the REST interface under /rest, and the web resources of
 * the servlet context for every other path.
 */
@Singleton
public class TestToolGlobalUrlHandler extends AbstractUrlHandler {

	private static final Logger log = LoggerFactory.getLogger(TestToolGlobalUrlHandler.class);

	private final ServletContext servletContext;
	private final RestFactory restFactory;

	@Inject
	public TestToolGlobalUrlHandler(ServletContext servletContext, RestFactory restFactory) {
		super(null);
		this.servletContext = servletContext;
		this.restFactory = restFactory;
	}

	@Override
	public void init() {
		// Registered before the resource handler, so requests under /rest reach the REST interface
		// before the resource fallback sees them.
		registerChildUrlHandler(restFactory.createRestHandler(this, TestToolRestService.class));
		// Last: it redirects every GET it finds no resource for.
		registerChildUrlHandler(new TestToolResourceHandlerImpl(this, this::getWebResource));
		super.init();
	}

	/**
	 * Answers 404 for a request that no handler takes and 500 for a failure.
	 */
	@Override
	public boolean serve(HttpServletRequest req, HttpServletResponse res) {
		try {
			if (super.serve(req, res)) {
				return true;
			}
			// False is returned both here and after a failure, even though a plain-text answer has
			// been written.
			answer(res, HttpServletResponse.SC_NOT_FOUND, "Not found: " + req.getRequestURI());
		} catch (WsException | RuntimeException e) {
			log.error("Failed to serve " + req.getRequestURI(), e);
			answer(res, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Failed: " + e.getMessage());
		}
		return false;
	}

	private static void answer(HttpServletResponse res, int status, String text) {
		try {
			res.setStatus(status);
			res.setContentType("text/plain;charset=UTF-8");
			res.getWriter().println(text);
		} catch (IOException | IllegalStateException e) {
			log.debug("Failed to answer: " + text, e);
		}
	}

	/**
	 * The web resources are those of the servlet context (the web application's files).
	 */
	private URL getWebResource(String path) {
		try {
			// A malformed path is treated like a missing resource and gives null.
			return servletContext.getResource(path);
		} catch (MalformedURLException e) {
			return null;
		}
	}

	@Override
	protected String getPath() {
		return "/";
	}

	@Override
	public ServletContext getServletContext() {
		return servletContext;
	}
}
