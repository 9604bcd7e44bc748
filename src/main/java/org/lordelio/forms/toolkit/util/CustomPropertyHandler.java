/*
 * Applies one custom-property update from a Forms engine message to a caller-owned string map,
 * storing or removing a single entry and reporting whether the message was recognised.
 */
package org.lordelio.forms.toolkit.util;

import java.util.Map;

import oracle.forms.engine.Message;

import org.lordelio.util.AppLogger;

public class CustomPropertyHandler {

    /**
     * Returns true only for id 402 with a Message whose first entry is 403; other ids, other
     * shapes or any exception give false, and exceptions are logged.
     */
    public static boolean handleCustomProperty(Map<String, String> customProperties, int propId, Object propValue) {
        switch (propId) {
        case 402:
            try {
                if (propValue != null && (propValue instanceof Message)) {
                    Message propMsg = (Message) propValue;
                    // first entry carries the property name, optional second entry its value
                    if (propMsg.getPropertyAt(0) == 403) {
                        Object value = null;
                        if (propMsg.getPropertyAt(1) == 404) {
                            value = propMsg.getValueAt(1);
                        }
                        String name = (String) propMsg.getValueAt(0);
                        // Without a 404 second entry, or with a null value, the name is removed
                        // rather than stored.
                        if (value == null) {
                            customProperties.remove(name);
                        } else {
                            customProperties.put(name, value.toString());
                        }
                        return true;
                    }
                }
            } catch (Exception e) {
                AppLogger.error("Failed to handle custom property!", e);
            }
            break;
        }
        return false;
    }
}
