/*
 * Enumerates window class names, with other as its own separate value.
 */
package org.lordelio.model.appframe.out;

public enum WindowClassType {
	other,
	Window,
	JWindow,
	Dialog,
	JDialog,
	Frame,
	JFrame
}
