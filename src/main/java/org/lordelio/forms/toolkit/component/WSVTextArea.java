/*
 * Text-area component whose painting goes through the web migration layer. The first paint or
 * paintInterior call initialises it with initFormsComponent, and each paint falls back to the
 * inherited rendering only when the layer's call returns false. Its item is the handler cast to
 * WSTextAreaItem.
 */
package org.lordelio.forms.toolkit.component;

import java.awt.Component;
import java.awt.Graphics;

import oracle.forms.ui.VTextArea;

import org.lordelio.forms.toolkit.item.WSTextAreaItem;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;

/**
 * A swing component to render TextArea properly and hook in JS code.
 *
 */
public class WSVTextArea extends VTextArea implements WSFormsComponent<WSTextAreaItem> {

	private static final long serialVersionUID = -4630127442949816008L;
    /**
     * Guards the single initFormsComponent call that both paint methods share; it is set before
     * the call.
     */
    private boolean initialized = false; 
        
	public String getItemId() {
		return "org.lordelio.forms.toolkit.item.WSTextAreaItem";
	}

	public Component getComponent() {
		return this;
	}

	public WSTextAreaItem getComponentItem() {
		return (WSTextAreaItem)getHandler();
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
}
