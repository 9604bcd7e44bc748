/*
 * Reports connection state as a list of connected tab ids plus a separately set primary tab.
 */
package org.lordelio.model.app.in;

import java.util.List;

import org.lordelio.model.MsgIn;

public class ConnectionStateMsgIn implements MsgIn{	
	private static final long serialVersionUID = 3433279644683567283L;
	private List<String> connectedTabs;
	private String primaryTab;
	
	/**
	 * Sets only the tab list, which is kept by reference; primaryTab stays null until
	 * setPrimaryTab is called.
	 */
	public ConnectionStateMsgIn(List<String> connectedTabs) {
		super();
		this.connectedTabs = connectedTabs;
	}

	public ConnectionStateMsgIn() {
	}

	public List<String> getConnectedTabs() {
		return connectedTabs;
	}

	public void setConnectedTabs(List<String> connectedTabs) {
		this.connectedTabs = connectedTabs;
	}

	public String getPrimaryTab() {
		return primaryTab;
	}

	public void setPrimaryTab(String primaryTab) {
		this.primaryTab = primaryTab;
	}

}
