/*
 * Base for session pool modules that holds a module's typed configuration, set once at
 * construction and read through getConfig.
 */
package org.lordelio.admin.server.services.autoscaling.config.module;

public abstract class AbstractAutoScalingSessionPoolModule<T extends AutoScalingSessionPoolModuleConfig> implements AutoScalingSessionPoolModule {

	private final T config;

	public AbstractAutoScalingSessionPoolModule(T config) {
		this.config = config;
	}

	public T getConfig() {
		return config;
	}

}
