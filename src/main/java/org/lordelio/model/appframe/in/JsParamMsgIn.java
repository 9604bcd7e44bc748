/*
 * Holds one value in up to four alternative slots: a string, a JSObjectMsgIn, a
 * JavaObjectRefMsgIn, or a list of further JsParamMsgIn. Because of the list slot, values can nest
 * to any depth. Nothing here checks that only one slot is set, so readers test each slot for null.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class JsParamMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String primitive;
    private JSObjectMsgIn jsObject;
    private JavaObjectRefMsgIn javaObject;
    /**
     * Each element is itself a JsParamMsgIn. For example, a list of two primitives holds two
     * instances, each with only primitive set.
     */
    private List<JsParamMsgIn> array;

    public JsParamMsgIn() {
    }

    public String getPrimitive() {
        return primitive;
    }

    public void setPrimitive(String primitive) {
        this.primitive = primitive;
    }

    public JSObjectMsgIn getJsObject() {
        return jsObject;
    }

    public void setJsObject(JSObjectMsgIn jsObject) {
        this.jsObject = jsObject;
    }

    public JavaObjectRefMsgIn getJavaObject() {
        return javaObject;
    }

    public void setJavaObject(JavaObjectRefMsgIn javaObject) {
        this.javaObject = javaObject;
    }

    public List<JsParamMsgIn> getArray() {
        return array;
    }

    public void setArray(List<JsParamMsgIn> array) {
        this.array = array;
    }
}
