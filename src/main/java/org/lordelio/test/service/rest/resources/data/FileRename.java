package org.lordelio.test.service.rest.resources.data;

/**
 * A project file and the name it gets.
 */
public class FileRename {

	/**
	 * The file as it is now, before it takes newName.
	 */
	private ProjectFile file;
	private String newName;

	public ProjectFile getFile() {
		return file;
	}

	public void setFile(ProjectFile file) {
		this.file = file;
	}

	public String getNewName() {
		return newName;
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}
}
