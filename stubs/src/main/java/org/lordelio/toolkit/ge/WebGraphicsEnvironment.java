// Stand-in for the web toolkit's graphics environment org.lordelio.toolkit.ge.WebGraphicsEnvironment
// (the renderer, not part of this project).
package org.lordelio.toolkit.ge;

/**
 * The screens of the browser the web toolkit renders into.
 */
public class WebGraphicsEnvironment {

    /**
     * Nothing to set: the application does not run under the web toolkit, and the display's own
     * screen size applies.
     */
    public static void initScreenSizeDefault() {
    }
}
