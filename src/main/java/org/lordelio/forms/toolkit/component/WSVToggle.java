/*
 * Toggle component with the same one-time initialisation and paint-or-fall-back logic as the other
 * wrapped components. Its handler is a WSCheckboxItem, which is the item that puts this class in
 * place of the stock toggle at creation. fireChangeEvent sets the toggle's state and reports the
 * change to that item.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ItemEvent;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.forms.ui.VToggle;

import org.lordelio.forms.toolkit.item.WSCheckboxItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

/**
 * A swing component to render Toggle properly and hook in JS code.
 *
 */
public class WSVToggle extends VToggle implements WSFormsComponent<WSCheckboxItem> {

	private static final long serialVersionUID = -4630127442949816008L;
	private boolean initialized = false; 
    
        
	public String getItemId() {
		return "ToggleButton";
	}

	public Component getComponent() {
		return this;
	}

	public WSCheckboxItem getComponentItem() {
		return (WSCheckboxItem)getHandler();
	}
	
	@Override
	public void paint(Graphics g) {
		if(!initialized){
			initialized=true;
			Util.getWebToolkit().getLordelioMigrationApi().initFormsComponent(this);
		}
		if(!Util.getWebToolkit().getLordelioMigrationApi().paintFormsWeb(g, this)){
			super.paint(g);
		}
	}

	@Override
	public void paintInterior(Graphics g) {
		if(!initialized){
			initialized=true;
			Util.getWebToolkit().getLordelioMigrationApi().initFormsComponent(this);
		}
		if(!Util.getWebToolkit().getLordelioMigrationApi().paintFormsWebTest(g, this)){
			super.paintInterior(g);
		}
	}


	/**
	 * Sets the inner checkbox state first, then sends the item an event whose source is that
	 * checkbox and whose item is its label. The event is SELECTED for true and DESELECTED for
	 * false.
	 */
	public void fireChangeEvent(boolean selected) {
		LWCheckbox lwCheck = getLWCheckBox();
		lwCheck.setState(selected);
		WSCheckboxItem checkboxItem = getComponentItem();
		checkboxItem.itemStateChanged(new ItemEvent(lwCheck, ItemEvent.ITEM_STATE_CHANGED, lwCheck.getLabel(), selected ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}
}
