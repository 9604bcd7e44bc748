package org.lordelio.server.core.services.swinginstance;

/**
 * Factory of the server's view of application instances, handed to the session pool accessors.
 */
public interface SwingInstanceFactory {
}
