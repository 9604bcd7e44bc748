/*
 * Outgoing message that holds a list of bootstrap option entries, each a key and value pair.
 */
package org.lordelio.model.browser.out;

import java.util.List;

import org.lordelio.model.MsgOut;

public class BootstrapOptionsMsgOut implements MsgOut {

    private static final long serialVersionUID = -23686931923075716L;

    public BootstrapOptionsMsgOut() {
    }

    /**
     * Stores the given list reference itself, so later changes to that list show in this message;
     * setOptions behaves the same way.
     */
    public BootstrapOptionsMsgOut(List<BootstrapOptionsEntryMsgOut> options) {
        this.options = options;
    }

    private List<BootstrapOptionsEntryMsgOut> options;

    public List<BootstrapOptionsEntryMsgOut> getOptions() {
        return options;
    }

    public void setOptions(List<BootstrapOptionsEntryMsgOut> options) {
        this.options = options;
    }

}
