package org.lordelio.test.service.rest.resources.data;

/**
 * A project, or a file of a project, by its name without extension and its type.
 */
public class ProjectFile {

	private String name;
	private String project;
	private ProjectFileType fileType;

	/**
	 * Lets the fields be filled through setters, which the no-argument form needs.
	 */
	public ProjectFile() {
	}

	public ProjectFile(String name, String project, ProjectFileType fileType) {
		this.name = name;
		this.project = project;
		this.fileType = fileType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public ProjectFileType getFileType() {
		return fileType;
	}

	public void setFileType(ProjectFileType fileType) {
		this.fileType = fileType;
	}
}
