/*
 * Names focus changes, telling apart gains with a caret, password gains and web component focus.
 */
package org.lordelio.model.appframe.out;

public enum FocusEventType {
	focusLost,
	focusGained,
	focusWithCarretGained,
	focusPasswordGained,
	webComponentFocused
}
