/*
 * Forms pop list painted through the Lordelio migration API, with initFormsComponent run once on
 * the first paint and VPopList painting as the fallback. fireChangeEvent replays a selection made
 * on the web side as the DESELECTED and SELECTED ItemEvents that the WSPopListItem handler
 * receives.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ItemEvent;

import oracle.forms.ui.VPopList;

import org.lordelio.forms.toolkit.item.WSPopListItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

public class WSVPopList extends VPopList implements WSFormsComponent<WSPopListItem>{
	private static final long serialVersionUID = -4630127442949816008L;
	private boolean initialized = false;

	@Override
	public String getItemId() {
		return WSPopListItem.class.getName();
	}
	
	public Component getComponent() {
		return this;
	}

	@Override
	public WSPopListItem getComponentItem() {
		return (WSPopListItem)getHandler();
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
	 * going from 0 to 3 sends DESELECTED for item 0, selects 3, then sends SELECTED for item 3;
	 * going from -1 to 3 sends only the SELECTED event.
	 */
	public void fireChangeEvent(int selectedIndex) {
		int prevIndex = getSelectedIndex();
		if (prevIndex==selectedIndex){
			//already selected
			return;
		}
		WSPopListItem popListItem = getComponentItem();
		if (prevIndex!=-1){
			//deselect previous
			popListItem.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(prevIndex), ItemEvent.DESELECTED));
		}
		// Because selecting happens between the two events, the handler sees the old selection on
		// DESELECTED and the new one on SELECTED.
		select(selectedIndex);
		if (selectedIndex!=-1){
			//select new
			popListItem.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(selectedIndex), ItemEvent.SELECTED));
		}
	}

    
}
