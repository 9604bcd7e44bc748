/*
 * Carries a list of TabStateMsg entries as one message. The list is held and returned as given, so
 * it may be null and callers share its contents.
 */
package org.lordelio.model.common;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class TabsUpdateMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private List<TabStateMsg> tabs;

    public TabsUpdateMsg() {
    }

    public List<TabStateMsg> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabStateMsg> tabs) {
        this.tabs = tabs;
    }
}
