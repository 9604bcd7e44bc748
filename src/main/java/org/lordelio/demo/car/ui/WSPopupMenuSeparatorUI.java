/*
 * Reports a separator inside a popup menu as "lordelio-popupmenuseparator" with only its
 * orientation; client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JSeparator;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSPopupMenuSeparatorUI  implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JSeparator s = (JSeparator) c;
		// Only JSeparator.VERTICAL maps to "vertical"; every other orientation value is reported
		// as "horizontal".
		return WebUIState.Builder.forWebComponent("lordelio-popupmenuseparator")
				.addProperty("orientation", s.getOrientation() == JSeparator.VERTICAL ? "vertical" : "horizontal")					
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		
	}
}
