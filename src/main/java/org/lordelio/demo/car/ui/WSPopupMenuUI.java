/*
 * Sends a popup menu's background colour as an inline CSS style for "lordelio-popupmenu" and
 * ignores client events.
 */
package org.lordelio.demo.car.ui;

import java.awt.Color;

import javax.swing.JComponent;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSPopupMenuUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		String style = "";
		if (c.getBackground() != null) {
			Color bg = c.getBackground();
			// Example: colour (240, 240, 240) gives "background: rgb(240, 240, 240);". Alpha is
			// dropped, and a null background sends an empty style.
			style += "background: rgb(" + bg.getRed() + ", " + bg.getGreen() + ", " + bg.getBlue() + ");";
		}
		return WebUIState.Builder.forWebComponent("lordelio-popupmenu").addProperty("wsStyle", style).build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
	}
}
