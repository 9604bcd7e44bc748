package org.lordelio.toolkit.api.action;

/**
 * Listener of the page shown in an HTML panel: told when the page is ready and of each action it
 * sends.
 */
public interface WebWindowActionListener {

    void windowInitialized();

    /**
     * Called for each action the panel's page sends, with its name and data.
     */
    void actionPerformed(WebActionEvent actionEvent);
}
