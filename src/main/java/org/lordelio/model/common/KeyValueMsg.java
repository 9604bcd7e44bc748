/*
 * Pairs a string key with a string value and turns a map into a list of such pairs. The key can
 * only be given at construction, while the value can change later.
 */
package org.lordelio.model.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * A named string value; the key is fixed when the message is made.
 */
public class KeyValueMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * There is no setter and no no-argument constructor, so every instance gets its key, possibly
     * null, from a constructor, and the key cannot change afterwards.
     */
    private String key;
    private String value;

    /**
     * Leaves value null until setValue is called.
     */
    public KeyValueMsg(String key) {
        this.key = key;
    }

    public KeyValueMsg(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Builds a new ArrayList in the map's iteration order. For example, a LinkedHashMap {a=1, b=2}
     * gives [a=1, b=2]. An empty map gives an empty list, and a null map throws
     * NullPointerException.
     */
    public static List<KeyValueMsg> fromMap(Map<String, String> map) {
        List<KeyValueMsg> result = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            result.add(new KeyValueMsg(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
