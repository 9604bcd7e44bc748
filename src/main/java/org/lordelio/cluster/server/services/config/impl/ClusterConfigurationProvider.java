/*
 * Turns configuration maps into Config objects for the cluster server and names its default config
 * file. Every conversion, default and save writes the entry's path into the map under the key
 * "path".
 */
package org.lordelio.cluster.server.services.config.impl;

import java.util.HashMap;
import java.util.Map;

import org.lordelio.config.model.Config;
import org.lordelio.config.util.ConfigUtil;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.common.service.config.AbstractConfigurationProvider;
import org.lordelio.server.common.service.config.ConfigurationUpdateHandler;
import org.lordelio.util.CommonUtil;

public class ClusterConfigurationProvider extends AbstractConfigurationProvider<Config> {

    public ClusterConfigurationProvider() throws WsInitException {
    }

    public ClusterConfigurationProvider(ConfigurationUpdateHandler updateHandler) throws WsInitException {
        super(updateHandler);
    }

    @Override
    public Config toConfig(String path, Map<String, Object> configuration) throws Exception {
        return toConfig(path, configuration, Config.class);
    }

    @Override
    public <U extends Config> U toConfig(String path, Map<String, Object> configuration, Class<U> type) throws Exception {
        // Works on a copy, so the caller's map is left unchanged; a null map counts as empty. The
        // path is normalized with CommonUtil.toPath before it is stored.
        HashMap<String, Object> copy = configuration == null ? new HashMap<>() : new HashMap<>(configuration);
        copy.put("path", CommonUtil.toPath(path));
        return ConfigUtil.instantiateConfig(copy, type);
    }

    @Override
    protected String getDefaultConfigFileName() {
        return "webclient-server.config";
    }

    @Override
    public Map<String, Object> createDefaultConfiguration(String path) {
        HashMap<String, Object> result = new HashMap<>();
        // Unlike toConfig, the path is stored exactly as given, without normalization.
        result.put("path", path);
        return result;
    }

    @Override
    public void saveConfiguration(String path, Map<String, Object> config, boolean reload) throws Exception {
        // Unlike toConfig, this writes into the caller's map. The path is set first so that both
        // the blacklist handling and the save see it.
        config.put("path", path);
        super.handleBlacklist(path, config);
        super.saveConfiguration(path, config, reload);
    }
}
