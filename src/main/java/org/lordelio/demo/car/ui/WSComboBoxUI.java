/*
 * Sends a combo box as "lordelio-combobox" with its selected index, all items as a JSON array of
 * strings and a disabled flag, and applies "change" events carrying a new index to both the
 * migration state and the box.
 */
package org.lordelio.demo.car.ui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSComboBoxUI  implements WebUI {

	private ObjectMapper mapper = new ObjectMapper();
	
	@Override
	public WebUIState extractState(JComponent c) {
		JComboBox<?> combo = (JComboBox<?>) c;
		
		List<String> items=new ArrayList<String>();
		//gather all items
		for(int i=0;i<combo.getItemCount();i++){
			// Each item becomes its string form, so a null item is sent as "null"; items A and B
			// serialize to ["A","B"].
			items.add(combo.getItemAt(i)+"");
		}
		
		//create json representation
		String itemsSerialized = null;
		// If serialization fails the trace is printed and "items" is added with a null value.
		try {
			itemsSerialized = mapper.writeValueAsString(items);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		
		return WebUIState.Builder.forWebComponent("lordelio-combobox")
				.addProperty("selectedIndex", combo.getSelectedIndex()+"")
				.addProperty("items", itemsSerialized)
				.addProperty("disabled", !combo.isEnabled()+"")
				.build();
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		if (event.getActionName() == null) {
			return;
		}
		switch (event.getActionName()) {
		case "change":
			handleChangeEvent(c, event);
			break;
		}
	}

	protected void handleChangeEvent(JComponent c, WebActionEvent event) {
		LordelioUtil.getLordelioMigrationApi().replaceState(c, "selectedIndex", event.getData());
		JComboBox<?> combo = (JComboBox<?>) c;
		// The data must be a decimal integer; setSelectedIndex accepts only -1 up to the item
		// count minus one.
		combo.setSelectedIndex(Integer.parseInt(event.getData()));
	}
}
