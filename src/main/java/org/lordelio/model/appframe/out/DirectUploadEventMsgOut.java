/*
 * Outgoing message that answers a direct upload with an event, tagged with a transfer id and a
 * dndId. The three-argument constructor leaves error null, and the four-argument one also sets it.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

public class DirectUploadEventMsgOut implements MsgOut {
	/**
	 * Changing this value makes previously serialized instances of this class unreadable.
	 */
	private static final long serialVersionUID = -7188733550212761231L;

	private DirectUploadEventType event;
	private String transferId;
	private String error;
	private String dndId;

	public DirectUploadEventMsgOut() {
	}

	public DirectUploadEventMsgOut(DirectUploadEventType event, String transferId, String dndId) {
		super();
		this.event = event;
		this.transferId = transferId;
		this.dndId = dndId;
	}

	public DirectUploadEventMsgOut(DirectUploadEventType event, String transferId, String dndId, String error) {
		super();
		this.event = event;
		this.transferId = transferId;
		this.dndId = dndId;
		this.error = error;
	}

	public DirectUploadEventType getEvent() {
		return event;
	}

	public void setEvent(DirectUploadEventType event) {
		this.event = event;
	}

	public String getTransferId() {
		return transferId;
	}

	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getDndId() {
		return dndId;
	}

	public void setDndId(String dndId) {
		this.dndId = dndId;
	}
}
