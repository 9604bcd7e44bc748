/*
 * Turns a panel's background colour into an inline CSS style for "lordelio-panel"; client events
 * are ignored.
 */
package org.lordelio.demo.car.ui;

import java.awt.Color;

import javax.swing.JComponent;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSPanelUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c)
	{
		String style = "";
		if (c.getBackground() != null) {
			Color bg = c.getBackground();
			// Example: red 255, green 128, blue 0 yields "background: rgb(255, 128, 0);". Alpha is
			// dropped, and a null background leaves the style empty.
			style += "background: rgb(" + bg.getRed() + ", " + bg.getGreen() + ", " + bg.getBlue() + ");";
		}
		return WebUIState.Builder.forWebComponent("lordelio-panel").addProperty("wsStyle", style).build();

	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {

	}

}
