/*
 * Wraps the list of applications in a paths property, so the response is an object rather than a
 * bare array.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * The applications the caller may see.
 */
public class AppPaths {

    private List<BasicApplicationInfo> paths;

    public List<BasicApplicationInfo> getPaths() {
        return paths;
    }

    public void setPaths(List<BasicApplicationInfo> paths) {
        this.paths = paths;
    }
}
