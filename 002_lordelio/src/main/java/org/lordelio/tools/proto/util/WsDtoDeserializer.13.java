package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.StopAppMsgIn;
import org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut;
import org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.MirrorFrameMsgOut;
import org.lordelio.model.app.out.SessionDataMsgOut;
import org.lordelio.model.appframe.in.SimpleEventMsgIn;
import org.lordelio.model.appframe.in.WindowEventMsgIn;
import org.lordelio.model.browser.in.LoginHandshakeMsgIn;
import org.lordelio.model.browser.out.ConnectionInfoMsgOut;
import org.lordelio.model.common.DataTransferEvent;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.model.common.MirroringStatusEnum;
import org.lordelio.model.common.RecordingStatusEnum;
import org.lordelio.model.common.SessionLogInfoMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Deserializes protocol DTOs from a WSDeserializer stream. Each field is preceded by a presence
 * flag read with next(); setters are only called for fields that are present.
 */
public class WsDtoDeserializer {

	/**
	 * A single optional correlationId. An empty stream section still yields a DTO, not null.
	 */
	private EmptySyncResultMsgOut deserialize_org_lordelio_model_adminconsole_out_EmptySyncResultMsgOut(WSDeserializer wsJavaDeser) {
		EmptySyncResultMsgOut dto = null;

		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new EmptySyncResultMsgOut();
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads fields in stream order: id, x, y, width, height, eventType, tabId. Fields carry no
	 * tags, so a skipped or swapped read misaligns every later field.
	 */
	private WindowEventMsgIn deserialize_org_lordelio_model_appframe_in_WindowEventMsgIn(WSDeserializer wsJavaDeser) {
		WindowEventMsgIn dto = null;

		boolean _has_id = wsJavaDeser.next();
		String _v_id = _has_id ? wsJavaDeser.readString() : null;

		boolean _has_x = wsJavaDeser.next();
		Integer _v_x = _has_x ? wsJavaDeser.readInt() : null;

		boolean _has_y = wsJavaDeser.next();
		Integer _v_y = _has_y ? wsJavaDeser.readInt() : null;

		boolean _has_width = wsJavaDeser.next();
		Integer _v_width = _has_width ? wsJavaDeser.readInt() : null;

		boolean _has_height = wsJavaDeser.next();
		Integer _v_height = _has_height ? wsJavaDeser.readInt() : null;

		boolean _has_eventType = wsJavaDeser.next();
		// Decoding relies on WindowEventType having the same constant order as the writer. An
		// out-of-range ordinal throws ArrayIndexOutOfBoundsException.
		WindowEventMsgIn.WindowEventType _v_eventType = _has_eventType ? WindowEventMsgIn.WindowEventType.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_tabId = wsJavaDeser.next();
		String _v_tabId = _has_tabId ? wsJavaDeser.readString() : null;

		// All fields are read before the DTO is created. If a read throws, no partially filled
		// object is produced.
		dto = new WindowEventMsgIn();
		if (_has_id) {
			dto.setId(_v_id);
		}
		if (_has_x) {
			dto.setX(_v_x);
		}
		if (_has_y) {
			dto.setY(_v_y);
		}
		if (_has_width) {
			dto.setWidth(_v_width);
		}
		if (_has_height) {
			dto.setHeight(_v_height);
		}
		if (_has_eventType) {
			dto.setEventType(_v_eventType);
		}
		if (_has_tabId) {
			dto.setTabId(_v_tabId);
		}
		return dto;
	}

	/**
	 * Reads serverId, then sessionPoolId.
	 */
	private ConnectionInfoMsgOut deserialize_org_lordelio_model_browser_out_ConnectionInfoMsgOut(WSDeserializer wsJavaDeser) {
		ConnectionInfoMsgOut dto = null;

		boolean _has_serverId = wsJavaDeser.next();
		String _v_serverId = _has_serverId ? wsJavaDeser.readString() : null;

		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;

		dto = new ConnectionInfoMsgOut();
		if (_has_serverId) {
			dto.setServerId(_v_serverId);
		}
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		return dto;
	}

	/**
	 * Reads the optional list of session log entries, then correlationId. The whole list is
	 * consumed before correlationId's flag.
	 */
	private SessionLogInfosMsg deserialize_org_lordelio_model_common_SessionLogInfosMsg(WSDeserializer wsJavaDeser) {
		SessionLogInfosMsg dto = null;

		List<SessionLogInfoMsg> _v_sessionLogInfos = null;
		boolean _has_sessionLogInfos = false;
		if (wsJavaDeser.next()) {
			_has_sessionLogInfos = true;
			_v_sessionLogInfos = new ArrayList<>();
			// Each element is a nested SessionLogInfoMsg read inline, and it must consume its own
			// fields before the next one starts. For example, flag true and size 2 read two nested
			// messages, then the correlationId flag. Flag true with size 0 gives an empty list;
			// flag false leaves the setter uncalled.
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_sessionLogInfos.add(deserialize_org_lordelio_model_common_SessionLogInfoMsg(wsJavaDeser));
			}
		}

		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new SessionLogInfosMsg();
		if (_has_sessionLogInfos) {
			dto.setSessionLogInfos(_v_sessionLogInfos);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads path, then the flag-only boolean resolveSessionPools, then correlationId.
	 */
	private StopAppMsgIn deserialize_org_lordelio_model_adminconsole_in_StopAppMsgIn(WSDeserializer wsJavaDeser) {
		StopAppMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;

		boolean _has_resolveSessionPools = wsJavaDeser.next();
		// Booleans carry no payload: the presence flag itself is the value, so nothing more is
		// read here. If the flag is false, the setter is not called and the DTO keeps its
		// constructor default.
		boolean _v_resolveSessionPools = _has_resolveSessionPools ? true : false;

		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new StopAppMsgIn();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_resolveSessionPools) {
			dto.setResolveSessionPools(_v_resolveSessionPools);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads refreshToken, accessId and expiration in that order. expiration stays unset, not 0,
	 * when absent, unlike the primitive longs elsewhere.
	 */
	private AccessTokenCreatedMsgOut deserialize_org_lordelio_model_adminconsole_out_AccessTokenCreatedMsgOut(WSDeserializer wsJavaDeser) {
		AccessTokenCreatedMsgOut dto = null;

		boolean _has_refreshToken = wsJavaDeser.next();
		String _v_refreshToken = _has_refreshToken ? wsJavaDeser.readString() : null;

		boolean _has_accessId = wsJavaDeser.next();
		String _v_accessId = _has_accessId ? wsJavaDeser.readString() : null;

		boolean _has_expiration = wsJavaDeser.next();
		Long _v_expiration = _has_expiration ? wsJavaDeser.readLong() : null;

		dto = new AccessTokenCreatedMsgOut();
		if (_has_refreshToken) {
			dto.setRefreshToken(_v_refreshToken);
		}
		if (_has_accessId) {
			dto.setAccessId(_v_accessId);
		}
		if (_has_expiration) {
			dto.setExpiration(_v_expiration);
		}
		return dto;
	}

	/**
	 * Reads path, user, resolve, correlationId in stream order. The type is fully qualified here
	 * rather than imported.
	 */
	private org.lordelio.model.cluster.out.ResolveConfigMsgOut deserialize_org_lordelio_model_cluster_out_ResolveConfigMsgOut(WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.out.ResolveConfigMsgOut dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;

		boolean _has_user = wsJavaDeser.next();
		String _v_user = _has_user ? wsJavaDeser.readString() : null;

		boolean _has_resolve = wsJavaDeser.next();
		String _v_resolve = _has_resolve ? wsJavaDeser.readString() : null;

		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new org.lordelio.model.cluster.out.ResolveConfigMsgOut();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_user) {
			dto.setUser(_v_user);
		}
		if (_has_resolve) {
			dto.setResolve(_v_resolve);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads frame bytes, instanceId, sessionId and the flag-only disconnect boolean, in that
	 * order.
	 */
	private MirrorFrameMsgOut deserialize_org_lordelio_model_adminconsole_out_MirrorFrameMsgOut(WSDeserializer wsJavaDeser) {
		MirrorFrameMsgOut dto = null;

		boolean _has_frame = wsJavaDeser.next();
		byte[] _v_frame = _has_frame ? wsJavaDeser.readBytes() : null;

		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;

		boolean _has_sessionId = wsJavaDeser.next();
		String _v_sessionId = _has_sessionId ? wsJavaDeser.readString() : null;

		boolean _has_disconnect = wsJavaDeser.next();
		// As with the other booleans, the flag alone encodes true and no bytes follow it in the
		// stream.
		boolean _v_disconnect = _has_disconnect ? true : false;

		dto = new MirrorFrameMsgOut();
		if (_has_frame) {
			dto.setFrame(_v_frame);
		}
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_sessionId) {
			dto.setSessionId(_v_sessionId);
		}
		if (_has_disconnect) {
			dto.setDisconnect(_v_disconnect);
		}
		return dto;
	}

	/**
	 * Reads path, user, search, correlationId in stream order.
	 */
	private org.lordelio.model.cluster.out.SearchVariablesMsgOut deserialize_org_lordelio_model_cluster_out_SearchVariablesMsgOut(WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.out.SearchVariablesMsgOut dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;

		boolean _has_user = wsJavaDeser.next();
		String _v_user = _has_user ? wsJavaDeser.readString() : null;

		boolean _has_search = wsJavaDeser.next();
		String _v_search = _has_search ? wsJavaDeser.readString() : null;

		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new org.lordelio.model.cluster.out.SearchVariablesMsgOut();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_user) {
			dto.setUser(_v_user);
		}
		if (_has_search) {
			dto.setSearch(_v_search);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads transferId, error, transferEvent, targetId, target, sourceId, source, dataId, data,
	 * size, transferType, in that order. target and source share the DataTransferTarget enum.
	 */
	private DataTransferMsg deserialize_org_lordelio_model_common_DataTransferMsg(WSDeserializer wsJavaDeser) {
		DataTransferMsg dto = null;

		boolean _has_transferId = wsJavaDeser.next();
		String _v_transferId = _has_transferId ? wsJavaDeser.readString() : null;

		boolean _has_error = wsJavaDeser.next();
		String _v_error = _has_error ? wsJavaDeser.readString() : null;

		boolean _has_transferEvent = wsJavaDeser.next();
		// The ordinal indexes values() directly, so the constant order must match the writer's.
		// Inserting or reordering DataTransferEvent constants shifts every decoded value. An
		// ordinal outside 0..length-1 throws ArrayIndexOutOfBoundsException.
		DataTransferEvent _v_transferEvent = _has_transferEvent ? DataTransferEvent.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_targetId = wsJavaDeser.next();
		String _v_targetId = _has_targetId ? wsJavaDeser.readString() : null;

		boolean _has_target = wsJavaDeser.next();
		DataTransferTarget _v_target = _has_target ? DataTransferTarget.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_sourceId = wsJavaDeser.next();
		String _v_sourceId = _has_sourceId ? wsJavaDeser.readString() : null;

		boolean _has_source = wsJavaDeser.next();
		DataTransferTarget _v_source = _has_source ? DataTransferTarget.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_dataId = wsJavaDeser.next();
		String _v_dataId = _has_dataId ? wsJavaDeser.readString() : null;

		boolean _has_data = wsJavaDeser.next();
		byte[] _v_data = _has_data ? wsJavaDeser.readBytes() : null;

		// Unlike the other fields, size is always treated as present. An absent value is stored as
		// 0 and setSize is always called, so a missing size cannot be told apart from an explicit
		// 0.
		boolean _has_size = true;
		long _v_size = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0;

		boolean _has_transferType = wsJavaDeser.next();
		DataTransferType _v_transferType = _has_transferType ? DataTransferType.values()[wsJavaDeser.readOrdinal()] : null;

		dto = new DataTransferMsg();
		if (_has_transferId) {
			dto.setTransferId(_v_transferId);
		}
		if (_has_error) {
			dto.setError(_v_error);
		}
		if (_has_transferEvent) {
			dto.setTransferEvent(_v_transferEvent);
		}
		if (_has_targetId) {
			dto.setTargetId(_v_targetId);
		}
		if (_has_target) {
			dto.setTarget(_v_target);
		}
		if (_has_sourceId) {
			dto.setSourceId(_v_sourceId);
		}
		if (_has_source) {
			dto.setSource(_v_source);
		}
		if (_has_dataId) {
			dto.setDataId(_v_dataId);
		}
		if (_has_data) {
			dto.setData(_v_data);
		}
		if (_has_size) {
			dto.setSize(_v_size);
		}
		if (_has_transferType) {
			dto.setTransferType(_v_transferType);
		}
		return dto;
	}

	/**
	 * Reads token, securitySuffix, customArgs in stream order.
	 */
	private LoginHandshakeMsgIn deserialize_org_lordelio_model_browser_in_LoginHandshakeMsgIn(WSDeserializer wsJavaDeser) {
		LoginHandshakeMsgIn dto = null;

		boolean _has_token = wsJavaDeser.next();
		String _v_token = _has_token ? wsJavaDeser.readString() : null;

		boolean _has_securitySuffix = wsJavaDeser.next();
		String _v_securitySuffix = _has_securitySuffix ? wsJavaDeser.readString() : null;

		boolean _has_customArgs = wsJavaDeser.next();
		String _v_customArgs = _has_customArgs ? wsJavaDeser.readString() : null;

		dto = new LoginHandshakeMsgIn();
		if (_has_token) {
			dto.setToken(_v_token);
		}
		if (_has_securitySuffix) {
			dto.setSecuritySuffix(_v_securitySuffix);
		}
		if (_has_customArgs) {
			dto.setCustomArgs(_v_customArgs);
		}
		return dto;
	}

	/**
	 * Reads applet, sessionLoggingEnabled, recordingStatus, recordingFile, recordingStart,
	 * mirroringStatus, statisticsLoggingEnabled, pid in stream order. Three of these are flag-only
	 * booleans with no payload.
	 */
	private SessionDataMsgOut deserialize_org_lordelio_model_app_out_SessionDataMsgOut(WSDeserializer wsJavaDeser) {
		SessionDataMsgOut dto = null;

		boolean _has_applet = wsJavaDeser.next();
		// The flag doubles as the value and no bytes follow it. The next next() call therefore
		// belongs to sessionLoggingEnabled.
		boolean _v_applet = _has_applet ? true : false;

		boolean _has_sessionLoggingEnabled = wsJavaDeser.next();
		boolean _v_sessionLoggingEnabled = _has_sessionLoggingEnabled ? true : false;

		boolean _has_recordingStatus = wsJavaDeser.next();
		RecordingStatusEnum _v_recordingStatus = _has_recordingStatus ? RecordingStatusEnum.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_recordingFile = wsJavaDeser.next();
		String _v_recordingFile = _has_recordingFile ? wsJavaDeser.readString() : null;

		// recordingStart is always set. When its flag is false it becomes 0, which overwrites any
		// default the constructor gave.
		boolean _has_recordingStart = true;
		long _v_recordingStart = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0;

		boolean _has_mirroringStatus = wsJavaDeser.next();
		MirroringStatusEnum _v_mirroringStatus = _has_mirroringStatus ? MirroringStatusEnum.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_statisticsLoggingEnabled = wsJavaDeser.next();
		boolean _v_statisticsLoggingEnabled = _has_statisticsLoggingEnabled ? true : false;

		boolean _has_pid = wsJavaDeser.next();
		String _v_pid = _has_pid ? wsJavaDeser.readString() : null;

		dto = new SessionDataMsgOut();
		if (_has_applet) {
			dto.setApplet(_v_applet);
		}
		if (_has_sessionLoggingEnabled) {
			dto.setSessionLoggingEnabled(_v_sessionLoggingEnabled);
		}
		if (_has_recordingStatus) {
			dto.setRecordingStatus(_v_recordingStatus);
		}
		if (_has_recordingFile) {
			dto.setRecordingFile(_v_recordingFile);
		}
		if (_has_recordingStart) {
			dto.setRecordingStart(_v_recordingStart);
		}
		if (_has_mirroringStatus) {
			dto.setMirroringStatus(_v_mirroringStatus);
		}
		if (_has_statisticsLoggingEnabled) {
			dto.setStatisticsLoggingEnabled(_v_statisticsLoggingEnabled);
		}
		if (_has_pid) {
			dto.setPid(_v_pid);
		}
		return dto;
	}

	/**
	 * Reads key, then value. Either may be absent and is then left unset.
	 */
	private MapMsgOut deserialize_org_lordelio_model_adminconsole_out_MapMsgOut(WSDeserializer wsJavaDeser) {
		MapMsgOut dto = null;

		boolean _has_key = wsJavaDeser.next();
		String _v_key = _has_key ? wsJavaDeser.readString() : null;

		boolean _has_value = wsJavaDeser.next();
		String _v_value = _has_value ? wsJavaDeser.readString() : null;

		dto = new MapMsgOut();
		if (_has_key) {
			dto.setKey(_v_key);
		}
		if (_has_value) {
			dto.setValue(_v_value);
		}
		return dto;
	}

	/**
	 * Reads the type ordinal, then data. The same ordinal-order rule applies to SimpleEventType.
	 */
	private SimpleEventMsgIn deserialize_org_lordelio_model_appframe_in_SimpleEventMsgIn(WSDeserializer wsJavaDeser) {
		SimpleEventMsgIn dto = null;

		boolean _has_type = wsJavaDeser.next();
		SimpleEventMsgIn.SimpleEventType _v_type = _has_type ? SimpleEventMsgIn.SimpleEventType.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_data = wsJavaDeser.next();
		String _v_data = _has_data ? wsJavaDeser.readString() : null;

		dto = new SimpleEventMsgIn();
		if (_has_type) {
			dto.setType(_v_type);
		}
		if (_has_data) {
			dto.setData(_v_data);
		}
		return dto;
	}

}
