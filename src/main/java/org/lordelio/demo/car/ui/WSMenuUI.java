/*
 * Reports a JMenu as "lordelio-menu" with its text, a disabled flag, whether it is on the open
 * menu path and whether to draw a submenu arrow; client events are ignored.
 */
package org.lordelio.demo.car.ui;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSMenuUI implements WebUI {

	@Override
	public WebUIState extractState(JComponent c) {
		JMenu m = (JMenu) c;
		// useArrow is "true" for submenus and "false" for menus placed directly on a menu bar.
		return WebUIState.Builder.forWebComponent("lordelio-menu").addProperty("text", m.getText())
				.addProperty("disabled", !m.isEnabled() + "")
				.addProperty("selected", isMenuSelected(m) + "")
				.addProperty("useArrow", !m.isTopLevelMenu() + "")
				.build();
	}
	
	private boolean isMenuSelected(JMenu m){
		MenuSelectionManager manager = MenuSelectionManager.defaultManager();
		MenuElement[] selectedPath = manager.getSelectedPath();
		for (MenuElement element : selectedPath) {
			if (element instanceof JMenu && element.equals(m)){
				return true;
			}
		}
		return false;
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
	}
}
