/*
 * Tracks the TestNG runs of one named test under an id. The constructor optionally reads a CSV
 * file of per-run parameters: its first row becomes a comma-joined name string and each later row
 * a comma-joined value string. createNewTestRun copies the base parameters, adds the run number
 * and, while CSV rows remain, the row for that number, then records the TestNG run with its
 * listener so getTest can find it later.
 */
package org.lordelio.test.service;

import com.google.common.base.Joiner;
import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.testng.TestNG;
import org.lordelio.test.util.TestNGListener;
import org.lordelio.test.util.TestUtil;
import org.lordelio.util.StringUtils;

public class LordelioTest {

    private static final Logger log = LogManager.getLogger(LordelioTest.class);

    private static final String SELENIUM_GRID_TEST_CLASS = "org.lordelio.test.service.testcase.TestToolTestSeleniumGrid";

    private String id;
    private String testName;
    private Map<String, String> params;
    /**
     * Keyed by run number from 0; entries are only added, so the map size is always the next free
     * number.
     */
    private Map<Integer, Pair<TestNG, TestNGListener>> testRun = Collections.synchronizedMap(new HashMap<>());
    private int totalRuns;

    private String testParamsNames;
    private List<String> testParamsValues;

    public LordelioTest(String id, String testName, Map<String, String> params, int totalRuns) {
        this.id = id;
        this.testName = testName;
        this.params = params;
        this.totalRuns = totalRuns;
        tryLoadTestParameters();
    }

    public TestNG createNewTestRun() {
        synchronized (this) {
            // The lock keeps two callers from taking the same number; e.g. with three CSV data
            // rows, runs 0 to 2 get rows one to three and run 3 gets no CSV values.
            int nextRunNumber = testRun.size();
            Map<String, String> p = new HashMap<>(params);
            p.put("testRunId", "" + nextRunNumber);
            fillTestParameterValues(p);
            TestNG testNg = TestUtil.createTest(testName, p, SELENIUM_GRID_TEST_CLASS);
            testNg.setUseDefaultListeners(false);
            // HashMap.get yields null here when the base parameters have no testSessionId.
            TestNGListener listener = new TestNGListener(p.get("testSessionId"));
            testNg.addListener(listener);
            testRun.put(nextRunNumber, Pair.of(testNg, listener));
            return testNg;
        }

    }

    private void tryLoadTestParameters() {
        // No CSV path, or a blank one, means every run uses only the base parameters.
        if (!params.containsKey("csvParamFilePath") || StringUtils.isBlank(params.get("csvParamFilePath"))){
            return;
        }
        CSVParserBuilder csvParserBuilder = new CSVParserBuilder();
        // Only the first character of the setting is used; otherwise the parser keeps its default
        // comma.
        if (params.get("csvParamFileSeparatorChar") != null && StringUtils.isNotBlank(params.get("csvParamFileSeparatorChar"))) {
            csvParserBuilder.withSeparator(params.get("csvParamFileSeparatorChar").charAt(0));
        }

        try (CSVReader reader = new CSVReaderBuilder(new FileReader(params.get("csvParamFilePath")))
                .withCSVParser(csvParserBuilder.build())
                .build()) {
            String[] line = reader.readNext();
            if (line != null) {
                // Rejoined with commas whatever the file separator was, e.g. a;b;c read with ';'
                // becomes a,b,c.
                testParamsNames = Joiner.on(",").join(line);
            }
            // An empty file leaves testParamsNames null, so fillTestParameterValues adds nothing.
            testParamsValues = new ArrayList<>();
            while ((line = reader.readNext()) != null) {
                testParamsValues.add(Joiner.on(",").join(line));
            }
        } catch (Exception e) {
            log.error("Could not parse test CSV parameters!", e);
        }
    }

    private void fillTestParameterValues(Map<String, String> p) {
        // Also covers an absent or failed CSV, where testParamsNames stays null and
        // testParamsValues may be null.
        if (StringUtils.isBlank(testParamsNames)) {
            return;
        }
        // Called inside createNewTestRun's lock before the new run is stored, so getRunCount
        // equals the run number being created.
        if (getRunCount() >= testParamsValues.size()) {
            return;
        }
        p.put("testParamsNames", testParamsNames);
        p.put("testParamsValues", testParamsValues.get(getRunCount()));
    }

    /**
     * Returns null for a run number not created yet.
     */
    public Pair<TestNG, TestNGListener> getTest(int run) {
        return testRun.get(run);
    }

    public int getRunCount() {
        synchronized (this) {
            return testRun.size();
        }
    }

    /**
     * Planned number of runs from the constructor; createNewTestRun does not check against it.
     */
    public int getTotalRuns() {
        return totalRuns;
    }

    public String getId() {
        return id;
    }

    public String getTestName() {
        return testName;
    }

}
