/*
 * Reports a radio button menu item as "lordelio-radiobuttonmenuitem" with its text and a disabled
 * flag. It adds two separate booleans: "selected" when the item is on the current menu selection
 * path, and "checked" when the radio itself is chosen. Client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSRadioButtonMenuItemUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JRadioButtonMenuItem mi = (JRadioButtonMenuItem) c;
		return WebUIState.Builder.forWebComponent("lordelio-radiobuttonmenuitem").addProperty("text", mi.getText())
				.addProperty("disabled", !mi.isEnabled() + "")
				.addProperty("selected", isItemSelected(mi) + "")
				.addProperty("checked", mi.isSelected() + "")
				.build();
	}
	
	/**
	 * Returns false when no menu is open, since the selected path is then empty.
	 */
	private boolean isItemSelected(JMenuItem mi){
		MenuSelectionManager manager = MenuSelectionManager.defaultManager();
		MenuElement[] selectedPath = manager.getSelectedPath();
		for (MenuElement element : selectedPath) {
			if (element instanceof JMenuItem && element.equals(mi)){
				return true;
			}
		}
		return false;
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
	}
}
