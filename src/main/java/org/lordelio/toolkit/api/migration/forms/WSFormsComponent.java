package org.lordelio.toolkit.api.migration.forms;

/**
 * An Oracle Forms component drawn as a web component.
 *
 * @param <T> the item handler of the component
 */
public interface WSFormsComponent<T extends WSItem> {

    /**
     * The kind of item, for example "TextField".
     */
    String getItemId();

    /**
     * The item handler, of type T, behind this component.
     */
    T getComponentItem();
}
