/*
 * Swing wrapper around an HTML panel named "map" that keeps the map and the table filter in step
 * both ways. When the page's window is ready, it pushes the current filter string to the map, and
 * it sends later country changes through updateMapSelection. A "filterString" action from the page
 * clears the table selection and applies the received filter.
 */
package org.lordelio.demo.modernisation.component;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.action.WebWindowActionListener;
import org.lordelio.toolkit.api.component.HtmlPanel;

public class MapPanel extends JPanel {

	private static final long serialVersionUID = -4878641741272125419L;

	private final HtmlPanel htmlPanel;

	public MapPanel(HtmlPanel htmlPanel) {
		this.htmlPanel = htmlPanel;
		setLayout(new BorderLayout());
		add(htmlPanel, BorderLayout.CENTER);
		htmlPanel.setName("map");

		htmlPanel.addWebWindowActionListener(new WebWindowActionListener() {
			@Override
			public void windowInitialized() {
				updateMapSelection(LordelioModernisationDemo.getFilterString());
			}

			public void actionPerformed(WebActionEvent actionEvent) {
				if ("filterString".equals(actionEvent.getActionName())) {
					// Moved onto the Swing event thread with invokeLater, because it changes table
					// selection and filter state.
					SwingUtilities.invokeLater(() -> {
						LordelioModernisationDemo.clearTableSelection();
						LordelioModernisationDemo.setFilterString(actionEvent.getData(), true);
					});
				}
			}
		});
	}

	public void updateMapSelection(String country) {
		// Sends the country as the data of an "updateMapSelection" event to this panel's page.
		LordelioUtil.getLordelioApi().sendActionEvent(htmlPanel, "updateMapSelection", country, null);
	}
}
