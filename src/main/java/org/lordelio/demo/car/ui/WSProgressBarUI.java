/*
 * Reports a progress bar as "lordelio-progressbar" with its value, maximum and indeterminate flag
 * as strings; client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JProgressBar;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSProgressBarUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JProgressBar progress = (JProgressBar)c;
		// The minimum is not sent; value 40 with maximum 200 goes out as "40" and "200".
		return WebUIState.Builder.forWebComponent("lordelio-progressbar")
				.addProperty("value",progress.getValue()+"")
				.addProperty("max", progress.getMaximum()+"")
				.addProperty("indeterminate", progress.isIndeterminate()+"")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		
	}

}
