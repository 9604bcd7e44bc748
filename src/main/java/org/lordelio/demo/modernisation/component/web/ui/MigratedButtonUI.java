/*
 * Builds the "ws-btn" web state from a MigratedButton's text, enabled flag and type. Unlike the
 * panel delegates it is only a WebUI, not a Swing ComponentUI.
 */
package org.lordelio.demo.modernisation.component.web.ui;

import javax.swing.JComponent;

import org.lordelio.demo.modernisation.component.web.MigratedButton;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class MigratedButtonUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		MigratedButton b = (MigratedButton)c;
		return WebUIState.Builder.forWebComponent("ws-btn")
		.addProperty("text", b.getText())
		.addProperty("disabled", !b.isEnabled()+"")
		.addProperty("btnType", b.getType().name())
		.build();
	}

	/**
	 * Web events from the button are ignored.
	 */
	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		
	}

}
