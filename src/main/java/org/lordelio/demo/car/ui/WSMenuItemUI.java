/*
 * Reports a plain menu item as "lordelio-menuitem" with its text, a disabled flag and whether it
 * is on the current menu selection path; client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSMenuItemUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JMenuItem mi = (JMenuItem) c;
		return WebUIState.Builder.forWebComponent("lordelio-menuitem").addProperty("text", mi.getText())
				.addProperty("disabled", !mi.isEnabled() + "")
				.addProperty("selected", isItemSelected(mi) + "")
				.build();
	}
	
	/**
	 * Walks the default MenuSelectionManager's selected path and matches by equals; an empty path,
	 * as when no menu is open, yields false.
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
