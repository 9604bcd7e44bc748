package org.lordelio.config.model.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The editor that the field takes instead of the one of its type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigFieldEditorType {

    /**
     * No default, so every use must name the editor.
     */
    EditorType editor();

    /**
     * LongString: a text area; Object: a JSON object.
     */
    enum EditorType {
        LongString, Object
    }
}
