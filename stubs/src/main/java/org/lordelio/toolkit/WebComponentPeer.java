// Stand-in for the web toolkit's component peer org.lordelio.toolkit.WebComponentPeer (the
// renderer, not part of this project).
package org.lordelio.toolkit;

/**
 * Peer of the components the web toolkit renders.
 */
public class WebComponentPeer {

    /**
     * Nothing to set: the application does not run under the web toolkit, and the display's own
     * scaling applies.
     */
    public static void initDprDefaults() {
    }
}
