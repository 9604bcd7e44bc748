package org.lordelio.demo.car.ui;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.lordelio.demo.car.component.Browser;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

/**
 * Panel UI that renders the browser as the "ws-browser" web component, falling back to ordinary
 * panel painting when that fails.
 */
public class WSBrowserUI extends BasicPanelUI implements WebUI{

	public static ComponentUI createUI(JComponent c) {
		return LordelioUtil.getLordelioMigrationApi().createComponentUI(c);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		// try to paint the panel based on state
		if (!paintWeb(g, c)) {
			// if unsuccessful fallback to desktop paint
			super.paint(g, c);
		}
	}
	
	@Override
	public WebUIState extractState(JComponent c) {
		// The url prop is attached only when the component is present, so a null component yields
		// a state with no props.
		WebUIState result = WebUIState.Builder.forWebComponent("ws-browser").build();
		Browser browser = (Browser) c;
		if (browser != null) {
			// Only the url is sent to the client, so it is the one value the two sides must keep
			// in step.
			result.addProp("url", browser.getUrl());
		}

		return result;
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		// A null action name is ignored rather than passed to the switch, which would throw on
		// null.
		if (event.getActionName() == null) {
			return;
		}
		switch (event.getActionName()) {
		case "urlChanged": // keep the web state and the browser component in sync with the new url
			// The state is replaced before the component is updated, and any other action name is
			// ignored.
			LordelioUtil.getLordelioMigrationApi().replaceState(c, "url", event.getData());
			((Browser) c).setUrl(event.getData());
			break;
		}
	}
	
}
