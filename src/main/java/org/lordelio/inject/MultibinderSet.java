package org.lordelio.inject;

import java.util.ArrayList;
import java.util.List;

/**
 * The implementations that make up the injected Set of a type, one instance of each.
 *
 * @param <T> the type of the set's elements
 */
public class MultibinderSet<T> {

    private final Class<T> type;
    /**
     * Read only when the injector is built. Classes added after that are never seen.
     */
    private final List<Class<? extends T>> bindings = new ArrayList<>();

    /**
     * Package-private, so a set is made only through LordelioInjector.newMultibinderOfSet, which
     * also registers it.
     */
    MultibinderSet(Class<T> type) {
        this.type = type;
    }

    public void addBinding(Class<? extends T> implementation) {
        bindings.add(implementation);
    }

    Class<T> getType() {
        return type;
    }

    List<Class<? extends T>> getBindings() {
        return bindings;
    }
}
