/*
 * Singleton factory that builds AdminAppPathHandlerImpl instances, passing each one the injected
 * RestFactory together with the caller's parent handler and path.
 */
package org.lordelio.admin.server.services.application.impl;

import org.lordelio.admin.server.services.application.AdminAppPathHandler;
import org.lordelio.admin.server.services.application.AdminAppPathHandlerFactory;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.api.service.rest.RestFactory;

@Singleton
public class AdminAppPathHandlerFactoryImpl implements AdminAppPathHandlerFactory {

    /**
     * Field-injected, so it stays null until the injector has filled it; calls made before that
     * would hand null to the handler.
     */
    @Inject
    private RestFactory restFactory;

    @Override
    public AdminAppPathHandler createAppPathHandler(UrlHandler parent, String path) {
        // Each call returns a new handler, and all of them share the one injected RestFactory.
        return new AdminAppPathHandlerImpl(parent, restFactory, path);
    }

}
