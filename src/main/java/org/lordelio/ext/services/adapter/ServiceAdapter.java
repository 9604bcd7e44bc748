package org.lordelio.ext.services.adapter;

/**
 * Marks a class that adapts an implementation to the service interface T; the adapter class is
 * itself a T and has a no-argument constructor (see ClassLoaderService.createInstance).
 */
public interface ServiceAdapter<T> {
}
