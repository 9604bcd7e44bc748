/*
 * Marker type for a module's configuration, adding nothing to Config.
 */
package org.lordelio.admin.server.services.autoscaling.config.module;

import org.lordelio.config.model.Config;

public interface AutoScalingSessionPoolModuleConfig extends Config {

}
