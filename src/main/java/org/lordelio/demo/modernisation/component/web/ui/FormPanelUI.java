/*
 * UI delegate for FormPanel, rendered as the "ws-detail-form" web component. Each state extraction
 * serializes the form's record together with the category and country lists from the shared demo
 * data. The form's pickers therefore reflect the current winners list. A "change" action from the
 * browser sends the edited record back as JSON, and setData replaces the form's record with it.
 * Without web painting, paint falls back to plain Swing panel painting.
 */
package org.lordelio.demo.modernisation.component.web.ui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.modernisation.component.web.FormPanel;
import org.lordelio.demo.modernisation.data.NobelPrizeWinnersList;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class FormPanelUI extends BasicPanelUI implements WebUI {

	/**
	 * One mapper, used for the record and both option lists.
	 */
	private ObjectMapper mapper = new ObjectMapper();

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
		FormPanel fp = (FormPanel)c;
		NobelPrizeWinnersList data = LordelioModernisationDemo.getData();
		try {
			return WebUIState.Builder.forWebComponent("ws-detail-form")
					.addProperty("data", mapper.writeValueAsString(fp.getData()))
					.addProperty("categories", mapper.writeValueAsString(data.getWinnersListCategories()))
					.addProperty("countries", mapper.writeValueAsString(data.getWinnersListCountries()))
					.build();
		} catch (JsonProcessingException ex) {
			// Wrapped as an unchecked exception because extractState cannot throw checked
			// exceptions.
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		FormPanel form = (FormPanel)c;
		switch (event.getActionName()) {
		// The event data holds the whole edited record as JSON. A null payload is ignored, which
		// also keeps FormPanel.setData from failing on null.
		case "change":
			if(event.getData() == null){
				return;
			}
			form.setData(event.getData());
			break;
		default:
			break;
		}
	}

}
