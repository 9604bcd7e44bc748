package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter of a configuration interface as a field of the editor, with its label and help text.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigField {

    /**
     * Fields given no tab go to General.
     */
    ConfigGroup tab() default ConfigGroup.General;

    /**
     * No default, so every use must give a label.
     */
    String label();

    String description() default "";
}
