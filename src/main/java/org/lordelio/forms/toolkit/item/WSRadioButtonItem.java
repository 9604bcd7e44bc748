/*
 * Radio-button handler that uses WSVRadioButton by default and keeps custom properties the same
 * across the buttons of one radio group. When an update changes this item's custom properties, it
 * reads the group's private member vector by reflection. It then overwrites the item map of each
 * other WSVRadioButton with a copy of this one.
 */
package org.lordelio.forms.toolkit.item;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.forms.handler.RadioButtonItem;
import oracle.forms.ui.VRadioGroup;

import org.lordelio.forms.toolkit.component.WSVRadioButton;
import org.lordelio.forms.toolkit.util.CustomPropertyHandler;
import org.lordelio.toolkit.api.migration.forms.WSItem;
import org.lordelio.util.AppLogger;

/**
 * An item to overwrite properties defined for UI items.
 *
 */
public class WSRadioButtonItem extends RadioButtonItem implements WSItem {

	private Map<String, String> customProperties = new HashMap<>();

	
	@Override
	protected Class<?> getDefaultClass() {
		return WSVRadioButton.class;
	}

	@Override
	public synchronized boolean onUpdate(int propId, Object propValue) {
		boolean changed = CustomPropertyHandler.handleCustomProperty(customProperties, propId, propValue);
		if(changed){ // custom property changed. Share changed custom property to all other RadioButtons within the group.
			Component c = getComponent();
			if(c instanceof WSVRadioButton){
				WSVRadioButton radio = (WSVRadioButton)c;
				VRadioGroup group = radio.getRadioGroup();
				if(group!=null){
					try {
						// getDeclaredField searches only the group's own runtime class, not its
						// superclasses. Any reflection, cast or lookup failure is caught and
						// logged, and the update still reaches super.onUpdate.
						Field mVectorF = group.getClass().getDeclaredField("mVector"); //$NON-NLS-1$
						if(mVectorF!=null){
							mVectorF.setAccessible(true);
							Vector<?> mVector = (Vector<?>) mVectorF.get(group); 
							mVector.forEach((rb)->{
								if(rb==radio){
									return;
								}
								if(rb instanceof WSVRadioButton){
									WSVRadioButton wsRB = (WSVRadioButton)rb;
									WSRadioButtonItem wsRBI = wsRB.getComponentItem();
									wsRBI.copyCustomProperties(customProperties);
								}
							});
						}
					} catch (Exception e) {
						AppLogger.error("Failed to get list of radio buttons in group!",e);
					}
				}
			}
		}
		return super.onUpdate(propId, propValue);
	}

	public String getCustomProperty(String propName) {
		return customProperties.get(propName);
	}

	/**
	 * Replaces the peer's map rather than merging into it: its own entries are cleared first. The
	 * copy does not go through onUpdate, so peers do not pass the change on again.
	 */
	private void copyCustomProperties(Map<String, String> cp) {
		customProperties.clear();
		if(cp!=null && !cp.isEmpty()){
			customProperties.putAll(cp);
		}
	}
}
