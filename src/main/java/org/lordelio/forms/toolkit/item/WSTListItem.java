/*
 * List handler paired with WSVTList, which casts its handler to this type to deliver selection
 * events. Each property update is recorded as a custom property before the inherited handling
 * runs.
 */
package org.lordelio.forms.toolkit.item;

import java.util.HashMap;
import java.util.Map;

import oracle.forms.handler.TListItem;

import org.lordelio.forms.toolkit.component.WSVTList;
import org.lordelio.forms.toolkit.util.CustomPropertyHandler;
import org.lordelio.toolkit.api.migration.forms.WSItem;

/**
 * An item to overwrite properties defined for UI items.
 *
 */
public class WSTListItem extends TListItem implements WSItem { 

	private Map<String, String> customProperties = new HashMap<>();
	
	@Override
	protected Class<?> getDefaultClass() {
		return WSVTList.class;
	}

	@Override
	public synchronized boolean onUpdate(int propId, Object propValue) {
		CustomPropertyHandler.handleCustomProperty(customProperties, propId, propValue);
		return super.onUpdate(propId, propValue);
	}

	/**
	 * Looks the name up in the map filled by onUpdate; returns null when the name is absent.
	 */
	public String getCustomProperty(String propName) {
		return customProperties.get(propName);
	}
}
