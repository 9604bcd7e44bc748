/*
 * Delegates reads and writes to the provider that getProvider returns, and fans out change and
 * deletion notices to every registered listener in the order they were added. The read methods
 * treat a null provider as having no configuration, while writes need the provider to exist.
 */
package org.lordelio.server.common.service.config;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lordelio.server.api.service.config.ConfigurationProvider;

/**
 * Configuration service over the provider that a subclass creates when it starts; it passes the
 * provider's change notices on to its listeners.
 */
public abstract class AbstractConfigurationService<T> implements ConfigurationService<T>, ConfigurationUpdateHandler {

    /**
     * A copy-on-write list, so adding a listener while a notice is being delivered does not
     * disturb that loop.
     */
    private final List<ConfigurationUpdateHandler> changeListeners = new CopyOnWriteArrayList<>();

    protected abstract ConfigurationProvider<T> getProvider();

    @Override
    public List<String> getPaths() {
        ConfigurationProvider<T> provider = getProvider();
        // Before a provider exists this returns an empty list, not null.
        return provider == null ? Collections.emptyList() : provider.getPaths();
    }

    @Override
    public T getConfig(String path) throws Exception {
        Map<String, Object> configuration = getConfiguration(path);
        // Returns null when the path has no object. A null provider also ends here, because
        // getConfiguration then returns null and toConfig is never reached.
        return configuration == null ? null : getProvider().toConfig(path, configuration);
    }

    @Override
    public Map<String, Object> getConfiguration(String path) {
        ConfigurationProvider<T> provider = getProvider();
        return provider == null ? null : provider.getConfiguration(path);
    }

    @Override
    public void saveConfiguration(String path, Map<String, Object> config, boolean reload) throws Exception {
        // The provider must already exist; if getProvider returns null, this throws
        // NullPointerException.
        getProvider().saveConfiguration(path, config, reload);
    }

    @Override
    public void removeConfiguration(String path) throws Exception {
        getProvider().removeConfiguration(path);
    }

    @Override
    public void addChangeListener(ConfigurationUpdateHandler listener) {
        changeListeners.add(listener);
    }

    protected void clearChangeListeners() {
        changeListeners.clear();
    }

    @Override
    public void notifyConfigChanged(List<String> paths) {
        for (ConfigurationUpdateHandler listener : changeListeners) {
            // Each listener receives the same list object the provider passed in.
            listener.notifyConfigChanged(paths);
        }
    }

    @Override
    public void notifyConfigDeleted(List<String> paths) {
        for (ConfigurationUpdateHandler listener : changeListeners) {
            listener.notifyConfigDeleted(paths);
        }
    }
}
