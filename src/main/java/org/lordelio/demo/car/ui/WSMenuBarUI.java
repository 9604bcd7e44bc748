/*
 * Describes a menu bar to the web side by component type alone: the state carries no properties,
 * and client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSMenuBarUI  implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		return WebUIState.Builder.forWebComponent("lordelio-menubar")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
	}
}
