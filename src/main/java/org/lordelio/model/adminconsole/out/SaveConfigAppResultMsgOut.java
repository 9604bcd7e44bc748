/*
 * Reports a boolean result with a session pool id and an error text; SaveConfigResultMsgOut
 * collects these in its appResults list.
 */
package org.lordelio.model.adminconsole.out;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class SaveConfigAppResultMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false, so an unset result reads the same as an explicit false.
     */
    private boolean result;
    private String sessionPoolId;
    private String error;

    public SaveConfigAppResultMsgOut() {
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
