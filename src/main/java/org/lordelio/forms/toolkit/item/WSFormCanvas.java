/*
 * Canvas handler that runs normal creation first and then gives a panel whose usage is 5 a centred
 * FlowLayout with 10-pixel gaps. A null panel is skipped. It also keeps the last display list
 * passed to addGraphic.
 */
package org.lordelio.forms.toolkit.item;

import java.awt.FlowLayout;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.handler.DisplayList;
import oracle.forms.handler.FormCanvas;

public class WSFormCanvas extends FormCanvas {
	private DisplayList displayList;
	@SuppressWarnings("deprecation")
	@Override
	public synchronized void onCreate(Runform runform, Message msg) {
		super.onCreate(runform, msg);
		if(getPanel()!=null){
			if(getPanel().getUsage() == 5){
				getPanel().setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
			}
		}
	} 
	@Override
	public void addGraphic(DisplayList dl) {
		super.addGraphic(dl);
		displayList=dl;
	}
 
}
