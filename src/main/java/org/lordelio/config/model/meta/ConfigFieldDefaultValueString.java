package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The value of the field where the configuration does not set it; variables in it stay as written.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigFieldDefaultValueString {

    /**
     * Annotation values cannot be null, so this default is never null.
     */
    String value();
}
