/*
 * Reports whether a Selenium hub is running, along with a list of node descriptions. Both fields
 * are set through setters only, and nodes stays null until it is set.
 */
package org.lordelio.test.service.rest.resources.data;

import java.util.List;

public class SeleniumHubInformation {

	private boolean hubRunning;
	private List<SeleniumNodeInformation> nodes;

	public boolean isHubRunning() {
		return hubRunning;
	}

	public void setHubRunning(boolean isRunning) {
		this.hubRunning = isRunning;
	}

	public List<SeleniumNodeInformation> getNodes() {
		return nodes;
	}

	public void setNodes(List<SeleniumNodeInformation> nodes) {
		this.nodes = nodes;
	}

}
