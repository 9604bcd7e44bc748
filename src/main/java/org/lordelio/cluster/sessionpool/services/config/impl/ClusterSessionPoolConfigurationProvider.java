/*
 * Supplies configuration for the cluster session pool. Raw configuration maps become SwingConfig
 * objects through ConfigUtil, and the default file name is fixed. A fresh default configuration
 * starts empty. Saving strips blacklisted entries before handing off to the base class.
 */
package org.lordelio.cluster.sessionpool.services.config.impl;

import java.util.HashMap;
import java.util.Map;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.common.service.config.AbstractConfigurationProvider;
import org.lordelio.server.common.service.config.ConfigurationUpdateHandler;

public class ClusterSessionPoolConfigurationProvider  extends AbstractConfigurationProvider<SwingConfig> {

    public ClusterSessionPoolConfigurationProvider() throws WsInitException {
        super();
    }

    public ClusterSessionPoolConfigurationProvider(ConfigurationUpdateHandler updateHandler) throws WsInitException {
        super(updateHandler);
    }

    @Override
    public SwingConfig toConfig(String path, Map<String, Object> configuration) throws Exception {
        // Delegates to the typed overload with SwingConfig as the target class.
        return toConfig(path, configuration, SwingConfig.class);
    }

    @Override
    public <U extends SwingConfig> U toConfig(String path, Map<String, Object> configuration, Class<U> type) throws Exception {
        // Works on a copy so instantiateConfig cannot change the caller's map, and a null
        // configuration becomes an empty map.
        HashMap<String, Object> copy = configuration == null ? new HashMap<>() : new HashMap<>(configuration);
        return ConfigUtil.<U>instantiateConfig(copy, type);
    }

    @Override
    protected String getDefaultConfigFileName() {
        return "webclient-app.config";
    }

    @Override
    public Map<String, Object> createDefaultConfiguration(String path) {
        // Returns a new, mutable, empty map on each call, so callers may fill it without affecting
        // one another.
        return new HashMap<>();
    }

    @Override
    public void saveConfiguration(String path, Map<String, Object> config, boolean fireUpdates) throws Exception {
        // The blacklist is applied first, so the save that follows, and any updates it fires, see
        // only the filtered map.
        super.handleBlacklist(path,config);
        super.saveConfiguration(path,config,fireUpdates);
    }
}
