package org.lordelio.config.model.meta;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.lordelio.config.model.Config;
import org.lordelio.config.util.ConfigUtil;

/**
 * Describes a configuration for the editor: one field for each getter marked with ConfigField, in
 * the order of ConfigFieldOrder. A configuration interface names a subclass in ConfigType to add
 * presets, types or hidden fields of its own.
 *
 * @param <T> the configuration interface
 */
public class MetadataGenerator<T extends Config> {

    private ConfigContext context;

    /**
     * The generator that the ConfigType of the interface names, or this class, set to the context.
     */
    @SuppressWarnings("unchecked")
    public static MetadataGenerator<Config> forType(Class<?> configType, ConfigContext context) throws ReflectiveOperationException {
        ConfigType annotation = configType.getAnnotation(ConfigType.class);
        MetadataGenerator<Config> generator = annotation == null ? new MetadataGenerator<>()
                : annotation.metadataGenerator().getDeclaredConstructor().newInstance();
        generator.setContext(context);
        return generator;
    }

    public ConfigContext getContext() {
        return context;
    }

    public void setContext(ConfigContext context) {
        this.context = context;
    }

    /**
     * @param parent the configuration that holds this one as the value of a field; null at the top
     */
    public MetaObject getMetadata(T config, ClassLoader cl, Object parent) throws Exception {
        MetaObject result = new MetaObject();
        Class<?> type = configType(config);
        for (String name : getPropertyNames(config, cl)) {
            Method readMethod = findReadMethod(type, name);
            if (readMethod == null) {
                continue;
            }
            ConfigField field = readMethod.getAnnotation(ConfigField.class);
            MetaObject.MetaField meta = new MetaObject.MetaField();
            meta.setName(name);
            meta.setLabel(field.label());
            meta.setDescription(field.description());
            meta.setTab(field.tab());
            meta.setType(typeName(readMethod.getReturnType()));
            ConfigFieldEditorType editor = readMethod.getAnnotation(ConfigFieldEditorType.class);
            meta.setEditor(editor == null ? null : editor.editor());
            meta.setDefaultValue(ConfigUtil.getDefaultValue(readMethod));
            meta.setDiscriminator(readMethod.isAnnotationPresent(ConfigFieldDiscriminator.class));
            ConfigFieldVariables variables = readMethod.getAnnotation(ConfigFieldVariables.class);
            meta.setVariables(variables == null ? null : variables.value());
            meta.setPresets(getPresets(config, cl, name, readMethod));
            Object value = readMethod.invoke(config);
            Class<?> explicitType = getExplicitType(config, cl, name, readMethod, value);
            if (explicitType != null && explicitType.isInterface() && Config.class.isAssignableFrom(explicitType)) {
                Object nested = value instanceof Config ? value
                        : ConfigUtil.instantiateConfig(value instanceof Map ? asMap(value) : Collections.emptyMap(), explicitType);
                meta.setValue(forType(explicitType, context).getMetadata((Config) nested, cl, config));
            }
            result.getFields().add(meta);
        }
        return result;
    }

    /**
     * The names of the constants of the ConfigFieldPresets enum; null where the field has none.
     */
    protected String[] getPresets(T config, ClassLoader cl, String propertyName, Method readMethod) {
        ConfigFieldPresets presets = readMethod.getAnnotation(ConfigFieldPresets.class);
        if (presets == null) {
            return null;
        }
        return Arrays.stream(presets.enumClass().getEnumConstants()).map(Enum::name).toArray(String[]::new);
    }

    /**
     * The type that the field's value is described as: the getter's return type. A configuration
     * interface gives the value metadata of its own.
     */
    public Class<?> getExplicitType(T config, ClassLoader cl, String propertyName, Method readMethod, Object value) throws ClassNotFoundException {
        return readMethod.getReturnType();
    }

    /**
     * The fields shown: first those that ConfigFieldOrder names, then the other getters marked with
     * ConfigField, by name.
     */
    protected LinkedHashSet<String> getPropertyNames(T config, ClassLoader cl) throws Exception {
        Class<?> type = configType(config);
        List<String> annotated = new ArrayList<>();
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(ConfigField.class) && m.getParameterCount() == 0) {
                annotated.add(propertyName(m));
            }
        }
        Collections.sort(annotated);
        LinkedHashSet<String> names = new LinkedHashSet<>();
        ConfigFieldOrder order = type.getAnnotation(ConfigFieldOrder.class);
        if (order != null) {
            for (String name : order.value()) {
                if (annotated.contains(name)) {
                    names.add(name);
                }
            }
        }
        names.addAll(annotated);
        return names;
    }

    /**
     * The configuration interface that the module's constructor takes, or null where its public
     * constructors take none.
     */
    public static Class<?> getConfigTypeFromConstructor(Class<?> moduleClass) {
        for (Constructor<?> c : moduleClass.getConstructors()) {
            for (Class<?> p : c.getParameterTypes()) {
                if (p.isInterface() && Config.class.isAssignableFrom(p)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static Class<?> configType(Config config) {
        Class<?> c = config.getClass();
        return Proxy.isProxyClass(c) ? c.getInterfaces()[0] : c;
    }

    private static Method findReadMethod(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getParameterCount() == 0 && m.isAnnotationPresent(ConfigField.class) && propertyName(m).equals(name)) {
                return m;
            }
        }
        return null;
    }

    private static String propertyName(Method method) {
        String name = method.getName();
        int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
        if (prefix == 0 || name.length() == prefix) {
            return name;
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    private static String typeName(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return "Boolean";
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return "Number";
        }
        if (Collection.class.isAssignableFrom(type)) {
            return "List";
        }
        if (type.isEnum()) {
            return type.getSimpleName();
        }
        if (type == String.class) {
            return "String";
        }
        return "Object";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }
}
