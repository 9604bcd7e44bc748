package org.lordelio.demo.car.ui;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

/**
 * Sends button text and the enabled flag to the "lordelio-button" component; client events are
 * ignored.
 */
public class WSButtonUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		AbstractButton b = (AbstractButton) c;
		return WebUIState.Builder.forWebComponent("lordelio-button")
				.addProperty("text", b.getText())
				.addProperty("disabled",!b.isEnabled()+"")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		
	}
}
