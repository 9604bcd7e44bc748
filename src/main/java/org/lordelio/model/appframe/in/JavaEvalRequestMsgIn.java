/*
 * Request from the browser to the application that names an object id, a method name and a list of
 * JsParamMsgIn parameters, tagged with a correlation id. AppFrameMsgIn carries it in its
 * javaRequest field.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class JavaEvalRequestMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String correlationId;
    private String objectId;
    /**
     * The method is a plain String, so any name can be sent, and nothing in this class checks it.
     */
    private String method;
    private List<JsParamMsgIn> params;

    public JavaEvalRequestMsgIn() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<JsParamMsgIn> getParams() {
        return params;
    }

    public void setParams(List<JsParamMsgIn> params) {
        this.params = params;
    }
}
