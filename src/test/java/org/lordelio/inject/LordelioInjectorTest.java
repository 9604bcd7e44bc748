/*
 * Builds one LordelioInjector with a multibinder set, interface bindings, a generic binding
 * through a TypeLiteral subclass and a self binding, then reads the object graph back. ServiceImpl
 * and ConnectionsImpl inject each other, so the test shows that the cycle resolves to the same
 * ServiceImpl, that the injector injects itself, and that the set holds the instance bound to
 * Service rather than a second one.
 */
package org.lordelio.inject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;

/**
 * The admin console's wiring: services bound to interfaces and to a set, holding each other
 * through @Inject fields, get one instance each.
 */
public class LordelioInjectorTest {

    interface Service {
    }

    interface Connections {
    }

    interface Store<T> {
    }

    @Singleton
    public static class ServiceImpl implements Service {
        @Inject
        Connections connections;
        @Inject
        LordelioInjector injector;
        @Inject
        Store<List<String>> store;
    }

    @Singleton
    public static class OtherService implements Service {
    }

    /**
     * Not a singleton; it reaches ServiceImpl back through its own field, closing the cycle.
     */
    public static class ConnectionsImpl implements Connections {
        @Inject
        Service service;
    }

    @Singleton
    public static class StoreImpl implements Store<List<String>> {
    }

    public static class Holder {
        @Inject
        Set<Service> services;
    }

    @Test
    public void fillsFieldsAcrossACycleWithOneInstance() {
        LordelioInjector injector = new LordelioInjector();
        MultibinderSet<Service> set = injector.newMultibinderOfSet(Service.class);
        set.addBinding(ServiceImpl.class);
        set.addBinding(OtherService.class);
        injector.bind(Service.class, ServiceImpl.class);
        injector.bind(Connections.class, ConnectionsImpl.class);
        // The empty anonymous subclass keeps the full type Store<List<String>> at runtime, so the
        // binding matches the field's declared generic type.
        injector.bind(new TypeLiteral<Store<List<String>>>() {
        }, StoreImpl.class);
        injector.bindSelf(Holder.class);

        ServiceImpl service = (ServiceImpl) injector.getInstance(Service.class);
        assertSame(service, ((ConnectionsImpl) service.connections).service);
        assertSame(injector, service.injector);
        // The store field holds the same StoreImpl that getInstance gives for the class itself.
        assertSame(injector.getInstance(StoreImpl.class), service.store);

        Set<Service> services = injector.getInstance(Holder.class).services;
        assertEquals(2, services.size());
        // The set has two members, and its ServiceImpl is the one getInstance(Service) gave.
        assertEquals(1, services.stream().filter(s -> s == service).count());
    }
}
