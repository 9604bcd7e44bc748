package org.lordelio.tools.proto.util;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.GetMetaMsgIn;
import org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn;
import org.lordelio.model.adminconsole.in.VerboseRequestMsgIn;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.app.out.ApiCallMsgOut;
import org.lordelio.model.appframe.in.DirectDownloadEventMsgIn;
import org.lordelio.model.appframe.in.JavaEvalRequestMsgIn;
import org.lordelio.model.appframe.in.JsParamMsgIn;
import org.lordelio.model.appframe.in.JsResultMsgIn;
import org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn;
import org.lordelio.model.appframe.out.CopyEventMsgOut;
import org.lordelio.model.appframe.out.WebComponentStateChangeMsgOut;
import org.lordelio.model.appframe.out.WindowEventMsgOut;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.tools.serializer.WSSerializer;

// Writes message DTOs field by field into a WSSerializer.
public class WsDtoSerializer {

	/**
	 * Writes a session summary. The recording file, thread dumps, metrics and stats are nested
	 * messages written by their matching overloads.
	 */
	public void serialize(SwingSessionMsgOut dto, WSSerializer wsJavaSer) {
		// Every field calls next() whether or not it has a value, so each field's slot is fixed by
		// its position in this sequence. Inserting, removing or reordering a block moves every
		// later field to a different slot.
		wsJavaSer.next();
		if (dto.getStatus() != null) {
			wsJavaSer.currentSet();
			// Enums are written by ordinal, so adding or reordering enum constants changes the
			// number written for existing values.
			wsJavaSer.writeOrdinal(dto.getStatus().ordinal());
		}
		wsJavaSer.next();
		if (dto.getInstanceId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getInstanceId());
		}
		wsJavaSer.next();
		if (dto.getPid() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getPid());
		}
		wsJavaSer.next();
		if (dto.getUser() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getUser());
		}
		wsJavaSer.next();
		if (dto.getUserIp() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getUserIp());
		}
		wsJavaSer.next();
		if (dto.getUserOs() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getUserOs());
		}
		wsJavaSer.next();
		if (dto.getUserBrowser() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getUserBrowser());
		}
		wsJavaSer.next();
		if (dto.getApplication() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getApplication());
		}
		wsJavaSer.next();
		if (dto.getApplicationPath() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getApplicationPath());
		}
		wsJavaSer.next();
		// Zero counts as unset here, so a start time of 0 is skipped exactly like a missing value.
		// The same rule applies to the other long fields checked against 0.
		if (dto.getStartedAt()!=0) {
			wsJavaSer.currentSet();
			wsJavaSer.writeLong(dto.getStartedAt());
		}
		wsJavaSer.next();
		if (dto.getEndedAt()!=0) {
			wsJavaSer.currentSet();
			wsJavaSer.writeLong(dto.getEndedAt());
		}
		wsJavaSer.next();
		// Boolean fields carry no payload. True only marks the slot as set, and false skips
		// currentSet(), the same path a missing field takes.
		if (dto.isConnected()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.isApplet()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.getDisconnectedSince()!=0) {
			wsJavaSer.currentSet();
			wsJavaSer.writeLong(dto.getDisconnectedSince());
		}
		wsJavaSer.next();
		if (dto.getRecordingStatus() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getRecordingStatus().ordinal());
		}
		wsJavaSer.next();
		if (dto.getMirroringStatus() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getMirroringStatus().ordinal());
		}
		wsJavaSer.next();
		if (dto.getRecordingFile() != null) {
			wsJavaSer.currentSet();
			// The nested message goes through its own overload into the same serializer, so its
			// fields land after this slot and before the next next() call.
			serialize(dto.getRecordingFile(), wsJavaSer);
		}
		wsJavaSer.next();
		if (dto.isLoggingEnabled()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.isStatisticsLoggingEnabled()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.getSessionPoolId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getSessionPoolId());
		}
		wsJavaSer.next();
		if (dto.isCanMirror()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.isCanRecord()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.isDetached()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.getWarnings() != null) {
			wsJavaSer.currentSet();
			// A list writes its size before its elements. A null list is skipped, but an empty
			// list is still marked set and written with size 0, so the two cases stay distinct.
			wsJavaSer.writeSize(dto.getWarnings().size());
			for (String o : dto.getWarnings()) {
				wsJavaSer.writeString(o);
			}
		}
		wsJavaSer.next();
		if (dto.getWarningHistory() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getWarningHistory().size());
			for (String o : dto.getWarningHistory()) {
				wsJavaSer.writeString(o);
			}
		}
		wsJavaSer.next();
		if (dto.getThreadDumps() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getThreadDumps().size());
			for (ThreadDumpMsg o : dto.getThreadDumps()) {
				serialize(o, wsJavaSer);
			}
		}
		wsJavaSer.next();
		if (dto.getMetrics() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getMetrics().size());
			for (MetricMsgOut o : dto.getMetrics()) {
				serialize(o, wsJavaSer);
			}
		}
		wsJavaSer.next();
		if (dto.getStats() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getStats().size());
			for (StatEntryMsgOut o : dto.getStats()) {
				serialize(o, wsJavaSer);
			}
		}
	}

	/**
	 * Writes the connection handshake. Params are KeyValueMsg pairs, each written by the
	 * KeyValueMsg overload.
	 */
	public void serialize(ConnectionHandshakeMsg dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getInstanceId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getInstanceId());
		}
		wsJavaSer.next();
		if (dto.getBrowserId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getBrowserId());
		}
		wsJavaSer.next();
		if (dto.getViewId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getViewId());
		}
		wsJavaSer.next();
		// The primitive float is skipped when zero. -0.0f also compares equal to 0 and is skipped,
		// while NaN never equals 0 and is written.
		if (dto.getCurrentDpr()!=0) {
			wsJavaSer.currentSet();
			wsJavaSer.writeFloat(dto.getCurrentDpr());
		}
		wsJavaSer.next();
		if (dto.getTabId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getTabId());
		}
		wsJavaSer.next();
		// Boxed Integer fields are checked for null, not zero, so a width of 0 is still written.
		// Since null is ruled out first, the unboxing for writeInt cannot throw.
		if (dto.getDesktopWidth() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeInt(dto.getDesktopWidth());
		}
		wsJavaSer.next();
		if (dto.getDesktopHeight() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeInt(dto.getDesktopHeight());
		}
		wsJavaSer.next();
		if (dto.getApplicationName() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getApplicationName());
		}
		wsJavaSer.next();
		if (dto.getDocumentBase() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getDocumentBase());
		}
		wsJavaSer.next();
		if (dto.getLocale() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getLocale());
		}
		wsJavaSer.next();
		if (dto.getTimeZone() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getTimeZone());
		}
		wsJavaSer.next();
		if (dto.getUrl() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getUrl());
		}
		wsJavaSer.next();
		if (dto.isMirrored()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.isTouchMode()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.isAccessibilityEnabled()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.getParams() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getParams().size());
			for (KeyValueMsg o : dto.getParams()) {
				serialize(o, wsJavaSer);
			}
		}
		wsJavaSer.next();
		if (dto.isForceRepaint()) {
			wsJavaSer.currentSet();
			;
		}
		wsJavaSer.next();
		if (dto.getUserScreenInfo() != null) {
			wsJavaSer.currentSet();
			serialize(dto.getUserScreenInfo(), wsJavaSer);
		}
		wsJavaSer.next();
		if (dto.getBrowserX() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeInt(dto.getBrowserX());
		}
		wsJavaSer.next();
		if (dto.getBrowserY() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeInt(dto.getBrowserY());
		}
		wsJavaSer.next();
		if (dto.getBrowserOuterWidth() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeInt(dto.getBrowserOuterWidth());
		}
		wsJavaSer.next();
		if (dto.getBrowserOuterHeight() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeInt(dto.getBrowserOuterHeight());
		}
		wsJavaSer.next();
		if (dto.getLastInstanceId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getLastInstanceId());
		}
	}

	/**
	 * Two fields: the pool id, and the power request type as an enum ordinal.
	 */
	public void serialize(ManageSessionPoolMsg dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getSessionPoolId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getSessionPoolId());
		}
		wsJavaSer.next();
		if (dto.getPowerRequestType() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getPowerRequestType().ordinal());
		}
	}

	public void serialize(DirectDownloadEventMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getEvent() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getEvent().ordinal());
		}
		wsJavaSer.next();
		if (dto.getTransferId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getTransferId());
		}
		wsJavaSer.next();
		if (dto.getError() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getError());
		}
	}

	/**
	 * The server config is written as raw bytes. A non-null empty array is still marked set.
	 */
	public void serialize(GetMetaMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getPath() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getPath());
		}
		wsJavaSer.next();
		if (dto.getServerConfig() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeBytes(dto.getServerConfig());
		}
		wsJavaSer.next();
		if (dto.getAppConfigs() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getAppConfigs().size());
			for (AppConfigMsgIn o : dto.getAppConfigs()) {
				serialize(o, wsJavaSer);
			}
		}
		wsJavaSer.next();
		if (dto.getCorrelationId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getCorrelationId());
		}
	}

	public void serialize(GetConfigMsg dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getPath() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getPath());
		}
		wsJavaSer.next();
		if (dto.getCorrelationId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getCorrelationId());
		}
	}

	/**
	 * Clipboard content has three forms: text and html as strings, the image as bytes, and files
	 * as a string list. The other flag is a payload-free boolean.
	 */
	public void serialize(CopyEventMsgOut dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getText() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getText());
		}
		wsJavaSer.next();
		if (dto.getHtml() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getHtml());
		}
		wsJavaSer.next();
		if (dto.getImg() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeBytes(dto.getImg());
		}
		wsJavaSer.next();
		if (dto.getFiles() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getFiles().size());
			for (String o : dto.getFiles()) {
				wsJavaSer.writeString(o);
			}
		}
		wsJavaSer.next();
		if (dto.isOther()) {
			wsJavaSer.currentSet();
			;
		}
	}

	/**
	 * Params are a list of nested JsParamMsgIn messages, each written by its own overload after
	 * the list size.
	 */
	public void serialize(JavaEvalRequestMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getCorrelationId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getCorrelationId());
		}
		wsJavaSer.next();
		if (dto.getObjectId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getObjectId());
		}
		wsJavaSer.next();
		if (dto.getMethod() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getMethod());
		}
		wsJavaSer.next();
		if (dto.getParams() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getParams().size());
			for (JsParamMsgIn o : dto.getParams()) {
				serialize(o, wsJavaSer);
			}
		}
	}

	public void serialize(PixelsAreaResponseMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getCorrelationId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getCorrelationId());
		}
		wsJavaSer.next();
		if (dto.getPixels() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getPixels());
		}
	}

	public void serialize(WindowEventMsgOut dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getWindowId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getWindowId());
		}
		wsJavaSer.next();
		if (dto.getEvent() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getEvent().ordinal());
		}
	}

	/**
	 * This is the only message here whose boolean can be present and false.
	 */
	public void serialize(ToggleStatisticsLoggingMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getPath() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getPath());
		}
		wsJavaSer.next();
		if (dto.getInstanceId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getInstanceId());
		}
		wsJavaSer.next();
		// getEnabled() is nullable here, unlike the primitive booleans elsewhere. Null leaves the
		// slot unset, while true and false are both marked set and the value itself is passed on.
		if (dto.getEnabled() != null) {
			wsJavaSer.currentSet();;
			wsJavaSer.writeBooleanToMask(dto.getEnabled());
		}
	}

	/**
	 * The method is written by enum ordinal, and the args follow as a size-prefixed string list.
	 */
	public void serialize(ApiCallMsgOut dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getCorrelationId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getCorrelationId());
		}
		wsJavaSer.next();
		if (dto.getMethod() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getMethod().ordinal());
		}
		wsJavaSer.next();
		if (dto.getArgs() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getArgs().size());
			for (String o : dto.getArgs()) {
				wsJavaSer.writeString(o);
			}
		}
	}

	/**
	 * startDate and size are primitive longs, so a value of 0 for either is not written.
	 */
	public void serialize(RecordingInfoMsg dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getInstanceId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getInstanceId());
		}
		wsJavaSer.next();
		if (dto.getStartDate()!=0) {
			wsJavaSer.currentSet();
			wsJavaSer.writeLong(dto.getStartDate());
		}
		wsJavaSer.next();
		if (dto.getAppPath() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getAppPath());
		}
		wsJavaSer.next();
		if (dto.getFileName() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getFileName());
		}
		wsJavaSer.next();
		if (dto.getToken() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getToken());
		}
		wsJavaSer.next();
		if (dto.getSize()!=0) {
			wsJavaSer.currentSet();
			wsJavaSer.writeLong(dto.getSize());
		}
		wsJavaSer.next();
		if (dto.getSessionPoolId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getSessionPoolId());
		}
	}

	/**
	 * The value is a nested message. When it is null, only the slot advance happens for it.
	 */
	public void serialize(JsResultMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getCorrelationId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getCorrelationId());
		}
		wsJavaSer.next();
		if (dto.getError() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getError());
		}
		wsJavaSer.next();
		if (dto.getValue() != null) {
			wsJavaSer.currentSet();
			serialize(dto.getValue(), wsJavaSer);
		}
	}

	/**
	 * Key and value are independent. A null key still leaves the value slot in place, so a pair
	 * with only a value keeps both positions.
	 */
	public void serialize(KeyValueMsg dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getKey() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getKey());
		}
		wsJavaSer.next();
		if (dto.getValue() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getValue());
		}
	}

	/**
	 * The enabled flag is the last slot and carries no payload, so false writes nothing beyond the
	 * slot advance.
	 */
	public void serialize(VerboseRequestMsgIn dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getType() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeOrdinal(dto.getType().ordinal());
		}
		wsJavaSer.next();
		if (dto.getId() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getId());
		}
		wsJavaSer.next();
		if (dto.isEnabled()) {
			wsJavaSer.currentSet();
			;
		}
	}

	/**
	 * Two nested states come first, then ddContent as raw bytes. Each of the three is skipped
	 * independently when null.
	 */
	public void serialize(WebComponentStateChangeMsgOut dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getTreeState() != null) {
			wsJavaSer.currentSet();
			serialize(dto.getTreeState(), wsJavaSer);
		}
		wsJavaSer.next();
		if (dto.getRenderState() != null) {
			wsJavaSer.currentSet();
			serialize(dto.getRenderState(), wsJavaSer);
		}
		wsJavaSer.next();
		if (dto.getDdContent() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeBytes(dto.getDdContent());
		}
	}

}
