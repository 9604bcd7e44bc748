package org.lordelio.model.appframe.out;

/**
 * Whether and how a window may be docked.
 */
public enum DockMode {
	none,//window can not be docked
	dockable,//window is allowed to by docked to the docking manager
	autoUndock//window is allowed to by docked externally when moved from site to which is attached
}
