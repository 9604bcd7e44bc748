/*
 * Combines a server-level boolean result and error text with a list of SaveConfigAppResultMsgOut
 * entries and a correlation id, so one reply carries the server outcome and each per-entry
 * outcome.
 */
package org.lordelio.model.adminconsole.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Answer of a server to the admin console.
 */
public class SaveConfigResultMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * Starts false. Nothing here derives it from appResults, so the server flag and the list
     * entries are set separately.
     */
    private boolean serverResult;
    private String serverError;
    private List<SaveConfigAppResultMsgOut> appResults;
    private String correlationId;

    public SaveConfigResultMsgOut() {
    }

    public boolean isServerResult() {
        return serverResult;
    }

    public void setServerResult(boolean serverResult) {
        this.serverResult = serverResult;
    }

    public String getServerError() {
        return serverError;
    }

    public void setServerError(String serverError) {
        this.serverError = serverError;
    }

    public List<SaveConfigAppResultMsgOut> getAppResults() {
        return appResults;
    }

    /**
     * Keeps the given list, not a copy.
     */
    public void setAppResults(List<SaveConfigAppResultMsgOut> appResults) {
        this.appResults = appResults;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
