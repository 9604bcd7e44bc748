package org.lordelio.cluster.sessionpool.services.config.impl;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.api.service.config.ConfigurationProvider;
import org.lordelio.server.common.service.config.AbstractConfigurationService;
import org.lordelio.sessionpool.api.base.SessionPoolService;

import com.google.inject.Singleton;

/**
 * The configurations of the applications this session pool runs, read from its configuration file.
 */
@Singleton
public class ClusterSessionPoolConfigurationServiceImpl extends AbstractConfigurationService<SwingConfig> implements SessionPoolService {

    /**
     * Null before start and after stop; getProvider returns null then.
     */
    private ConfigurationProvider<SwingConfig> provider;

    @Override
    public void start() throws WsInitException {
        // The service passes itself as the update handler, so configuration changes are reported
        // back to it.
        provider = new ClusterSessionPoolConfigurationProvider(this);
    }

    @Override
    public void stop() {
        // Calling stop before start, or twice, only clears the listeners; the null check skips
        // disposal.
        clearChangeListeners();
        if (provider != null) {
            provider.dispose();
            provider = null;
        }
    }

    @Override
    protected ConfigurationProvider<SwingConfig> getProvider() {
        return provider;
    }
}
