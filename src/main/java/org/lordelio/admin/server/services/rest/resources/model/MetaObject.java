/*
 * Pairs a map of configuration values with field descriptions taken from the config model.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;
import java.util.Map;

/**
 * A configuration: its data and the description of its fields for the editor.
 */
public class MetaObject {

    private Map<String, Object> data;
    /**
     * Written fully qualified because this class has the same simple name, MetaObject, and would
     * otherwise shadow org.lordelio.config.model.meta.MetaObject.
     */
    private List<org.lordelio.config.model.meta.MetaObject.MetaField> fields;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * Chaining form of setData; the fields list has no such form.
     */
    public MetaObject data(Map<String, Object> data) {
        this.data = data;
        return this;
    }

    public List<org.lordelio.config.model.meta.MetaObject.MetaField> getFields() {
        return fields;
    }

    public void setFields(List<org.lordelio.config.model.meta.MetaObject.MetaField> fields) {
        this.fields = fields;
    }
}
