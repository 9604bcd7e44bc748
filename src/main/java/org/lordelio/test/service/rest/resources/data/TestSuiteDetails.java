/*
 * Summarises a test suite with arrays of application URLs, browsers and platforms, plus a test
 * count. The arrays are stored and returned by reference, so changes made through a getter's
 * result alter this object.
 */
package org.lordelio.test.service.rest.resources.data;

public class TestSuiteDetails {

	private String[] lordelioAppUrl;
	private String[] browser;
	private String[] platform;
	/**
	 * Primitive count that is 0 when the object is built with the empty constructor.
	 */
	private int tests;

	public TestSuiteDetails() {
	};

	public TestSuiteDetails(String[] lordelioAppUrl, String[] browser, String[] platform, int tests) {
		this.lordelioAppUrl = lordelioAppUrl;
		this.browser = browser;
		this.platform = platform;
		this.tests = tests;
	}

	public String[] getLordelioAppUrl() {
		return lordelioAppUrl;
	}

	public void setLordelioAppUrl(String[] lordelioAppUrl) {
		this.lordelioAppUrl = lordelioAppUrl;
	}

	public String[] getBrowser() {
		return browser;
	}

	public void setBrowser(String[] browser) {
		this.browser = browser;
	}

	public String[] getPlatform() {
		return platform;
	}

	public void setPlatform(String[] platform) {
		this.platform = platform;
	}

	public int getTests() {
		return tests;
	}

	public void setTests(int tests) {
		this.tests = tests;
	}

}
