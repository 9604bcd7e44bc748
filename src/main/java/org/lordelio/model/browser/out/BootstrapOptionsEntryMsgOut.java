/*
 * One key and value pair among the bootstrap options sent out, with a BootstrapOption key and a
 * string value.
 */
package org.lordelio.model.browser.out;

import org.lordelio.model.MsgOut;

public class BootstrapOptionsEntryMsgOut implements MsgOut {

    private static final long serialVersionUID = -9184288522384806010L;

    public BootstrapOptionsEntryMsgOut() {
    }

    /**
     * Builds a complete entry, while the no-argument constructor leaves both key and value null.
     */
    public BootstrapOptionsEntryMsgOut(BootstrapOption key, String value) {
        this.key = key;
        this.value = value;
    }

    private BootstrapOption key;
    private String value;

    public BootstrapOption getKey() {
        return key;
    }

    public void setKey(BootstrapOption key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
