/*
 * Bean behind HtmlPanelArea: HtmlPanelArea.initializeBean calls initHtmlPanel, which builds an
 * HtmlPanel, places it in the area and relays the panel's events back to Forms. A web action
 * becomes a custom event named after the action, with its data under WS_HTMLPANEL_ACTION_DATA, and
 * window initialization raises a WS_HTMLPANEL_INITIALIZED event. performAction and the two setters
 * push values from Forms into the panel.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.BorderLayout;

import oracle.forms.properties.ID;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.VBean;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.action.WebWindowActionListener;
import org.lordelio.toolkit.api.component.HtmlPanel;

/**
 * Bean that wraps a Lordelio HtmlPanel and forwards its web actions to Forms as custom events.
 */
public class HtmlPanelBean extends VBean {

	private static final long serialVersionUID = -706862112732395078L;
	/**
	 * Property ids registered once when the class loads and shared by the custom events dispatched
	 * below.
	 */
	private static final ID WS_HTMLPANEL_INITIALIZED = ID.registerProperty("WS_HTMLPANEL_INITIALIZED");
	private static final ID WS_HTMLPANEL_ACTION_DATA = ID.registerProperty("WS_HTMLPANEL_ACTION_DATA");

	private HtmlPanel htmlPanel;
	private String htmlPanelName;
	private String webComponent;

	/**
	 * Must run before performAction or the setters, because those dereference htmlPanel and it
	 * stays null outside Lordelio.
	 */
	void initHtmlPanel(final HtmlPanelArea htmlPanelArea) {
		if (!LordelioUtil.isLordelio()) {
			return;
		}

		htmlPanel = LordelioUtil.getLordelioApi().createHtmlPanelBuilder().build();

		htmlPanel.addWebWindowActionListener(new WebWindowActionListener() {

			public void actionPerformed(WebActionEvent webActionEvent) {
				// The area, not this bean, supplies the handler and dispatches the event.
				CustomEvent ce = new CustomEvent(htmlPanelArea.getHandler(), webActionEvent.getActionName());
				ce.setProperty(WS_HTMLPANEL_ACTION_DATA, webActionEvent.getData());
				htmlPanelArea.dispatchCustomEvent(ce);
			}

			public void windowInitialized() {
				CustomEvent ce = new CustomEvent(htmlPanelArea.getHandler(), WS_HTMLPANEL_INITIALIZED);
				htmlPanelArea.dispatchCustomEvent(ce);
			}
		});
		// BorderLayout CENTER makes the panel fill the whole area.
		htmlPanelArea.setLayout(new BorderLayout());
		htmlPanelArea.add(htmlPanel, BorderLayout.CENTER);
	}

	public void performAction(String actionName, String data) {
		htmlPanel.performWebAction(actionName, data, null);
	}

	public String getHtmlPanelName() {
		return htmlPanelName;
	}

	/**
	 * Each setter stores the value, forwards it to the panel and repaints so the change shows at
	 * once.
	 */
	public void setHtmlPanelName(String htmlPanelName) {
		this.htmlPanelName = htmlPanelName;
		htmlPanel.setName(htmlPanelName);
		htmlPanel.repaint();
	}

	public String getWebComponent() {
		return webComponent;
	}

	public void setWebComponent(String webComponent) {
		this.webComponent = webComponent;
		htmlPanel.setWebComponent(webComponent);
		htmlPanel.repaint();
	}

}
