/*
 * Adapts the shared REST factory to the admin console. The binder puts the four admin service
 * instances into Jersey's injection, where resources such as AdminRestService receive them through
 * @Inject. prepareRequest stores the serving handler on each request, where the resources find it
 * for permission checks and the current user. JSON goes through the admin's gson.
 */
package org.lordelio.admin.server.services.rest;

import javax.ws.rs.core.GenericType;

import org.glassfish.jersey.internal.inject.AbstractBinder;
import org.glassfish.jersey.server.ContainerRequest;
import org.lordelio.admin.server.base.AdminPrimaryUrlHandler;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.service.AutoScalingService;
import org.lordelio.admin.server.services.rest.resources.util.JSON;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.extension.ExtensionClassLoader;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.service.rest.impl.RestFactoryImpl;

import com.google.gson.Gson;

/**
 * The REST factory of the admin console: its resources get the admin services injected, the
 * admin URL handler they serve as the request property lordelio_adminPrimaryUrlHandler, and JSON
 * through the admin's gson.
 */
@Singleton
public class AdminRestFactoryImpl extends RestFactoryImpl {

    /** The request property under which the resources find their handler. */
    public static final String HANDLER_PROPERTY = "lordelio_adminPrimaryUrlHandler";

    @Inject
    private AdminWebSocketService webSocketService;

    @Inject
    private AutoScalingService autoScalingService;

    @Inject
    private ConfigurationService<AutoScalingConfig> autoScalingConfigService;

    @Inject
    private ExtensionClassLoader extensionClassLoader;

    @Override
    protected AbstractBinder createRestInjectionBinder(UrlHandler parent) {
        return new AbstractBinder() {
            @Override
            protected void configure() {
                bind(webSocketService).to(AdminWebSocketService.class);
                bind(autoScalingService).to(AutoScalingService.class);
                // The anonymous GenericType subclass keeps the type argument, so the binding
                // matches an injection point declared as ConfigurationService<AutoScalingConfig>.
                // A raw class would not carry that argument.
                bind(autoScalingConfigService).to(new GenericType<ConfigurationService<AutoScalingConfig>>() {
                });
                bind(extensionClassLoader).to(ExtensionClassLoader.class);
            }
        };
    }

    @Override
    protected void prepareRequest(ContainerRequest request, UrlHandler parent) {
        // Only admin handlers are stored. For any other parent the property stays unset, and
        // AdminRestService's getHandler then returns null.
        if (parent instanceof AdminPrimaryUrlHandler) {
            request.setProperty(HANDLER_PROPERTY, parent);
        }
    }

    @Override
    protected Gson getGson() {
        // Used for both request and response bodies of these resources, so their JSON matches what
        // the rest of the admin console produces with JSON.getGson.
        return JSON.getGson();
    }
}
