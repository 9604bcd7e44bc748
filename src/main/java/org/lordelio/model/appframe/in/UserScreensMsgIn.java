/*
 * Incoming report of a tab's screens: the tab id, the current screen and the full screen list,
 * each entry a UserScreenInfoMsg.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.common.UserScreenInfoMsg;

public class UserScreensMsgIn implements MsgIn {
	private static final long serialVersionUID = 1295728047670250188L;
	private String tabId;
	private UserScreenInfoMsg currentScreen;
	/**
	 * Kept by reference without copying and may be null; nothing checks that currentScreen is one
	 * of its entries.
	 */
	private List<UserScreenInfoMsg> userScreenInfos;

	public List<UserScreenInfoMsg> getUserScreenInfos() {
		return this.userScreenInfos;
	}

	public void setUserScreenInfos(List<UserScreenInfoMsg> userScreenInfos) {
		this.userScreenInfos = userScreenInfos;
	}

	public String getTabId() {
		return this.tabId;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public UserScreenInfoMsg getCurrentScreen() {
		return this.currentScreen;
	}

	public void setCurrentScreen(UserScreenInfoMsg currentScreen) {
		this.currentScreen = currentScreen;
	}
}
