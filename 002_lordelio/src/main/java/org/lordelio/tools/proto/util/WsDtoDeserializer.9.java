package org.lordelio.tools.proto.util;

import org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.appframe.in.ActionEventMsgIn;
import org.lordelio.model.appframe.in.AudioEventMsgIn;
import org.lordelio.model.common.MirroringStatusEnum;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.RecordingStatusEnum;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Rebuilds DTOs from a WSDeserializer stream. Each field is a presence flag from next(), then its
 * payload if the flag is set. Fields must be read in exactly the declared order. Adding, removing
 * or reordering a read shifts every later field out of step with the writer.
 */
public class WsDtoDeserializer {

	private JwtLordelioUser deserialize_org_lordelio_model_jwt_JwtLordelioUser(WSDeserializer wsJavaDeser) {
		JwtLordelioUser dto = null;

		// private String securedPath;
		boolean _has_securedPath = wsJavaDeser.next();
		String _v_securedPath = _has_securedPath ? wsJavaDeser.readString() : null;

		// private String userId;
		boolean _has_userId = wsJavaDeser.next();
		String _v_userId = _has_userId ? wsJavaDeser.readString() : null;

		// private java.util.List<String> roles;
		java.util.List<String> _v_roles = null;
		boolean _has_roles = false;
		// A list is a presence flag, then a size, then that many elements. A present list of size
		// 0 becomes an empty list on the DTO. An absent list leaves the setter uncalled, so
		// "empty" and "missing" stay distinct.
		if (wsJavaDeser.next()) {
			_has_roles = true;
			_v_roles = new java.util.ArrayList<>();
			// A zero or negative size runs no iterations, so the result is an empty list and no
			// element data is read.
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_roles.add(wsJavaDeser.readString());
			}
		}

		// private java.util.List<String> permissions;
		java.util.List<String> _v_permissions = null;
		boolean _has_permissions = false;
		if (wsJavaDeser.next()) {
			_has_permissions = true;
			_v_permissions = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_permissions.add(wsJavaDeser.readString());
			}
		}

		// private java.util.List<org.lordelio.model.jwt.JwtLordelioAction> lordelioActionPermissions;
		java.util.List<org.lordelio.model.jwt.JwtLordelioAction> _v_lordelioActionPermissions = null;
		boolean _has_lordelioActionPermissions = false;
		if (wsJavaDeser.next()) {
			_has_lordelioActionPermissions = true;
			_v_lordelioActionPermissions = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// Enums travel as ordinals and are mapped through values(). Reordering or
				// inserting constants in JwtLordelioAction changes what already-encoded data
				// means. An ordinal at or past values().length throws
				// ArrayIndexOutOfBoundsException.
				_v_lordelioActionPermissions.add(org.lordelio.model.jwt.JwtLordelioAction.values()[wsJavaDeser.readOrdinal()]);
			}
		}

		// private java.util.List<org.lordelio.model.jwt.JwtMap> userAttributes;
		java.util.List<org.lordelio.model.jwt.JwtMap> _v_userAttributes = null;
		boolean _has_userAttributes = false;
		if (wsJavaDeser.next()) {
			_has_userAttributes = true;
			_v_userAttributes = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// Each nested JwtMap is read inline and consumes its own fields before the next
				// element or the next field's flag is read.
				_v_userAttributes.add(deserialize_org_lordelio_model_jwt_JwtMap(wsJavaDeser));
			}
		}

		// private boolean securityContextPerTab;
		boolean _has_securityContextPerTab = wsJavaDeser.next();
		// A boolean has no payload: the presence flag itself is the value. Absent and false look
		// the same on the wire. In both cases the setter is skipped and the field keeps whatever
		// the no-arg constructor gave it.
		boolean _v_securityContextPerTab = _has_securityContextPerTab;

		// The DTO is built only after every field has been read. If a read throws, no partly
		// filled object is returned.
		dto = new org.lordelio.model.jwt.JwtLordelioUser();

		// Setters run only for fields whose flag was set. An absent String stays at the
		// constructor default and is never explicitly set to null.
		if (_has_securedPath) {
			dto.setSecuredPath(_v_securedPath);
		}
		if (_has_userId) {
			dto.setUserId(_v_userId);
		}
		if (_has_roles) {
			dto.setRoles(_v_roles);
		}
		if (_has_permissions) {
			dto.setPermissions(_v_permissions);
		}
		if (_has_lordelioActionPermissions) {
			dto.setLordelioActionPermissions(_v_lordelioActionPermissions);
		}
		if (_has_userAttributes) {
			dto.setUserAttributes(_v_userAttributes);
		}
		if (_has_securityContextPerTab) {
			dto.setSecurityContextPerTab(_v_securityContextPerTab);
		}
		return dto;
	}

	/**
	 * Audio event layout: id, then the stop and ping flags, whose presence bits double as their
	 * values.
	 */
	private AudioEventMsgIn deserialize_org_lordelio_model_appframe_in_AudioEventMsgIn(WSDeserializer wsJavaDeser) {
		AudioEventMsgIn dto = null;

		// private String id;
		boolean _has_id = wsJavaDeser.next();
		String _v_id = _has_id ? wsJavaDeser.readString() : null;

		// private boolean stop;
		boolean _has_stop = wsJavaDeser.next();
		boolean _v_stop = _has_stop;

		// private boolean ping;
		boolean _has_ping = wsJavaDeser.next();
		boolean _v_ping = _has_ping;

		dto = new org.lordelio.model.appframe.in.AudioEventMsgIn();

		if (_has_id) {
			dto.setId(_v_id);
		}
		if (_has_stop) {
			dto.setStop(_v_stop);
		}
		if (_has_ping) {
			dto.setPing(_v_ping);
		}
		return dto;
	}

	/**
	 * A single optional string; absent leaves secretMessage at its default.
	 */
	private AdminConsoleHandshakeMsgIn deserialize_org_lordelio_model_adminconsole_in_AdminConsoleHandshakeMsgIn(
			WSDeserializer wsJavaDeser) {
		AdminConsoleHandshakeMsgIn dto = null;

		// private String secretMessage;
		boolean _has_secretMessage = wsJavaDeser.next();
		String _v_secretMessage = _has_secretMessage ? wsJavaDeser.readString() : null;

		dto = new org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn();

		if (_has_secretMessage) {
			dto.setSecretMessage(_v_secretMessage);
		}
		return dto;
	}

	private ActionEventMsgIn deserialize_org_lordelio_model_appframe_in_ActionEventMsgIn(WSDeserializer wsJavaDeser) {
		ActionEventMsgIn dto = null;

		// private String windowId;
		boolean _has_windowId = wsJavaDeser.next();
		String _v_windowId = _has_windowId ? wsJavaDeser.readString() : null;

		// private String actionName;
		boolean _has_actionName = wsJavaDeser.next();
		String _v_actionName = _has_actionName ? wsJavaDeser.readString() : null;

		// private String data;
		boolean _has_data = wsJavaDeser.next();
		String _v_data = _has_data ? wsJavaDeser.readString() : null;

		// private byte[] binaryData;
		boolean _has_binaryData = wsJavaDeser.next();
		// binaryData is a raw byte payload and is only read when its flag is set.
		byte[] _v_binaryData = _has_binaryData ? wsJavaDeser.readBytes() : null;

		// private ActionEventMsgIn.ActionEventType eventType;
		boolean _has_eventType = wsJavaDeser.next();
		// Same ordinal mapping as the other enums: the order of ActionEventType constants is part
		// of the wire format.
		ActionEventMsgIn.ActionEventType _v_eventType = _has_eventType ? ActionEventMsgIn.ActionEventType.values()[wsJavaDeser.readOrdinal()] : null;

		// private String actionId;
		boolean _has_actionId = wsJavaDeser.next();
		String _v_actionId = _has_actionId ? wsJavaDeser.readString() : null;

		// private boolean response;
		boolean _has_response = wsJavaDeser.next();
		boolean _v_response = _has_response;

		dto = new org.lordelio.model.appframe.in.ActionEventMsgIn();

		if (_has_windowId) {
			dto.setWindowId(_v_windowId);
		}
		if (_has_actionName) {
			dto.setActionName(_v_actionName);
		}
		if (_has_data) {
			dto.setData(_v_data);
		}
		if (_has_binaryData) {
			dto.setBinaryData(_v_binaryData);
		}
		if (_has_eventType) {
			dto.setEventType(_v_eventType);
		}
		if (_has_actionId) {
			dto.setActionId(_v_actionId);
		}
		if (_has_response) {
			dto.setResponse(_v_response);
		}
		return dto;
	}

	/**
	 * The widest layout here: strings, ordinal enums, longs that are always set, flag-only
	 * booleans, a nested recording record, and five lists. Read order is the contract with the
	 * writer.
	 */
	private SwingSessionMsgOut deserialize_org_lordelio_model_adminconsole_out_SwingSessionMsgOut(
			WSDeserializer wsJavaDeser) {
		SwingSessionMsgOut dto = null;

		// private SwingSessionMsgOut.StatusEnum status;
		boolean _has_status = wsJavaDeser.next();
		// StatusEnum is decoded by ordinal, so its constant order must match the writer's.
		SwingSessionMsgOut.StatusEnum _v_status = _has_status ? SwingSessionMsgOut.StatusEnum.values()[wsJavaDeser.readOrdinal()] : null;

		// private String instanceId;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;

		// private String pid;
		boolean _has_pid = wsJavaDeser.next();
		String _v_pid = _has_pid ? wsJavaDeser.readString() : null;

		// private String user;
		boolean _has_user = wsJavaDeser.next();
		String _v_user = _has_user ? wsJavaDeser.readString() : null;

		// private String userIp;
		boolean _has_userIp = wsJavaDeser.next();
		String _v_userIp = _has_userIp ? wsJavaDeser.readString() : null;

		// private String userOs;
		boolean _has_userOs = wsJavaDeser.next();
		String _v_userOs = _has_userOs ? wsJavaDeser.readString() : null;

		// private String userBrowser;
		boolean _has_userBrowser = wsJavaDeser.next();
		String _v_userBrowser = _has_userBrowser ? wsJavaDeser.readString() : null;

		// private String application;
		boolean _has_application = wsJavaDeser.next();
		String _v_application = _has_application ? wsJavaDeser.readString() : null;

		// private String applicationPath;
		boolean _has_applicationPath = wsJavaDeser.next();
		String _v_applicationPath = _has_applicationPath ? wsJavaDeser.readString() : null;

		// private long startedAt;
		boolean _has_startedAt = true;
		// Longs differ from other scalars: the has-flag is fixed to true, so the setter always
		// runs. An absent value is stored as 0L rather than left at the constructor default.
		// Example: no startedAt in the stream gives setStartedAt(0L).
		long _v_startedAt = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;

		// private long endedAt;
		boolean _has_endedAt = true;
		long _v_endedAt = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;

		// private boolean connected;
		boolean _has_connected = wsJavaDeser.next();
		boolean _v_connected = _has_connected;

		// private boolean applet;
		boolean _has_applet = wsJavaDeser.next();
		boolean _v_applet = _has_applet;

		// private long disconnectedSince;
		boolean _has_disconnectedSince = true;
		long _v_disconnectedSince = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;

		// private RecordingStatusEnum recordingStatus;
		boolean _has_recordingStatus = wsJavaDeser.next();
		RecordingStatusEnum _v_recordingStatus = _has_recordingStatus
				? RecordingStatusEnum.values()[wsJavaDeser.readOrdinal()]
				: null;

		// private MirroringStatusEnum mirroringStatus;
		boolean _has_mirroringStatus = wsJavaDeser.next();
		MirroringStatusEnum _v_mirroringStatus = _has_mirroringStatus
				? MirroringStatusEnum.values()[wsJavaDeser.readOrdinal()]
				: null;

		// private RecordingInfoMsg recordingFile;
		boolean _has_recordingFile = wsJavaDeser.next();
		// The nested record is read right here, so its bytes sit between this flag and the
		// loggingEnabled flag.
		RecordingInfoMsg _v_recordingFile = _has_recordingFile
				? deserialize_org_lordelio_model_common_RecordingInfoMsg(wsJavaDeser)
				: null;

		// private boolean loggingEnabled;
		boolean _has_loggingEnabled = wsJavaDeser.next();
		boolean _v_loggingEnabled = _has_loggingEnabled;

		// private boolean statisticsLoggingEnabled;
		boolean _has_statisticsLoggingEnabled = wsJavaDeser.next();
		boolean _v_statisticsLoggingEnabled = _has_statisticsLoggingEnabled;

		// private String sessionPoolId;
		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;

		// private boolean canMirror;
		boolean _has_canMirror = wsJavaDeser.next();
		boolean _v_canMirror = _has_canMirror;

		// private boolean canRecord;
		boolean _has_canRecord = wsJavaDeser.next();
		boolean _v_canRecord = _has_canRecord;

		// private boolean detached;
		boolean _has_detached = wsJavaDeser.next();
		boolean _v_detached = _has_detached;

		// private java.util.List<String> warnings;
		java.util.List<String> _v_warnings = null;
		boolean _has_warnings = false;
		if (wsJavaDeser.next()) {
			_has_warnings = true;
			_v_warnings = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_warnings.add(wsJavaDeser.readString());
			}
		}

		// private java.util.List<String> warningHistory;
		java.util.List<String> _v_warningHistory = null;
		boolean _has_warningHistory = false;
		if (wsJavaDeser.next()) {
			_has_warningHistory = true;
			_v_warningHistory = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_warningHistory.add(wsJavaDeser.readString());
			}
		}

		// private java.util.List<ThreadDumpMsg> threadDumps;
		java.util.List<ThreadDumpMsg> _v_threadDumps = null;
		boolean _has_threadDumps = false;
		if (wsJavaDeser.next()) {
			_has_threadDumps = true;
			_v_threadDumps = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// Thread dumps are nested records read inline, one after another, for __size__
				// entries.
				_v_threadDumps.add(deserialize_org_lordelio_model_common_ThreadDumpMsg(wsJavaDeser));
			}
		}

		// private java.util.List<MetricMsgOut> metrics;
		java.util.List<MetricMsgOut> _v_metrics = null;
		boolean _has_metrics = false;
		if (wsJavaDeser.next()) {
			_has_metrics = true;
			_v_metrics = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_metrics.add(deserialize_org_lordelio_model_adminconsole_out_MetricMsgOut(wsJavaDeser));
			}
		}

		// private java.util.List<StatEntryMsgOut> stats;
		java.util.List<StatEntryMsgOut> _v_stats = null;
		boolean _has_stats = false;
		if (wsJavaDeser.next()) {
			_has_stats = true;
			_v_stats = new java.util.ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_stats.add(deserialize_org_lordelio_model_adminconsole_out_StatEntryMsgOut(wsJavaDeser));
			}
		}

		dto = new org.lordelio.model.adminconsole.out.SwingSessionMsgOut();

		if (_has_status) {
			dto.setStatus(_v_status);
		}
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_pid) {
			dto.setPid(_v_pid);
		}
		if (_has_user) {
			dto.setUser(_v_user);
		}
		if (_has_userIp) {
			dto.setUserIp(_v_userIp);
		}
		if (_has_userOs) {
			dto.setUserOs(_v_userOs);
		}
		if (_has_userBrowser) {
			dto.setUserBrowser(_v_userBrowser);
		}
		if (_has_application) {
			dto.setApplication(_v_application);
		}
		if (_has_applicationPath) {
			dto.setApplicationPath(_v_applicationPath);
		}
		// Always true for longs (see the reads above), so this guard never skips.
		if (_has_startedAt) {
			dto.setStartedAt(_v_startedAt);
		}
		if (_has_endedAt) {
			dto.setEndedAt(_v_endedAt);
		}
		if (_has_connected) {
			dto.setConnected(_v_connected);
		}
		if (_has_applet) {
			dto.setApplet(_v_applet);
		}
		if (_has_disconnectedSince) {
			dto.setDisconnectedSince(_v_disconnectedSince);
		}
		if (_has_recordingStatus) {
			dto.setRecordingStatus(_v_recordingStatus);
		}
		if (_has_mirroringStatus) {
			dto.setMirroringStatus(_v_mirroringStatus);
		}
		if (_has_recordingFile) {
			dto.setRecordingFile(_v_recordingFile);
		}
		if (_has_loggingEnabled) {
			dto.setLoggingEnabled(_v_loggingEnabled);
		}
		if (_has_statisticsLoggingEnabled) {
			dto.setStatisticsLoggingEnabled(_v_statisticsLoggingEnabled);
		}
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		if (_has_canMirror) {
			dto.setCanMirror(_v_canMirror);
		}
		if (_has_canRecord) {
			dto.setCanRecord(_v_canRecord);
		}
		if (_has_detached) {
			dto.setDetached(_v_detached);
		}
		if (_has_warnings) {
			dto.setWarnings(_v_warnings);
		}
		if (_has_warningHistory) {
			dto.setWarningHistory(_v_warningHistory);
		}
		if (_has_threadDumps) {
			dto.setThreadDumps(_v_threadDumps);
		}
		if (_has_metrics) {
			dto.setMetrics(_v_metrics);
		}
		if (_has_stats) {
			dto.setStats(_v_stats);
		}
		return dto;
	}

}
