package org.lordelio.toolkit.api.action;

/**
 * Receives actions from the browser page.
 */
@FunctionalInterface
public interface WebActionListener {

    /**
     * Called once for each action received, with its name and data.
     */
    void actionPerformed(WebActionEvent event);
}
