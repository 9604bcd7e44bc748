/*
 * Forms combo box painted through the Lordelio migration API, with initFormsComponent run once on
 * the first paint and VComboBox painting as the fallback. fireChangeEvent replays a selection made
 * on the web side as the DESELECTED and SELECTED ItemEvents that the WSComboBoxItem handler
 * receives.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ItemEvent;

import oracle.forms.ui.VComboBox;

import org.lordelio.forms.toolkit.item.WSComboBoxItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

public class WSVComboBox extends VComboBox implements WSFormsComponent<WSComboBoxItem>{
	private static final long serialVersionUID = -4630127442949816008L;
	private boolean initialized = false;

	@Override
	public String getItemId() {
		return WSComboBoxItem.class.getName();
	}
	
	public Component getComponent() {
		return this;
	}

	@Override
	public WSComboBoxItem getComponentItem() {
		return (WSComboBoxItem)getHandler();
	}
	
    public void paint(Graphics graphics) {
    	if (!initialized) {
    		initialized=true;
    		Util.getWebToolkit().getLordelioMigrationApi().initFormsComponent(this);
    	}
    	if (!Util.getWebToolkit().getLordelioMigrationApi().paintFormsWeb(graphics, this)) {
    		super.paint(graphics);
    	}
    }

    public void paintInterior(Graphics graphics) {
    	if (!initialized) {
    		initialized=true;
    		Util.getWebToolkit().getLordelioMigrationApi().initFormsComponent(this);
    	}
    	if (!Util.getWebToolkit().getLordelioMigrationApi().paintFormsWebTest(graphics, this)) {
    		super.paintInterior(graphics);
    	}
    }

	/**
	 * Index -1 means no selection, and repeating the current index sends nothing. For example,
	 * going from 2 to 5 sends DESELECTED for item 2, selects 5, then sends SELECTED for item 5;
	 * going from 2 to -1 sends only the DESELECTED event.
	 */
	public void fireChangeEvent(int selectedIndex) {
		int prevIndex = getSelectedIndex();
		if (prevIndex==selectedIndex){
			//already selected
			return;
		}
		WSComboBoxItem comboBoxItem = getComponentItem();
		if (prevIndex!=-1){
			//deselect previous
			comboBoxItem.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(prevIndex), ItemEvent.DESELECTED));
		}
		// Because selecting happens between the two events, the handler sees the old selection on
		// DESELECTED and the new one on SELECTED.
		select(selectedIndex);
		if (selectedIndex!=-1){
			//select new
			comboBoxItem.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(selectedIndex), ItemEvent.SELECTED));
		}
	}

    
}
