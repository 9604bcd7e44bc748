/*
 * Reports a check box menu item to the web side as "lordelio-checkboxmenuitem". It sends the
 * item's text, a disabled flag, whether the item lies on the current menu selection path, and its
 * own checked state; client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSCheckBoxMenuItemUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JCheckBoxMenuItem mi = (JCheckBoxMenuItem) c;
		return WebUIState.Builder.forWebComponent("lordelio-checkboxmenuitem").addProperty("text", mi.getText())
				.addProperty("disabled", !mi.isEnabled() + "")
				.addProperty("selected", isItemSelected(mi) + "")
				.addProperty("checked", mi.isSelected() + "")
				.build();
	}
	
	/**
	 * Scans the default MenuSelectionManager's selected path, which is the chain of menu elements
	 * now open or armed, and matches by equals; an empty path gives false.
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
