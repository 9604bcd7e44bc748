package org.lordelio.server.common.service.resources;

import java.net.URL;

/**
 * Source of the static web resources (pages, scripts, images) that a resource handler serves.
 */
public interface WebResourceProvider {

    /**
     * The resource at the path, relative to the handler and starting with "/", or null when there
     * is none.
     */
    URL getWebResource(String resource);
}
