package org.lordelio.model.appframe.in;

/**
 * Names the three action event kinds: init, user and action.
 */
public enum ActionEventType {
	init,
	user,
	action
}
