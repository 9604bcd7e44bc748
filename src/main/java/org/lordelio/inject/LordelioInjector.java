package org.lordelio.inject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.lordelio.inject.annotation.Inject;
import org.lordelio.inject.annotation.Singleton;

import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.MembersInjector;
import com.google.inject.Provider;
import com.google.inject.Scopes;
import com.google.inject.matcher.Matchers;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.spi.TypeEncounter;
import com.google.inject.spi.TypeListener;

/**
 * Wires services together: the bindings are collected first and handed on to Guice, which builds
 * its injector at the first getInstance. Fields marked with {@link Inject} are filled after the
 * instance is made, so two services may hold each other. A class marked with {@link Singleton} has
 * one instance, shared by every binding that leads to it (an interface, a set, the class itself).
 * The injector binds itself, so a service may hold it.
 */
public class LordelioInjector {

    private final List<Consumer<Binder>> bindings = new ArrayList<>();
    /**
     * Keeps each concrete class bound to itself once. A class reached through several bindings
     * then gets a single self-binding and, where marked, one singleton scope. The set is filled
     * only while the injector is built, since the binding consumers run then.
     */
    private final Set<Class<?>> boundImplementations = new HashSet<>();
    /**
     * Volatile so that the unsynchronized first check in getInjector sees a fully built injector.
     */
    private volatile Injector injector;

    public LordelioInjector() {
        // Added first, so every later binding can depend on the injector itself.
        add(b -> b.bind(LordelioInjector.class).toInstance(this));
    }

    public <T> void bindInstance(Class<T> type, T instance) {
        add(b -> b.bind(type).toInstance(instance));
    }

    public <T> void bindSelf(Class<T> type) {
        add(b -> bindImplementation(b, type));
    }

    public <T> void bind(Class<T> type, Class<? extends T> implementation) {
        add(b -> {
            b.bind(type).to(implementation);
            bindImplementation(b, implementation);
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void bind(TypeLiteral<T> type, Class<? extends T> implementation) {
        add(b -> {
            b.bind((Key<T>) Key.get(type.getType())).to(implementation);
            bindImplementation(b, implementation);
        });
    }

    /**
     * As bind, with the instance made when the injector is built rather than when first asked for.
     */
    public <T> void bindEager(Class<T> type, Class<? extends T> implementation) {
        add(b -> {
            b.bind(type).to(implementation).asEagerSingleton();
            bindImplementation(b, implementation);
        });
    }

    /**
     * The bindings of the Set&lt;T&gt; that the injector hands out.
     */
    public <T> MultibinderSet<T> newMultibinderOfSet(Class<T> type) {
        // The set is returned empty and is read only when the injector is built. Any addBinding
        // call made before the first getInstance is included.
        MultibinderSet<T> set = new MultibinderSet<>(type);
        add(b -> {
            Multibinder<T> multibinder = Multibinder.newSetBinder(b, set.getType());
            for (Class<? extends T> implementation : set.getBindings()) {
                multibinder.addBinding().to(implementation);
                bindImplementation(b, implementation);
            }
        });
        return set;
    }

    public <T> T getInstance(Class<T> type) {
        return getInjector().getInstance(type);
    }

    /**
     * Uses the same monitor as the build in getInjector. An add racing the build waits for it,
     * then finds the injector built and throws.
     */
    private synchronized void add(Consumer<Binder> binding) {
        if (injector != null) {
            throw new IllegalStateException("The injector is built: no binding can be added.");
        }
        bindings.add(binding);
    }

    private Injector getInjector() {
        if (injector == null) {
            synchronized (this) {
                if (injector == null) {
                    // The listener is registered before the bindings are replayed in the order
                    // they were added. It therefore sees every type Guice constructs or injects.
                    injector = Guice.createInjector(binder -> {
                        binder.bindListener(Matchers.any(), new InjectFieldListener());
                        bindings.forEach(binding -> binding.accept(binder));
                    });
                }
            }
        }
        return injector;
    }

    /**
     * Binds the class to itself once, as a singleton where it is marked so.
     */
    private void bindImplementation(Binder binder, Class<?> implementation) {
        // Guice cannot construct interfaces or abstract classes, so they get no self-binding. They
        // are reached only through the bindings that target them.
        if (implementation.isInterface() || Modifier.isAbstract(implementation.getModifiers()) || !boundImplementations.add(implementation)) {
            return;
        }
        if (implementation.isAnnotationPresent(Singleton.class)) {
            binder.bind(implementation).in(Scopes.SINGLETON);
        } else {
            binder.bind(implementation);
        }
    }

    /**
     * Fills the fields marked with {@link Inject}, those of the superclasses included, of every
     * instance the injector makes or is given.
     */
    private static class InjectFieldListener implements TypeListener {
        @Override
        public <I> void hear(com.google.inject.TypeLiteral<I> type, TypeEncounter<I> encounter) {
            List<Field> fields = new ArrayList<>();
            List<Provider<?>> providers = new ArrayList<>();
            // Walks up to Object but does not include it. Subclass fields are gathered before
            // those of their superclasses.
            for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Static fields are skipped, so only instance state is filled.
                    if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                        // getFieldType resolves type variables against the encountered type. For
                        // example, a field of type T declared in Base<T> becomes String for a Sub
                        // extends Base<String>. The provider is only fetched here and is asked for
                        // a value after construction, so two services may point at each other.
                        providers.add(encounter.getProvider(Key.get(type.getFieldType(field))));
                    }
                }
            }
            if (fields.isEmpty()) {
                return;
            }
            encounter.register((MembersInjector<I>) instance -> {
                for (int i = 0; i < fields.size(); i++) {
                    try {
                        // Fields are set in the gathered order: the subclass's own fields first,
                        // then those of each superclass.
                        fields.get(i).set(instance, providers.get(i).get());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Cannot set " + fields.get(i), e);
                    }
                }
            });
        }
    }
}
