package org.lordelio.cluster.server.services.config.impl;

import org.lordelio.config.model.Config;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.api.service.config.ConfigurationProvider;
import org.lordelio.server.common.service.config.AbstractConfigurationService;
import org.lordelio.server.core.services.LordelioService;

import com.google.inject.Singleton;

/**
 * The application configurations of the cluster server, read from its configuration file.
 */
@Singleton
public class ClusterConfigurationServiceImpl extends AbstractConfigurationService<Config> implements LordelioService {

    private ConfigurationProvider<Config> provider;

    @Override
    public void start() throws WsInitException {
        // The provider exists only between start and stop, so getProvider returns null before
        // start and after stop.
        provider = new ClusterConfigurationProvider(this);
    }

    @Override
    public void stop() {
        // Listeners are cleared before the provider is disposed.
        clearChangeListeners();
        if (provider != null) {
            provider.dispose();
            provider = null;
        }
    }

    @Override
    protected ConfigurationProvider<Config> getProvider() {
        return provider;
    }
}
