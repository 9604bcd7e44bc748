/*
 * Singleton admin service that owns the auto-scaling configuration provider and acts as its update
 * handler. start() creates the provider, and a failure there is logged and turns into a stop()
 * instead of an error. stop() clears the change listeners and disposes of the provider.
 */
package org.lordelio.admin.server.services.autoscaling.config.impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.admin.server.base.AdminService;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.exception.WsInitException;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.server.api.service.config.ConfigurationProvider;
import org.lordelio.server.common.service.config.AbstractConfigurationService;

@Singleton
public class AutoScalingConfigurationServiceImpl extends AbstractConfigurationService<AutoScalingConfig> implements AdminService {

    private static final Logger log = LoggerFactory.getLogger(AutoScalingConfigurationServiceImpl.class);

    @Inject
    private ExtensionClassLoader extensionLoader;

    private ConfigurationProvider<AutoScalingConfig> provider;

    @Override
    public void start() throws WsInitException {
        try {
            // Passing this makes the service the target of the changed and deleted path
            // notifications.
            provider = new AutoScalingConfigurationProvider(this);
        } catch (Exception e) {
            log.debug("Failed to start auto-scaling configuration provider!", e);
            log.info("Auto-scaling configuration provider could not be started. Ignoring.");
            // After a failed start, the provider stays null, so getProvider returns null.
            stop();
        }
    }

    @Override
    public void stop() {
        clearChangeListeners();
        if (provider != null) {
            try {
                provider.dispose();
                // The reference is cleared only when dispose succeeds.
                provider = null;
            } catch (Exception e) {
                log.error("Failed to dispose config provider", e);
            }
        }

    }

    protected ConfigurationProvider<AutoScalingConfig> getProvider() {
        return provider;
    }

    protected ExtensionClassLoader getExtensionClassLoader() {
        return extensionLoader;
    }

}
