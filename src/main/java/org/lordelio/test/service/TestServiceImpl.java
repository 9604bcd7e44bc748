/*
 * Runs browser test profiles and manages a folder of test projects whose files are recordings
 * (.wtr), suites (.wts) and CSV parameter files (.csv). A profile run turns each enabled test case
 * into a LordelioTest with its parameters (tool URL, hub URL, waits, window size, CSV path) and
 * hands the list to a TestCaseRunner that is started under a random 16-letter id. Status, result,
 * log and report queries later look up that runner and its tests in the two shared maps and read
 * each run's TestNG listener. File operations resolve every name against the projects folder and
 * reject any path that leaves it.
 */
package org.lordelio.test.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.TestNG;
import org.lordelio.test.service.rest.resources.data.AssertionTime;
import org.lordelio.test.service.rest.resources.data.FileRename;
import org.lordelio.test.service.rest.resources.data.ParametersDetails;
import org.lordelio.test.service.rest.resources.data.ProjectFile;
import org.lordelio.test.service.rest.resources.data.ProjectFileDetails;
import org.lordelio.test.service.rest.resources.data.ProjectFileType;
import org.lordelio.test.service.rest.resources.data.RecordingDetails;
import org.lordelio.test.service.rest.resources.data.ReportTestCaseStatus;
import org.lordelio.test.service.rest.resources.data.ReportTestResult;
import org.lordelio.test.service.rest.resources.data.ServerConfig;
import org.lordelio.test.service.rest.resources.data.TestCaseGroupedStatus;
import org.lordelio.test.service.rest.resources.data.TestCaseParameters;
import org.lordelio.test.service.rest.resources.data.TestCaseRunProfile;
import org.lordelio.test.service.rest.resources.data.TestCaseStatus;
import org.lordelio.test.service.rest.resources.data.TestCaseStatusType;
import org.lordelio.test.service.rest.resources.data.TestConfig;
import org.lordelio.test.service.rest.resources.data.TestStatus;
import org.lordelio.test.service.rest.resources.data.TestSuiteDetails;
import org.lordelio.test.service.testcase.TestCaseRunner;
import org.lordelio.test.util.TestNGListener;
import org.lordelio.util.IOUtils;
import org.lordelio.util.StringUtils;

public class TestServiceImpl implements TestService {

	private static final Logger log = LoggerFactory.getLogger(TestServiceImpl.class);

	/**
	 * Fallbacks passed to the profile getters when a profile leaves the ramp-up period or the run
	 * count unset.
	 */
	private static final Integer RAMP_UP_PERIOD_DEFAULT = 1;
	private static final Integer RUN_COUNT_DEFAULT = 1;

	/**
	 * Window size used when a recording's config has no readable width and height.
	 */
	private static final Dimension DEFAULT_DIMENSION = new Dimension(1920, 1080);

	private static final String FILE_EXT_RECORDING = ".wtr";
	private static final String FILE_EXT_SUITE = ".wts";
	private static final String FILE_EXT_PARAMETERS = ".csv";

	// inject and load server config
	private TestConfig testConfig;
	/**
	 * Built lazily by getServerConfig from hubUrl and testToolUrl, and then cached.
	 */
	private ServerConfig serverConfig;

	@Inject
	@Named("config.hubUrl")
	private String hubUrl;
	@Inject
	@Named("config.testToolUrl")
	private String testToolUrl;

	// inject and load test config
	@Inject
	@Named("test.implicitWaitSec")
	private Integer implicitWait = 30;
	/**
	 * The initial values 30, 60 and 10 hold only until field injection assigns the named values;
	 * getTestConfig copies whatever these fields hold on its first call.
	 */
	@Inject
	@Named("test.appInitWaitSec")
	private Integer appInitWait = 60;
	@Inject
	@Named("test.appStartWaitSec")
	private Integer appStartWait = 10;

	/**
	 * Path of the projects root. It may be relative, in which case it resolves against the working
	 * directory when getProjectFolder builds the File.
	 */
	@Inject
	@Named("testtool.projects.folder")
	private String projectsFolder;

	/**
	 * Test case id to test, shared by all profiles. Calls that iterate it or read several entries
	 * hold its lock, so a status check sees a consistent set of tests. A later profile that reuses
	 * a test case id replaces the earlier entry.
	 */
	private Map<String, LordelioTest> testMap = Collections.synchronizedMap(new HashMap<>());

	/**
	 * Profile run id to the runner started for it. An entry is added before the runner starts, so
	 * pollers can find the id as soon as runTestProfile returns.
	 */
	private Map<String, TestCaseRunner> runnersMap = Collections.synchronizedMap(new HashMap<>());

	private File projectFolder;

	private ObjectMapper mapper = new ObjectMapper();

	@Override
	public String runTestProfile(TestCaseRunProfile runProfile) {
		// Only a parallel profile may use more than one thread; otherwise the runner gets a single
		// thread whatever the profile's limit says.
		int threads = runProfile.isParallel() ? runProfile.getMaxRunningParallel(1) : 1;
		Integer rampUpPeriod = runProfile.getRampUpPeriod(RAMP_UP_PERIOD_DEFAULT);
		Integer runs = runProfile.getRunCount(RUN_COUNT_DEFAULT);
		List<LordelioTest> tests = new ArrayList<>();
		// Walks the test case list by index and skips disabled entries, so only enabled cases are
		// built, registered and run.
		for (int i = 0; i < runProfile.getTestCaseParameters().size(); i++) {
			TestCaseParameters testParams = runProfile.getTestCaseParameters().get(i);
			if (testParams.isEnabled()) {
				String testId = testParams.getId();
				String testName = testParams.getName();
				// A blank name falls back to "project/file", so every report row still has a
				// label.
				if (StringUtils.isBlank(testName)) {
					testName = testParams.getProject() + "/" + testParams.getFile();
				}

				// The test's own parameters form the base map; the entries below are added to it
				// and overwrite any key with the same name.
				Map<String, String> params = testParams.asMap();

				// add other test config params to the params map
				String testToolUrl = runProfile.getTestToolUrl();
				// The profile's tool URL is used here, not the injected field. URLEncoder turns
				// spaces into '+', which is then rewritten to %20 for a path segment: project "My
				// Tests" and file "login a" give ".../manual/My%20Tests/login%20a". A literal '+'
				// is encoded as %2B first, so the rewrite leaves it alone.
				testToolUrl = testToolUrl + (testToolUrl.endsWith("/") ? "" : "/") + "manual" + "/" +
						URLEncoder.encode(testParams.getProject(), StandardCharsets.UTF_8).replaceAll("\\+", "%20")
						+ "/" + URLEncoder.encode(testParams.getFile(), StandardCharsets.UTF_8).replaceAll("\\+", "%20");
				params.put("testToolUrl", testToolUrl);
				params.put("seleniumHubUrl", runProfile.getSeleniumHubUrl());
				// Wait times come from the server's test config, not from the profile, and are
				// passed as strings because the map holds only strings.
				params.put("implicitWait", "" + getTestConfig().getImplicitWait());
				params.put("appInitWait", "" + getTestConfig().getAppInitWait());
				params.put("appStartWait", "" + getTestConfig().getAppStartWait());

				// add other params from recording e.g. width,height
				String recordingPath = getProjectFilePath(testParams.getProject(), testParams.getFile(), ProjectFileType.Recording);
				Dimension dim = getDimensionsFromTestCase(recordingPath);
				params.put("width", "" + dim.width);
				params.put("height", "" + dim.height);

				// A csvParamFile value names a Parameters file in the same project: "users"
				// resolves to the absolute path of <project>/users.csv. If resolution fails, the
				// path is null, the blank check skips it and the key is not added.
				if (params.get("csvParamFile") != null) {
					String csvParamFilePath = getProjectFilePath(testParams.getProject(), params.get("csvParamFile"), ProjectFileType.Parameters);
					if (StringUtils.isNotBlank(csvParamFilePath)) {
						params.put("csvParamFilePath", csvParamFilePath);
					}
				}

				// The test receives the profile-wide run count and is registered before the runner
				// exists, so checkTestStatus can find it by id once the runner lists it.
				LordelioTest test = new LordelioTest(testId, testName, params, runs);
				tests.add(test);
				synchronized (testMap) {
					testMap.put(testId, test);
				}
			}
		}

		// A fresh id of 16 random letters is written back into the profile so the caller can read
		// it there as well as from the return value.
		String id = RandomStringUtils.randomAlphabetic(16);
		runProfile.setTestId(id);
		TestCaseRunner tcr = new TestCaseRunner(id, tests, threads, rampUpPeriod, runs);

		synchronized (runnersMap) {
			runnersMap.put(id, tcr);
		}

		// start is called only after the runner is in runnersMap. A status poll that arrives
		// straight after this method returns therefore finds it.
		tcr.start();

		return id;

	}

	@Override
	public CompletableFuture<TestStatus> runTestProfileFuture(TestCaseRunProfile runProfile) {
		// Each call owns a single-thread scheduler that polls the new run once a second, starting
		// at once, until the returned future completes.
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		CompletableFuture<TestStatus> future = new CompletableFuture<>();

		String id = runTestProfile(runProfile);
		ScheduledFuture<?> scheduled = executor.scheduleWithFixedDelay(() -> {
			try {
				pollTestStatus(id, future);
			} catch (RuntimeException e) {
				future.completeExceptionally(e);
			}
		}, 0, 1, TimeUnit.SECONDS);

		// Whether the future ends normally or exceptionally, the polling task is cancelled and
		// this call's scheduler shut down. Without this, its thread would keep polling.
		future.whenComplete((ignore, error) -> {
			scheduled.cancel(false);
			executor.shutdown();
		});

		return future;
	}

	/**
	 * Completes the future with the full status once checkTestStatus reports the run finished. An
	 * unknown id completes it with null.
	 */
	private void pollTestStatus(String id, CompletableFuture<TestStatus> future) {
		TestCaseRunner tcr = runnersMap.get(id);
		if (tcr == null) {
			future.complete(null);
		}
		TestStatus status = checkTestStatus(id, null);
		if (status.isFinished()) {
			future.complete(status);
		}
	}

	@Override
	public void stopTestProfile(String id) {
		// Looks up and stops the runner under the map's lock. An unknown id is ignored, so
		// stopping twice or stopping an unknown id is a no-op.
		synchronized (runnersMap) {
			TestCaseRunner tcr = runnersMap.get(id);
			if (tcr == null) {
				return;
			}
			tcr.stop();
		}
	}

	@Override
	public TestStatus checkTestStatus(String testId, List<String> ids) {
		// Builds one grouped status per test case id, holding one entry per run. An unknown run id
		// gets an empty map with both shutdown flags false.
		final Map<String, TestCaseGroupedStatus> map = new HashMap<>();
		TestCaseRunner tcr = runnersMap.get(testId);
		if (tcr == null) {
			// not found - return false
			return new TestStatus(false, false, map);
		}
		List<String> testCaseIds = ids;
		// A null or empty filter means every test the runner was created with.
		if (testCaseIds == null || testCaseIds.isEmpty()) {
			// no particular test case id filter provided
			// so check status of all test cases a batch of test cases
			testCaseIds = tcr.getAllTestIds();
		}
		synchronized (testMap) {
			for (String id : testCaseIds) {
				final LordelioTest test = testMap.get(id);
				TestCaseGroupedStatus groupedStatus = new TestCaseGroupedStatus();
				boolean allFinished = true;
				// Loops over every run slot up to the test's run count. A slot with no
				// TestNG/listener pair yet is reported as Unavailable.
				for (int run = 0; run < test.getRunCount(); run++) {
					Pair<TestNG, TestNGListener> pair = test.getTest(run);
					TestCaseStatus status = new TestCaseStatus();
					if (pair != null) {
						TestNGListener listener = pair.getValue();
						status.setRun(run);
						status.setStarted(listener.getStarted());
						status.setFinished(listener.getFinished());
						// A run counts as having an exception if the listener recorded one, or if
						// it failed with non-empty console logs.
						status.setHasException(
								StringUtils.isNotBlank(listener.getException()) || (listener.getStatus() == TestCaseStatusType.Failed && StringUtils.isNotBlank(listener.getConsoleLogs())));
						status.setHasResults(StringUtils.isNotBlank(listener.getTestResults()));
						status.setStatus(listener.getStatus());
						// After the runner is shut down, runs still Ready or Waiting will never
						// start, so they are reported as Stopped instead.
						if (tcr.isShutdown() && (listener.getStatus() == TestCaseStatusType.Ready || listener.getStatus() == TestCaseStatusType.Waiting)) {
							status.setStatus(TestCaseStatusType.Stopped);
						}
						loadScreenshots(status, id, run);
						// Only Success and Failed are terminal here; any other listener status
						// keeps the group unfinished.
						if (listener.getStatus() != TestCaseStatusType.Success && listener.getStatus() != TestCaseStatusType.Failed) {
							allFinished = false;
						}
					} else {
						// waiting for test to be ran
						status.setStatus(TestCaseStatusType.Unavailable);
					}
					groupedStatus.addRunStatus(status);
				}
				// Besides every run slot being terminal, the run count must have reached the
				// test's total runs. Otherwise more runs are still due.
				groupedStatus.setFinished(allFinished && test.getRunCount() == test.getTotalRuns());
				map.put(id, groupedStatus);
			}
		}
		// The outer flags come from the runner: shut down once stopping began, terminated once its
		// work is done.
		return new TestStatus(tcr.isShutdown(), tcr.isTerminated(), map);
	}

	@Override
	public String getException(String sessionId, int run) {
		synchronized (testMap) {
			// These four getters read one run's listener under the testMap lock. They return null
			// when that run has no TestNG/listener pair yet.
			final Pair<TestNG, TestNGListener> pair = testMap.get(sessionId).getTest(run);
			if (pair != null) {
				return pair.getValue().getException();
			}
		}
		return null;
	}

	@Override
	public String getResults(String sessionId, int run) {
		synchronized (testMap) {
			final Pair<TestNG, TestNGListener> pair = testMap.get(sessionId).getTest(run);
			if (pair != null) {
				return pair.getValue().getTestResults();
			}
		}
		return null;
	}

	@Override
	public List<AssertionTime> getAssertionTimes(String sessionId, int run) {
		synchronized (testMap) {
			final Pair<TestNG, TestNGListener> pair = testMap.get(sessionId).getTest(run);
			if (pair != null) {
				return pair.getValue().getAssertionTimes();
			}
		}
		return null;
	}

	@Override
	public String getConsoleLogs(String sessionId, int run) {
		synchronized (testMap) {
			final Pair<TestNG, TestNGListener> pair = testMap.get(sessionId).getTest(run);
			if (pair != null) {
				return pair.getValue().getConsoleLogs();
			}
		}
		return null;
	}

	@Override
	public List<ReportTestResult> getTestResults(String testId) {
		List<ReportTestResult> testResults = new ArrayList<>();

		// Builds one report row per test case from a fresh status check of every test in the run.
		TestStatus status = checkTestStatus(testId, null);
		if (status == null) {
			return testResults;
		}

		for (Map.Entry<String, TestCaseGroupedStatus> testStatus : status.getTestStatuses().entrySet()) {
			List<String> assertionNames = new ArrayList<>();
			List<ReportTestCaseStatus> runResults = new ArrayList<>();

			String id = testStatus.getKey();
			final LordelioTest test = testMap.get(id);
			TestCaseGroupedStatus groupedStatus = testStatus.getValue();
			for (TestCaseStatus tcs : groupedStatus.getRunStatuses()) {
				Map<String, Long> assertions = new HashMap<>();
				Pair<TestNG, TestNGListener> pair = test.getTest(tcs.getRun());
				if (pair != null) {
					List<AssertionTime> assertionTimes = pair.getValue().getAssertionTimes();
					if (assertionTimes != null) {
						// The column names come from the run with the most assertions. With runs
						// of 2, 3 and 3 assertions, names are taken from the first 3-assertion run
						// and ties keep it. Each run's own times are still keyed by name, so a
						// missing assertion is simply absent from that run's map.
						if (assertionTimes.size() > assertionNames.size()) {
							assertionNames = assertionTimes.stream().map(at -> at.getName()).collect(Collectors.toList());
						}
						assertionTimes.forEach(at -> {
							assertions.put(at.getName(), at.getTime());
						});
					}
				}
				runResults.add(new ReportTestCaseStatus(tcs, assertions));
			}

			// Success and failed counts are read from the grouped status built by checkTestStatus,
			// not recounted here.
			testResults.add(new ReportTestResult(test.getTestName(), groupedStatus.isFinished(), groupedStatus.getSuccessCount(), groupedStatus.getFailedCount(), assertionNames, runResults));
		}

		return testResults;
	}

	// handle file operations

	@Override
	public ProjectFile projectFileCreate(ProjectFile projectFile) throws Exception {
		// Creates either a project directory directly under the projects folder or an empty
		// recording or suite file inside an existing project.
		File prf = getProjectFolder();
		if (projectFile == null || prf == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		boolean created = false;
		File result = null;
		switch (projectFile.getFileType()) {
		case Project:
			Path pfPath = prf.toPath();
			Path newFilePath = pfPath.resolve(projectFile.getName());
			validatePathIsNotOutsideFolder(pfPath, newFilePath);
			result = newFilePath.toFile();
			// mkdir returns false if the directory already exists or cannot be made, which becomes
			// the "Failed to create file!" exception below.
			created = result.mkdir();
			break;
		case Parameters:
			throw new Exception("Parameters file can only be uploaded!");
		case Recording:
		case Suite:
			Path projectPath = getProjectPath(projectFile.getProject());
			// The extension is appended from the type, so a recording named "login" is created as
			// login.wtr. createNewFile returns false when the file already exists, so existing
			// files are never overwritten.
			newFilePath = projectPath.resolve(getProjectFileNameWithExtension(projectFile));
			validatePathIsNotOutsideFolder(projectPath, newFilePath);
			result = newFilePath.toFile();
			created = result.createNewFile();
			break;
		}
		if (!created || result == null) {
			throw new Exception("Failed to create file!");
		}
		if (projectFile.getFileType() == ProjectFileType.Project) {
			// The returned name has its last extension removed, so it matches the name a client
			// sent in.
			return new ProjectFile(getProjectFileNameWithoutExtension(result.getName()), null, projectFile.getFileType());
		} else {
			return new ProjectFile(getProjectFileNameWithoutExtension(result.getName()), projectFile.getProject(), projectFile.getFileType());
		}
	}

	@Override
	public void projectFileDelete(ProjectFile projectFile) throws Exception {
		if (projectFile == null || getProjectFolder() == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		boolean deleted = false;
		// For a project, getProjectPath first requires an existing directory inside the projects
		// folder.
		switch (projectFile.getFileType()) {
		case Project: {
			Path projectPath = getProjectPath(projectFile.getName());
			File[] files = projectPath.toFile().listFiles();
			if (files.length != 0) {
				try (Stream<Path> stream = Files.walk(projectPath)) {
					// Sorting the walked paths in reverse order puts children before their
					// parents, so each directory is already empty when File.delete reaches it. The
					// project root is excluded here and deleted on the next line, whose result
					// decides success.
					stream.filter(p -> !p.equals(projectPath)).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
				}
			}
			deleted = projectPath.toFile().delete();
			break;
		}
		case Parameters:
		case Recording:
		case Suite: {
			Path projectPath = getProjectPath(projectFile.getProject());
			// getFilePath adds the type's extension and keeps the result inside the project
			// directory.
			Path filePath = getFilePath(projectPath, projectFile);
			deleted = filePath.toFile().delete();
			break;
		}
		}
		if (!deleted) {
			throw new Exception("Failed to delete file!");
		}
	}

	@Override
	public ProjectFile projectFileRename(FileRename fileRename) throws Exception {
		// Renames a project directory, or a file inside a project, and keeps the file's extension
		// from its type.
		File prf = getProjectFolder();
		if (fileRename == null || fileRename.getFile() == null || prf == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		ProjectFile projectFile = fileRename.getFile();
		Path pfPath = prf.toPath();
		boolean renamed = false;
		File result = null;
		switch (projectFile.getFileType()) {
		case Project:
			// For a project the name is used unchanged. The same-path checks reject names such as
			// "" or "." that resolve to the projects folder itself, and the outside check rejects
			// names like "../x" on either side.
			Path renamedPath = pfPath.resolve(getProjectFileNameWithExtension(fileRename.getNewName(), projectFile.getFileType()));
			Path filePath = pfPath.resolve(getProjectFileNameWithExtension(projectFile));
			if (!validatePathIsNotSame(pfPath, renamedPath)) {
				throw new Exception("Failed to rename file!");
			}
			if (!validatePathIsNotSame(pfPath, filePath)) {
				throw new Exception("Failed to rename file!");
			}
			validatePathIsNotOutsideFolder(pfPath, renamedPath);
			validatePathIsNotOutsideFolder(pfPath, filePath);
			result = renamedPath.toFile();
			// renameTo reports failure by returning false, which becomes the exception below.
			renamed = filePath.toFile().renameTo(result);
			break;
		case Parameters:
		case Recording:
		case Suite:
			Path projectPath = getProjectPath(projectFile.getProject());
			// Both the old and new names get the extension of the file's type, so a recording "a"
			// renamed to "b" moves a.wtr to b.wtr within the same project.
			renamedPath = projectPath.resolve(getProjectFileNameWithExtension(fileRename.getNewName(), projectFile.getFileType()));
			filePath = projectPath.resolve(getProjectFileNameWithExtension(projectFile));
			if (!validatePathIsNotSame(projectPath, renamedPath)) {
				throw new Exception("Failed to rename file!");
			}
			if (!validatePathIsNotSame(projectPath, filePath)) {
				throw new Exception("Failed to rename file!");
			}
			validatePathIsNotOutsideFolder(projectPath, renamedPath);
			validatePathIsNotOutsideFolder(projectPath, filePath);
			result = renamedPath.toFile();
			renamed = filePath.toFile().renameTo(result);
			break;
		}
		if (!renamed || result == null) {
			throw new Exception("Failed to rename file!");
		}
		if (projectFile.getFileType() == ProjectFileType.Project) {
			return new ProjectFile(getProjectFileNameWithoutExtension(result.getName()), null, projectFile.getFileType());
		} else {
			return new ProjectFile(getProjectFileNameWithoutExtension(result.getName()), projectFile.getProject(), projectFile.getFileType());
		}
	}

	@Override
	public ProjectFileDetails projectFileDetails(ProjectFile projectFile) throws Exception {
		if (projectFile == null || getProjectFolder() == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		// Only file types have details. Each reader parses its own format, and the other two
		// fields of the result stay null; a Project request returns null.
		switch (projectFile.getFileType()) {
		case Parameters:
		case Recording:
		case Suite:
			Path projectPath = getProjectPath(projectFile.getProject());
			Path filePath = getFilePath(projectPath, projectFile);
			File file = filePath.toFile();
			RecordingDetails rd = null;
			TestSuiteDetails tsd = null;
			ParametersDetails pd = null;
			if (projectFile.getFileType() == ProjectFileType.Suite) {
				tsd = readTestSuiteFile(file);
			} else if (projectFile.getFileType() == ProjectFileType.Recording) {
				rd = readRecordingFile(file);
			} else if (projectFile.getFileType() == ProjectFileType.Parameters) {
				pd = readParametersFile(file);
			}
			return new ProjectFileDetails(rd, tsd, pd);
		default:
			return null;
		}

	}

	@Override
	public List<ProjectFile> projectFiles(String project) throws Exception {
		if (project == null || getProjectFolder() == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		Path projectPath = getProjectPath(project);
		List<ProjectFile> pfList = null;
		// A depth of 1 lists only direct children. Names without one of the three extensions are
		// skipped, and the type is chosen from the extension.
		try (Stream<Path> fileList = Files.walk(projectPath, 1)) {
			pfList = fileList
					.filter(p -> !p.equals(projectPath))
					.map(Path::toFile)
					.filter((f) -> isTestRecording(f) || isTestSuite(f) || isTestParameters(f))
					.map((f) -> new ProjectFile(getProjectFileNameWithoutExtension(f.getName()), project, getProjectFileTypeFromName(f.getName())))
					.collect(Collectors.toList());
		}
		return pfList;
	}

	@Override
	public List<ProjectFile> projects() throws Exception {
		File prf = getProjectFolder();
		if (prf == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		Path pf = prf.toPath();
		List<ProjectFile> pfList = null;
		// Every directory directly under the projects folder is a project; plain files there are
		// ignored.
		try (Stream<Path> fileList = Files.walk(pf, 1)) {
			pfList = fileList
					.filter(p -> !p.equals(pf))
					.map(Path::toFile)
					.filter(File::isDirectory)
					.map((f) -> new ProjectFile(f.getName(), null, ProjectFileType.Project))
					.collect(Collectors.toList());
		}
		return pfList;
	}

	// handle import/export

	@Override
	public File download(String fileName, String projectName, ProjectFileType fileType) throws Exception {
		// Returns the file only if it exists and is not a directory. The name and project are
		// checked against the folders in the same way as other file operations.
		if (getProjectFolder() == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		Path projectPath = getProjectPath(projectName);
		Path filePath = getFilePath(projectPath, fileName, fileType);
		File file = filePath.toFile();
		if (!file.exists() || file.isDirectory()) {
			throw new Exception("Failed to download file!");
		}
		return file;
	}

	@Override
	public void upload(String fileName, String projectName, ProjectFileType fileType, File body) throws Exception {
		if (getProjectFolder() == null) {
			throw new Exception("Projects folder not found or failed to create!");
		}
		Path projectPath = getProjectPath(projectName);
		Path filePath = getFilePath(projectPath, fileName, fileType);
		File dest = filePath.toFile();
		// The destination name gets its extension from fileType, so recording, suite and
		// parameters uploads pass this check. A Project type keeps the bare name and passes only
		// if that name already ends in one of the three extensions.
		if (!(isTestRecording(dest) || isTestSuite(dest) || isTestParameters(dest))) {
			throw new Exception("Only " + FILE_EXT_RECORDING + ", " + FILE_EXT_SUITE + " and " + FILE_EXT_PARAMETERS + " files can be uploaded!");
		}
		try (FileInputStream fis = new FileInputStream(body)) {
			// The uploaded body is copied onto the destination path inside the project.
			IOUtils.copyInputStreamToFile(fis, dest);
		}
	}

	@Override
	public TestConfig getTestConfig() {
		// Built once from the wait fields and cached, so later changes to those fields are not
		// seen.
		if (testConfig == null) {
			testConfig = new TestConfig(implicitWait, appInitWait, appStartWait);
		}
		return testConfig;
	}

	@Override
	public ServerConfig getServerConfig() {
		if (serverConfig == null) {
			serverConfig = new ServerConfig(hubUrl, testToolUrl);
		}
		return serverConfig;
	}

	/**
	 * Resolves a project name to its directory. It rejects a name resolving to the projects folder
	 * itself, any name leading outside it, and any name without an existing directory.
	 */
	private Path getProjectPath(String project) throws Exception {
		File prf = getProjectFolder();
		if (prf == null) {
			throw new Exception("Failed to get project folder!");
		}
		Path pfPath = prf.toPath();
		Path projectPath = pfPath.resolve(project);
		if (!validatePathIsNotSame(pfPath, projectPath)) {
			throw new Exception("Failed to get project path!");
		}
		validatePathIsNotOutsideFolder(pfPath, projectPath);
		if (!(projectPath.toFile().exists() && projectPath.toFile().isDirectory())) {
			throw new Exception("Project does not exist or is not a directory!");
		}
		return projectPath;
	}

	private Path getFilePath(Path projectPath, ProjectFile projectFile) throws Exception {
		return getFilePath(projectPath, projectFile.getName(), projectFile.getFileType());
	}

	private Path getFilePath(Path projectPath, String fileName, ProjectFileType fileType) throws Exception {
		// The same checks apply to file names within a project: "" plus an extension cannot equal
		// the folder, but "../other/x" is rejected by the outside check.
		Path filePath = projectPath.resolve(getProjectFileNameWithExtension(fileName, fileType));
		if (!validatePathIsNotSame(projectPath, filePath)) {
			throw new Exception("Failed to get file path!");
		}
		validatePathIsNotOutsideFolder(projectPath, filePath);
		return filePath;
	}

	// check if sub path is not upper in folder hierarchy or different drive on windows
	private static void validatePathIsNotOutsideFolder(Path folderPath, Path validatePath) throws Exception {
		// Path.startsWith compares whole name elements, so /data/projects2 does not count as
		// inside /data/projects. Both paths are normalised the same way first, so "a/../../b" is
		// caught.
		if (!validatePath.normalize().toAbsolutePath().startsWith(folderPath.normalize().toAbsolutePath())) {
			throw new Exception("Path [" + validatePath.toString() + "] is outside projects folder!");
		}
	}

	// check if file is different from directory of projects
	private static boolean validatePathIsNotSame(Path path1, Path path2) {
		// Returns true when the two paths differ after normalising, so "proj/." equals "proj" and
		// gives false.
		return !path1.normalize().toAbsolutePath().equals(path2.normalize().toAbsolutePath());
	}

	/**
	 * Maps a base name to its on-disk name by appending the type's extension; a project name is
	 * returned as it is.
	 */
	private static String getProjectFileNameWithExtension(String fileName, ProjectFileType fileType) {
		switch (fileType) {
		case Project:
			return fileName;
		case Recording:
			return fileName + FILE_EXT_RECORDING;
		case Suite:
			return fileName + FILE_EXT_SUITE;
		case Parameters:
			return fileName + FILE_EXT_PARAMETERS;
		default:
			break;
		}
		return "";
	}

	private static String getProjectFileNameWithExtension(ProjectFile projectFile) {
		return getProjectFileNameWithExtension(projectFile.getName(), projectFile.getFileType());
	}

	private static String getProjectFileNameWithoutExtension(String name) {
		// Only the last dot is cut, so "login.flow.wtr" becomes "login.flow" and a name with no
		// dot is returned whole.
		int dotIndex = name.lastIndexOf('.');
		return dotIndex == -1 ? name : name.substring(0, dotIndex);
	}

	/**
	 * Matches by suffix in the order recording, suite, parameters. Any other name is treated as a
	 * project.
	 */
	private static ProjectFileType getProjectFileTypeFromName(String filename) {
		if (filename == null) {
			return null;
		}
		if (filename.endsWith(FILE_EXT_RECORDING)) {
			return ProjectFileType.Recording;
		}
		if (filename.endsWith(FILE_EXT_SUITE)) {
			return ProjectFileType.Suite;
		}
		if (filename.endsWith(FILE_EXT_PARAMETERS)) {
			return ProjectFileType.Parameters;
		}
		return ProjectFileType.Project;
	}

	private static boolean isTestRecording(File f) {
		return f.getName().endsWith(FILE_EXT_RECORDING);
	}

	private static boolean isTestSuite(File f) {
		return f.getName().endsWith(FILE_EXT_SUITE);
	}

	private static boolean isTestParameters(File f) {
		return f.getName().endsWith(FILE_EXT_PARAMETERS);
	}

	private File getProjectFolder() {
		// The File is created once from the configured path. Only the last folder level is
		// created, since mkdir does not create parents.
		if (projectFolder == null) {
			projectFolder = new File(projectsFolder);
		}
		if (!projectFolder.exists()) {
			try {
				boolean created = projectFolder.mkdir();
				if (!created) {
					log.error("Failed to create Projects folder [" + projectsFolder + "] in [" + projectFolder.getAbsolutePath() + "]!");
					// Resetting the field makes the next call rebuild and retry, and every caller
					// turns the null into an exception.
					projectFolder = null;
					return null;
				}
			} catch (Exception e) {
				log.error("Failed to create Projects folder [" + projectsFolder + "] in [" + projectFolder.getAbsolutePath() + "]!", e);
				projectFolder = null;
			}
		}
		return projectFolder;
	}

	/**
	 * Returns the absolute path of a project file, or null after logging if the project or file
	 * path cannot be resolved. It does not check that the file exists.
	 */
	private String getProjectFilePath(String projectName, String fileName, ProjectFileType fileType) {
		try {
			Path projectPath = getProjectPath(projectName);
			Path filePath = getFilePath(projectPath, fileName, fileType);
			File file = filePath.toFile();
			return file.getAbsolutePath();
		} catch (Exception e) {
			log.error("Failed to get recording path for project [" + projectName + "] and file [" + fileName + "]!", e);
			return null;
		}
	}

	private Dimension getDimensionsFromTestCase(String recordingPath) {
		try {
			// Reads config.width and config.height from the recording's JSON. A missing config or
			// width field throws inside the try and yields the default size.
			JsonNode json = mapper.readTree(new File(recordingPath));
			JsonNode config = json.get("config");
			return new Dimension(config.get("width").asInt(), config.get("height").asInt());
		} catch (Exception e) {
			log.error("Could not parse dimension from test case file [" + recordingPath + "]! Using default dimension [" + DEFAULT_DIMENSION.toString() + "]", e);
			return DEFAULT_DIMENSION;
		}
	}

	private void loadScreenshots(TestCaseStatus status, String sessionId, int run) {
		try {
			// Screenshots are looked up relative to the working directory, as
			// ./screenshots/<session>/run-<n>/. Session "abc" run 2 reads
			// ./screenshots/abc/run-2/. A missing directory leaves the status's screenshot list
			// unset.
			File dir = new File("." + File.separator + "screenshots" + File.separator + sessionId + File.separator + "run-" + run + File.separator);
			if (!dir.exists()) {
				return;
			}
			try (Stream<Path> files = Files.list(dir.toPath())) {
				List<String> screenshotNames = files
						.map(path -> path.getFileName().toString())
						.collect(Collectors.toList());
				status.setScreenshots(screenshotNames);
			}
		} catch (IOException e) {
			log.warn("Error while loading screenshots for session [" + sessionId + "]!", e);
		}
	}

	private ParametersDetails readParametersFile(File file) throws FileNotFoundException, IOException {
		// Preview lines are cut to 50 characters with "..." appended. A 60-character header
		// therefore shows its first 50 characters followed by "...".
		final int MAX_LINE_LENGTH = 50;
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String line = br.readLine();
			// An empty file yields null rather than an empty preview.
			if (line == null) {
				return null;
			}
			String paramsPreview = line.substring(0, Math.min(line.length(), MAX_LINE_LENGTH)) + (line.length() > MAX_LINE_LENGTH ? "..." : "");
			String valuesPreview = "";
			// readLine runs before the count test, so after three value lines a fourth is read and
			// the loop ends without using it. Each kept line ends with a newline.
			for (int count = 0; (line = br.readLine()) != null && count < 3; count++) {
				valuesPreview += line.substring(0, Math.min(line.length(), MAX_LINE_LENGTH)) + (line.length() > MAX_LINE_LENGTH ? "..." : "") + "\n";
			}
			return new ParametersDetails(paramsPreview, valuesPreview);
		}
	}

	private TestSuiteDetails readTestSuiteFile(File file) throws IOException {
		JsonNode root = mapper.readTree(file);
		// A suite is a JSON array of test objects. Any other root yields null.
		if (root != null && root.isArray()) {
			Set<String> testUrlsSet = new HashSet<>();
			Set<String> testPlatformsSet = new HashSet<>();
			Set<String> testBrowsersSet = new HashSet<>();
			Iterator<JsonNode> testsI = root.elements();
			while (testsI.hasNext()) {
				JsonNode test = testsI.next();
				// Non-object elements are skipped here but still counted by root.size() below.
				// URLs, platforms and browsers are kept as distinct values with no fixed order.
				if (test.isObject()) {
					JsonNode testUrl = test.get("lordelioAppUrl");
					if (testUrl != null) {
						testUrlsSet.add(testUrl.asText());
					}
					JsonNode testPlatform = test.get("platform");
					if (testPlatform != null) {
						testPlatformsSet.add(testPlatform.asText());
					}
					JsonNode testBrowser = test.get("browser");
					if (testBrowser != null) {
						testBrowsersSet.add(testBrowser.asText());
					}
				}
			}
			// The constructor takes browsers before platforms, which is the reverse of the order
			// in which they are collected above.
			return new TestSuiteDetails(testUrlsSet.toArray(new String[0]), testBrowsersSet.toArray(new String[0]), testPlatformsSet.toArray(new String[0]), root.size());
		}
		return null;
	}

	private RecordingDetails readRecordingFile(File file) throws IOException {
		JsonNode root = mapper.readTree(file);
		// A recording is a JSON object. Missing fields leave the count at 0, the timestamp at 0
		// and the URL and version null rather than failing.
		if (root != null && root.isObject()) {
			int assertionsCount = 0;
			String lordelioAppUrl = null;
			long timestamp = 0;
			String version = null;
			JsonNode assertions = root.get("assertions");
			if (assertions != null && assertions.isArray()) {
				assertionsCount = assertions.size();
			}
			JsonNode config = root.get("config");
			if (config != null && config.isObject()) {
				JsonNode testUrl = config.get("lordelioAppUrl");
				if (testUrl != null) {
					lordelioAppUrl = testUrl.asText();
				}
				JsonNode timestampNode = config.get("timestamp");
				if (timestampNode != null) {
					timestamp = timestampNode.asLong();
				}
				JsonNode versionNode = config.get("version");
				if (versionNode != null) {
					version = versionNode.asText();
				}
			}
			return new RecordingDetails(lordelioAppUrl, assertionsCount, timestamp, version);
		}
		return null;
	}
}
