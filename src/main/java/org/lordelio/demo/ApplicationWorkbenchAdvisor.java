/*
 * Configures the workbench so that each window it creates gets an
 * ApplicationWorkbenchWindowAdvisor, and the first window opens with the perspective whose id is
 * PERSPECTIVE_ID.
 */
package org.lordelio.demo;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	private static final String PERSPECTIVE_ID = "org.lordelio.demo.perspective";

	/**
	 * The workbench calls this once for each window it creates.
	 */
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}

}
