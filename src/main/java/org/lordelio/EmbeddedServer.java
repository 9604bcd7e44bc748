package org.lordelio;

/**
 * The web server that the launcher starts.
 */
public interface EmbeddedServer {

    /**
     * Starts the server with the launcher's arguments and returns once it answers.
     */
    void start(String[] args) throws Exception;

    /**
     * Waits until the server has stopped.
     */
    void join() throws InterruptedException;

    /**
     * Stops the server, which lets a waiting join() return.
     */
    void stop() throws Exception;
}
