/*
 * Wraps the shutdown and terminated flags together with a map of grouped statuses keyed by name.
 * Overall completion and success are derived from that map.
 */
package org.lordelio.test.service.rest.resources.data;

import java.util.Map;

public class TestStatus {

	private boolean isShutdown;
	private boolean isTerminated;
	private Map<String, TestCaseGroupedStatus> testStatuses;

	public TestStatus(boolean isShutdown, boolean isTerminated, Map<String, TestCaseGroupedStatus> testStatuses) {
		this.isShutdown = isShutdown;
		this.isTerminated = isTerminated;
		this.testStatuses = testStatuses;
	}

	/**
	 * True only when every grouped status is marked finished. An empty map returns true, and the
	 * map must not be null.
	 */
	public boolean isFinished() {
		for (TestCaseGroupedStatus status : testStatuses.values()) {
			if (!status.isFinished()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Scans every run in every group and returns false at the first one that is not Success, so a
	 * Running or Failed run makes the result false. With no runs at all it returns true.
	 */
	public boolean isAllSuccess() {
		for (TestCaseGroupedStatus status : testStatuses.values()) {
			for (TestCaseStatus runStatus : status.getRunStatuses()) {
				if (runStatus.getStatus() != TestCaseStatusType.Success) {
					return false;
				}
			}
		}
		return true;
	}

	public boolean isShutdown() {
		return isShutdown;
	}

	public void setShutdown(boolean isShutdown) {
		this.isShutdown = isShutdown;
	}

	public boolean isTerminated() {
		return isTerminated;
	}

	public void setTerminated(boolean isTerminated) {
		this.isTerminated = isTerminated;
	}

	public Map<String, TestCaseGroupedStatus> getTestStatuses() {
		return testStatuses;
	}

	public void setTestStatuses(Map<String, TestCaseGroupedStatus> testStatuses) {
		this.testStatuses = testStatuses;
	}
}
