/*
 * Panel holding the fixed title, description, link and button text for the Facelift introduction.
 * Its UI delegate reads these values through the getters. Because getUIClassID returns
 * "FaceliftIntroductionPanelUI", Swing looks up the delegate under that key.
 */
package org.lordelio.demo.modernisation.component.web;

import javax.swing.JPanel;

public class FaceliftIntroductionPanel extends JPanel{
	private static final long serialVersionUID = -7694389948738544354L;

	/**
	 * The key under which the look and feel must map a delegate class; FaceliftIntroductionPanelUI
	 * supplies the matching createUI.
	 */
	public static final String uiClassID = "FaceliftIntroductionPanelUI";

	private String title = "Facelift";
	private String desc = "The Facelift approach efficiently transforms the UI of your Java application. By simply changing the look and feel in Swing, you can switch between web and Swing rendering without rewriting your business logic. The component tree logic remains intact; only the rendering logic is modified, and this change is reversible. This method is perfect for preserving critical business logic while enhancing the user interface. Updating the rendering to native web components improves testability and user experience, making it easier to refine your application's appearance.";
	/**
	 * Sent as "introHref"; clicks are handled through the "introClick" action instead.
	 */
	private String link = "#";
	private String button = "Show Table";
	
	@Override
	public String getUIClassID() {
		return uiClassID;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getLink() {
		return link;
	}

	public String getButton() {
		return button;
	}

}
