/*
 * Tracks one TestNG run for a given session id, moving the status from Ready to Waiting on context
 * start, to Running on test start, and to Success or Failed when the test or a configuration
 * method ends. When it ends, the callbacks record the finish time, the stack trace of any
 * throwable, and values the test code stored as ITestResult attributes under "resultsJson",
 * "assertionTimes" and "consoleLogs". The getters expose this state to other code.
 * getAssertionTimes re-reads the last seen result, so assertion times the test stores after
 * onTestStart become visible while it is still running.
 */
package org.lordelio.test.util;

import com.google.common.base.Joiner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.openqa.selenium.logging.LogEntry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.TestListenerAdapter;
import org.lordelio.test.service.rest.resources.data.AssertionTime;
import org.lordelio.test.service.rest.resources.data.TestCaseStatusType;
import org.lordelio.util.ExceptionUtils;
import org.lordelio.util.StringUtils;

public class TestNGListener extends TestListenerAdapter {

	private static final Logger log = LoggerFactory.getLogger(TestNGListener.class);

	private String sessionId;

	/**
	 * Stays Ready until TestNG calls onStart.
	 */
	private TestCaseStatusType status = TestCaseStatusType.Ready;
	private Long started;
	private Long finished;
	private boolean success;
	private String exception;
	private String testResults;
	private String consoleLogs;
	private List<AssertionTime> assertionTimes;

	/**
	 * Last result handed to a callback, kept so getAssertionTimes can refresh from it.
	 */
	private ITestResult tr;

	public TestNGListener(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public void onStart(ITestContext testContext) {
		this.status = TestCaseStatusType.Waiting;
		super.onStart(testContext);
	}

	@Override
	public void onTestStart(ITestResult result) {
		this.started = System.currentTimeMillis();
		this.status = TestCaseStatusType.Running;
		this.tr = result;
		super.onTestStart(result);
	}

	@Override
	public void onConfigurationFailure(ITestResult itr) {
		// A configuration failure can come before any test starts, leaving started null while
		// finished is set.
		this.finished = System.currentTimeMillis();
		this.status = TestCaseStatusType.Failed;
		this.success = false;
		this.tr = itr;
		if (itr.getThrowable() != null) {
			log.error("Exception during test [" + sessionId + "] configuration!", itr.getThrowable());
			exception = ExceptionUtils.getStackTrace(itr.getThrowable());
		}
		// Only console logs are read here; results JSON and assertion times are left as they were.
		readConsoleLogs(itr);
		super.onConfigurationFailure(itr);
	}


	@Override
	public void onTestFailure(ITestResult tr) {
		this.finished = System.currentTimeMillis();
		this.status = TestCaseStatusType.Failed;
		this.success = false;
		this.tr = tr;
		if (tr.getThrowable() != null) {
			log.error("Exception during test [" + sessionId + "]!", tr.getThrowable());
			exception = ExceptionUtils.getStackTrace(tr.getThrowable());
		}
		readTestResults(tr);
		readAssertionTimes(tr);
		readConsoleLogs(tr);
		super.onTestFailure(tr);
	}

	@Override
	public void onTestSuccess(ITestResult tr) {
		this.finished = System.currentTimeMillis();
		this.status = TestCaseStatusType.Success;
		this.success = true;
		this.tr = tr;
		readTestResults(tr);
		readAssertionTimes(tr);
		readConsoleLogs(tr);
		super.onTestSuccess(tr);
	}

	private void readTestResults(ITestResult tr) {
		String resultsJson = (String) tr.getAttribute("resultsJson");
		// An attribute is applied only when present, so a missing one keeps any earlier value
		// instead of clearing it.
		if (resultsJson != null) {
			this.testResults = resultsJson;
		}
	}

	@SuppressWarnings("unchecked")
	private void readAssertionTimes(ITestResult tr) {
		List<AssertionTime> at = (List<AssertionTime>) tr.getAttribute("assertionTimes");
		if (at != null) {
			assertionTimes = at;
		}
	}

	private void readConsoleLogs(ITestResult tr) {
		@SuppressWarnings("unchecked")
		List<LogEntry> logs = (List<LogEntry>) tr.getAttribute("consoleLogs");
		if (logs != null) {
			// A new formatter is made on each call because the stream below uses it one entry at a
			// time, e.g. producing "12:00:01.250 | SEVERE | text".
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
			consoleLogs = Joiner.on("\n")
					.join(logs.stream()
							.map(entry -> {
								String msg = entry.getMessage();
								if (StringUtils.isNotBlank(msg)) {
									// Turns literal backslash-n pair sequences in the message into
									// real line breaks, so "a\nb" as typed text prints as two
									// lines.
									msg = msg.replace("\\n", "\n");
								}
								return sdf.format(new Date(entry.getTimestamp())) + " | " + entry.getLevel() + " | " + msg;
							})
							.collect(Collectors.toList()));
		}
	}

	public TestCaseStatusType getStatus() {
		return status;
	}

	public Long getStarted() {
		return started;
	}

	public Long getFinished() {
		return finished;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getException() {
		return exception;
	}

	public String getTestResults() {
		return testResults;
	}

	public List<AssertionTime> getAssertionTimes() {
		if (tr != null) {
			readAssertionTimes(tr);
		}
		return assertionTimes;
	}

	public String getConsoleLogs() {
		return consoleLogs;
	}
}
