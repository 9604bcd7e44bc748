package org.lordelio.config.model.meta;

import java.io.File;

import org.lordelio.util.VariableSubstitutor;

/**
 * Where a configuration is described: the folder its relative files are taken from and the
 * variables its values may use.
 */
public class ConfigContext {

    private final File home;
    private final VariableSubstitutor variables;

    /**
     * @param home the folder of relative files; null where there is none
     * @param variables the variables of the values; null where none are replaced
     */
    public ConfigContext(File home, VariableSubstitutor variables) {
        this.home = home;
        this.variables = variables;
    }

    /**
     * The file the name stands for once its variables are replaced; a relative name is taken from
     * the home folder, and is null where there is none.
     */
    public File resolveFile(String name) {
        // Variables are replaced before the absolute check, so a variable can make a name
        // absolute. With home "/opt/app", "lib/a.jar" gives "/opt/app/lib/a.jar". A null name with
        // no variables throws NullPointerException.
        File file = new File(replaceVariables(name));
        if (file.isAbsolute()) {
            return file;
        }
        return home == null ? null : new File(home, file.getPath());
    }

    public String replaceVariables(String value) {
        // Without variables the value is returned unchanged.
        return variables == null ? value : variables.replace(value);
    }
}
