/*
 * Builds the server's parts through a Guice injector and keeps a list of default implementation
 * classes for each base type, filled when the object is constructed. The constructor calls
 * initDefaults, which maps the websocket configurator base type to the admin console endpoint's
 * configurator. getDefaultImplementations of that base type therefore yields that configurator,
 * and any other type yields an empty list.
 */
package org.lordelio.server.core.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lordelio.server.core.services.websocket.impl.AdminConsoleWebSocketConnectionEndpoint;
import org.lordelio.server.core.services.websocket.util.AbstractWebSocketConfigurator;

import com.google.inject.Injector;

/**
 * Creates parts through the injector. Subclasses add default implementations in initDefaults.
 */
public class LordelioServiceFactoryImpl implements LordelioServiceFactory {

    protected final Map<Class<?>, List<Class<?>>> defaultImplementationLists = new HashMap<>();
    private final Injector globalInjector;

    public LordelioServiceFactoryImpl(Injector globalInjector) {
        this.globalInjector = globalInjector;
        // initDefaults runs inside the constructor, before a subclass's own field initialisers
        // run, so an override should only work on defaultImplementationLists.
        initDefaults();
    }

    protected void initDefaults() {
        List<Class<?>> configurators = new ArrayList<>();
        configurators.add(AdminConsoleWebSocketConnectionEndpoint.Configurator.class);
        // The configurator list is stored under the abstract base class, so callers must look it
        // up by exactly that class.
        defaultImplementationLists.put(AbstractWebSocketConfigurator.class, configurators);
    }

    @Override
    public <T> T create(Class<T> type) {
        return globalInjector.getInstance(type);
    }

    @Override
    public List<Class<?>> getDefaultImplementations(Class<?> type) {
        // An unknown type gets a new empty list on each call, so adding to the returned list
        // leaves the stored defaults unchanged.
        return defaultImplementationLists.getOrDefault(type, new ArrayList<>());
    }
}
