/*
 * Serves static web resources for the test tool. A GET or PUT whose resource lookup reports 404 is
 * redirected to the application root with the requested path in a route query parameter; other
 * lookups answer normally. HEAD gets the lookup's head response, and any other method returns
 * false, so the request is not handled here.
 */
package org.lordelio.test.service.resources.impl;

import java.io.IOException;
import java.net.URLEncoder;

import org.lordelio.exception.WsException;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.service.resources.AbstractResourceHandler;
import org.lordelio.server.common.service.resources.WebResourceProvider;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.StringUtils;

public class TestToolResourceHandlerImpl extends AbstractResourceHandler {

	public TestToolResourceHandlerImpl(UrlHandler parent, WebResourceProvider webResourceProvider) {
		super(parent, webResourceProvider);
	}

	@Override
	public boolean serve(HttpServletRequest req,HttpServletResponse res) throws WsException {
		try {
			if (req.getMethod().equals("GET") || req.getMethod().equals("PUT")) {
				LookupResult result = lookup(req);
				if (result instanceof ErrorResult && ((ErrorResult) result).getStatusCode() == HttpServletResponse.SC_NOT_FOUND) {
					String reqContextPath = getContextPath(req);
					String contextPath = StringUtils.isBlank(reqContextPath) ? "/" : reqContextPath;
					// Example: context /tool and path /a/b give /tool?route=%2Fa%2Fb; with a blank
					// context path the target is /?route=%2Fa%2Fb.
					String redirectPath = contextPath + "?route=" + URLEncoder.encode(req.getPathInfo(), "UTF-8");
					ServerUtil.sendHttpRedirect(req,res, redirectPath);
					return true;
				}
				return result.respondGet(req,res);
			} else if (req.getMethod().equals("HEAD")) {
				// HEAD skips the 404 redirect, so a missing resource is answered by the lookup
				// result itself.
				return lookup(req).respondHead(req,res);
			}
		} catch (IOException e) {
			throw new WsException("Failed to process resource.", e);
		}
		return false;
	}

	/**
	 * A non-blank webclient.proxyContextPath overrides the container's context path, so redirects
	 * can use a prefix other than the container's own.
	 */
	protected static String getContextPath(HttpServletRequest req) {
		String contextPath = System.getProperty("webclient.proxyContextPath", "");
		if (StringUtils.isBlank(contextPath)) {
			contextPath = req.getContextPath();
		}
		return contextPath;
	}
}
