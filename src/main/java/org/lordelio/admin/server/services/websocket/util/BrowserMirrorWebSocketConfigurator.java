/*
 * Lets the injector create websocket endpoints rather than default construction. During each
 * handshake it copies the first value of the "X-lordelio-instanceId" request parameter into the
 * endpoint config's user properties.
 */
package org.lordelio.admin.server.services.websocket.util;

import java.util.List;

import org.lordelio.inject.LordelioInjector;
import org.lordelio.tools.servlet.websocket.Endpoint;
import org.lordelio.tools.servlet.websocket.HandshakeRequest;
import org.lordelio.tools.servlet.websocket.HandshakeResponse;
import org.lordelio.tools.servlet.websocket.ServerEndpointConfig;

public class BrowserMirrorWebSocketConfigurator extends ServerEndpointConfig.Configurator {

	public static final String SECURITY_AUTH = "auth";
	public static final String SECURITY_TOKEN_ADMIN = "tokenAdmin";
	public static final String SECURITY_SUFFIX_ADMIN = "securitySuffixAdmin";
	public static final String SECURITY_TOKEN_USER = "tokenUser";
	public static final String SECURITY_SUFFIX_USER = "securitySuffixUser";

	private final LordelioInjector injector;

	public BrowserMirrorWebSocketConfigurator(LordelioInjector injector) {
		this.injector = injector;
	}

	@Override
	public Endpoint getEndpointInstance(Class<? extends Endpoint> endpointClass) throws InstantiationException {
		// The endpoint instance comes from the injector, so its dependencies are supplied there
		// and not by a no-argument constructor.
		return injector.getInstance(endpointClass);
	}

	@Override
	public void modifyHandshake(ServerEndpointConfig sec, HandshakeRequest request, HandshakeResponse response) {
		handleParameter("X-lordelio-instanceId", request, sec);
	}

	/**
	 * Nothing is written when the parameter map is null, the parameter is absent, or it has no
	 * values. When several values are given, only the first is stored, under the parameter name as
	 * key.
	 */
	private void handleParameter(String paramName, HandshakeRequest request, ServerEndpointConfig sec) {
		if (request.getParameterMap() == null) {
			return;
		}
		if (!request.getParameterMap().containsKey(paramName)) {
			return;
		}
		List<String> paramValues = request.getParameterMap().get(paramName);
		if (paramValues == null || paramValues.isEmpty()) {
			return;
		}
		sec.getUserProperties().put(paramName, paramValues.get(0));
	}
}
