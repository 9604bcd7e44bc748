/*
 * Outgoing message telling the client to act on a link. The action and source are fixed at
 * construction, and an editor URL may be added later through its setter.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

public class LinkActionMsgOut implements MsgOut {
    private static final long serialVersionUID = -1341111272614100725L;

    private final LinkActionType action;
    private final String src;
    private String editorUrl;

    public LinkActionMsgOut(LinkActionType action, String url) {
        super();
        this.action = action;
        // The url argument is exposed through getSrc.
        this.src = url;
    }

    public LinkActionType getAction() {
        return action;
    }

    public String getSrc() {
        return src;
    }

    public String getEditorUrl() {
        return editorUrl;
    }

    public void setEditorUrl(String editorUrl) {
        this.editorUrl = editorUrl;
    }
}
