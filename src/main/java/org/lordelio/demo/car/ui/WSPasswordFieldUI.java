/*
 * Sends a password field as "lordelio-passwordfield" with its plain text value, a disabled flag
 * and a read-only flag, and copies client "input" events into the migration state and the field.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSPasswordFieldUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JPasswordField pf = (JPasswordField) c;
		return WebUIState.Builder.forWebComponent("lordelio-passwordfield")
				.addProperty("value", getPasswordString(pf.getPassword()))
				.addProperty("disabled", !pf.isEnabled() + "")
				.addProperty("readOnly", !pf.isEditable() + "")
				.build();
	}

	
	/**
	 * Returns "" for a null or empty array. Otherwise it builds the String first and then
	 * overwrites the passed array with zero characters, so that array holds no password
	 * afterwards.
	 */
	private String getPasswordString(char[] pwd) {		
		if (pwd == null || pwd.length == 0) {
			return "";
		}else{
			String result = new String(pwd);
			for (int i = 0; i < pwd.length; i++) {
				pwd[i] = 0;
			}
			return result;
		}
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
		}
	}

	/**
	 * The migration state is replaced before the field text is set.
	 */
	protected void handleInputEvent(JComponent c, WebActionEvent event) {
		LordelioUtil.getLordelioMigrationApi().replaceState(c, "value", event.getData());
		JPasswordField pf = (JPasswordField) c;
		pf.setText(event.getData());
	}
}
