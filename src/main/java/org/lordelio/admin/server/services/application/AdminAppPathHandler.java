/*
 * Marker type for URL handlers that serve an admin application path; it adds nothing to
 * UrlHandler.
 */
package org.lordelio.admin.server.services.application;

import org.lordelio.server.api.handler.UrlHandler;

public interface AdminAppPathHandler extends UrlHandler {

}
