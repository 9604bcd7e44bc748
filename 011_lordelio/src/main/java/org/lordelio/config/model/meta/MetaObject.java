package org.lordelio.config.model.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the configuration editor shows of a configuration: its fields, in order, and the data that
 * fills them.
 */
public class MetaObject {

    private List<MetaField> fields = new ArrayList<>();
    private Map<String, Object> data;

    public List<MetaField> getFields() {
        return fields;
    }

    public void setFields(List<MetaField> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * One field: its name and the annotations of its getter. type is Boolean, Number, String,
     * List, Object or the name of an enum; value describes a field that holds a configuration of
     * its own.
     */
    public static class MetaField {
        private String name;
        private String label;
        private String description;
        private ConfigGroup tab;
        private String type;
        private ConfigFieldEditorType.EditorType editor;
        private Object defaultValue;
        private boolean discriminator;
        private VariableSetName variables;
        private String[] presets;
        private MetaObject value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public ConfigGroup getTab() {
            return tab;
        }

        public void setTab(ConfigGroup tab) {
            this.tab = tab;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ConfigFieldEditorType.EditorType getEditor() {
            return editor;
        }

        public void setEditor(ConfigFieldEditorType.EditorType editor) {
            this.editor = editor;
        }

        public Object getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public boolean isDiscriminator() {
            return discriminator;
        }

        public void setDiscriminator(boolean discriminator) {
            this.discriminator = discriminator;
        }

        public VariableSetName getVariables() {
            return variables;
        }

        public void setVariables(VariableSetName variables) {
            this.variables = variables;
        }

        public String[] getPresets() {
            return presets;
        }

        public void setPresets(String[] presets) {
            this.presets = presets;
        }

        public MetaObject getValue() {
            return value;
        }

        public void setValue(MetaObject value) {
            this.value = value;
        }
    }
}
