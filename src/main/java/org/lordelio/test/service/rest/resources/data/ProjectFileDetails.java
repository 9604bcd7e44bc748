/*
 * Groups the recording, test suite and parameters detail objects in one holder. Each field is set
 * either by the constructor or by its setter. Nothing here checks them, so any of the three may be
 * left null.
 */
package org.lordelio.test.service.rest.resources.data;

public class ProjectFileDetails {

	private RecordingDetails recordingDetails;
	private TestSuiteDetails testSuiteDetails;
	private ParametersDetails parametersDetails;

	public ProjectFileDetails() {
	};

	/**
	 * Stores the three references as given, so later changes to those objects show through this
	 * holder.
	 */
	public ProjectFileDetails(RecordingDetails recordingDetails, TestSuiteDetails testSuiteDetails, ParametersDetails parametersDetails) {
		this.recordingDetails = recordingDetails;
		this.testSuiteDetails = testSuiteDetails;
		this.parametersDetails = parametersDetails;
	}

	public RecordingDetails getRecordingDetails() {
		return recordingDetails;
	}



	public void setRecordingDetails(RecordingDetails recordingDetails) {
		this.recordingDetails = recordingDetails;
	}



	public TestSuiteDetails getTestSuiteDetails() {
		return testSuiteDetails;
	}



	public void setTestSuiteDetails(TestSuiteDetails testSuiteDetails) {
		this.testSuiteDetails = testSuiteDetails;
	}



	public ParametersDetails getParametersDetails() {
		return parametersDetails;
	}

	public void setParametersDetails(ParametersDetails parametersDetails) {
		this.parametersDetails = parametersDetails;
	}

}
