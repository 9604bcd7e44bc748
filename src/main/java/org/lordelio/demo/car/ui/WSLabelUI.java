/*
 * Builds a label's web state on each extractState call from its current text alone.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

/**
 * Sends only the label text to "lordelio-label"; labels take no client events.
 */
public class WSLabelUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		// Components that are not a JLabel fail here with ClassCastException.
		JLabel label = (JLabel) c;
		return WebUIState.Builder.forWebComponent("lordelio-label").addProperty("text", label.getText())
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		
	}
	
	
	
}
