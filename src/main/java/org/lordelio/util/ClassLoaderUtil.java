package org.lordelio.util;

/**
 * Creates the application-side adapters of the services.
 */
public final class ClassLoaderUtil {

    private ClassLoaderUtil() {
    }

    /**
     * An instance of the adapter class (a ServiceAdapter of the interface), created with its
     * no-argument constructor and answering as the interface.
     */
    public static <T> T createInstance(Class<T> interfaceType, Class<?> adapterClass) {
        try {
            // A class that does not implement the interface fails here with ClassCastException,
            // which is not wrapped below.
            return interfaceType.cast(adapterClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // A missing no-argument constructor, an abstract class, and a constructor that throws
            // all end here, with the cause kept.
            throw new IllegalStateException("Cannot create " + adapterClass.getName() + " for " + interfaceType.getName(), e);
        }
    }
}
