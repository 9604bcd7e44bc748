package org.lordelio.config.model.meta;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lordelio.util.LordelioObjectMapper;

import com.google.gson.reflect.TypeToken;

/**
 * What the configuration editor shows of a configuration: its fields, in order, and the data that
 * fills them.
 */
public class MetaObject {

    /**
     * Starts empty, so getMetadata can add to it directly. setFields stores the given list itself,
     * so later changes to that list show here.
     */
    private List<MetaField> fields = new ArrayList<>();
    /**
     * Null until set. getMetadata never sets it.
     */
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
     * The configuration in configuration JSON as the admin console sends it: the "data" member of
     * a MetaObject, or the whole object where it has none.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> dataOf(byte[] json) {
        // The bytes are read as UTF-8 whatever the platform charset is.
        Map<String, Object> sent = LordelioObjectMapper.get().fromJson(new String(json, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
        }.getType());
        // A "data" member that is absent, null or not an object leaves the whole object as the
        // result. A null parse result is returned as null.
        return sent != null && sent.get("data") instanceof Map ? (Map<String, Object>) sent.get("data") : sent;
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
        /**
         * Set from typeName, where an enum return type gives "String" and any Collection gives
         * "List".
         */
        private String type;
        private ConfigFieldEditorType.EditorType editor;
        /**
         * From ConfigUtil.getDefaultValue. A number default is a long unless the getter returns
         * float or double, and a ConfigFieldDefaultValueObject default is a new instance.
         */
        private Object defaultValue;
        private boolean discriminator;
        private VariableSetName variables;
        /**
         * Null where the getter has no ConfigFieldPresets.
         */
        private String[] presets;
        /**
         * Set only where getExplicitType gives a Config interface, and null otherwise.
         */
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
