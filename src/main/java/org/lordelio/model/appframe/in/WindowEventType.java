package org.lordelio.model.appframe.in;

/**
 * Sixteen window event kinds, covering close, focus, sizing, decoration, docking, tab handling and
 * disposal.
 */
public enum WindowEventType {
	close,
	focus,
	maximize,
	restore,
	undecorate,
	decorate,
	undock,
	undockHidden,
	dock,
	forceDock,
	toFront,
	checkTabClose,
	updateTabPosition,
	deactivateAll,
	dispose,
    renderInTab
}
