/*
 * Outgoing message that pairs a window id with the window event that happened to it; activate is
 * the only event kind.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

public class WindowEventMsgOut implements MsgOut{

	private static final long serialVersionUID = -5473405345399477117L;
	private String windowId;
	private WindowSwingEventType event;

	/**
	 * Leaves both fields null, so they are filled through the setters.
	 */
	public WindowEventMsgOut(){}

	public WindowEventMsgOut(String windowId, WindowSwingEventType event) {
		this.windowId = windowId;
		this.event = event;
	}


	public String getWindowId() {
		return windowId;
	}
	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}
	public WindowSwingEventType getEvent() {
		return event;
	}
	public void setEvent(WindowSwingEventType event) {
		this.event = event;
	}
}
