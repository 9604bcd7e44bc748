/*
 * Declares the auto-scaling settings as annotated getters, where the annotations give labels,
 * defaults, editor types, variable sets and presets. The nested generator changes how metadata is
 * built for these settings. It loads the configured algorithm classpath into a temporary class
 * loader, and it fills presets from the autoscaling directory and from ServiceLoader providers. It
 * also derives the type of the algorithm config from the selected module's constructor, and it
 * hides every property but "enabled" while the service is off.
 */
package org.lordelio.admin.server.services.autoscaling.config;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import org.lordelio.admin.server.services.autoscaling.config.module.AutoScalingSessionPoolModuleProvider;
import org.lordelio.admin.server.services.autoscaling.config.module.BuiltInAutoScalingSessionPoolModules;
import org.lordelio.config.model.Config;
import org.lordelio.config.model.meta.ConfigField;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueBoolean;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueNumber;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueObject;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueString;
import org.lordelio.config.model.meta.ConfigFieldDiscriminator;
import org.lordelio.config.model.meta.ConfigFieldEditorType;
import org.lordelio.config.model.meta.ConfigFieldOrder;
import org.lordelio.config.model.meta.ConfigFieldPresets;
import org.lordelio.config.model.meta.ConfigFieldVariables;
import org.lordelio.config.model.meta.ConfigGroup;
import org.lordelio.config.model.meta.ConfigType;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.config.model.meta.MetadataGenerator;
import org.lordelio.config.model.meta.VariableSetName;
import org.lordelio.util.ClasspathUtil;
import org.lordelio.util.CommonUtil;

/**
 * The listed names are the getter names without their get/is prefix, and getPresets,
 * getExplicitType and getPropertyNames match properties by these same strings.
 */
@ConfigType(metadataGenerator = AutoScalingConfig.AutoScalingMetadataGenerator.class)
@ConfigFieldOrder({
        "enabled",
        "homeDir",
        "maxSessionPools",
        "minSessionPools",
        "startSessionPoolScriptPath",
        "startSessionPoolScriptArgs",
        "startSessionPoolScriptTimeout",
        "stopSessionPoolScriptPath",
        "stopSessionPoolScriptArgs",
        "stopSessionPoolScriptTimeout",
        "scalingAlgorithmClassPath",
        "autoScalingSessionPoolAlgorithmModule",
        "autoScalingSessionPoolAlgorithmConfig"
})
public interface AutoScalingConfig extends Config {
    // When this is false, getPropertyNames below reduces the visible properties to this one.
    @ConfigField(tab = ConfigGroup.General, label = "Enabled", description = "Enables auto-scaling service.")
    @ConfigFieldDefaultValueBoolean(false)
    @ConfigFieldDiscriminator
    boolean isEnabled();

    @ConfigField(tab = ConfigGroup.General, label = "Home Folder", description = "Scaling home directory. This will be the base directory of any relative classpath entries specified.")
    @ConfigFieldDiscriminator
    @ConfigFieldVariables(VariableSetName.Basic)
    @ConfigFieldDefaultValueString("${user.dir}")
    String getHomeDir();

    @ConfigField(tab = ConfigGroup.Features, label = "Max Session Pools", description = "Maximum number of session pools in cluster. Auto-scaling service will not upscale over this number. It is allowed to surpass this number manually. Set to -1 for infinite.")
    @ConfigFieldDefaultValueNumber(-1)
    int getMaxSessionPools();

    @ConfigField(tab = ConfigGroup.Features, label = "Min Session Pools", description = "Minimum number of session pools in cluster. Auto-scaling service will not downscale below this number. It is allowed to go below this number manually. Setting to lower than 1 is not recommended.")
    @ConfigFieldDefaultValueNumber(1)
    int getMinSessionPools();

    @ConfigField(tab = ConfigGroup.Features, label = "Start Session Pool Script", description = "Path to script that starts a new session pool.")
    @ConfigFieldEditorType(editor = ConfigFieldEditorType.EditorType.LongString)
    @ConfigFieldVariables(VariableSetName.Basic)
    String getStartSessionPoolScriptPath();

    // The argument fields use the AutoScaling variable set, unlike the script paths, which use
    // Basic.
    @ConfigField(tab = ConfigGroup.Features, label = "Start Session Pool Arguments", description = "Arguments for script that starts a new session pool. To provide an auto-generated session pool id (e.g. auto-sessionpool-{n}) use ${sessionPoolId} variable.")
    @ConfigFieldEditorType(editor = ConfigFieldEditorType.EditorType.LongString)
    @ConfigFieldVariables(VariableSetName.AutoScaling)
    String getStartSessionPoolScriptArgs();

    // Measured in seconds, so the default of 300 allows the script five minutes.
    @ConfigField(tab = ConfigGroup.Features, label = "Start Session Pool Timeout", description = "Specifies how long (seconds) will the scaling service wait for the start script process to finish. After the timeout the script process will be forcibly destroyed.")
    @ConfigFieldDefaultValueNumber(300)
    int getStartSessionPoolScriptTimeout();

    @ConfigField(tab = ConfigGroup.Features, label = "Stop Session Pool Script", description = "Path to script that stops a session pool.")
    @ConfigFieldEditorType(editor = ConfigFieldEditorType.EditorType.LongString)
    @ConfigFieldVariables(VariableSetName.Basic)
    String getStopSessionPoolScriptPath();

    @ConfigField(tab = ConfigGroup.Features, label = "Stop Session Pool Arguments", description = "Arguments for script that stops a session pool. This should be targeted at a concrete session pool, use ${sessionPoolId} variable for id.")
    @ConfigFieldEditorType(editor = ConfigFieldEditorType.EditorType.LongString)
    @ConfigFieldVariables(VariableSetName.AutoScaling)
    String getStopSessionPoolScriptArgs();

    @ConfigField(tab = ConfigGroup.Features, label = "Stop Session Pool Timeout", description = "Specifies how long (seconds) will the scaling service wait for the stop script process to finish. After the timeout the script process will be forcibly destroyed.")
    @ConfigFieldDefaultValueNumber(300)
    int getStopSessionPoolScriptTimeout();

    // When this list has entries, getMetadata builds its temporary class loader from it, and
    // getPresets proposes one wildcard entry per folder under the autoscaling root.
    @ConfigField(tab = ConfigGroup.Features, label = "Scaling Algorithm Module Class Path", description = "Additional classpath for built-in scaling algorithm module or for defining custom scaling algorithm module.")
    @ConfigFieldDiscriminator
    @ConfigFieldVariables
    List<String> getScalingAlgorithmClassPath();

    // The presets combine the enum names from BuiltInAutoScalingSessionPoolModules with class
    // names reported by providers, and getExplicitType maps the chosen value to a module class.
    @ConfigField(tab = ConfigGroup.Features, label = "Auto-scaling Session Pool Algorithm Module", description = "Select one of built-in modules or enter full class name of custom auto-scaling algorithm module (has to implement org.lordelio.admin.server.services.autoscaling.AutoScalingSessionPoolModule interface). Note the class and its dependencies has to be on classpath defined above.")
    @ConfigFieldPresets(enumClass = BuiltInAutoScalingSessionPoolModules.class)
    @ConfigFieldDefaultValueString("DEFAULT")
    @ConfigFieldDiscriminator
    String getAutoScalingSessionPoolAlgorithmModule();

    // The concrete type shown for this map is resolved in getExplicitType from the selected
    // module.
    @ConfigField(tab = ConfigGroup.Features, label = "Auto-scaling Session Pool Algorithm Config", description = "Session pool auto-scaling module specific configuration.")
    @ConfigFieldEditorType(editor = ConfigFieldEditorType.EditorType.Object)
    @ConfigFieldDefaultValueObject(HashMap.class)
    Map<String, Object> getAutoScalingSessionPoolAlgorithmConfig();


    class AutoScalingMetadataGenerator extends MetadataGenerator<AutoScalingConfig> {

        /**
         * Runs the inherited metadata build under a class loader that also sees the configured
         * algorithm classpath, so module classes and providers found there become visible to it.
         */
        @Override
        public MetaObject getMetadata(AutoScalingConfig config, ClassLoader cl, Object parent) throws Exception {
            List<String> cp = config.getScalingAlgorithmClassPath();
            // A null or empty list skips the custom loader, and the build then uses cl directly.
            if (cp != null && cp.size() > 0) {
                File homeFile = getContext().resolveFile(".");
                // The home path falls back to "." when the context cannot resolve a file, and it
                // is canonicalized otherwise.
                String home = homeFile == null ? "." : homeFile.getCanonicalPath();
                String classPath = CommonUtil.generateClassPathString(cp);
                //replace variables from the config context
                classPath = getContext().replaceVariables(classPath);

                // The classpath string goes in with home as the base path for its entries.
                URL[] urls = ClasspathUtil.populateClassPath(classPath, home);

                // With cl as parent, classes that were already visible through cl stay visible
                // alongside the new URLs.
                URLClassLoader customCL = new URLClassLoader(urls, cl);
                try {
                    return super.getMetadata(config, customCL, parent);
                } finally {
                    // Closing in finally limits the loader to this single call, and it is closed
                    // even when the inherited build throws.
                    customCL.close();
                }
            }
            return super.getMetadata(config, cl, parent);
        }

        /**
         * Supplies dynamic presets for the classpath and module properties, and defers to the
         * inherited presets for all others.
         */
        @Override
        protected String[] getPresets(AutoScalingConfig config, ClassLoader cl, String propertyName, Method readMethod) {
            if (propertyName.equals("scalingAlgorithmClassPath")) {
                try {
                    File autoscalingRoot = new File(getContext().replaceVariables("${lordelio.rootDir}/autoscaling"));
                    if (autoscalingRoot.exists() && autoscalingRoot.isDirectory()) {
                        return Arrays
                                .stream(autoscalingRoot.list())
                                .map(f -> "${lordelio.rootDir}/autoscaling/" + f + "/*")
                                .toArray(String[]::new);
                    }
                    // A missing root gives an empty preset list, not the inherited presets.
                    return new String[0];
                } catch (Exception e) {
                    //fall back to default presets
                }
            } else if (propertyName.equals("autoScalingSessionPoolAlgorithmModule")) {
                ArrayList<String> discovered = new ArrayList<>();
                // The lookup goes through cl, so providers that sit on the custom classpath are
                // found when cl is the loader built in getMetadata.
                ServiceLoader<AutoScalingSessionPoolModuleProvider> loader = ServiceLoader.load(AutoScalingSessionPoolModuleProvider.class, cl);
                Iterator<AutoScalingSessionPoolModuleProvider> i = loader.iterator();
                while (i.hasNext()) {
                    discovered.addAll(i.next().getAutoScalingSessionPoolModuleClassNames());
                }
                Stream<String> builtin = Arrays.stream(super.getPresets(config, cl, propertyName, readMethod));
                // Built-in names come first and discovered class names follow in provider order,
                // and duplicates are kept.
                return Stream.concat(builtin, discovered.stream()).toArray(String[]::new);
            }
            return super.getPresets(config, cl, propertyName, readMethod);
        }

        /**
         * Decides the concrete type of the algorithm config map by loading the selected module
         * class and reading the config type from its constructor.
         */
        @Override
        public Class<?> getExplicitType(AutoScalingConfig config, ClassLoader cl, String propertyName, Method readMethod, Object value) throws ClassNotFoundException {
            if (propertyName.equals("autoScalingSessionPoolAlgorithmConfig")) {
                String autoScalingModuleClassName = BuiltInAutoScalingSessionPoolModules.getSessionPoolAutoScalingModuleClassName(config.getAutoScalingSessionPoolAlgorithmModule());
                // A null result from the mapping skips the lookup and falls back to the inherited
                // type.
                if (autoScalingModuleClassName != null) {
                    try {
                        Class<?> moduleClass = cl.loadClass(autoScalingModuleClassName);
                        Class<?> configClass = getConfigTypeFromConstructor(moduleClass);
                        // A module that offers no config type from its constructor also falls back
                        // to the inherited type.
                        if (configClass != null) {
                            return configClass;
                        }
                    } catch (Throwable e) {
                        // Any failure while loading or inspecting the class returns null, not the
                        // inherited type.
                        return null;
                    }
                }
            }
            return super.getExplicitType(config, cl, propertyName, readMethod, value);
        }

        /**
         * While the service is disabled, only "enabled" is listed, so the other settings are
         * hidden until it is switched on.
         */
        @Override
        protected LinkedHashSet<String> getPropertyNames(AutoScalingConfig config, ClassLoader cl) throws Exception {
            LinkedHashSet<String> names = super.getPropertyNames(config, cl);
            if (!config.isEnabled()) {
                // The set returned by super is changed in place, and with the thirteen ordered
                // names it goes from 13 entries to 1.
                names.clear();
                names.add("enabled");
                return names;
            }
            return names;
        }
    }

}
