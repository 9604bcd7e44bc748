package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Values the editor offers for the field: the names of the constants of the enum.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigFieldPresets {

    /**
     * The enum whose constants, in declaration order, become the field's presets. getPresets turns
     * each one into its Enum.name().
     */
    Class<? extends Enum<?>> enumClass();
}
