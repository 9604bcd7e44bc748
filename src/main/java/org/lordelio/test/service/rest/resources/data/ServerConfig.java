/*
 * Holds the hub URL and the test tool URL as one serializable pair. The only constructor needs
 * both, and setters can replace either one later.
 */
package org.lordelio.test.service.rest.resources.data;

import java.io.Serializable;

public class ServerConfig implements Serializable {

	/**
	 * A fixed serial version keeps serialized forms matched to this class under Java
	 * serialization.
	 */
	private static final long serialVersionUID = 2973806559221005829L;
	private String hubUrl;
	private String testToolUrl;

	public ServerConfig(String hubUrl, String testToolUrl) {
		this.hubUrl = hubUrl;
		this.testToolUrl = testToolUrl;
	}

	public String getHubUrl() {
		return hubUrl;
	}

	public void setHubUrl(String hubUrl) {
		this.hubUrl = hubUrl;
	}

	public String getTestToolUrl() {
		return testToolUrl;
	}

	public void setTestToolUrl(String testToolPingUrl) {
		this.testToolUrl = testToolPingUrl;
	}

}
