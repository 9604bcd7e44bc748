/*
 * List component hooked into the web migration layer. The first paint or paintInterior call
 * initialises it once, and each paint goes to the layer before falling back to the inherited
 * rendering. fireChangeEvent changes the selection from code and reports it to the WSTListItem
 * handler as item events.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ItemEvent;

import oracle.forms.ui.VTList;

import org.lordelio.forms.toolkit.item.WSTListItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

/**
 * A swing component to render VTList properly and hook in JS code.
 *
 */
public class WSVTList extends VTList implements WSFormsComponent<WSTListItem>{

	private static final long serialVersionUID = -4630127442949816008L;
	private boolean initialized = false; 
    
        
	public String getItemId() {
		return "org.lordelio.forms.toolkit.item.WSTListItem";
	}

	public Component getComponent() {
		return this;
	}

	public WSTListItem getComponentItem() {
		return (WSTListItem)getHandler();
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
	 * Sends a DESELECTED event for the old item, selects the new index, then sends a SELECTED
	 * event for it. For example, old 2 and new 5 gives a deselect of item 2, then select(5), then
	 * a select event for item 5. Equal indexes send nothing, and -1 on either side skips that
	 * side's event.
	 */
	public void fireChangeEvent(int newItemIndex) {
		int oldItemIndex = getSelectedIndex();
		if (oldItemIndex==newItemIndex) {
			return; //no item change detected
		}
		WSTListItem tListItem = getComponentItem();
		if (oldItemIndex!=-1) {
			tListItem.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(oldItemIndex), ItemEvent.DESELECTED));
		}
		select(newItemIndex); 
		if (newItemIndex!=-1) { 
			tListItem.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getItem(newItemIndex), ItemEvent.SELECTED));
		}
	}

}
