/*
 * Contract for building an admin application path handler under a given parent handler.
 */
package org.lordelio.admin.server.services.application;

import org.lordelio.server.api.handler.UrlHandler;

public interface AdminAppPathHandlerFactory {

    AdminAppPathHandler createAppPathHandler(UrlHandler parent, String path);
}
