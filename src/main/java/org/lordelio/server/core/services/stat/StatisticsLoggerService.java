package org.lordelio.server.core.services.stat;

/**
 * Statistics logging of the server, handed to the session pool accessors; the cluster server logs
 * its websocket statistics through the session pool manager.
 */
public interface StatisticsLoggerService {
}
