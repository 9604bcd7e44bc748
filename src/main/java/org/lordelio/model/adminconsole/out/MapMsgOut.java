/*
 * Holds one string key and one string value; it is the element type of the key/value lists in
 * ResolveConfigMsgOut and SearchVariablesMsgOut.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class MapMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Both parts may be null; nothing here checks them.
     */
    private String key;
    private String value;

    public MapMsgOut() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
