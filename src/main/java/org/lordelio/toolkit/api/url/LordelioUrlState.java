package org.lordelio.toolkit.api.url;

/**
 * The application's part of the browser URL.
 */
public class LordelioUrlState {

    private String path;

    public LordelioUrlState(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * True when no path is set.
     */
    public boolean isEmpty() {
        // An empty string counts as no path, the same as null.
        return path == null || path.isEmpty();
    }
}
