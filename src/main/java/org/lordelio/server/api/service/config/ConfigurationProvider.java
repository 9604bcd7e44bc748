package org.lordelio.server.api.service.config;

import java.util.List;
import java.util.Map;

/**
 * Source of the configurations of one kind, one JSON object for each application path.
 */
public interface ConfigurationProvider<T> {

    /**
     * Turns the raw JSON map of one path into the configuration type.
     */
    T toConfig(String path, Map<String, Object> configuration) throws Exception;

    <U extends T> U toConfig(String path, Map<String, Object> configuration, Class<U> type) throws Exception;

    /**
     * Paths as normalized on load, in file order.
     */
    List<String> getPaths();

    /**
     * A copy of the configuration of the path, or null when there is none.
     */
    Map<String, Object> getConfiguration(String path);

    Map<String, Object> createDefaultConfiguration(String path);

    /**
     * With reload set, the file is read again at once, so the change and its notifications happen
     * before the call returns.
     */
    void saveConfiguration(String path, Map<String, Object> config, boolean reload) throws Exception;

    void removeConfiguration(String path) throws Exception;

    void dispose();
}
