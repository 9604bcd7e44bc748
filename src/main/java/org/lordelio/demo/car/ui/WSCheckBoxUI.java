/*
 * Builds the check box's web state from its selection, text and enabled flag, all as strings, and
 * on a "change" event writes the new value into both the migration state and the Swing box.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

/**
 * Mirrors a check box as "lordelio-checkbox" and applies "change" events back to it.
 */
public class WSCheckBoxUI  implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JCheckBox check = (JCheckBox) c;
		// Booleans travel as "true" or "false" strings; disabled is the negation of isEnabled, so
		// an enabled box sends "false".
		return WebUIState.Builder.forWebComponent("lordelio-checkbox")
				.addProperty("selected", check.isSelected()+"")
				.addProperty("text", check.getText())
				.addProperty("disabled", !check.isEnabled()+"")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		if (event.getActionName() == null) {
			return;
		}
		switch (event.getActionName()) {
		case "change":
			handleChangeEvent(c, event);
			break;
		}
	}

	/**
	 * Updates the migration state before the component. Boolean.parseBoolean reads "true" in any
	 * letter case as selected and every other value, null included, as unselected.
	 */
	protected void handleChangeEvent(JComponent c, WebActionEvent event) {
		LordelioUtil.getLordelioMigrationApi().replaceState(c, "selected", event.getData());
		JCheckBox check = (JCheckBox) c;
		check.setSelected(Boolean.parseBoolean(event.getData()));
	}
}
