package org.lordelio.toolkit.api.url;

/**
 * Told of each change of the URL state.
 */
@FunctionalInterface
public interface LordelioUrlStateChangeListener {

    /**
     * One event carries both the new state and the one it replaced.
     */
    void onUrlStateChanged(LordelioUrlStateChangeEvent event);
}
