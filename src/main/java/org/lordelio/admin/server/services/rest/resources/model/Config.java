package org.lordelio.admin.server.services.rest.resources.model;

import java.util.Map;

/**
 * The configuration of an application: the server part and one part for each session pool.
 */
public class Config {

    /**
     * The server part is a single MetaObject.
     */
    private MetaObject webConfig;
    /**
     * There is one MetaObject per session pool, keyed by string. The map itself can be null.
     */
    private Map<String, MetaObject> appConfig;

    public MetaObject getWebConfig() {
        return webConfig;
    }

    public void setWebConfig(MetaObject webConfig) {
        this.webConfig = webConfig;
    }

    public Map<String, MetaObject> getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(Map<String, MetaObject> appConfig) {
        this.appConfig = appConfig;
    }
}
