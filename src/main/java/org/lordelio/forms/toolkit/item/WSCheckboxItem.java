/*
 * Checkbox handler that uses WSVCheckbox by default. At creation it replaces a stock VToggle
 * implementation class in the creation message with WSVToggle, so toggles get the wrapped
 * component too. Every property update is also passed to CustomPropertyHandler before the
 * inherited handling runs.
 */
package org.lordelio.forms.toolkit.item;

import java.util.HashMap;
import java.util.Map;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.handler.CheckboxItem;

import org.lordelio.forms.toolkit.component.WSVCheckbox;
import org.lordelio.forms.toolkit.util.CustomPropertyHandler;
import org.lordelio.toolkit.api.migration.forms.WSItem;

/**
 * An item to overwrite properties defined for UI items.
 *
 */
public class WSCheckboxItem extends CheckboxItem implements WSItem {

	private static final String VTOGGLE_CLASS = "oracle.forms.ui.VToggle";
	private static final String WS_TOGGLE_IMPL_CLASS = "org.lordelio.forms.toolkit.component.WSVToggle";
	private Map<String, String> customProperties = new HashMap<>();

	
	@Override
	protected Class<?> getDefaultClass() {
		return WSVCheckbox.class;
	}

	@Override
	public synchronized void onCreate(Runform runform, Message msg) {
		// Only the first entry with property 397 is examined: setting i to msg.size() ends the
		// loop after it. Any class name other than VToggle is left unchanged.
		for (int i = 0; i < msg.size(); i++) {
			switch (msg.getPropertyAt(i)) {
			case 397: // implementation class name
				String clsName = (String) msg.getValueAt(i);
				if(VTOGGLE_CLASS.equals(clsName)){
					msg.setValueAt(i, WS_TOGGLE_IMPL_CLASS);
				}
				i = msg.size();
				break;
			}
		}
		// Runs after the rewrite so that the inherited creation sees the substituted class name.
		super.onCreate(runform, msg);
	}
	@Override
	public synchronized boolean onUpdate(int propId, Object propValue) {
		CustomPropertyHandler.handleCustomProperty(customProperties, propId, propValue);
		return super.onUpdate(propId, propValue);
	}
	
	public String getCustomProperty(String propName) {
		return customProperties.get(propName);
	}
}
