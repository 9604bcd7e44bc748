/*
 * UI delegate for FaceliftIntroductionPanel. createUI hands creation to the Lordelio migration
 * API. paint tries the web rendering first and uses Swing panel painting when paintWeb reports
 * that it did not paint. extractState turns the panel's four text values into "ws-intro"
 * properties, and a browser "introClick" action switches the demo to the table view.
 */
package org.lordelio.demo.modernisation.component.web.ui;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.modernisation.component.web.FaceliftIntroductionPanel;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class FaceliftIntroductionPanelUI extends BasicPanelUI implements WebUI {

	/**
	 * Lets the Lordelio migration API create the UI for the component.
	 */
    public static ComponentUI createUI(JComponent c) {
    	return LordelioUtil.getLordelioMigrationApi().createComponentUI(c);
    }
    
    /**
     * Paints with the web UI if possible, otherwise falls back to the Swing UI.
     */
    public void paint(Graphics g, JComponent c) {
        if(!paintWeb(g, c)) {
        	super.paint(g, c);
        }
    }

	@Override
	public WebUIState extractState(JComponent c) {
		FaceliftIntroductionPanel ip = (FaceliftIntroductionPanel)c;
		// The container style is fixed here, not taken from the panel; each of the other
		// properties is read from the panel on every extraction.
		return WebUIState.Builder.forWebComponent("ws-intro")
				.addProperty("introTitle", ip.getTitle())
				.addProperty("introDesc", ip.getDesc())
				.addProperty("introHref", ip.getLink())
				.addProperty("introButton", ip.getButton())
				.addProperty("containerStyle", "margin: 1rem; width: auto;")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		switch (event.getActionName()) {
		case "introClick":
			LordelioModernisationDemo.gotoTable();
			break;
		// Any other action name is ignored.
		default:
			break;
		}
	}
}
