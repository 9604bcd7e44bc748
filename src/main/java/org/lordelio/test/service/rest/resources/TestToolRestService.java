/*
 * Implements the public, automated and file REST interfaces in one resource class. Most calls go
 * straight to the injected TestService, and the file endpoints wrap its exceptions in
 * RestException. The class keeps two HTTP session attributes. The first is a run profile:
 * startTest stores it, getRunProfile and testResults read it, and clearSuite removes it, as does
 * loadTestSuite when another suite is loaded. The second is a server configuration:
 * checkTestServer and getGridInformation lay it over the service defaults, and config returns it.
 * Screenshots are read directly from a local folder and pass a path check first.
 */
package org.lordelio.test.service.rest.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.ws.rs.core.Context;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lordelio.server.common.service.rest.RestException;
import org.lordelio.test.service.TestService;
import org.lordelio.test.service.rest.resources.api.AutomatedApi;
import org.lordelio.test.service.rest.resources.api.FileApi;
import org.lordelio.test.service.rest.resources.api.PublicApi;
import org.lordelio.test.service.rest.resources.data.AssertionTime;
import org.lordelio.test.service.rest.resources.data.FileRename;
import org.lordelio.test.service.rest.resources.data.ProjectFile;
import org.lordelio.test.service.rest.resources.data.ProjectFileDetails;
import org.lordelio.test.service.rest.resources.data.ProjectFileType;
import org.lordelio.test.service.rest.resources.data.ReportTestResult;
import org.lordelio.test.service.rest.resources.data.SeleniumHubInformation;
import org.lordelio.test.service.rest.resources.data.ServerConfig;
import org.lordelio.test.service.rest.resources.data.TestCaseIds;
import org.lordelio.test.service.rest.resources.data.TestCaseParameters;
import org.lordelio.test.service.rest.resources.data.TestCaseRunProfile;
import org.lordelio.test.service.rest.resources.data.TestConfig;
import org.lordelio.test.service.rest.resources.data.TestStatus;
import org.lordelio.test.util.ControllerUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.HttpSession;
import org.lordelio.util.IOUtils;

public class TestToolRestService implements PublicApi, AutomatedApi, FileApi{

    private static final Logger log = LogManager.getLogger(TestToolRestService.class);
    /**
     * Session attribute keys; the same key is used wherever that attribute is stored, read or
     * removed.
     */
    private static final String SESSION_SERVER_CONFIG = "SESSION_SERVER_CONFIG";
    private static final String SESSION_RUN_PROFILE = "SESSION_RUN_PROFILE";

    /**
     * Supplied by the binder that registers TestService, and used by nearly every endpoint.
     */
    @Inject
    private TestService testService;

    @Context
    private HttpServletResponse response;

    @Context
    private HttpServletRequest request;

    /**
     * Runs a whole profile and waits for it. Missing hub and tool URLs come from the service's
     * server configuration, not from the session overlay. The endpoint returns "SUCCESS" with
     * status 200 only when every test case passed. A failed test, an ExecutionException or an
     * interrupt each end in a plain RuntimeException, not a RestException.
     */
    @Override
    public String runTest(TestCaseRunProfile runProfile) throws RestException {
        if (runProfile.getSeleniumHubUrl() == null) {
            runProfile.setSeleniumHubUrl(getServerConfig().getHubUrl());
        }
        if (runProfile.getTestToolUrl() == null) {
            runProfile.setTestToolUrl(getServerConfig().getTestToolUrl());
        }
        runProfile.setSeleniumHubUrl(runProfile.getSeleniumHubUrl());
        // The profile must carry a non-null parameter list. Each entry gets a fresh 16-letter
        // random id, which replaces any id the caller sent.
        for (TestCaseParameters tcp : runProfile.getTestCaseParameters()) {
            tcp.setId(RandomStringUtils.randomAlphabetic(16));
        }

        CompletableFuture<TestStatus> future = testService.runTestProfileFuture(runProfile);
        try {
            // Blocks this request thread until the whole profile has finished, with no timeout.
            TestStatus status = future.get();
            if (status.isAllSuccess()) {
                response.setStatus(HttpServletResponse.SC_OK);
                return "SUCCESS";
            }
        } catch (ExecutionException e) {
            log.error("Could not check test status!", e);
        } catch (InterruptedException e) {
            log.error("Could not check test status!", e);
            // Sets the interrupt flag again, because catching InterruptedException clears it.
            Thread.currentThread().interrupt();
        }

        throw new RuntimeException("FAILED");
    }

    @Override
    public String health() throws RestException {
        return "{}";
    }

    @Override
    public ServerConfig config() throws RestException {
        // A configuration saved in this session takes precedence; otherwise the service defaults
        // are returned without being stored.
        ServerConfig config = (ServerConfig) getSession().getAttribute(SESSION_SERVER_CONFIG);
        return (config != null) ? config : getServerConfig();
    }

    @Override
    public TestConfig testConfig() throws RestException {
        return testService.getTestConfig();
    }

    @Override
    public String loadTestSuite(String project, String file) throws RestException {
        TestCaseRunProfile runProfile = (TestCaseRunProfile) getSession().getAttribute(SESSION_RUN_PROFILE);
        // The stored profile is dropped only when the project or the file differs, so loading the
        // same suite again keeps it. Null path values would throw here.
        if (runProfile != null && (!project.equals(runProfile.getProject()) || !file.equals(runProfile.getFile()))) {
            getSession().removeAttribute(SESSION_RUN_PROFILE);
        }
        return "{}";
    }

    @Override
    public TestCaseRunProfile getRunProfile() throws RestException {
        return (TestCaseRunProfile) getSession().getAttribute(SESSION_RUN_PROFILE);

    }

    @Override
    public String clearRunProfile() throws RestException {
        TestCaseRunProfile runProfile = (TestCaseRunProfile) getSession().getAttribute(SESSION_RUN_PROFILE);
        if (runProfile != null) {
            // Keeps the profile but clears its test id, so a later testResults call asks the
            // service for a null id.
            runProfile.setTestId(null);
        }
        return "{}";
    }

    @Override
    public String clearSuite() throws RestException {
        getSession().removeAttribute(SESSION_RUN_PROFILE);
        return "{}";
    }

    @Override
    public String checkTestServer(String testToolUrl) throws RestException {
        boolean ok = ControllerUtil.checkTestServerRunning(testToolUrl);
        // The URL is saved to the session whether or not the check succeeded.
        saveServerConfigToSession(getSession(), null, testToolUrl);
        // The boolean is written as a quoted string, for example {"ok": "true"}.
        return "{\"ok\": \"" + ok + "\"}";
    }

    @Override
    public List<AssertionTime> assertionTimes(String sessionId, Integer run) throws RestException {
        // Sends the list as a download named test-results.json, the same file name that results
        // uses.
        response.setHeader("Content-Disposition", "attachment; filename=\"test-results.json\"");
        return testService.getAssertionTimes(sessionId, run);
    }

    @Override
    public SeleniumHubInformation getGridInformation(String hubUrl) throws RestException {
        // The hub URL is stored before parsing, so it stays in the session even if parsing fails.
        saveServerConfigToSession(getSession(), hubUrl, null);
        return ControllerUtil.parseSeleniumHubInformation(hubUrl);
    }

    @Override
    public String startTest(TestCaseRunProfile runProfile) throws RestException {
        String id = testService.runTestProfile(runProfile);
        // The profile is stored only after runTestProfile returns, so an exception from the
        // service leaves the session unchanged.
        getSession().setAttribute(SESSION_RUN_PROFILE, runProfile);
        return "{\"id\": \"" + id + "\"}";
    }

    @Override
    public String stopTest(String id) throws RestException {
        testService.stopTestProfile(id);
        return "{}";
    }

    @Override
    public TestStatus checkTestStatus(TestCaseIds testCaseIds) throws RestException {
        return testService.checkTestStatus(testCaseIds.getTestId(), testCaseIds.getIds());
    }

    @Override
    public byte[] screenshot(String sessionId, Integer run, String fileName) throws RestException {
        // The path is relative to the process's working directory.
        File baseDir = new File("." + File.separator + "screenshots");
        // For example, session "abc", run 2 and "shot.png" resolve to
        // ./screenshots/abc/run-2/shot.png.
        File screenshotFile = new File(baseDir, sessionId + File.separator + "run-" + run + File.separator + fileName);
        try {
            // Rejects names that resolve outside the base folder, such as ones that climb out with
            // "..". The caller then gets null, not an error.
            if (!isInsideFolder(baseDir, screenshotFile)) {
                log.error("Screenshot path is outside of the screenshots folder!");
                return null;
            }
            try (FileInputStream in = new FileInputStream(screenshotFile)) {
                return IOUtils.toByteArray(in);
            }
        } catch (IOException e) {
            log.error("Exception while serving screenshot!", e);
        }
        // Also reached when the file is missing or unreadable, so the caller gets null in that
        // case too.
        return null;
    }

    /**
     * Canonical paths resolve ".", "..", and symbolic links. Path.startsWith compares whole name
     * elements, so "screenshots2" does not count as inside "screenshots".
     */
    private static boolean isInsideFolder(File baseDir, File file) throws IOException {
        return file.getCanonicalFile().toPath().startsWith(baseDir.getCanonicalFile().toPath());
    }

    @Override
    public String exception(String sessionId, Integer run) throws RestException {
        return testService.getException(sessionId, run);

    }

    @Override
    public String consoleLogs(String sessionId, Integer run) throws RestException {
        return testService.getConsoleLogs(sessionId, run);

    }

    @Override
    public String results(String sessionId, Integer run) throws RestException {
        response.setHeader("Content-Disposition", "attachment; filename=\"test-results.json\"");
        return testService.getResults(sessionId, run);
    }

    @Override
    public List<ReportTestResult> testResults() throws RestException {
        TestCaseRunProfile runProfile = (TestCaseRunProfile) getSession().getAttribute(SESSION_RUN_PROFILE);
        // Returns null when this session has no stored profile.
        if (runProfile == null) {
            return null;
        }
        String testId = runProfile.getTestId();
        return testService.getTestResults(testId);
    }

    @Override
    public ProjectFile projectFileCreate(ProjectFile projectFile) throws RestException {
        // Any exception from the service, including runtime ones, becomes a RestException with a
        // fixed message and keeps the original as its cause.
        try {
            return testService.projectFileCreate(projectFile);
        } catch (Exception e) {
            throw new RestException("Failed to create file!", e);
        }
    }

    @Override
    public String projectFileDelete(ProjectFile projectFile) throws RestException {
        try {
            testService.projectFileDelete(projectFile);
            return "{}";
        } catch (Exception e) {
            throw new RestException("Failed to delete file!", e);
        }

    }

    @Override
    public ProjectFile projectFileRename(FileRename fileRename) throws RestException {
        try {
            return testService.projectFileRename(fileRename);
        } catch (Exception e) {
            throw new RestException("Failed to rename file!", e);
        }
    }

    @Override
    public ProjectFileDetails projectFileDetails(ProjectFile projectFile) throws RestException {
        try {
            return testService.projectFileDetails(projectFile);
        } catch (Exception e) {
            throw new RestException("Failed to get details!", e);
        }
    }

    @Override
    public List<ProjectFile> projectFiles(String project) throws RestException {
        try {
            return testService.projectFiles(project);
        } catch (Exception e) {
            throw new RestException("Failed to list project files!", e);
        }
    }

    @Override
    public List<ProjectFile> projects() throws RestException {
        try {
            return testService.projects();
        } catch (Exception e) {
            throw new RestException("Failed to list projects!", e);
        }
    }

    @Override
    public File download(String fileName, String projectName, ProjectFileType fileType) throws RestException {
        try {
            File file = testService.download(fileName, projectName, fileType);
            // URLEncoder turns spaces into '+', which is replaced with %20, so "my report.txt"
            // becomes "my%20report.txt". That encoded name fills both the plain filename and the
            // UTF-8 filename* parameter.
            String encodedName = URLEncoder.encode(file.getName(), StandardCharsets.UTF_8).replaceAll("\\+", "%20");
            response.setHeader("Content-Disposition", "attachment; filename=\"" + encodedName + "\"; filename*=UTF-8''" + encodedName);
            return file;
        } catch (Exception e) {
            throw new RestException("Failed to download file!", e);
        }
    }

    @Override
    public String upload(String fileName, String projectName, ProjectFileType fileType, File body) throws RestException {
        try {
            testService.upload(fileName, projectName, fileType, body);
        } catch (Exception e) {
            throw new RestException("Failed to upload file!", e);
        }
        // "{}" is returned only after the upload call completes without throwing.
        return "{}";
    }

    /**
     * Merges the non-null arguments over the current session configuration, or over a copy of the
     * service defaults when none exists yet, and always writes the result back. For example, the
     * first getGridInformation("h") stores a configuration holding hub "h" and the default tool
     * URL.
     */
    private void saveServerConfigToSession(HttpSession session, String hubUrl, String testToolUrl) {
        ServerConfig config = (ServerConfig) getSession().getAttribute(SESSION_SERVER_CONFIG);
        if (config == null) {
            config = new ServerConfig(getServerConfig().getHubUrl(), getServerConfig().getTestToolUrl());
        }
        if (hubUrl != null) {
            config.setHubUrl(hubUrl);
        }
        if (testToolUrl != null) {
            config.setTestToolUrl(testToolUrl);
        }
        getSession().setAttribute(SESSION_SERVER_CONFIG, config);
    }

    private ServerConfig getServerConfig() {
        return testService.getServerConfig();
    }

    private HttpSession getSession() {
        // Passes true, so reading an attribute may create a session for a caller that had none.
        return request.getSession(true);
    }

}
