/*
 * Forms progress bar painted through the Lordelio migration API, with initFormsComponent run once
 * on the first paint and VProgress painting as the fallback. It also watches property 254 on its
 * way to VProgress and records the bar's orientation, which isVertical reports.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;

import oracle.forms.properties.ID;
import oracle.forms.ui.VProgress;

import org.lordelio.forms.toolkit.item.WSProgressItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

public class WSVProgress extends VProgress implements WSFormsComponent<WSProgressItem>{
	private static final long serialVersionUID = -4630127442949816008L;
	private boolean initialized = false;
	/**
	 * Starts false and is only ever set to true; a later true value for property 254 does not
	 * reset it.
	 */
	private boolean vertical;

	@Override
	public String getItemId() {
		return WSProgressItem.class.getName();
	}
	
	public Component getComponent() {
		return this;
	}

	@Override
	public WSProgressItem getComponentItem() {
		return (WSProgressItem)getHandler();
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

	@Override
	public boolean setProperty(ID id, Object value) {
		switch(id.toID()){
			//a false value for property 254 marks the bar as vertical
			case 254:
				// Non-Boolean or true values leave the flag unchanged, and every property, 254
				// included, still reaches VProgress.
				if (value instanceof Boolean && !(Boolean)value){
					vertical=true;
				}
				break;
			default:
		}
		return super.setProperty(id, value);
	}

	public boolean isVertical() {
		return vertical;
	}


}
