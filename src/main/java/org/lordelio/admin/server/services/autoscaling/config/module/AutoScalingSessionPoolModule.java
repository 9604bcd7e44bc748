/*
 * Contract for a pluggable session pool auto-scaling module. handleScaling receives the
 * auto-scaling configuration, the current pool infos and the manager, and acts on them. dispose
 * releases resources and does nothing by default.
 */
package org.lordelio.admin.server.services.autoscaling.config.module;

import java.util.List;

import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.service.data.SessionPoolScalingInfo;
import org.lordelio.admin.server.services.autoscaling.service.impl.AutoScalingManager;

public interface AutoScalingSessionPoolModule {

	default void dispose() {
	}

	void handleScaling(AutoScalingConfig scalingConfig, List<SessionPoolScalingInfo> spInfos, AutoScalingManager autoScalingManager);
}
