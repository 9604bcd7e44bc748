package org.lordelio.server.core.services.websocket.util;

import org.lordelio.tools.servlet.websocket.Endpoint;
import org.lordelio.tools.servlet.websocket.ServerEndpointConfig;

import com.google.inject.Inject;
import com.google.inject.Injector;

/**
 * Configurator of one websocket endpoint of the server: its path, its class, and a new endpoint
 * from the injector for each connection.
 */
public abstract class AbstractWebSocketConfigurator extends ServerEndpointConfig.Configurator {

    @Inject
    private Injector injector;

    public abstract String getPath();

    public abstract Class<? extends Endpoint> getEndpointClass();

    @Override
    public Endpoint getEndpointInstance(Class<? extends Endpoint> endpointClass) throws InstantiationException {
        // Taking endpoints from the injector gives each connection's endpoint its dependencies.
        // The injector field must have been injected before the first connection, or this throws
        // NullPointerException.
        return injector.getInstance(endpointClass);
    }
}
