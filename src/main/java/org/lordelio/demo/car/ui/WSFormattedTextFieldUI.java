/*
 * Mirrors a formatted text field as "lordelio-formattedtextfield" using its displayed text, and
 * routes client events. On "input" the text is replaced without parsing, "commit" parses it into
 * the field's value, and "cancel" restores the text from the last committed value.
 */
package org.lordelio.demo.car.ui;

import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSFormattedTextFieldUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JFormattedTextField ftf = (JFormattedTextField) c;
		// The raw text is sent, not the committed value, so unparsed edits show up in the state.
		String value = ftf.getText();

		return WebUIState.Builder.forWebComponent("lordelio-formattedtextfield").addProperty("value", value)
				.addProperty("disabled", !ftf.isEnabled() + "")
				.addProperty("readOnly", !ftf.isEditable() + "").build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		if (event.getActionName() == null) {
			return;
		}
		switch (event.getActionName()) {
		case "input":
			handleInputEvent(c, event);
			break;
		case "commit":
			handleCommitEvent(c, event);
			break;
		case "cancel":
			handleCancelEvent(c, event);
			break;
		}
	}

	private void handleCommitEvent(JComponent c, WebActionEvent event) {
		JFormattedTextField ftf = (JFormattedTextField) c;
		try {
			// set commit value
			ftf.setText(event.getData());
			// commitEdit parses the text with the field's formatter; on ParseException the trace
			// is printed, the text stays as set and the value keeps its old content.
			ftf.commitEdit();
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	private void handleCancelEvent(JComponent c, WebActionEvent event) {
		JFormattedTextField ftf = (JFormattedTextField) c;
		// Setting the current value again makes the formatter re-render it, which drops any
		// uncommitted text.
		ftf.setValue(ftf.getValue());
	}

	private void handleInputEvent(JComponent c, WebActionEvent event) {
		LordelioUtil.getLordelioMigrationApi().replaceState(c, "value", event.getData());
		JFormattedTextField ftf = (JFormattedTextField) c;
		ftf.setText(event.getData());

	}

}
