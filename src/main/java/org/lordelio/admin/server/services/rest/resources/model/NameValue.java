package org.lordelio.admin.server.services.rest.resources.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A name and its value, such as an applet parameter of a quick start configuration.
 */
public class NameValue {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Fails with an IllegalArgumentException unless the element is a JSON object whose name and
     * value are absent, null or primitive.
     */
    public static void validateJsonElement(JsonElement jsonElement) {
        // A null element or any non-object, such as an array or a string, is rejected.
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException("Expected a NameValue object in the JSON string but got `" + jsonElement + "`");
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Only name and value are checked. Other fields pass unchecked.
        for (String field : new String[] {"name", "value"}) {
            // An absent, null or primitive field passes, so {"name": 5} is accepted. An array or
            // object fails, for example {"value": [1]}.
            if (jsonObj.get(field) != null && !jsonObj.get(field).isJsonNull() && !jsonObj.get(field).isJsonPrimitive()) {
                throw new IllegalArgumentException(String.format("Expected the field `%s` to be a primitive type in the JSON string but got `%s`", field, jsonObj.get(field)));
            }
        }
    }
}
