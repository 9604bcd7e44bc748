/*
 * Carries values that describe a recording: an application URL, an assertion count, a timestamp
 * and a version string. They can be set all at once through the four-argument constructor, or one
 * by one after the empty constructor.
 */
package org.lordelio.test.service.rest.resources.data;

public class RecordingDetails {

	private String lordelioAppUrl;
	/**
	 * Primitive int, so it reads 0 when left unset rather than null.
	 */
	private int assertions;
	/**
	 * Primitive long that defaults to 0; this class fixes no unit for it.
	 */
	private long timestamp;
	private String version;

	public RecordingDetails() {
	};

	public RecordingDetails(String lordelioAppUrl, int assertions, long timestamp, String version) {
		this.lordelioAppUrl = lordelioAppUrl;
		this.assertions = assertions;
		this.timestamp = timestamp;
		this.version = version;
	}

	public String getLordelioAppUrl() {
		return lordelioAppUrl;
	}

	public void setLordelioAppUrl(String lordelioAppUrl) {
		this.lordelioAppUrl = lordelioAppUrl;
	}

	public int getAssertions() {
		return assertions;
	}

	public void setAssertions(int assertions) {
		this.assertions = assertions;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
