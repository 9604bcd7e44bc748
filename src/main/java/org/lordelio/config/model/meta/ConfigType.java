package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The generator of the editor metadata of a configuration interface; MetadataGenerator where none is named.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigType {

    /**
     * The raw bound lets a generator with any type argument be named here. forType creates it
     * through its no-argument constructor, so a named subclass needs one.
     */
    @SuppressWarnings("rawtypes")
    Class<? extends MetadataGenerator> metadataGenerator() default MetadataGenerator.class;
}
