package org.lordelio.config.model.meta;

/**
 * The tab of the editor that shows a field.
 */
public enum ConfigGroup {
    /**
     * MetadataGenerator copies each getter's ConfigField tab into MetaField.tab.
     */
    General, Features
}
