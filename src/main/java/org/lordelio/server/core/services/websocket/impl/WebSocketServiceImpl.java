/*
 * Registers websocket endpoints at start. For each class that the service factory lists as a
 * default implementation of AbstractWebSocketConfigurator, it creates an instance through the
 * factory. It builds an endpoint config from that instance's endpoint class and path, and adds the
 * config to the server container held by the servlet context. The first failure ends start with a
 * WsInitException, and this method does not remove endpoints already added. stop does nothing.
 */
package org.lordelio.server.core.services.websocket.impl;

import org.lordelio.exception.WsInitException;
import org.lordelio.server.core.services.LordelioService;
import org.lordelio.server.core.services.LordelioServiceFactory;
import org.lordelio.server.core.services.websocket.WebSocketService;
import org.lordelio.server.core.services.websocket.util.AbstractWebSocketConfigurator;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.tools.servlet.websocket.ServerEndpointConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.inject.Inject;
import com.google.inject.Singleton;

/**
 * On start, adds the endpoint of each default websocket configurator to the container of the
 * servlet context.
 */
@Singleton
public class WebSocketServiceImpl implements WebSocketService, LordelioService {
    private static final Logger log = LoggerFactory.getLogger(WebSocketServiceImpl.class);

    private final ServletContext servletContext;
    private final LordelioServiceFactory serviceFactory;

    @Inject
    public WebSocketServiceImpl(ServletContext servletContext, LordelioServiceFactory serviceFactory) {
        this.servletContext = servletContext;
        this.serviceFactory = serviceFactory;
    }

    @Override
    public void start() throws WsInitException {
        // Endpoints are registered in the order getDefaultImplementations returns; nothing here
        // sorts them.
        for (Class<?> configuratorClass : serviceFactory.getDefaultImplementations(AbstractWebSocketConfigurator.class)) {
            AbstractWebSocketConfigurator configurator = (AbstractWebSocketConfigurator) serviceFactory.create(configuratorClass);
            try {
                servletContext.getServerContainerAttribute().addEndpoint(
                        ServerEndpointConfig.Builder.create(configurator.getEndpointClass(), configurator.getPath()).configurator(configurator).build());
                log.info("Websocket endpoint registered at " + configurator.getPath());
            } catch (Exception e) {
                // Every exception from the container lookup, the builder or addEndpoint is wrapped
                // with the path, so the failure names the endpoint; the loop stops here.
                throw new WsInitException("Failed to register websocket endpoint " + configurator.getPath(), e);
            }
        }
    }

    /**
     * Nothing registered at start is removed here.
     */
    @Override
    public void stop() {
    }
}
