package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose value may hold ${name} variables, and which set of variables applies.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigFieldVariables {

    /**
     * Basic applies where the annotation names no set. A getter without the annotation gets null
     * variables in its MetaField instead.
     */
    VariableSetName value() default VariableSetName.Basic;
}
