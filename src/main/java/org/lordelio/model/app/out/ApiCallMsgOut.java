/*
 * Describes a call from an application process to the server: a correlation id, a method taken
 * from the nested ApiMethod enum, and a list of string arguments. AppToServerFrameMsgOut holds it
 * in its apiCall field.
 */
package org.lordelio.model.app.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Message of an application process to the server.
 */
public class ApiCallMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    public enum ApiMethod {
    }

    private String correlationId;
    private ApiMethod method;
    /**
     * Stored by reference and null until set.
     */
    private List<String> args;

    public ApiCallMsgOut() {
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public ApiMethod getMethod() {
        return method;
    }

    public void setMethod(ApiMethod method) {
        this.method = method;
    }

    public List<String> getArgs() {
        return args;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }
}
