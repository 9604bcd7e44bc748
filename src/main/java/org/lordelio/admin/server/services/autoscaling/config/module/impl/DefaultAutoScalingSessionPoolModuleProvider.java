/*
 * Registers the default module by returning its canonical class name as a single-element list.
 */
package org.lordelio.admin.server.services.autoscaling.config.module.impl;

import java.util.Arrays;
import java.util.List;

import org.lordelio.admin.server.services.autoscaling.config.module.AutoScalingSessionPoolModuleProvider;

public class DefaultAutoScalingSessionPoolModuleProvider implements AutoScalingSessionPoolModuleProvider {

    @Override
    public List<String> getAutoScalingSessionPoolModuleClassNames() {
		// DefaultAutoScalingSessionPoolModule is a top-level class, so its canonical name equals
		// the getName value that the built-in enum uses.
		return Arrays.asList(DefaultAutoScalingSessionPoolModule.class.getCanonicalName());
	}

    
}
