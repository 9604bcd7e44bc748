/*
 * Settings for the default module: lower and upper bounds on free instance slots summed over all
 * session pools, and the minimum delay between an upscale and a following downscale. Each getter
 * carries its label, description and default value for the config framework, and ConfigFieldOrder
 * fixes the order in which the three fields are presented.
 */
package org.lordelio.admin.server.services.autoscaling.config.module.impl;

import org.lordelio.admin.server.services.autoscaling.config.module.AutoScalingSessionPoolModuleConfig;
import org.lordelio.config.model.meta.ConfigField;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueNumber;
import org.lordelio.config.model.meta.ConfigFieldOrder;

@ConfigFieldOrder({ "minFreeInstanceSlots", "maxFreeInstanceSlots", "minUpDownInterval" })
public interface DefaultAutoScalingSessionPoolModuleConfig extends AutoScalingSessionPoolModuleConfig {

	// Default 5. handleScaling upscales only when the running pools' free slots are below this,
	// e.g. 4 free against 5, and the pool cap is not reached.
	@ConfigField(label = "Min Free Instance Slots", description = "Number of minimum free instance slots in all session pools combined. If there are less free slots than this number a new session pool is started. All session pools must have explicitly set sessionPool.maxInstances property.")
	@ConfigFieldDefaultValueNumber(5)
	int getMinFreeInstanceSlots();

	// Default 10. Auto-drain happens only when the free slots strictly exceed this, so exactly 10
	// free keeps all pools.
	@ConfigField(label = "Max Free Instance Slots", description = "Number of maximum free instance slots in all session pools combined. If there are more free slots than this number a session pool with most free slots is downscaled - first set to DRAIN_AUTO mode and stopped after last instance exits. All session pools must have explicitly set sessionPool.maxInstances property.")
	@ConfigFieldDefaultValueNumber(10)
	int getMaxFreeInstanceSlots();

	// In seconds, converted to milliseconds and compared against monotonic time since the last
	// upscale.
	@ConfigField(label = "Minimum UpDown Interval", description = "Minimum time that should pass between a consecutive upscale -> downscale action (in seconds). Consecutive multiple upscales and downscales are allowed without limit. Set to -1 or 0 to disable.")
	@ConfigFieldDefaultValueNumber(60)
	int getMinUpDownInterval();

}
