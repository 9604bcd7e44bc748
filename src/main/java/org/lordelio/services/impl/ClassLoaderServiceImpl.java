/*
 * Fulfils ClassLoaderService by passing the interface and adapter class straight to
 * ClassLoaderUtil.createInstance and returning its result.
 */
package org.lordelio.services.impl;

import org.lordelio.ext.services.ClassLoaderService;
import org.lordelio.ext.services.adapter.ServiceAdapter;
import org.lordelio.util.ClassLoaderUtil;

public class ClassLoaderServiceImpl implements ClassLoaderService {

    public <T> T createInstance(Class<T> interfaceType, Class<? extends ServiceAdapter<T>> adapterClass)  {
        return ClassLoaderUtil.createInstance(interfaceType, adapterClass);
    }
}
