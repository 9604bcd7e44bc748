package org.lordelio.server.common.service.rest.impl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.inject.Inject;
import javax.inject.Provider;

import org.glassfish.jersey.internal.inject.AbstractBinder;
import org.glassfish.jersey.process.internal.RequestScoped;
import org.glassfish.jersey.server.ContainerRequest;
import org.glassfish.jersey.server.ResourceConfig;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.api.service.rest.RestFactory;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.LordelioObjectMapper;

import com.google.gson.Gson;

/**
 * Serves the JAX-RS resources of a service class (Jersey 2, javax.ws.rs) below the path of the
 * parent handler: the handler hands each request to Jersey's ApplicationHandler. The resources
 * get the parent handler, the servlet request and response (@Context), and what the binder of
 * createRestInjectionBinder adds; JSON is read and written with gson.
 */
public class RestFactoryImpl implements RestFactory {

    /** Request property that holds the servlet request of a REST call. */
    public static final String SERVLET_REQUEST_PROPERTY = "lordelio_servletRequest";
    /** Request property that holds the servlet response of a REST call. */
    public static final String SERVLET_RESPONSE_PROPERTY = "lordelio_servletResponse";

    @Override
    public UrlHandler createRestHandler(UrlHandler parent, Class<?> restService) {
        ResourceConfig config = new ResourceConfig();
        // The service class becomes the resource that Jersey creates and matches against.
        config.register(restService);
        config.register(new GsonJsonProvider(getGson()));
        // Maps RestException to its status as plain text.
        config.register(RestExceptionMapper.class);
        config.register(new AbstractBinder() {
            @Override
            protected void configure() {
                // Request scope, so each call gets the servlet request and response that
                // RestUrlHandler put in the properties of that call.
                bindFactory(ServletRequestSupplier.class).to(HttpServletRequest.class).in(RequestScoped.class);
                bindFactory(ServletResponseSupplier.class).to(HttpServletResponse.class).in(RequestScoped.class);
            }
        });
        // A subclass may return null to add no injections.
        AbstractBinder binder = createRestInjectionBinder(parent);
        if (binder != null) {
            // Registered after the built-in bindings, as one more binder.
            config.register(binder);
        }
        return new RestUrlHandler(parent, config, this);
    }

    /**
     * The services the resources of the handler get injected; by default the parent handler.
     */
    protected AbstractBinder createRestInjectionBinder(UrlHandler parent) {
        return new AbstractBinder() {
            @Override
            protected void configure() {
                // The parent is bound to its runtime class, so resources inject it by that exact
                // class.
                bind(parent).to((Type) parent.getClass());
            }
        };
    }

    /**
     * Called for each request before Jersey handles it, to set further request properties.
     */
    protected void prepareRequest(ContainerRequest request, UrlHandler parent) {
    }

    protected Gson getGson() {
        // The gson of LordelioObjectMapper is used for all JSON bodies.
        return LordelioObjectMapper.get();
    }

    /**
     * Hands the resources the servlet request of the current call.
     */
    public static class ServletRequestSupplier implements Supplier<HttpServletRequest> {
        @Inject
        private Provider<ContainerRequest> request;

        @Override
        public HttpServletRequest get() {
            // Read from the property that RestUrlHandler.serve sets before handing the request to
            // Jersey.
            return (HttpServletRequest) request.get().getProperty(SERVLET_REQUEST_PROPERTY);
        }
    }

    /**
     * Hands the resources the servlet response of the current call.
     */
    public static class ServletResponseSupplier implements Supplier<HttpServletResponse> {
        @Inject
        private Provider<ContainerRequest> request;

        @Override
        public HttpServletResponse get() {
            return (HttpServletResponse) request.get().getProperty(SERVLET_RESPONSE_PROPERTY);
        }
    }
}
