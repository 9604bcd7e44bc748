/*
 * Builds configuration objects from JSON maps: instantiateConfig wraps a map in a proxy whose
 * getters pass members through convert, falling back on getDefaultValue when a member is absent,
 * and nested maps and lists become proxies by the same path. invokeAllMethods walks the resulting
 * tree to raise conversion errors early, and getConfigMetadata hands the proxy's interface to
 * MetadataGenerator.forType.
 */
package org.lordelio.config.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lordelio.config.model.Config;
import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueBoolean;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueNumber;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueObject;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueString;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.config.model.meta.MetadataGenerator;

/**
 * Turns configuration JSON, read as maps, into the configuration interfaces.
 */
public final class ConfigUtil {

    private ConfigUtil() {
    }

    /**
     * A proxy of the interface whose getters (getX, isX) answer the map's member x, converted to
     * the getter's type: numbers to the number type, strings to enums, maps to nested interfaces,
     * lists element by element. A member the map lacks answers the ConfigFieldDefaultValue* of the
     * getter. Default methods of the interface run as written.
     */
    @SuppressWarnings("unchecked")
    public static <U> U instantiateConfig(Map<String, Object> data, Class<U> type) {
        // The map is read on each getter call rather than copied, so conversion errors appear only
        // when a getter runs.
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            // Object methods have no member in the map; equality and hash go by identity, so
            // proxies of equal maps are not equal.
            switch (method.getName()) {
                case "toString":
                    return type.getSimpleName() + data;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    String name = propertyName(method);
                    // containsKey decides, so a member present as null stays null instead of
                    // taking the default.
                    return convert(data.containsKey(name) ? data.get(name) : getDefaultValue(method), method.getGenericReturnType());
            }
        };
        return (U) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /**
     * getPort gives port and isEnabled gives enabled; a bare get or a name without either prefix
     * stays as it is.
     */
    private static String propertyName(Method method) {
        String name = method.getName();
        int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
        if (prefix == 0 || name.length() == prefix) {
            return name;
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        // A primitive getter cannot return null, so a missing value becomes false for boolean and
        // goes back through convert as 0 otherwise, e.g. 0.0 for a double getter.
        if (value == null) {
            if (raw == boolean.class) {
                return false;
            }
            if (raw.isPrimitive()) {
                return convert(0, raw);
            }
            return null;
        }
        // Numbers are narrowed with Number's xxxValue methods, so a Double 8080.0 answers an int
        // getter with 8080 and 2.7 with 2; a String getter gets "8080.0".
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == String.class) return n.toString();
        }
        // A string naming no constant makes Enum.valueOf throw IllegalArgumentException from the
        // getter.
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        }
        // Map-typed getters are excluded so they receive the map itself instead of a proxy.
        if (raw.isInterface() && value instanceof Map && raw != Map.class) {
            return instantiateConfig((Map<String, Object>) value, raw);
        }
        // Elements are converted with the declared element type, so a List of a configuration
        // interface yields proxies; a list without a type argument is returned as is.
        if (raw == List.class && value instanceof List && type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                result.add(convert(item, element));
            }
            return result;
        }
        return value;
    }

    /**
     * Calls every getter of the configuration, and of the configurations it holds, so that a value
     * of the wrong type fails here rather than where it is used.
     */
    public static void invokeAllMethods(Config config) throws Exception {
        for (Method m : config.getClass().getMethods()) {
            if (m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class && !Modifier.isStatic(m.getModifiers())) {
                Object value;
                try {
                    value = m.invoke(config);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Rethrows what the getter threw, such as a bad enum name, instead of the
                    // reflection wrapper; an Error cause stays wrapped.
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
                if (value instanceof Config) {
                    invokeAllMethods((Config) value);
                } else if (value instanceof List) {
                    for (Object item : (List<?>) value) {
                        if (item instanceof Config) {
                            invokeAllMethods((Config) item);
                        }
                    }
                }
            }
        }
    }

    /**
     * The editor metadata of the configuration, made by the generator that its interface names in
     * ConfigType.
     */
    public static MetaObject getConfigMetadata(Config config, ClassLoader cl, ConfigContext ctx) throws Exception {
        // A proxy's class is generated, so its first interface, the one instantiateConfig gave it,
        // names the configuration type.
        Class<?> type = Proxy.isProxyClass(config.getClass()) ? config.getClass().getInterfaces()[0] : config.getClass();
        return MetadataGenerator.forType(type, ctx).getMetadata(config, cl, null);
    }

    /**
     * The value of the getter's ConfigFieldDefaultValue* annotation, or null where it has none.
     */
    public static Object getDefaultValue(Method method) {
        // Checked in the order Boolean, Number, String, Object; the first present wins.
        ConfigFieldDefaultValueBoolean b = method.getAnnotation(ConfigFieldDefaultValueBoolean.class);
        if (b != null) {
            return b.value();
        }
        ConfigFieldDefaultValueNumber n = method.getAnnotation(ConfigFieldDefaultValueNumber.class);
        if (n != null) {
            Class<?> t = method.getReturnType();
            // Non-fractional getters get the double truncated to a long, which convert narrows
            // later: 8.5 on an int getter becomes 8L, then 8.
            boolean fraction = t == double.class || t == Double.class || t == float.class || t == Float.class;
            return fraction ? (Object) n.value() : (Object) (long) n.value();
        }
        ConfigFieldDefaultValueString s = method.getAnnotation(ConfigFieldDefaultValueString.class);
        if (s != null) {
            return s.value();
        }
        ConfigFieldDefaultValueObject o = method.getAnnotation(ConfigFieldDefaultValueObject.class);
        if (o != null) {
            try {
                // Each call builds a new instance through the no-argument constructor; a class
                // without one fails with IllegalStateException.
                return o.value().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the default of " + method, e);
            }
        }
        return null;
    }
}
