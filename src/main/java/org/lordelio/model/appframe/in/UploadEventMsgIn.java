/*
 * Incoming upload event naming a file id, a uid and whether the upload is starting or finished.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

public class UploadEventMsgIn implements MsgIn {
	private static final long serialVersionUID = -7188733550212761231L;

	private String fileId;
	private String uid;
	/**
	 * Defaults to finish, so a message whose type is never set reads as a finish event, not null.
	 */
	private UploadEventType eventType = org.lordelio.model.appframe.in.UploadEventType.finish;

	public String getFileId() {
		return this.fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getUid() {
		return this.uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public UploadEventType getEventType() {
		return this.eventType;
	}

	public void setEventType(UploadEventType eventType) {
		this.eventType = eventType;
	}

}
