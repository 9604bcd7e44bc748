/*
 * Forms checkbox painted through the Lordelio migration API, with initFormsComponent run once on
 * the first paint and VCheckbox painting as the fallback. fireChangeEvent brings a state change
 * made on the web side into Forms by setting the lightweight checkbox and then handing an
 * ItemEvent to the WSCheckboxItem handler.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ItemEvent;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.forms.ui.VCheckbox;

import org.lordelio.forms.toolkit.item.WSCheckboxItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

public class WSVCheckbox extends VCheckbox implements WSFormsComponent<WSCheckboxItem>{
	private static final long serialVersionUID = -4630127442949816008L;
	private boolean initialized = false;

	@Override
	public String getItemId() {
		return WSCheckboxItem.class.getName();
	}
	
	public Component getComponent() {
		return this;
	}

	@Override
	public WSCheckboxItem getComponentItem() {
		return (WSCheckboxItem)getHandler();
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

	public void fireChangeEvent(boolean selected) {
		LWCheckbox lwCheck = getLWCheckBox();
		// The state is set before the handler is notified, so the checkbox already shows the new
		// value when the handler runs. The event source is the inner LWCheckbox and its item is
		// the label; for example, selected=false sends DESELECTED.
		lwCheck.setState(selected);
		WSCheckboxItem checkboxItem = getComponentItem();
		checkboxItem.itemStateChanged(new ItemEvent(lwCheck, ItemEvent.ITEM_STATE_CHANGED, lwCheck.getLabel(), selected ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}
	

}
