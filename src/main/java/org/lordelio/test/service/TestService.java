/*
 * Service contract behind the test tool: starting and stopping run profiles, querying status and
 * per-run output by test id and run number, managing project files and their transfer, and
 * exposing test and server configuration.
 */
package org.lordelio.test.service;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.lordelio.test.service.rest.resources.data.AssertionTime;
import org.lordelio.test.service.rest.resources.data.FileRename;
import org.lordelio.test.service.rest.resources.data.ProjectFile;
import org.lordelio.test.service.rest.resources.data.ProjectFileDetails;
import org.lordelio.test.service.rest.resources.data.ProjectFileType;
import org.lordelio.test.service.rest.resources.data.ReportTestResult;
import org.lordelio.test.service.rest.resources.data.ServerConfig;
import org.lordelio.test.service.rest.resources.data.TestCaseRunProfile;
import org.lordelio.test.service.rest.resources.data.TestConfig;
import org.lordelio.test.service.rest.resources.data.TestStatus;

public interface TestService {

	String runTestProfile(TestCaseRunProfile profile);

    CompletableFuture<TestStatus> runTestProfileFuture(TestCaseRunProfile profile);

	void stopTestProfile(String id);

	TestStatus checkTestStatus(String testId, List<String> testCaseIds);

	String getException(String id, int runId);

	String getResults(String id, int runId);

	List<AssertionTime> getAssertionTimes(String id, int runId);

	String getConsoleLogs(String id, int runId);

	List<ReportTestResult> getTestResults(String id);

	/**
	 * The project file operations declare Exception, so callers must be ready for any failure
	 * type.
	 */
	ProjectFile projectFileCreate(ProjectFile file) throws Exception;

	void projectFileDelete(ProjectFile file) throws Exception;

	ProjectFile projectFileRename(FileRename file) throws Exception;

	ProjectFileDetails projectFileDetails(ProjectFile file) throws Exception;

	List<ProjectFile> projectFiles(String project) throws Exception;

	List<ProjectFile> projects() throws Exception;

	/**
	 * download returns a File and upload takes one, so file contents pass through the file system
	 * rather than through streams.
	 */
	File download(final String fileName, final String projectName, final ProjectFileType fileType) throws Exception;

	void upload(final String fileName, final String projectName, final ProjectFileType fileType, File body) throws Exception;
	
	TestConfig getTestConfig();
	ServerConfig getServerConfig();

}
