package org.lordelio.ext.services;

import org.lordelio.ext.services.adapter.ServiceAdapter;

/**
 * Creates the service adapters of the application process.
 */
public interface ClassLoaderService {

    /**
     * An instance of the adapter class, answering as the service interface.
     */
    <T> T createInstance(Class<T> interfaceType, Class<? extends ServiceAdapter<T>> adapterClass);
}
