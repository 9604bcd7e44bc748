package org.lordelio.server.api.service.rest;

import org.lordelio.server.api.handler.UrlHandler;

/**
 * Creates the URL handlers that serve the JAX-RS resources of a service class below the path of
 * their parent handler.
 */
public interface RestFactory {

    /**
     * The parent also supplies the servlet context, which the base handler asks its parent for.
     */
    UrlHandler createRestHandler(UrlHandler parent, Class<?> restService);
}
