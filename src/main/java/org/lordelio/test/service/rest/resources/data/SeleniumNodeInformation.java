/*
 * Describes one Selenium node: whether it is running, its platform string and the list of browser
 * capabilities it offers. There is no constructor, so each field starts at false or null until its
 * setter runs.
 */
package org.lordelio.test.service.rest.resources.data;

import java.util.List;

public class SeleniumNodeInformation {

	private boolean nodeRunning;
	private String platform;
	private List<SeleniumNodeCapability> capabilities;

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public boolean isNodeRunning() {
		return nodeRunning;
	}

	public void setNodeRunning(boolean isRunning) {
		this.nodeRunning = isRunning;
	}

	public List<SeleniumNodeCapability> getCapabilities() {
		return capabilities;
	}

	public void setCapabilities(List<SeleniumNodeCapability> capabilities) {
		this.capabilities = capabilities;
	}
}
