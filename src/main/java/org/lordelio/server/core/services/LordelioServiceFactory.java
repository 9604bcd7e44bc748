package org.lordelio.server.core.services;

import java.util.List;

/**
 * Creates the server's parts and knows the default implementations of the extensible ones (for
 * example the websocket endpoint configurators).
 */
public interface LordelioServiceFactory {

    <T> T create(Class<T> type);

    /**
     * LordelioServiceFactoryImpl returns an empty list, never null, for a type without defaults.
     */
    List<Class<?>> getDefaultImplementations(Class<?> type);
}
