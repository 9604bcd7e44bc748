/*
 * Lists four kinds of project file: project, recording, suite and parameters.
 */
package org.lordelio.test.service.rest.resources.data;

public enum ProjectFileType {
	Project, Recording, Suite, Parameters;
}
