/*
 * Sets up the admin server's Guice bindings. It creates an initializer and an extension class
 * loader eagerly. It gathers a set of AdminService implementations through a Multibinder. It binds
 * interfaces to implementations for startup, websocket, autoscaling, security, REST and app-path
 * handling. Some classes are both set members and bound to their own interface, so consumers can
 * inject the whole service set or one specific service.
 */
package org.lordelio.admin.server;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;

import org.lordelio.admin.server.base.AdminService;
import org.lordelio.admin.server.services.application.AdminAppPathHandlerFactory;
import org.lordelio.admin.server.services.application.impl.AdminAppPathHandlerFactoryImpl;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.config.impl.AutoScalingConfigurationServiceImpl;
import org.lordelio.admin.server.services.autoscaling.service.AutoScalingService;
import org.lordelio.admin.server.services.autoscaling.service.impl.AutoScalingServiceImpl;
import org.lordelio.admin.server.services.rest.AdminRestFactoryImpl;
import org.lordelio.admin.server.services.security.impl.AdminSecurityManagerServiceImpl;
import org.lordelio.admin.server.services.startup.StartupService;
import org.lordelio.admin.server.services.startup.impl.AdminInitializer;
import org.lordelio.admin.server.services.startup.impl.StartupServiceImpl;
import org.lordelio.admin.server.services.websocket.AdminWebSocketConnectionFactory;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.admin.server.services.websocket.impl.AdminWebSocketClient;
import org.lordelio.admin.server.services.websocket.impl.AdminWebSocketConnectionFactoryImpl;
import org.lordelio.admin.server.services.websocket.impl.AdminWebSocketServiceImpl;
import org.lordelio.admin.server.services.websocket.impl.BrowserMirrorWebSocketConnectionEndpoint;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.server.api.service.rest.RestFactory;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.security.SecurityManagerService;
import org.lordelio.server.common.service.startup.Initializer;
import org.lordelio.server.common.service.url.WebSocketUrlLoaderService;
import org.lordelio.server.common.service.url.impl.WebSocketUrlLoaderServiceImpl;
import org.lordelio.tools.websocket.client.WebSocketClient;

/**
 * Binding Guice dependencies for admin server
 */
public class AdminServerModule extends AbstractModule {

    @Override
    protected void configure() {

        // As an eager singleton, AdminInitializer is built when the injector is created rather
        // than on first use, so its setup runs even if nothing injects Initializer.
        bind(Initializer.class).to(AdminInitializer.class).asEagerSingleton();
        // ExtensionClassLoader is bound to itself and also created eagerly with the injector.
        bind(ExtensionClassLoader.class).asEagerSingleton();
        bind(AdminGlobalUrlHandler.class);

        // Collects AdminService implementations into an injectable Set<AdminService>; each
        // addBinding call below adds one element.
        Multibinder<AdminService> serviceBinder = Multibinder.newSetBinder(binder(), AdminService.class);

        bind(StartupService.class).to(StartupServiceImpl.class);
        // These three classes are also bound to their own interfaces further down
        // (ConfigurationService<AutoScalingConfig>, AutoScalingService, AdminWebSocketService), so
        // each can be reached both through the set and as a single injection.
        serviceBinder.addBinding().to(AutoScalingConfigurationServiceImpl.class);
        serviceBinder.addBinding().to(AutoScalingServiceImpl.class);
        serviceBinder.addBinding().to(AdminWebSocketServiceImpl.class);

        // Bound to one instance created here, so every injection point gets this same object.
        bind(WebSocketUrlLoaderService.class).toInstance(new WebSocketUrlLoaderServiceImpl());
        bind(AdminWebSocketService.class).to(AdminWebSocketServiceImpl.class);
        bind(BrowserMirrorWebSocketConnectionEndpoint.class);
        bind(WebSocketClient.class).to(AdminWebSocketClient.class);
        // The anonymous TypeLiteral subclass keeps the generic argument, so Guice binds
        // ConfigurationService<AutoScalingConfig> apart from other ConfigurationService
        // parameterizations.
        bind(new TypeLiteral<ConfigurationService<AutoScalingConfig>>() {
        }).to(AutoScalingConfigurationServiceImpl.class);
        bind(AutoScalingService.class).to(AutoScalingServiceImpl.class);
        bind(SecurityManagerService.class).to(AdminSecurityManagerServiceImpl.class);

        bind(AdminAppPathHandlerFactory.class).to(AdminAppPathHandlerFactoryImpl.class);
        bind(RestFactory.class).to(AdminRestFactoryImpl.class);
        bind(AdminWebSocketConnectionFactory.class).to(AdminWebSocketConnectionFactoryImpl.class);
    }

}
