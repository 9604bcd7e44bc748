/*
 * Supplies the class names of auto-scaling session pool modules to load.
 */
package org.lordelio.admin.server.services.autoscaling.config.module;

import java.util.List;

public interface AutoScalingSessionPoolModuleProvider {

    List<String> getAutoScalingSessionPoolModuleClassNames();
}
