package org.lordelio.test.service.rest.resources.data;

import java.util.List;

/**
 * State of one run of a test case: its number, status, start and end times, whether it left an
 * exception or results, and the names of its screenshots.
 */
public class TestCaseStatus {

	private int run;
	/**
	 * Null until the run starts. getRunTime treats null as not run.
	 */
	private Long started;
	/**
	 * Null until the run ends, including while it is still running.
	 */
	private Long finished;
	private boolean hasException;
	private boolean hasResults;
	private TestCaseStatusType status;
	private List<String> screenshots;

	public int getRun() {
		return run;
	}

	public void setRun(int run) {
		this.run = run;
	}

	public Long getStarted() {
		return started;
	}

	public void setStarted(Long started) {
		this.started = started;
	}

	public Long getFinished() {
		return finished;
	}

	public void setFinished(Long finished) {
		this.finished = finished;
	}

	public boolean isHasException() {
		return hasException;
	}

	public void setHasException(boolean hasException) {
		this.hasException = hasException;
	}

	public boolean isHasResults() {
		return hasResults;
	}

	public void setHasResults(boolean hasResults) {
		this.hasResults = hasResults;
	}

	public TestCaseStatusType getStatus() {
		return status;
	}

	public void setStatus(TestCaseStatusType status) {
		this.status = status;
	}

	public List<String> getScreenshots() {
		return screenshots;
	}

	public void setScreenshots(List<String> screenshots) {
		this.screenshots = screenshots;
	}

	/**
	 * Milliseconds from start to end; 0 for a run that has not both started and finished.
	 */
	public long getRunTime() {
		// For example, started 1000 and finished 1500 give 500. A run with either time missing
		// gives 0, not a partial time.
		return started != null && finished != null ? finished - started : 0;
	}
}
