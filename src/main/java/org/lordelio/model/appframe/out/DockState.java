package org.lordelio.model.appframe.out;

/**
 * Current docking state of a window. The constants below carry their own notes.
 */
public enum DockState {
	docked,//currently showing its attached dock 
	undocked,//currently undocked 
	toBeUndocked//unattaching from its dock, in this state the docked component should be hidden automatically 

}
