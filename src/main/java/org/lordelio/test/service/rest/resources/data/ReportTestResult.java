/*
 * Builds a report for one test case from a list of run results and computes all statistics once,
 * in the constructor. The run-time min, max and average count only runs whose status is Success.
 * The assertion min, max and average span the assertion map of every run. The success and failed
 * counts passed in are stored as given, apart from the success tally made while computing.
 */
package org.lordelio.test.service.rest.resources.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ReportTestResult {
	private String testCaseName;
	private boolean finished;
	private int successCount;
	private int failedCount;
	private List<String> assertionNames;
	private List<ReportTestCaseStatus> runResults;
	private Map<String, Float> assertionAverage = new HashMap<>();
	private Map<String, Long> assertionMin = new HashMap<>();
	private Map<String, Long> assertionMax = new HashMap<>();
	/**
	 * Run statistics start with the sum at 0, the max at 0 and the min at Long.MAX_VALUE, so the
	 * first successful run replaces the min.
	 */
	private Float runAverage= 0f;
	private Long runMax = 0l;
	private Long runMin = Long.MAX_VALUE;


	public ReportTestResult(String testCaseName, boolean finished, int successCount, int failedCount,
			List<String> assertionNames, List<ReportTestCaseStatus> runResults) {
		this.testCaseName = testCaseName;
		this.finished = finished;
		this.successCount = successCount;
		this.failedCount = failedCount;
		this.assertionNames = assertionNames;
		this.runResults = runResults;
		// Statistics are computed here, so runResults must be non-null, and so must each run's
		// assertion map.
		initStatistics();
	}

	private void initStatistics() {
		// Local tally of successful runs. It shadows the field and serves only as the divisor for
		// the run average.
		int successCount = 0;
		Map<String,Integer> assertionCounts = new HashMap<>();
		for(ReportTestCaseStatus runStatus:runResults){
			// run statistics
			if (runStatus.getStatus() == TestCaseStatusType.Success) {
				successCount++;
				long runTime = runStatus.getRunTime();
				// runAverage holds a running sum until the loop ends. For example, successful run
				// times of 100 and 300 sum to 400, which is later divided by 2 to give 200.
				runAverage += runTime;
				if (runTime > runMax){
					runMax = runTime;
				}
				if (runTime < runMin){
					runMin = runTime;
				}
			}

			for (Entry<String, Long> assertion : runStatus.getAssertions().entrySet()) {
				//assertion statistics
				String name = assertion.getKey();
				Long value = assertion.getValue();
				// The first time a name appears, its sum and count are seeded at 0, its min at
				// Long.MAX_VALUE and its max at 0.
				if (!assertionAverage.containsKey(name)){
					assertionAverage.put(name, 0f);
					assertionCounts.put(name, 0);
				}
				if (!assertionMin.containsKey(name)){
					assertionMin.put(name, Long.MAX_VALUE);
				}
				if (!assertionMax.containsKey(name)){
					assertionMax.put(name, 0l);
				}
				assertionAverage.put(name, assertionAverage.get(name) + value);
				assertionCounts.put(name, assertionCounts.get(name)+1);
				if (value < assertionMin.get(name)){
					assertionMin.put(name, value);
				}
				if (value > assertionMax.get(name)){
					assertionMax.put(name, value);
				}
			}
		}
		// Turns each sum into a mean. For example, values 10, 20 and 30 for one name give a sum of
		// 60 over a count of 3, so 20. Every name in assertionAverage was also counted, so the
		// check always passes.
		for (Entry<String,Float> avg: assertionAverage.entrySet()){
			if (assertionCounts.containsKey(avg.getKey())){
				avg.setValue(avg.getValue()/assertionCounts.get(avg.getKey()));
			}
		}
		// With no successful run, min and max are reset to 0 so Long.MAX_VALUE never reaches the
		// report, and the average stays at its starting 0.
		if (successCount>0){
			runAverage = runAverage / successCount;
		}else{
			runMax = 0l;
			runMin = 0l;
		}

	}

	public String getTestCaseName() {
		return testCaseName;
	}

	public boolean isFinished() {
		return finished;
	}

	public int getFailedCount() {
		return failedCount;
	}

	public int getSuccessCount() {
		return successCount;
	}

	public List<String> getAssertionNames() {
		return assertionNames;
	}

	public List<ReportTestCaseStatus> getRunResults() {
		return runResults;
	}

	public Map<String, Float> getAssertionAverage() {
		return assertionAverage;
	}

	public Map<String, Long> getAssertionMin() {
		return assertionMin;
	}

	public Map<String, Long> getAssertionMax() {
		return assertionMax;
	}

	public Float getRunAverage() {
		return runAverage;
	}

	public Long getRunMax() {
		return runMax;
	}

	public Long getRunMin() {
		return runMin;
	}


}
