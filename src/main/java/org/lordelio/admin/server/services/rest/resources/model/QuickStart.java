package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * The files prepared for a quick start application (the quickstart folder).
 */
public class QuickStart {

    private String folder;
    /**
     * files is a separate list, and nothing here ties it to folder.
     */
    private List<String> files;

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
