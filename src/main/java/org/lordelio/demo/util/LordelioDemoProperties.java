package org.lordelio.demo.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a demo to the demo host: its title, category, description, readme and source files
 * (class path resources).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LordelioDemoProperties {

    /**
     * The demo's title. RUNTIME retention lets the host read all these values by reflection.
     */
    String value();

    String category();

    String description();

    String readmeFile();

    String[] sourceFiles();
}
