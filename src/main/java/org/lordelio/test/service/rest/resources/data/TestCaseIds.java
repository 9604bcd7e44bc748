package org.lordelio.test.service.rest.resources.data;

import java.util.List;

/**
 * A test run by its id and the test cases of it asked about; no ids means all of them.
 */
public class TestCaseIds {

	/**
	 * The id that startTest returned for the run. checkTestStatus passes it on together with ids.
	 */
	private String testId;
	private List<String> ids;

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}
}
