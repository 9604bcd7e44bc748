/*
 * Sets up the cluster server's Guice injector. configure binds the startup, initializer, security,
 * websocket, configuration, instance and statistics services, and puts the websocket and cluster
 * configuration services into a shared set of LordelioService. The nested factory extends the core
 * service factory so that its default list of websocket configurators also includes the session
 * pool endpoint's configurator. ClusterServlet builds its injector from this module plus a small
 * module that supplies the ServletContext.
 */
package org.lordelio.cluster.server;

import com.google.inject.AbstractModule;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;

import java.util.ArrayList;
import java.util.List;

import org.lordelio.cluster.server.services.config.impl.ClusterConfigurationServiceImpl;
import org.lordelio.cluster.server.services.startup.impl.ClusterInitializer;
import org.lordelio.cluster.server.services.websocket.impl.SessionPoolWebSocketConnectionEndpoint;
import org.lordelio.config.model.Config;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.security.SecurityManagerService;
import org.lordelio.server.common.service.security.impl.SecurityManagerServiceImpl;
import org.lordelio.server.common.service.startup.Initializer;
import org.lordelio.server.core.services.LordelioService;
import org.lordelio.server.core.services.LordelioServiceFactory;
import org.lordelio.server.core.services.LordelioServiceFactoryImpl;
import org.lordelio.server.core.services.security.modules.SecurityModuleFactory;
import org.lordelio.server.core.services.security.modules.impl.SecurityModuleFactoryImpl;
import org.lordelio.server.core.services.startup.StartupService;
import org.lordelio.server.core.services.startup.impl.StartupServiceImpl;
import org.lordelio.server.core.services.stat.StatisticsLoggerService;
import org.lordelio.server.core.services.stat.impl.StatisticsLoggerServiceImpl;
import org.lordelio.server.core.services.swinginstance.SwingInstanceFactory;
import org.lordelio.server.core.services.swinginstance.impl.SwingInstanceFactoryImpl;
import org.lordelio.server.core.services.websocket.WebSocketService;
import org.lordelio.server.core.services.websocket.impl.WebSocketServiceImpl;
import org.lordelio.server.core.services.websocket.util.AbstractWebSocketConfigurator;

/**
 * Guice module for the cluster server. It binds the shared Lordelio services and replaces the
 * configuration service and service factory with their cluster versions.
 */
public class ClusterServerModule extends AbstractModule {

    /**
     * Stored in a field so that configure binds StartupService to this class, which here is always
     * StartupServiceImpl.
     */
    private final Class<? extends StartupService> startupServiceClass = StartupServiceImpl.class;

    @Override
    protected void configure() {
        // asEagerSingleton makes Guice build the initializer while the injector is being created,
        // not on the first lookup.
        bind(Initializer.class).to(ClusterInitializer.class).asEagerSingleton();

        // The extension class loader is also created while the injector is built, through a
        // binding to the concrete class itself.
        bind(ExtensionClassLoader.class).asEagerSingleton();

        // Every service added to this set binder is injected together as a Set<LordelioService>.
        // Both bindings below must stay here to be managed with the others.
        Multibinder<LordelioService> serviceBinder = Multibinder.newSetBinder(binder(), LordelioService.class);
        bind(StartupService.class).to(startupServiceClass);
        serviceBinder.addBinding().to(WebSocketServiceImpl.class);
        // The same implementation also serves ConfigurationService<Config>, which is bound further
        // down.
        serviceBinder.addBinding().to(ClusterConfigurationServiceImpl.class);
        bind(WebSocketService.class).to(WebSocketServiceImpl.class);
        bind(SecurityManagerService.class).to(SecurityManagerServiceImpl.class);
        bind(SecurityModuleFactory.class).to(SecurityModuleFactoryImpl.class);
        // The anonymous TypeLiteral subclass keeps the generic argument Config, so any injection
        // point that asks for ConfigurationService<Config> resolves here; a plain class literal
        // cannot express that type.
        bind(new TypeLiteral<ConfigurationService<Config>>() {
        }).to(ClusterConfigurationServiceImpl.class);
        bind(SwingInstanceFactory.class).to(SwingInstanceFactoryImpl.class);
        bind(StatisticsLoggerService.class).to(StatisticsLoggerServiceImpl.class);
        // Code that asks for LordelioServiceFactory gets the cluster subclass, which adds the
        // session pool configurator to the defaults.
        bind(LordelioServiceFactory.class).to(ClusterLordelioServiceFactoryImpl.class);
    }

    /**
     * Core service factory whose defaults also list the session pool endpoint's websocket
     * configurator.
     */
    public static class ClusterLordelioServiceFactoryImpl extends LordelioServiceFactoryImpl {

        @Inject
        public ClusterLordelioServiceFactoryImpl(Injector globalInjector) {
            super(globalInjector);
        }

        @Override
        protected void initDefaults() {
            // super must run first, because it fills defaultImplementationLists, which the lines
            // below read.
            super.initDefaults();

            // Adds to a new ArrayList copy, so the list object stored by super is never changed;
            // the copy then replaces it under the same key. If super stored no list for this key,
            // the copy constructor throws NullPointerException.
            List<Class<?>> configuratorList = new ArrayList<>(defaultImplementationLists.get(AbstractWebSocketConfigurator.class));
            configuratorList.add(SessionPoolWebSocketConnectionEndpoint.Configurator.class);
            defaultImplementationLists.put(AbstractWebSocketConfigurator.class, configuratorList);

        }
    }
}
