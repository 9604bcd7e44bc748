package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The order in which the editor shows the fields; fields not named come after, by name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigFieldOrder {

    /**
     * Placed on the configuration type, not on a getter.
     */
    String[] value();
}
