// Stand-in for the web toolkit's paint dispatcher (the renderer, not part of this project). Nothing
// is painted for a browser, so there is nothing to dispatch or dispose.
package org.lordelio.toolkit;

import java.awt.Container;

/**
 * The toolkit's painting of containers whose children are web windows.
 */
public class WebPaintDispatcher {

    /**
     * No web windows: the container's children stay ordinary components.
     */
    public void registerWebContainer(Container container) {
    }

    public void dispose() {
    }
}
