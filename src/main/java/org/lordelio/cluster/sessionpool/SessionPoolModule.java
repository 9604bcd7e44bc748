/*
 * Wires the session pool's dependency graph for Guice. The Initializer is bound as an eager
 * singleton, and the startup service and URL loader get fixed implementations. Four
 * implementations are collected into a Set of SessionPoolService through a multibinder, and the
 * same classes are also bound to their own interfaces. Whether a set member and its interface
 * binding share one object depends on the scoping of those classes.
 */
package org.lordelio.cluster.sessionpool;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;

import org.lordelio.cluster.sessionpool.services.config.impl.ClusterSessionPoolConfigurationServiceImpl;
import org.lordelio.cluster.sessionpool.services.manager.SessionPoolInstanceService;
import org.lordelio.cluster.sessionpool.services.manager.impl.SessionPoolInstanceServiceImpl;
import org.lordelio.cluster.sessionpool.services.startup.impl.SessionPoolInitializer;
import org.lordelio.cluster.sessionpool.services.websocket.WebSocketConnectionFactory;
import org.lordelio.cluster.sessionpool.services.websocket.impl.ClusterWebSocketClient;
import org.lordelio.cluster.sessionpool.services.websocket.impl.WebSocketConnectionFactoryImpl;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.startup.Initializer;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.server.common.service.url.impl.WebSocketUrlLoaderServiceImpl;
import org.lordelio.sessionpool.api.base.SessionPoolService;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.lordelio.sessionpool.api.service.startup.impl.SessionPoolStartupServiceImpl;
import org.lordelio.sessionpool.api.service.swingprocess.IdleInstanceService;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.sessionpool.api.service.swingprocess.impl.IdleInstanceServiceImpl;
import org.lordelio.sessionpool.api.service.swingprocess.impl.SwingProcessServiceImpl;
import org.lordelio.tools.websocket.client.WebSocketClient;

public class SessionPoolModule  extends AbstractModule {

    /**
     * Keeping the implementation class in a field lets configure bind the startup service without
     * naming the class there.
     */
    private final Class<? extends SessionPoolStartupService> startupServiceClass = SessionPoolStartupServiceImpl.class;

    @Override
    protected void configure() {
        // Eager, so Guice creates it while the injector is being built, not on first request.
        bind(Initializer.class).to(SessionPoolInitializer.class).asEagerSingleton();
        // Every addBinding below adds one member to the injected Set<SessionPoolService>, four in
        // all.
        Multibinder<SessionPoolService> serviceBinder = Multibinder.newSetBinder(binder(), SessionPoolService.class);
        bind(SessionPoolStartupService.class).to(startupServiceClass);
        // A single instance made when configure runs, so every injection gets this same object,
        // the one main calls init on.
        bind(WebSocketUrlLoaderService.class).toInstance(new WebSocketUrlLoaderServiceImpl());
        serviceBinder.addBinding().to(SwingProcessServiceImpl.class);
        serviceBinder.addBinding().to(IdleInstanceServiceImpl.class);
        serviceBinder.addBinding().to(ClusterSessionPoolConfigurationServiceImpl.class);
        serviceBinder.addBinding().to(SessionPoolInstanceServiceImpl.class);

        bind(WebSocketClient.class).to(ClusterWebSocketClient.class);
        bind(SwingProcessService.class).to(SwingProcessServiceImpl.class);
        bind(IdleInstanceService.class).to(IdleInstanceServiceImpl.class);
        // An anonymous TypeLiteral subclass keeps the SwingConfig type argument that erasure would
        // drop, so the generic interface can be bound.
        bind(new TypeLiteral<ConfigurationService<SwingConfig>>(){}).to(ClusterSessionPoolConfigurationServiceImpl.class);
        bind(SessionPoolInstanceService.class).to(SessionPoolInstanceServiceImpl.class);
        bind(WebSocketConnectionFactory.class).to(WebSocketConnectionFactoryImpl.class);
    }

}
