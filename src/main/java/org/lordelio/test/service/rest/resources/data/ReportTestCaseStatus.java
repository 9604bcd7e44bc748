/*
 * Extends a run status with a map of assertion values keyed by name, copying the base fields from
 * an existing status.
 */
package org.lordelio.test.service.rest.resources.data;

import java.util.Map;

public class ReportTestCaseStatus extends TestCaseStatus {
	private Map<String, Long> assertions;

	/**
	 * The map is stored as given. ReportTestResult walks every entry of it, so it must not be null
	 * by then.
	 */
	public ReportTestCaseStatus(TestCaseStatus tcs, Map<String, Long> asserts) {
		this.assertions = asserts;
		setRun(tcs.getRun());
		setStatus(tcs.getStatus());
		setStarted(tcs.getStarted());
		setFinished(tcs.getFinished());
		setScreenshots(tcs.getScreenshots());
		setHasException((tcs.isHasException()));
		setHasResults((tcs.isHasResults()));
	}

	public Map<String, Long> getAssertions() {
		return assertions;
	}
}
