/*
 * Carries a list of strings under files from the browser to the application; AppFrameMsgIn holds
 * it in its selected field.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class FilesSelectedEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private List<String> files;

    public FilesSelectedEventMsgIn() {
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
