/*
 * Pairs a browser name with an instance count for one node capability. The count is an Integer, so
 * it is null when the object is built empty.
 */
package org.lordelio.test.service.rest.resources.data;

public class SeleniumNodeCapability {

	private String browser;
	private Integer instances;

	public SeleniumNodeCapability() {
	};

	public SeleniumNodeCapability(String browser, Integer instances) {
		this.browser = browser;
		this.instances = instances;
	}

	public String getBrowser() {
		return browser;
	}

	public void setBrowser(String browser) {
		this.browser = browser;
	}

	public Integer getInstances() {
		return instances;
	}

	public void setInstances(Integer instances) {
		this.instances = instances;
	}
}
