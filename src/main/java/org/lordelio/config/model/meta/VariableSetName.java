package org.lordelio.config.model.meta;

/**
 * The sets of variables that a field's value may use: Basic (system properties, lordelio.rootDir)
 * and AutoScaling (Basic and sessionPoolId), as VariableSubstitutor has them.
 */
public enum VariableSetName {
    /**
     * Stored in MetaField.variables where a getter carries ConfigFieldVariables.
     */
    Basic, AutoScaling
}
