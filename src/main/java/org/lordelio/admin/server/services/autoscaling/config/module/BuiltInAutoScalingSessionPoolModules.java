/*
 * Maps a built-in module name to the name of its implementing class.
 */
package org.lordelio.admin.server.services.autoscaling.config.module;

import org.lordelio.admin.server.services.autoscaling.config.module.impl.DefaultAutoScalingSessionPoolModule;

public enum BuiltInAutoScalingSessionPoolModules {

	DEFAULT(DefaultAutoScalingSessionPoolModule.class.getName());

	private String className;

	private BuiltInAutoScalingSessionPoolModules(String className) {
		this.className = className;
	}

	/**
	 * Returns the class name for the constant named by module. Any other string, including a full
	 * class name, comes back unchanged. Null comes back null, because valueOf's exception is
	 * caught.
	 */
	public static String getSessionPoolAutoScalingModuleClassName(String module) {
		try {
			BuiltInAutoScalingSessionPoolModules builtInModule = BuiltInAutoScalingSessionPoolModules.valueOf(module);
			return builtInModule.className;
		} catch (Exception e) {
			return module;
		}
	}
}
