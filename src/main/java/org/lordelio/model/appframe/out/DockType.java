package org.lordelio.model.appframe.out;

/**
 * How a window docks onto a window that is already docked.
 */
public enum DockType {
	POPUP,//dock as popup on already docked window 
	TAB//dock as new tab on already docked window 
}
