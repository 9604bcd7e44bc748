/*
 * Bridges the PersonalForm panel to a "ws-personal-form" web component. extractState copies
 * whichever form fields exist into string props, with the age choices as a JSON array.
 * handleWebEvent takes a "change" event whose data is a JSON object holding any subset of the same
 * keys, and writes each key first into the migration state and then into the Swing field. Painting
 * tries the web path first and falls back to BasicPanelUI painting only when paintWeb returns
 * false. One ObjectMapper serves both serializing and parsing.
 */
package org.lordelio.demo.car.ui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.lordelio.demo.car.component.PersonalForm;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class WSPersonalFormUI extends BasicPanelUI implements WebUI{
	private ObjectMapper mapper = new ObjectMapper(); 
		/**
		 * The UI instance comes from the migration API rather than from this class's constructor.
		 */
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
		WebUIState result = WebUIState.Builder.forWebComponent("ws-personal-form").build();
		PersonalForm form = (PersonalForm) c;
		// A null component casts without error, so a null form returns a state with no props.
		if (form != null) {
			if (form.getFormName() != null) {
				result.addProp("formName", form.getFormName().getText());
			}
			if (form.getFormAge() != null) {
				JComboBox<String> combo= form.getFormAge();
				// A null selection is sent as the text "null".
				result.addProp("formAge", combo.getSelectedItem()+"");
				
				List<String> items=new ArrayList<String>();
				//gather all items
				for(int i=0;i<combo.getItemCount();i++){
					items.add(combo.getItemAt(i));
				}
				
				try {
					// Example: choices "18-25" and "26-40" become ["18-25","26-40"]. On a
					// serialization failure the trace is printed and this prop is left out.
					result.addProp("formAgeOptions", mapper.writeValueAsString(items));
				} catch (JsonProcessingException e) {
					e.printStackTrace();
				}
			}
			
			
			if (form.getFormRadioYes() != null) {
				result.addProp("formRadioYes", form.getFormRadioYes().isSelected()+"");
			}
			
			if (form.getFormRadioNo() != null) {
				result.addProp("formRadioNo", form.getFormRadioNo().isSelected()+"");
			}
			
			if (form.getFormAgree() != null) {
				result.addProp("formAgree", form.getFormAgree().isSelected()+"");
			}
		}
		return result;
	}

	@Override
	public void handleWebEvent(JComponent c, WebActionEvent event) {
		PersonalForm form = (PersonalForm) c;
		if (event.getActionName() == null) {
			return;
		}
		switch (event.getActionName()) {
		case "change": // apply the changed form values to the state and the form fields
			if(event.getData()==null) return;
			
			String formValue;
			try {
				// Malformed JSON fails here before any field is touched; the trace is printed and
				// the form is still repainted.
				JsonNode json = mapper.readTree(event.getData());
				if (json.has("formName")) {
					if (form.getFormName()!=null){
						// asText("") turns a JSON null into "" and other scalars into their text,
						// so {"formName": 42} sets "42".
						formValue = json.get("formName").asText("");
						LordelioUtil.getLordelioMigrationApi().replaceState(form, "formName", formValue);
						form.getFormName().setText(formValue);
					}
				}
				
				if (json.has("formAge")) {
					if (form.getFormAge()!=null){
						formValue = json.get("formAge").asText("");
						LordelioUtil.getLordelioMigrationApi().replaceState(form, "formAge", formValue);
						// Swing leaves a non-editable combo's selection unchanged when the value
						// is not one of its items, though the state above already holds that
						// value.
						form.getFormAge().setSelectedItem(formValue);
					}
				}
				
				if (json.has("formRadioYes")) {
					if (form.getFormRadioYes()!=null){
						formValue = json.get("formRadioYes").asText("");
						LordelioUtil.getLordelioMigrationApi().replaceState(form, "formRadioYes", formValue);
						// Boolean.valueOf accepts "true" in any letter case; any other text, ""
						// included, clears the button.
						form.getFormRadioYes().setSelected(Boolean.valueOf(formValue));
					}
				}
				
				if (json.has("formRadioNo")) {
					if (form.getFormRadioNo()!=null){
						formValue = json.get("formRadioNo").asText("");
						LordelioUtil.getLordelioMigrationApi().replaceState(form, "formRadioNo", formValue);
						form.getFormRadioNo().setSelected(Boolean.valueOf(formValue));
					}
				}
				
				if (json.has("formAgree")) {
					if (form.getFormAgree()!=null){
						formValue = json.get("formAgree").asText("");
						LordelioUtil.getLordelioMigrationApi().replaceState(form, "formAgree", formValue);
						form.getFormAgree().setSelected(Boolean.valueOf(formValue));
					}
				}
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
			
			
			form.repaint();
			break;
		}
	}
	
}
