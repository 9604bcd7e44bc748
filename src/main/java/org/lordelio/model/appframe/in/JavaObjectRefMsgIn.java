/*
 * Carries an id and a list of method-name strings inbound; a JsParamMsgIn can hold one of these in
 * its javaObject slot.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class JavaObjectRefMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * This is null until setMethods is called. The getter returns the same list object, so changes
     * made through it show here.
     */
    private List<String> methods;

    public JavaObjectRefMsgIn() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getMethods() {
        return methods;
    }

    public void setMethods(List<String> methods) {
        this.methods = methods;
    }
}
