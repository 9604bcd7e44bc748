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

    /**
     * The id that the auto-scaling module (DefaultAutoScalingSessionPoolModule) gives the next
     * session pool it starts, past the ids of the session pools that a server reports.
     *
     * @throws IllegalStateException where no server answers
     */
    String getNextSessionPoolId();
}
