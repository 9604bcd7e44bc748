/*
 * Holds the launcher settings taken from an Oracle Forms page together with an error text, as a
 * plain bean the caller reads field by field.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.Map;

/**
 * The launcher settings read from an Oracle Forms page.
 */
public class ConfigureOracleFormsResult {

    private String mainClass;
    private String codebase;
    private String documentbase;
    /**
     * Page parameters by name; the map is stored as given, so changes the caller later makes to it
     * show through this object.
     */
    private Map<String, String> params;
    private String librariesLinkId;
    /**
     * Shares the object with the settings, so which of them are set is decided by whatever code
     * fills the result.
     */
    private String error;

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public String getCodebase() {
        return codebase;
    }

    public void setCodebase(String codebase) {
        this.codebase = codebase;
    }

    public String getDocumentbase() {
        return documentbase;
    }

    public void setDocumentbase(String documentbase) {
        this.documentbase = documentbase;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getLibrariesLinkId() {
        return librariesLinkId;
    }

    public void setLibrariesLinkId(String librariesLinkId) {
        this.librariesLinkId = librariesLinkId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
