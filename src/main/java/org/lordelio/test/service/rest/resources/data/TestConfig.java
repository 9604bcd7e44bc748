/*
 * Groups three wait settings as nullable Integers: an implicit wait, an application init wait and
 * an application start wait. No unit is fixed here. The constructor takes all three, and setters
 * can change each one afterward.
 */
package org.lordelio.test.service.rest.resources.data;

public class TestConfig {

	private Integer implicitWait;
	private Integer appInitWait;
	private Integer appStartWait;

	public TestConfig(Integer implicitWait, Integer appInitWait, Integer appStartWait) {
		this.implicitWait = implicitWait;
		this.appInitWait = appInitWait;
		this.appStartWait = appStartWait;
	}

	public Integer getImplicitWait() {
		return implicitWait;
	}

	public void setImplicitWait(Integer implicitWait) {
		this.implicitWait = implicitWait;
	}

	public Integer getAppInitWait() {
		return appInitWait;
	}

	public void setAppInitWait(Integer appInitWait) {
		this.appInitWait = appInitWait;
	}

	public Integer getAppStartWait() {
		return appStartWait;
	}

	public void setAppStartWait(Integer appStartWait) {
		this.appStartWait = appStartWait;
	}

}
