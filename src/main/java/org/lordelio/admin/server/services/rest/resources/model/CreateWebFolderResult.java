/*
 * Reports creating the web folder across the servers as one flag and a list of message texts.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;

/**
 * Outcome of creating the web folder on the servers.
 */
public class CreateWebFolderResult {

    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean anySuccess;
    private List<String> messages;

    public Boolean getAnySuccess() {
        return anySuccess;
    }

    public void setAnySuccess(Boolean anySuccess) {
        this.anySuccess = anySuccess;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
