/*
 * URL handler for one admin application path; when initialized, it attaches a REST handler for
 * SwingAppRestService as its child, built through the supplied RestFactory.
 */
package org.lordelio.admin.server.services.application.impl;

import org.lordelio.admin.server.base.AdminPrimaryUrlHandler;
import org.lordelio.admin.server.services.application.AdminAppPathHandler;
import org.lordelio.admin.server.services.rest.resources.SwingAppRestService;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.api.service.rest.RestFactory;

public class AdminAppPathHandlerImpl extends AdminPrimaryUrlHandler implements AdminAppPathHandler {

    private final RestFactory restFactory;
    /**
     * Fixed at construction and exposed only through getPath.
     */
    private final String path;

    public AdminAppPathHandlerImpl(UrlHandler parent, RestFactory restFactory, String path) {
        super(parent);
        this.restFactory = restFactory;
        this.path = path;
    }

    @Override
    public void init() {
        // The child is registered before super.init() runs, so it is already present when the
        // inherited initialization executes.
        registerChildUrlHandler(restFactory.createRestHandler(this, SwingAppRestService.class));
        super.init();
    }

    protected String getPath() {
        return path;
    }
}
