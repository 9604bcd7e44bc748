// Stand-in for the web toolkit org.lordelio.toolkit.WebToolkit (the renderer, not part of this
// project). It hands the application-side API its in-process parts and renders nothing.
package org.lordelio.toolkit;

import java.awt.Container;

import org.lordelio.toolkit.api.LordelioApi;
import org.lordelio.toolkit.api.url.LordelioUrlState;
import org.lordelio.toolkit.api.migration.LordelioMigrationApi;

/**
 * The toolkit's side of the application API, kept in the process.
 */
public class WebToolkit {

    private final LordelioApi lordelioApi = new InProcessLordelioApi();
    private final LordelioMigrationApi migrationApi = new InProcessMigrationApi();

    public LordelioApi getLordelioApi() {
        return lordelioApi;
    }

    public LordelioMigrationApi getLordelioMigrationApi() {
        return migrationApi;
    }

    /**
     * Nothing to set: without web components Swing's own focus order applies.
     */
    public void setupWebFocusTraversalPolicy(Container container) {
    }

    private final WebPaintDispatcher paintDispatcher = new WebPaintDispatcher();

    public WebPaintDispatcher getPaintDispatcher() {
        return paintDispatcher;
    }

    /**
     * The browser URL the user opened the application with becomes the URL state, and its
     * listeners hear of it; nothing when no URL is given.
     */
    public void triggerStateUrlChanged(String url) {
        if (url != null) {
            lordelioApi.setUrlState(new LordelioUrlState(url));
        }
    }

    /**
     * Session recording records what the web toolkit renders; there is none in this process.
     */
    public void startRecording() {
        throw new UnsupportedOperationException("Recording needs the web toolkit; the application does not run under it.");
    }
}
