package org.lordelio.server.common.service.config;

import java.util.List;

/**
 * Told by a configuration provider which paths changed or went away when its file was reloaded.
 */
public interface ConfigurationUpdateHandler {

    /**
     * The paths whose configuration was changed by the reload.
     */
    void notifyConfigChanged(List<String> paths);

    /**
     * The paths whose configuration is gone after the reload.
     */
    void notifyConfigDeleted(List<String> paths);
}
