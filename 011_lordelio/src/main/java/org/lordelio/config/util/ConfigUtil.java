package org.lordelio.config.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns configuration JSON, read as maps, into the configuration interfaces.
 */
public final class ConfigUtil {

    private ConfigUtil() {
    }

    /**
     * A proxy of the interface whose getters (getX, isX) answer the map's member x, converted to
     * the getter's type: numbers to the number type, strings to enums, maps to nested interfaces,
     * lists element by element. Default methods of the interface run as written.
     */
    @SuppressWarnings("unchecked")
    public static <U> U instantiateConfig(Map<String, Object> data, Class<U> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            switch (method.getName()) {
                case "toString":
                    return type.getSimpleName() + data;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    return convert(data.get(propertyName(method)), method.getGenericReturnType());
            }
        };
        return (U) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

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
        if (value == null) {
            if (raw == boolean.class) {
                return false;
            }
            if (raw.isPrimitive()) {
                return convert(0, raw);
            }
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == String.class) return n.toString();
        }
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        }
        if (raw.isInterface() && value instanceof Map && raw != Map.class) {
            return instantiateConfig((Map<String, Object>) value, raw);
        }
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
}
