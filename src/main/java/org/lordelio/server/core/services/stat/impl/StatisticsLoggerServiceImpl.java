package org.lordelio.server.core.services.stat.impl;

import org.lordelio.server.core.services.stat.StatisticsLoggerService;

/**
 * Statistics logging of the cluster server.
 */
public class StatisticsLoggerServiceImpl implements StatisticsLoggerService {
}
