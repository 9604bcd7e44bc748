/*
 * Equinox entry point that creates the SWT display, runs the workbench until it closes, and
 * disposes the display afterwards.
 */
package org.lordelio.demo;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The application org.lordelio.demo.application: runs the workbench with ApplicationWorkbenchAdvisor.
 */
public class Application implements IApplication {

	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			return IApplication.EXIT_OK;
		} finally {
			// Runs even if the workbench throws.
			display.dispose();
		}
	}

	public void stop() {
	}

}
