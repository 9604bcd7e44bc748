package org.lordelio.server.common.service.config;

import java.util.List;
import java.util.Map;

/**
 * The configurations of one kind, by application path.
 */
public interface ConfigurationService<T> {

    /**
     * The paths the provider holds configurations for.
     */
    List<String> getPaths();

    /**
     * The configuration of the path, or null when there is none.
     */
    T getConfig(String path) throws Exception;

    /**
     * The raw configuration of the path, or null when there is none or no provider.
     */
    Map<String, Object> getConfiguration(String path);

    void saveConfiguration(String path, Map<String, Object> config, boolean reload) throws Exception;

    void removeConfiguration(String path) throws Exception;

    /**
     * The listener is told of the changed and the deleted paths.
     */
    void addChangeListener(ConfigurationUpdateHandler listener);
}
