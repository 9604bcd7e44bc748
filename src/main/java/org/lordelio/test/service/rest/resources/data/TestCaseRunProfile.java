/*
 * Describes how to run a test. It names the project and file, the tool and Selenium hub URLs, and
 * whether runs go in parallel. It also holds the ramp-up period, the parallel limit, the run count
 * and a list of per-case parameters. The three numeric settings are nullable Integers, each with
 * an overload that falls back to the caller's default when the value is unset or below 1.
 */
package org.lordelio.test.service.rest.resources.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestCaseRunProfile implements Serializable {
	private static final long serialVersionUID = 5852728527986396117L;
	private String testId;
	private String project;
	private String file;
	private String testToolUrl;
	private String seleniumHubUrl;
	private boolean parallel;
	private Integer rampUpPeriod;
	private Integer maxRunningParallel;
	private Integer runCount;

	/**
	 * Left null until it is set or first read through its getter.
	 */
	private List<TestCaseParameters> testCaseParameters;

	public String getTestId() {
		return testId;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getTestToolUrl() {
		return testToolUrl;
	}

	public void setTestToolUrl(String testToolUrl) {
		this.testToolUrl = testToolUrl;
	}

	public String getSeleniumHubUrl() {
		return seleniumHubUrl;
	}

	public void setSeleniumHubUrl(String seleniumHubUrl) {
		this.seleniumHubUrl = seleniumHubUrl;
	}

	/**
	 * The first read while the list is null creates and stores an empty list. Callers can add to
	 * the returned list directly, and the additions stay in this profile.
	 */
	public List<TestCaseParameters> getTestCaseParameters() {
		if (testCaseParameters == null) {
			testCaseParameters = new ArrayList<>();
		}
		return testCaseParameters;
	}

	public void setTestCaseParameters(List<TestCaseParameters> testCaseParameters) {
		this.testCaseParameters = testCaseParameters;
	}

	public Integer getRampUpPeriod() {
		return rampUpPeriod;
	}

	/**
	 * Returns the stored value only when it is at least 1; null, 0 or a negative value gives
	 * defaultValue. For example, a rampUpPeriod of 0 with a default of 5 returns 5.
	 */
	public Integer getRampUpPeriod(Integer defaultValue) {
		if (rampUpPeriod != null && rampUpPeriod.intValue() >= 1) {
			return rampUpPeriod;
		}
		return defaultValue;
	}

	public void setRampUpPeriod(Integer rampUpPeriod) {
		this.rampUpPeriod = rampUpPeriod;
	}

	public boolean isParallel() {
		return parallel;
	}

	public void setParallel(boolean parallel) {
		this.parallel = parallel;
	}

	public Integer getMaxRunningParallel() {
		return maxRunningParallel;
	}

	/**
	 * Follows the same rule as the ramp-up overload: a limit of 3 is returned as is, while null or
	 * 0 yields defaultValue.
	 */
	public Integer getMaxRunningParallel(Integer defaultValue) {
		if (maxRunningParallel != null && maxRunningParallel.intValue() >= 1) {
			return maxRunningParallel;
		}
		return defaultValue;
	}

	public void setMaxRunningParallel(Integer maxRunningParallel) {
		this.maxRunningParallel = maxRunningParallel;
	}

	public Integer getRunCount() {
		return runCount;
	}

	/**
	 * Follows the same fallback rule: a runCount of -2 with a default of 1 returns 1.
	 */
	public Integer getRunCount(Integer defaultValue) {
		if (runCount != null && runCount.intValue() >= 1) {
			return runCount;
		}
		return defaultValue;
	}

	public void setRunCount(Integer runCount) {
		this.runCount = runCount;
	}
}
