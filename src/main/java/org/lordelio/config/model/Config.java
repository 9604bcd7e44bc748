package org.lordelio.config.model;

/**
 * Base of the configuration interfaces. A configuration is read from a JSON object: each getter
 * answers the member of its name (see ConfigUtil.instantiateConfig).
 */
public interface Config {

    String getPath();
}
