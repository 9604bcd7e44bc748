/*
 * Iconic-button handler that uses WSVIconicButton by default and records custom properties on
 * every update. It also keeps the value of property 412 as an int for getTextAlignment.
 */
package org.lordelio.forms.toolkit.item;

import java.util.HashMap;
import java.util.Map;

import oracle.forms.handler.IconicButtonItem;

import org.lordelio.forms.toolkit.component.WSVIconicButton;
import org.lordelio.forms.toolkit.util.CustomPropertyHandler;
import org.lordelio.toolkit.api.migration.forms.WSItem;

/**
 * An item to overwrite properties defined for UI items.
 *
 */
public class WSIconicButtonItem extends IconicButtonItem implements WSItem {

	private Map<String, String> customProperties = new HashMap<>();
	/**
	 * Stays null until a numeric 412 update arrives; a value that is not a number leaves the
	 * previous value in place.
	 */
	private Integer textAlignment ; 

	@Override
	protected Class<?> getDefaultClass() {
		return WSVIconicButton.class;
	}

	@Override
	public synchronized boolean onUpdate(int propId, Object propValue) {
		CustomPropertyHandler.handleCustomProperty(customProperties, propId, propValue);
		switch (propId) {
		case 412: // text alignment
			if (propValue instanceof Number) {
				// Any Number is narrowed with intValue, so a Long 2 is stored as 2.
				textAlignment= ((Number)propValue).intValue();
			}
			break;
		}
		return super.onUpdate(propId, propValue);
	}

	public String getCustomProperty(String propName) {
		return customProperties.get(propName);
	}

	public Integer getTextAlignment() {
		return textAlignment;
	}
}
