/*
 * Outgoing exit message holding a wait value, a tab id and an inactivity action string, all set
 * through setters after default construction.
 */
package org.lordelio.model.app.out;

import org.lordelio.model.MsgOut;

public class ExitMsgOut implements MsgOut {

	private static final long serialVersionUID = -8007742149401885272L;
	/**
	 * Defaults to 0 when never set, and no range check is applied.
	 */
	private int waitForExit;
	private String dontCloseTabId;
	private String inactivityAction;

	public int getWaitForExit() {
		return this.waitForExit;
	}

	public void setWaitForExit(int waitForExit) {
		this.waitForExit = waitForExit;
	}

	public String getDontCloseTabId() {
		return this.dontCloseTabId;
	}

	public void setDontCloseTabId(String dontCloseTabId) {
		this.dontCloseTabId = dontCloseTabId;
	}

	public String getInactivityAction() {
		return this.inactivityAction;
	}

	public void setInactivityAction(String inactivityAction) {
		this.inactivityAction = inactivityAction;
	}

}
