/*
 * Mirrors a JTextField to a web text field and back. extractState sends the text and, as the
 * strings "true" or "false", whether the field is disabled or read-only. handleWebEvent applies
 * typed text from "input" events to both the stored state and the field.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

/**
 * Sends the text field's content and flags to the "lordelio-textfield" component and takes typed
 * text back.
 */
public class WSTextFieldUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JTextField tf = (JTextField) c;
		return WebUIState.Builder.forWebComponent("lordelio-textfield")
				.addProperty("value", tf.getText())
				.addProperty("disabled", !tf.isEnabled() + "")
				.addProperty("readOnly", !tf.isEditable() + "")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		// A switch on a null String throws NullPointerException, so events without a name stop
		// here.
		if (event.getActionName() == null) {
			return;
		}
		switch (event.getActionName()) {
		case "input":
			// The stored "value" property is updated before the field's text, so both hold the
			// typed text. Other action names are ignored.
			LordelioUtil.getLordelioMigrationApi().replaceState(c, "value", event.getData());
			((JTextField) c).setText(event.getData());
			break;
		}
	}
}
