/*
 * Text-field handler that uses WSVTextField by default and records custom properties on each
 * update. It also tracks three boolean flags from properties 575, 203 and 574 for the isLovButton,
 * isLovEnabled and isConcealButton getters.
 */
package org.lordelio.forms.toolkit.item;

import java.util.HashMap;
import java.util.Map;

import oracle.forms.handler.TextFieldItem;

import org.lordelio.forms.toolkit.component.WSVTextField;
import org.lordelio.forms.toolkit.util.CustomPropertyHandler;
import org.lordelio.toolkit.api.migration.forms.WSItem;

/**
 * An item to overwrite properties defined for UI items.
 * 
 */
public class WSTextFieldItem extends TextFieldItem implements WSItem {

	private Map<String, String> customProperties = new HashMap<>();
	/**
	 * All three flags start false and change only when their property arrives with a Boolean
	 * value; values of other types are ignored.
	 */
	private boolean concealButton;
	private boolean lovButton;
	private boolean lovEnabled;

	@Override
	protected Class<?> getDefaultClass() {
		return WSVTextField.class;
	}

	/**
	 * Custom properties are stored within WSTextFieldItem
	 */
	@Override
	public synchronized boolean onUpdate(int propId, Object propValue) {
		// Runs for every property id, including the three handled by the switch below, and before
		// the inherited handling.
		CustomPropertyHandler.handleCustomProperty(customProperties, propId, propValue);
		switch (propId) {
		case 575: // LOV button
			if (propValue instanceof Boolean) {
				lovButton = (Boolean) propValue;
			}
			break;
		case 203: // LOV enabled
			if (propValue instanceof Boolean) {
				lovEnabled = (Boolean) propValue;
			}
			break;
		case 574: // conceal button
			if (propValue instanceof Boolean) {
				concealButton =(Boolean) propValue;
			}
			break;
		}
		return super.onUpdate(propId, propValue);
	}

	public String getCustomProperty(String propName) {
		return customProperties.get(propName);
	}

	public boolean isConcealButton() {
		return concealButton;
	}

	public boolean isLovButton() {
		return lovButton;
	}

	public boolean isLovEnabled(){
		return lovEnabled;
	}

}
