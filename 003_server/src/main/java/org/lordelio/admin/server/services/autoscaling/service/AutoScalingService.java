package org.lordelio.admin.server.services.autoscaling.service;

import java.util.Map;

import org.lordelio.admin.server.base.AdminService;

/**
 * Scales the session pools of the cluster: on each pass it reads the auto-scaling configuration of
 * "/" and, where enabled, hands the session pools' state to the configured module.
 */
public interface AutoScalingService extends AdminService {

    /**
     * What the last pass saw and did (for the REST interface), by statistic type; "Basic" is the
     * only type.
     */
    Map<String, Object> getScalingStats(String type);

    /**
     * The numbers of the last pass, for the metrics.
     */
    Map<String, Number> getLastScalingStats();
}
