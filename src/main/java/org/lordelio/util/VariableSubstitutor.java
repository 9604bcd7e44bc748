package org.lordelio.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces ${name} variables in configuration values. The basic set holds the system properties
 * (user.dir among them) and lordelio.rootDir, which defaults to the root folder; the auto-scaling
 * set adds sessionPoolId. A variable of no known name stays as written.
 */
public class VariableSubstitutor {

    /**
     * Group 1 is the name, everything up to the first closing brace; "${}" does not match and
     * stays as written.
     */
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

    private final Map<String, String> variables;

    private VariableSubstitutor(Map<String, String> variables) {
        this.variables = variables;
    }

    public static VariableSubstitutor basic() {
        Map<String, String> variables = new HashMap<>();
        variables.put("lordelio.rootDir", CommonUtil.getRootDir().getPath());
        // System properties go in after the default, so a lordelio.rootDir property overrides the
        // root folder.
        for (String name : System.getProperties().stringPropertyNames()) {
            variables.put(name, System.getProperty(name));
        }
        return new VariableSubstitutor(variables);
    }

    /**
     * The basic variables and ${sessionPoolId}, the id of the session pool that a scaling script
     * starts or stops.
     */
    public static VariableSubstitutor forAutoScaling(String sessionPoolId) {
        VariableSubstitutor result = basic();
        // The map belongs to the fresh basic() instance, so no other substitutor sees this id; a
        // system property of this name is overridden.
        result.variables.put("sessionPoolId", sessionPoolId);
        return result;
    }

    public Map<String, String> getVariables() {
        return Collections.unmodifiableMap(variables);
    }

    public String replace(String value) {
        if (value == null) {
            return null;
        }
        Matcher m = VARIABLE.matcher(value);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String replacement = variables.get(m.group(1));
            // quoteReplacement keeps "$" and "\" in values literal; an unknown name puts the whole
            // match back, so "${a}/${zz}" with a=x gives "x/${zz}".
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement != null ? replacement : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
