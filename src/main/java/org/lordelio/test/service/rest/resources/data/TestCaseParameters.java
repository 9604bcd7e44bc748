/*
 * Holds the settings for running one test case: project and file, application URL and arguments,
 * CSV parameter file details, credentials, platform, browser, and the headless and enabled flags.
 * It is serializable and is read from JSON with unknown properties ignored. asMap flattens every
 * field into a map of strings for code that needs name-value pairs.
 */
package org.lordelio.test.service.rest.resources.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Unknown JSON properties are skipped instead of failing the read, so extra fields in the incoming
 * data do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TestCaseParameters implements Serializable {
	private static final long serialVersionUID = 6836990518341292257L;

	private String id;
	private String name;
	private String project;
	private String file;
	private String lordelioAppUrl;
	private String lordelioArgs;
	private String csvParamFile;
	private String csvParamFilePath;
	/**
	 * Kept as a String, not a char, so it may hold null or more than one character; this class
	 * does not check it.
	 */
	private String csvParamFileSeparatorChar;
	private String lordelioUsername;
	private String lordelioPassword;
	private String platform;
	private String browser;
	/**
	 * Primitive flags default to false when the JSON leaves them out.
	 */
	private boolean headless;
	private boolean enabled;

	/**
	 * Builds a new HashMap on each call, with fifteen entries, one per field. String fields go in
	 * as they are, including null values, which HashMap accepts.
	 */
	public Map<String, String> asMap() {
		Map<String, String> map = new HashMap<>();
		// The id field is published under the key testSessionId, not id, so readers of the map
		// must use that key.
		map.put("testSessionId", id);
		map.put("name", name);
		map.put("project", project);
		map.put("file", file);
		map.put("lordelioAppUrl", lordelioAppUrl);
		map.put("lordelioArgs", lordelioArgs);
		map.put("csvParamFile", csvParamFile);
		map.put("csvParamFilePath", csvParamFilePath);
		map.put("csvParamFileSeparatorChar", csvParamFileSeparatorChar);
		map.put("lordelioUsername", lordelioUsername);
		map.put("lordelioPassword", lordelioPassword);
		map.put("platform", platform);
		map.put("browser", browser);
		// Booleans are turned into the text true or false through string concatenation.
		map.put("headless", "" + headless);
		map.put("enabled", "" + enabled);
		return map;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLordelioAppUrl() {
		return lordelioAppUrl;
	}

	public void setLordelioAppUrl(String lordelioAppUrl) {
		this.lordelioAppUrl = lordelioAppUrl;
	}

	public String getLordelioArgs() {
		return lordelioArgs;
	}

	public void setLordelioArgs(String lordelioArgs) {
		this.lordelioArgs = lordelioArgs;
	}

	public String getLordelioUsername() {
		return lordelioUsername;
	}

	public void setLordelioUsername(String lordelioUsername) {
		this.lordelioUsername = lordelioUsername;
	}

	public String getLordelioPassword() {
		return lordelioPassword;
	}

	public void setLordelioPassword(String lordelioPassword) {
		this.lordelioPassword = lordelioPassword;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getBrowser() {
		return browser;
	}

	public void setBrowser(String browser) {
		this.browser = browser;
	}

	public boolean isHeadless() {
		return headless;
	}

	public void setHeadless(boolean headless) {
		this.headless = headless;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getCsvParamFilePath() {
		return csvParamFilePath;
	}

	public void setCsvParamFilePath(String csvParamFilePath) {
		this.csvParamFilePath = csvParamFilePath;
	}

	public String getCsvParamFileSeparatorChar() {
		return csvParamFileSeparatorChar;
	}

	public void setCsvParamFileSeparatorChar(String csvParamFileSeparatorChar) {
		this.csvParamFileSeparatorChar = csvParamFileSeparatorChar;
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

	public String getCsvParamFile() {
		return csvParamFile;
	}

	public void setCsvParamFile(String csvParamFile) {
		this.csvParamFile = csvParamFile;
	}
}
