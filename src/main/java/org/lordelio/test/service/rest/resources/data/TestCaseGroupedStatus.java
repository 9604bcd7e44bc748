/*
 * Collects the run statuses of one test case and updates running totals as each run is added:
 * total run time, success count and failed count.
 */
package org.lordelio.test.service.rest.resources.data;

import java.util.ArrayList;
import java.util.List;

public class TestCaseGroupedStatus {
	private List<TestCaseStatus> runStatuses = new ArrayList<>();
	private Long totalRunTime = 0l;
	private int successCount;
	private int failedCount;
	private boolean finished;

	/**
	 * The totals change only through this method. A run whose status is neither Success nor
	 * Failed, such as Running, adds its time but raises neither count. The finished flag is set
	 * separately.
	 */
	public void addRunStatus(TestCaseStatus runStatus) {
		runStatuses.add(runStatus);
		totalRunTime += runStatus.getRunTime();
		successCount += runStatus.getStatus() == TestCaseStatusType.Success ? 1 : 0;
		failedCount += runStatus.getStatus() == TestCaseStatusType.Failed ? 1 : 0;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public Long getTotalRunTime() {
		return totalRunTime;
	}

	public List<TestCaseStatus> getRunStatuses() {
		return runStatuses;
	}

	public int getSuccessCount() {
		return successCount;
	}

	public int getFailedCount() {
		return failedCount;
	}
}
