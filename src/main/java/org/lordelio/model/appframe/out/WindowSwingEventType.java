/*
 * Window event kinds; activate is the only value.
 */
package org.lordelio.model.appframe.out;

public enum WindowSwingEventType {
	activate
}
