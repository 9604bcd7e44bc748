/*
 * UI delegate for TablePanel, rendered as the "ws-table" web component. Each extraction serializes
 * the full winners list from the shared demo data. The state also carries five fixed column
 * headers, the demo's current filter string and, when set, the selected row. A "selectRow" action
 * from the browser updates the panel's selection. If the payload includes a record, the action
 * also highlights that winner's country on the map and opens the record for editing by its model
 * index. "createNew" starts a new record. Without web painting, paint falls back to Swing panel
 * painting.
 */
package org.lordelio.demo.modernisation.component.web.ui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Graphics;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.modernisation.component.web.TablePanel;
import org.lordelio.demo.modernisation.data.NobelPrizeWinner;
import org.lordelio.demo.modernisation.data.NobelPrizeWinnersList;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class TablePanelUI extends BasicPanelUI implements WebUI {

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
    	TablePanel table = ((TablePanel)c);
    	NobelPrizeWinnersList data = LordelioModernisationDemo.getData();
    	// The whole list is sent on every extraction; the filter string is passed along
    	// separately, not applied here.
    	List<NobelPrizeWinner> list  = data.getWinnersList();
		try {
			String json = mapper.writeValueAsString(list);
			// The header labels are fixed and serialized as a JSON string array.
			String headers = mapper.writeValueAsString(new String[] { "ID", "Name", "Category", "Award Year", "Country" });
			WebUIState.Builder b = WebUIState.Builder.forWebComponent("ws-table").
			addProperty("data", json).
			addProperty("headers", headers).
			addProperty("search", LordelioModernisationDemo.getFilterString());
			// The property is left out when nothing is selected, so the browser sees no selection
			// rather than a null value.
			if(table.getSelectedRow() != null) {
				b.addProperty("selectedRow", table.getSelectedRow()+"");
			}
			return b.build();
		} catch (JsonProcessingException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		TablePanel table = (TablePanel)c;
		switch (event.getActionName()) {
		// The payload is JSON with optional "row" and "data" fields; a null payload is ignored.
		case "selectRow":
			if(event.getData() == null){
				return;
			}
			try {
				JsonNode data = mapper.readTree(event.getData());
				// A missing or null "row" clears the selection. For example, {"row": 2} selects
				// row 2 and {"row": null} clears it.
				table.setSelectedRow(data.hasNonNull("row")? data.get("row").asInt():null);
				if(data.hasNonNull("data")) {
					// The record's id, not the table row, locates it in the model. The view row
					// can differ from the model row once the table is searched.
					NobelPrizeWinner winner = mapper.convertValue(data.get("data"), NobelPrizeWinner.class);
					LordelioModernisationDemo.updateMapSelection(winner.getCountry());
					int modelRow = LordelioModernisationDemo.getData().getWinnerIndex(winner.getId());
					LordelioModernisationDemo.triggerEditRecord(modelRow);
				}
			} catch (JsonProcessingException e) {
				// Malformed JSON is only printed; nothing is updated in that case.
				e.printStackTrace();
			}
			
			break;
		// Starts a new record without reading the event data.
		case "createNew":
			LordelioModernisationDemo.triggerCreateNewRecord();
			break;
		// Any other action name is ignored.
		default:
			break;
		}
	}

}
