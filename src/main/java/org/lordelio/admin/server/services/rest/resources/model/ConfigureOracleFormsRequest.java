/*
 * Carries the address of an Oracle Forms page and a version as free text; this class checks
 * neither value.
 */
package org.lordelio.admin.server.services.rest.resources.model;

/**
 * The Oracle Forms page whose configuration an application takes.
 */
public class ConfigureOracleFormsRequest {

    private String url;
    private String version;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
