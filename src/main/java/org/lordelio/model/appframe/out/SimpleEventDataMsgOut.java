/*
 * Outgoing message carrying event data as a list of key/value pairs.
 */
package org.lordelio.model.appframe.out;

import java.util.ArrayList;
import java.util.List;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.KeyValueMsg;

public class SimpleEventDataMsgOut implements MsgOut {
    private static final long serialVersionUID = -5791089710920190332L;

    /**
     * Starts as an empty list, so the no-argument and key/value constructors always have a list to
     * work with. The list constructor and the setter replace it with the caller's list, which may
     * be null.
     */
    private List<KeyValueMsg> data = new ArrayList<>();

    public SimpleEventDataMsgOut() {
    }

    public SimpleEventDataMsgOut(String key, String value) {
        super();
        this.data.add(new KeyValueMsg(key, value));
    }

    /**
     * Keeps the given list itself, so later changes by the caller show up in this message.
     */
    public SimpleEventDataMsgOut(List<KeyValueMsg> data) {
        super();
        this.data = data;
    }

    public List<KeyValueMsg> getData() {
        return data;
    }

    public void setData(List<KeyValueMsg> data) {
        this.data = data;
    }
}
