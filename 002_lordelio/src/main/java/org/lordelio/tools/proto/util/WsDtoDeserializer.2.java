package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.lordelio.model.adminconsole.in.AuditMsgIn;
import org.lordelio.model.adminconsole.in.CreateAppMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn;
import org.lordelio.model.adminconsole.in.ShutdownMsgIn;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ConfigMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.app.in.ApiCallResultMsgIn;
import org.lordelio.model.app.in.ApiEventMsgIn;
import org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn;
import org.lordelio.model.appframe.in.DirectUploadEventMsgIn;
import org.lordelio.model.appframe.in.FilesSelectedEventMsgIn;
import org.lordelio.model.browser.in.TimestampsMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.SaveConfigResultMsgIn;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Reads the binary DTO messages produced by WSDeserializer input. Each message is a fixed sequence
 * of fields, and each field starts with a presence flag from next(). Fields must be read in
 * exactly the order the writer emitted them, because the stream has no field names; reordering or
 * skipping a read shifts every later field.
 */
public class WsDtoDeserializer {

	/**
	 * Returns null for null bytes, without looking up a deserializer. The lookup uses the exact
	 * class as the key, so a subclass of a registered type does not match and throws
	 * IllegalArgumentException.
	 */
	public static <T> T deserializeObject(Class<T> cls, byte[] bytes) {
		if (bytes == null) {
			return null;
		}

		WSDeserializer deser = new WSDeserializer(bytes);
		Function<WSDeserializer, Object> deserializeFunction = instance.deserializerMap.get(cls);
		if (deserializeFunction == null) {
			throw new IllegalArgumentException("Deserializer does not exist for class " + cls);
		}
		// Unchecked cast; a function registered under the wrong class key would only fail when the
		// caller uses the result.
		return (T) deserializeFunction.apply(deser);
	}

	/**
	 * Shared singleton used by the static entry point. The map belongs to this one instance.
	 */
	public static WsDtoDeserializer instance = new WsDtoDeserializer();
	private Map<Class, Function<WSDeserializer, Object>> deserializerMap = new HashMap<>();

	/**
	 * Pattern used by all readers below: read every field into locals first, then build the DTO
	 * and call setters only for present fields. Absent fields keep whatever the DTO's own default
	 * is instead of being set to null.
	 */
	private CreateAppMsgIn deserialize_org_lordelio_model_adminconsole_in_CreateAppMsgIn(WSDeserializer wsJavaDeser) {
		CreateAppMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_name = wsJavaDeser.next();
		String _v_name = _has_name ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new CreateAppMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_name) {dto.setName(_v_name);}
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		return dto;
	}
	private ApiEventMsgIn deserialize_org_lordelio_model_app_in_ApiEventMsgIn(WSDeserializer wsJavaDeser) {
		ApiEventMsgIn dto = null;

		boolean _has_userId = wsJavaDeser.next();
		String _v_userId = _has_userId ? wsJavaDeser.readString() : null;
		boolean _has_event = wsJavaDeser.next();
		// Enums travel as ordinals and map through values(), so reordering or inserting enum
		// constants changes the meaning of stored or in-flight messages. An ordinal at or beyond
		// values().length throws ArrayIndexOutOfBoundsException.
		ApiEventMsgIn.ApiEventType _v_event = _has_event ? ApiEventMsgIn.ApiEventType.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_args = wsJavaDeser.next();
		byte[] _v_args = _has_args ? wsJavaDeser.readBytes() : null;
		// For a list, the presence flag is followed by a size and then that many elements. An
		// absent list leaves roles unset (null). A present list with size 0 sets an empty list, so
		// the two cases stay distinct.
		List<String> _v_roles = null;boolean _has_roles = false;
		if (wsJavaDeser.next()) {
			_has_roles = true;_v_roles = new ArrayList<String>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_roles.add(wsJavaDeser.readString());
			}
		}
		boolean _has_ipAddress = wsJavaDeser.next();
		String _v_ipAddress = _has_ipAddress ? wsJavaDeser.readString() : null;

		dto = new ApiEventMsgIn();
		if (_has_userId) {dto.setUserId(_v_userId);}
		if (_has_event) {dto.setEvent(_v_event);}
		if (_has_args) {dto.setArgs(_v_args);}
		if (_has_roles) {dto.setRoles(_v_roles);}
		if (_has_ipAddress) {dto.setIpAddress(_v_ipAddress);}
		return dto;
	}
	private RegisterIdleInstanceMsgIn deserialize_org_lordelio_model_cluster_in_RegisterIdleInstanceMsgIn(WSDeserializer wsJavaDeser) {
		RegisterIdleInstanceMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_pid = wsJavaDeser.next();
		String _v_pid = _has_pid ? wsJavaDeser.readString() : null;
		boolean _has_status = wsJavaDeser.next();
		String _v_status = _has_status ? wsJavaDeser.readString() : null;
		// Primitive numeric fields are always set. When the flag is absent the value falls back to
		// 0, so a sender omitting startedAt and one sending 0 give the same DTO.
		boolean _has_startedAt = true;
		long _v_startedAt = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0;

		dto = new RegisterIdleInstanceMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
		if (_has_pid) {dto.setPid(_v_pid);}
		if (_has_status) {dto.setStatus(_v_status);}
		if (_has_startedAt) {dto.setStartedAt(_v_startedAt);}
		return dto;
	}
	private AuditMsgIn deserialize_org_lordelio_model_adminconsole_in_AuditMsgIn(WSDeserializer wsJavaDeser) {
		AuditMsgIn dto = null;

		boolean _has_type = wsJavaDeser.next();
		AuditMsgIn.AuditType _v_type = _has_type ? AuditMsgIn.AuditType.values()[wsJavaDeser.readOrdinal()] : null;

		dto = new AuditMsgIn();
		if (_has_type) {dto.setType(_v_type);}
		return dto;
	}
	private ApiCallResultMsgIn deserialize_org_lordelio_model_app_in_ApiCallResultMsgIn(WSDeserializer wsJavaDeser) {
		ApiCallResultMsgIn dto = null;

		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		boolean _has_result = wsJavaDeser.next();
		String _v_result = _has_result ? wsJavaDeser.readString() : null;

		dto = new ApiCallResultMsgIn();
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		if (_has_result) {dto.setResult(_v_result);}
		return dto;
	}
	private LogResponseMsg deserialize_org_lordelio_model_common_LogResponseMsg(WSDeserializer wsJavaDeser) {
		LogResponseMsg dto = null;

		boolean _has_startOffset = wsJavaDeser.next();
		// Boxed Long here, unlike the primitive long elsewhere, so an absent offset stays null and
		// the setter is skipped.
		Long _v_startOffset = _has_startOffset ? wsJavaDeser.readLong() : null;
		boolean _has_endOffset = wsJavaDeser.next();
		Long _v_endOffset = _has_endOffset ? wsJavaDeser.readLong() : null;
		boolean _has_log = wsJavaDeser.next();
		String _v_log = _has_log ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new LogResponseMsg();
		if (_has_startOffset) {dto.setStartOffset(_v_startOffset);}
		if (_has_endOffset) {dto.setEndOffset(_v_endOffset);}
		if (_has_log) {dto.setLog(_v_log);}
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		return dto;
	}
	private GetInstanceCountsMsgIn deserialize_org_lordelio_model_adminconsole_in_GetInstanceCountsMsgIn(WSDeserializer wsJavaDeser) {
		GetInstanceCountsMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new GetInstanceCountsMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		return dto;
	}
	private DirectUploadEventMsgIn deserialize_org_lordelio_model_appframe_in_DirectUploadEventMsgIn(WSDeserializer wsJavaDeser) {
		DirectUploadEventMsgIn dto = null;

		boolean _has_event = wsJavaDeser.next();
		DirectUploadEventMsgIn.DirectUploadEventIn _v_event = _has_event ? DirectUploadEventMsgIn.DirectUploadEventIn.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_transferId = wsJavaDeser.next();
		String _v_transferId = _has_transferId ? wsJavaDeser.readString() : null;
		boolean _has_fileName = wsJavaDeser.next();
		String _v_fileName = _has_fileName ? wsJavaDeser.readString() : null;
		boolean _has_size = true;
		long _v_size = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0;
		boolean _has_data = wsJavaDeser.next();
		byte[] _v_data = _has_data ? wsJavaDeser.readBytes() : null;
		boolean _has_dndId = wsJavaDeser.next();
		String _v_dndId = _has_dndId ? wsJavaDeser.readString() : null;
		boolean _has_uid = wsJavaDeser.next();
		String _v_uid = _has_uid ? wsJavaDeser.readString() : null;

		dto = new DirectUploadEventMsgIn();
		if (_has_event) {dto.setEvent(_v_event);}
		if (_has_transferId) {dto.setTransferId(_v_transferId);}
		if (_has_fileName) {dto.setFileName(_v_fileName);}
		if (_has_size) {dto.setSize(_v_size);}
		if (_has_data) {dto.setData(_v_data);}
		if (_has_dndId) {dto.setDndId(_v_dndId);}
		if (_has_uid) {dto.setUid(_v_uid);}
		return dto;
	}
	/**
	 * Has no fields, so no bytes are consumed; any content in the input is ignored.
	 */
	private BrowserHeartbeatMsgIn deserialize_org_lordelio_model_appframe_in_BrowserHeartbeatMsgIn(WSDeserializer wsJavaDeser) {
		BrowserHeartbeatMsgIn dto = null;

		dto = new BrowserHeartbeatMsgIn();
		return dto;
	}
	private ShutdownMsgIn deserialize_org_lordelio_model_adminconsole_in_ShutdownMsgIn(WSDeserializer wsJavaDeser) {
		ShutdownMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		// For boolean fields the presence flag is the value itself and no payload follows. Absent
		// means false, and in that case setForce is never called, so the DTO default applies.
		boolean _has_force = wsJavaDeser.next();
		boolean _v_force = _has_force;

		dto = new ShutdownMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
		if (_has_force) {dto.setForce(_v_force);}
		return dto;
	}
	private RegisterProcessStatusMsgIn deserialize_org_lordelio_model_cluster_in_RegisterProcessStatusMsgIn(WSDeserializer wsJavaDeser) {
		RegisterProcessStatusMsgIn dto = null;

		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_processStatus = wsJavaDeser.next();
		RegisterProcessStatusMsgIn.ProcessStatusEnum _v_processStatus = _has_processStatus ? RegisterProcessStatusMsgIn.ProcessStatusEnum.values()[wsJavaDeser.readOrdinal()] : null;

		dto = new RegisterProcessStatusMsgIn();
		if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
		if (_has_processStatus) {dto.setProcessStatus(_v_processStatus);}
		return dto;
	}
	private FilesSelectedEventMsgIn deserialize_org_lordelio_model_appframe_in_FilesSelectedEventMsgIn(WSDeserializer wsJavaDeser) {
		FilesSelectedEventMsgIn dto = null;

		List<String> _v_files = null;boolean _has_files = false;
		if (wsJavaDeser.next()) {
			_has_files = true;_v_files = new ArrayList<String>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_files.add(wsJavaDeser.readString());
			}
		}

		dto = new FilesSelectedEventMsgIn();
		if (_has_files) {dto.setFiles(_v_files);}
		return dto;
	}
	/**
	 * Each stats element is a nested MetricMsgOut read inline from the same stream. Elements have
	 * no per-element presence flag; the nested reader must consume exactly its own fields, or the
	 * fields after the list are misread.
	 */
	private StatEntryMsgOut deserialize_org_lordelio_model_adminconsole_out_StatEntryMsgOut(WSDeserializer wsJavaDeser) {
		StatEntryMsgOut dto = null;

		boolean _has_metric = wsJavaDeser.next();
		String _v_metric = _has_metric ? wsJavaDeser.readString() : null;
		List<MetricMsgOut> _v_stats = null;boolean _has_stats = false;
		if (wsJavaDeser.next()) {
			_has_stats = true;_v_stats = new ArrayList<MetricMsgOut>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// Nested reader shares wsJavaDeser, so it advances the same read position as this
				// method.
				_v_stats.add(deserialize_org_lordelio_model_adminconsole_out_MetricMsgOut(wsJavaDeser));
			}
		}

		dto = new StatEntryMsgOut();
		if (_has_metric) {dto.setMetric(_v_metric);}
		if (_has_stats) {dto.setStats(_v_stats);}
		return dto;
	}
	/**
	 * Mixes all three field kinds. width, height, left, top and angle are always set (0 when
	 * absent). primary is set only when true. label and orientation are set only when present.
	 */
	private UserScreenInfoMsg deserialize_org_lordelio_model_common_UserScreenInfoMsg(WSDeserializer wsJavaDeser) {
		UserScreenInfoMsg dto = null;

		boolean _has_label = wsJavaDeser.next();
		String _v_label = _has_label ? wsJavaDeser.readString() : null;
		boolean _has_width = true;
		int _v_width = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_height = true;
		int _v_height = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_left = true;
		int _v_left = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_top = true;
		int _v_top = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_angle = true;
		int _v_angle = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_primary = wsJavaDeser.next();
		boolean _v_primary = _has_primary;
		boolean _has_orientation = wsJavaDeser.next();
		String _v_orientation = _has_orientation ? wsJavaDeser.readString() : null;

		dto = new UserScreenInfoMsg();
		if (_has_label) {dto.setLabel(_v_label);}
		if (_has_width) {dto.setWidth(_v_width);}
		if (_has_height) {dto.setHeight(_v_height);}
		if (_has_left) {dto.setLeft(_v_left);}
		if (_has_top) {dto.setTop(_v_top);}
		if (_has_angle) {dto.setAngle(_v_angle);}
		if (_has_primary) {dto.setPrimary(_v_primary);}
		if (_has_orientation) {dto.setOrientation(_v_orientation);}
		return dto;
	}
	private TimestampsMsgIn deserialize_org_lordelio_model_browser_in_TimestampsMsgIn(WSDeserializer wsJavaDeser) {
		TimestampsMsgIn dto = null;

		boolean _has_startTimestamp = wsJavaDeser.next();
		String _v_startTimestamp = _has_startTimestamp ? wsJavaDeser.readString() : null;
		boolean _has_sendTimestamp = wsJavaDeser.next();
		String _v_sendTimestamp = _has_sendTimestamp ? wsJavaDeser.readString() : null;
		boolean _has_renderingTime = wsJavaDeser.next();
		String _v_renderingTime = _has_renderingTime ? wsJavaDeser.readString() : null;
		boolean _has_ping = true;
		int _v_ping = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;

		dto = new TimestampsMsgIn();
		if (_has_startTimestamp) {dto.setStartTimestamp(_v_startTimestamp);}
		if (_has_sendTimestamp) {dto.setSendTimestamp(_v_sendTimestamp);}
		if (_has_renderingTime) {dto.setRenderingTime(_v_renderingTime);}
		if (_has_ping) {dto.setPing(_v_ping);}
		return dto;
	}
	private SaveConfigResultMsgIn deserialize_org_lordelio_model_cluster_in_SaveConfigResultMsgIn(WSDeserializer wsJavaDeser) {
		SaveConfigResultMsgIn dto = null;

		// result is a flag-only boolean: an absent result means false and leaves the DTO default
		// untouched.
		boolean _has_result = wsJavaDeser.next();
		boolean _v_result = _has_result;
		boolean _has_oldConfig = wsJavaDeser.next();
		String _v_oldConfig = _has_oldConfig ? wsJavaDeser.readString() : null;
		boolean _has_newConfig = wsJavaDeser.next();
		String _v_newConfig = _has_newConfig ? wsJavaDeser.readString() : null;
		boolean _has_error = wsJavaDeser.next();
		String _v_error = _has_error ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new SaveConfigResultMsgIn();
		if (_has_result) {dto.setResult(_v_result);}
		if (_has_oldConfig) {dto.setOldConfig(_v_oldConfig);}
		if (_has_newConfig) {dto.setNewConfig(_v_newConfig);}
		if (_has_error) {dto.setError(_v_error);}
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		return dto;
	}
	private ConfigMsgOut deserialize_org_lordelio_model_adminconsole_out_ConfigMsgOut(WSDeserializer wsJavaDeser) {
		ConfigMsgOut dto = null;

		boolean _has_serverConfig = wsJavaDeser.next();
		byte[] _v_serverConfig = _has_serverConfig ? wsJavaDeser.readBytes() : null;
		boolean _has_serverError = wsJavaDeser.next();
		String _v_serverError = _has_serverError ? wsJavaDeser.readString() : null;
		// appConfigs elements are read by the nested AppConfigMsgOut reader inline, so
		// correlationId is read only after every element has been fully consumed.
		List<AppConfigMsgOut> _v_appConfigs = null;boolean _has_appConfigs = false;
		if (wsJavaDeser.next()) {
			_has_appConfigs = true;_v_appConfigs = new ArrayList<AppConfigMsgOut>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_appConfigs.add(deserialize_org_lordelio_model_adminconsole_out_AppConfigMsgOut(wsJavaDeser));
			}
		}
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new ConfigMsgOut();
		if (_has_serverConfig) {dto.setServerConfig(_v_serverConfig);}
		if (_has_serverError) {dto.setServerError(_v_serverError);}
		if (_has_appConfigs) {dto.setAppConfigs(_v_appConfigs);}
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		return dto;
	}
}
