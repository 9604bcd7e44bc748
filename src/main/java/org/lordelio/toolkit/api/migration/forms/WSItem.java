package org.lordelio.toolkit.api.migration.forms;

/**
 * An Oracle Forms item handler whose component is drawn as a web component.
 */
public interface WSItem {
}
