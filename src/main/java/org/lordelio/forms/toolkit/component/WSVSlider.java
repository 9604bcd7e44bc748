/*
 * Forms slider that lets the Lordelio migration API draw it. Whichever of paint or paintInterior
 * runs first registers the component once through initFormsComponent, and VSlider paints only when
 * the API reports that it did not. getComponentItem casts the Forms handler, so that handler must
 * be a WSSliderItem.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;

import oracle.forms.ui.VSlider;

import org.lordelio.forms.toolkit.item.WSSliderItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

public class WSVSlider extends VSlider implements WSFormsComponent<WSSliderItem>{
	private static final long serialVersionUID = -4630127442949816008L;
	/**
	 * Set before initFormsComponent runs, so a paint triggered from inside that call does not
	 * register the component a second time.
	 */
	private boolean initialized = false;

	@Override
	public String getItemId() {
		return WSSliderItem.class.getName();
	}
	
	public Component getComponent() {
		return this;
	}

	@Override
	public WSSliderItem getComponentItem() {
		return (WSSliderItem)getHandler();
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
}
