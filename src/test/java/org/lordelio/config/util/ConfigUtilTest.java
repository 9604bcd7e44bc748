/*
 * A file with a root entry and an "app/" entry is read through the object mapper and fixPaths, as
 * the providers read it. ScalingConfig views are then built over each entry. The root checks
 * values from the file, annotation defaults, its path, variables resolved only by the substitutor,
 * and the editor's type names. The app entry checks its path and that a bad value fails only when
 * its getter runs.
 */
package org.lordelio.config.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.config.model.Config;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.model.meta.ConfigField;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueBoolean;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueNumber;
import org.lordelio.config.model.meta.ConfigFieldDefaultValueString;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.LordelioObjectMapper;
import org.lordelio.util.VariableSubstitutor;

import com.google.gson.reflect.TypeToken;

/**
 * A configuration file, read as the configuration providers read it, answers its values, the
 * defaults of what it leaves out and its path; variables in a value resolve where it is used.
 */
public class ConfigUtilTest {

    /**
     * One getter of each kind the editor types apart (boolean, String, number, enum, list),
     * defaults given by annotation except for the class path.
     */
    public interface ScalingConfig extends Config {
        @ConfigField(label = "Enabled")
        @ConfigFieldDefaultValueBoolean(true)
        boolean isEnabled();

        @ConfigField(label = "Home")
        @ConfigFieldDefaultValueString("${user.dir}")
        String getHomeDir();

        @ConfigField(label = "Timeout")
        @ConfigFieldDefaultValueNumber(300)
        int getTimeout();

        @ConfigField(label = "Launcher")
        @ConfigFieldDefaultValueString("Desktop")
        SwingConfig.LauncherType getLauncherType();

        @ConfigField(label = "Class path")
        List<String> getClassPath();
    }

    @Test
    public void readsValuesDefaultsPathsAndVariables(@TempDir Path dir) throws Exception {
        File file = dir.resolve("scaling.config").toFile();
        // The root gives timeout and a class path holding a variable; the app entry turns enabled
        // off and gives a timeout that is not a number.
        Files.writeString(file.toPath(), "{ \"/\": { \"timeout\": 20, \"classPath\": [\"${lordelio.rootDir}/lib/*\"] },"
                + " \"app/\": { \"enabled\": false, \"timeout\": \"soon\" } }", StandardCharsets.UTF_8);
        Map<String, Object> json = LordelioObjectMapper.get(false).fromJson(Files.readString(file.toPath()), new TypeToken<Map<String, Object>>() {
        }.getType());
        // fixPaths turns the keys into paths, so "app/" is read back below as "/app".
        Map<String, Object> configs = CommonUtil.fixPaths(file, json);

        @SuppressWarnings("unchecked")
        ScalingConfig root = ConfigUtil.instantiateConfig((Map<String, Object>) configs.get("/"), ScalingConfig.class);
        assertEquals("/", root.getPath());
        assertEquals(20, root.getTimeout());
        // The root leaves enabled out, so the default true applies.
        assertTrue(root.isEnabled());
        // The string default "Desktop" comes back as the enum constant.
        assertEquals(SwingConfig.LauncherType.Desktop, root.getLauncherType());
        VariableSubstitutor variables = VariableSubstitutor.basic();
        // The substitutor resolves the value where it is used, here to the user.dir system
        // property.
        assertEquals(System.getProperty("user.dir"), variables.replace(root.getHomeDir()));
        assertEquals(CommonUtil.getRootDir().getPath() + "/lib/*", variables.replace(root.getClassPath().get(0)));
        // Every getter of the root converts, so calling them all throws nothing.
        ConfigUtil.invokeAllMethods(root);
        // The editor's metadata names an enum field's type by the enum.
        Map<String, String> types = new HashMap<>();
        ConfigUtil.getConfigMetadata(root, getClass().getClassLoader(), null).getFields().forEach(f -> types.put(f.getName(), f.getType()));
        // typeName gives an enum its simple name, not "Object".
        assertEquals("LauncherType", types.get("launcherType"));
        assertEquals("String", types.get("homeDir"));

        @SuppressWarnings("unchecked")
        ScalingConfig app = ConfigUtil.instantiateConfig((Map<String, Object>) configs.get("/app"), ScalingConfig.class);
        assertEquals("/app", app.getPath());
        assertEquals(false, app.isEnabled());
        // Building the view over "soon" succeeded and isEnabled still answers, so the conversion
        // fails only when getTimeout is called.
        assertThrows(Exception.class, () -> ConfigUtil.invokeAllMethods(app));
    }
}
