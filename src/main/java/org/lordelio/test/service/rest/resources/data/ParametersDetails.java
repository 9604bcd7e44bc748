/*
 * Holds two preview strings, one for parameters and one for values. It can be built empty and
 * filled through setters, or built with both strings at once.
 */
package org.lordelio.test.service.rest.resources.data;

public class ParametersDetails {

	private String paramsPreview;
	private String valuesPreview;

	public ParametersDetails() {
	};

	public ParametersDetails(String paramsPreview, String valuesPreview) {
		this.paramsPreview = paramsPreview;
		this.valuesPreview = valuesPreview;
	}

	public String getParamsPreview() {
		return paramsPreview;
	}

	public void setParamsPreview(String paramsPreview) {
		this.paramsPreview = paramsPreview;
	}

	public String getValuesPreview() {
		return valuesPreview;
	}

	public void setValuesPreview(String valuesPreview) {
		this.valuesPreview = valuesPreview;
	}
}
