package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.GetMetaMsgIn;
import org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn;
import org.lordelio.model.adminconsole.in.VerboseRequestMsgIn;
import org.lordelio.model.app.out.ApiCallMsgOut;
import org.lordelio.model.appframe.in.DirectDownloadEventMsgIn;
import org.lordelio.model.appframe.in.JavaEvalRequestMsgIn;
import org.lordelio.model.appframe.in.JsParamMsgIn;
import org.lordelio.model.appframe.in.JsResultMsgIn;
import org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Rebuilds message objects from a WSDeserializer stream. Each field is preceded by a presence flag
 * from next(), and fields are read strictly in the order listed here. The writer must emit them in
 * the same order, so inserting, removing or reordering a read shifts every later field onto the
 * wrong bytes.
 */
public class WsDtoDeserializer {

	/**
	 * Absent reference fields skip their setter rather than passing null. ConnectionHandshakeMsg
	 * keeps whatever it holds after construction for them.
	 */
	private ConnectionHandshakeMsg deserialize_org_lordelio_model_common_ConnectionHandshakeMsg(WSDeserializer wsJavaDeser) {
		ConnectionHandshakeMsg dto = null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_browserId = wsJavaDeser.next();
		String _v_browserId = _has_browserId ? wsJavaDeser.readString() : null;
		boolean _has_viewId = wsJavaDeser.next();
		String _v_viewId = _has_viewId ? wsJavaDeser.readString() : null;
		// primitive field: always set, defaults to 0 when absent
		boolean _has_currentDpr = true;
		// The presence flag is still consumed even though the value is always applied. Dropping
		// this next() would misalign every field after it.
		float _v_currentDpr = wsJavaDeser.next() ? wsJavaDeser.readFloat() : 0.0F;
		boolean _has_tabId = wsJavaDeser.next();
		String _v_tabId = _has_tabId ? wsJavaDeser.readString() : null;
		boolean _has_desktopWidth = wsJavaDeser.next();
		Integer _v_desktopWidth = _has_desktopWidth ? wsJavaDeser.readInt() : null;
		boolean _has_desktopHeight = wsJavaDeser.next();
		Integer _v_desktopHeight = _has_desktopHeight ? wsJavaDeser.readInt() : null;
		boolean _has_applicationName = wsJavaDeser.next();
		String _v_applicationName = _has_applicationName ? wsJavaDeser.readString() : null;
		boolean _has_documentBase = wsJavaDeser.next();
		String _v_documentBase = _has_documentBase ? wsJavaDeser.readString() : null;
		boolean _has_locale = wsJavaDeser.next();
		String _v_locale = _has_locale ? wsJavaDeser.readString() : null;
		boolean _has_timeZone = wsJavaDeser.next();
		String _v_timeZone = _has_timeZone ? wsJavaDeser.readString() : null;
		boolean _has_url = wsJavaDeser.next();
		String _v_url = _has_url ? wsJavaDeser.readString() : null;
		boolean _has_mirrored = wsJavaDeser.next();
		// For primitive booleans the presence flag is the value itself and no payload follows.
		// True means present and true; false means absent, which leaves the DTO's own default
		// untouched.
		boolean _v_mirrored = _has_mirrored;
		boolean _has_touchMode = wsJavaDeser.next();
		boolean _v_touchMode = _has_touchMode;
		boolean _has_accessibilityEnabled = wsJavaDeser.next();
		boolean _v_accessibilityEnabled = _has_accessibilityEnabled;
		List<KeyValueMsg> _v_params = null;
		boolean _has_params = false;
		// A present list is a size followed by that many inline records. For example: flag true,
		// size 2, then two KeyValueMsg records of two flags each. A size of 0 still yields an
		// empty list that gets set. An absent list leaves the field unset instead.
		if (wsJavaDeser.next()) {
			_has_params = true;
			_v_params = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_params.add(deserialize_org_lordelio_model_common_KeyValueMsg(wsJavaDeser));
			}
		}
		boolean _has_forceRepaint = wsJavaDeser.next();
		boolean _v_forceRepaint = _has_forceRepaint;
		boolean _has_userScreenInfo = wsJavaDeser.next();
		// The nested message is read inline here, so all of its fields sit between the
		// userScreenInfo flag and the browserX flag.
		UserScreenInfoMsg _v_userScreenInfo = _has_userScreenInfo ? deserialize_org_lordelio_model_common_UserScreenInfoMsg(wsJavaDeser) : null;
		boolean _has_browserX = wsJavaDeser.next();
		Integer _v_browserX = _has_browserX ? wsJavaDeser.readInt() : null;
		boolean _has_browserY = wsJavaDeser.next();
		Integer _v_browserY = _has_browserY ? wsJavaDeser.readInt() : null;
		boolean _has_browserOuterWidth = wsJavaDeser.next();
		Integer _v_browserOuterWidth = _has_browserOuterWidth ? wsJavaDeser.readInt() : null;
		boolean _has_browserOuterHeight = wsJavaDeser.next();
		Integer _v_browserOuterHeight = _has_browserOuterHeight ? wsJavaDeser.readInt() : null;
		boolean _has_lastInstanceId = wsJavaDeser.next();
		String _v_lastInstanceId = _has_lastInstanceId ? wsJavaDeser.readString() : null;

		// The object is built only after every field has been read, so a read that throws part-way
		// never hands back a partly filled DTO.
		dto = new ConnectionHandshakeMsg();
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_browserId) {
			dto.setBrowserId(_v_browserId);
		}
		if (_has_viewId) {
			dto.setViewId(_v_viewId);
		}
		if (_has_currentDpr) {
			dto.setCurrentDpr(_v_currentDpr);
		}
		if (_has_tabId) {
			dto.setTabId(_v_tabId);
		}
		if (_has_desktopWidth) {
			dto.setDesktopWidth(_v_desktopWidth);
		}
		if (_has_desktopHeight) {
			dto.setDesktopHeight(_v_desktopHeight);
		}
		if (_has_applicationName) {
			dto.setApplicationName(_v_applicationName);
		}
		if (_has_documentBase) {
			dto.setDocumentBase(_v_documentBase);
		}
		if (_has_locale) {
			dto.setLocale(_v_locale);
		}
		if (_has_timeZone) {
			dto.setTimeZone(_v_timeZone);
		}
		if (_has_url) {
			dto.setUrl(_v_url);
		}
		// The setter is only ever called with true here. A false on the wire never reaches
		// setMirrored, and the same holds for touchMode, accessibilityEnabled and forceRepaint.
		if (_has_mirrored) {
			dto.setMirrored(_v_mirrored);
		}
		if (_has_touchMode) {
			dto.setTouchMode(_v_touchMode);
		}
		if (_has_accessibilityEnabled) {
			dto.setAccessibilityEnabled(_v_accessibilityEnabled);
		}
		if (_has_params) {
			dto.setParams(_v_params);
		}
		if (_has_forceRepaint) {
			dto.setForceRepaint(_v_forceRepaint);
		}
		if (_has_userScreenInfo) {
			dto.setUserScreenInfo(_v_userScreenInfo);
		}
		if (_has_browserX) {
			dto.setBrowserX(_v_browserX);
		}
		if (_has_browserY) {
			dto.setBrowserY(_v_browserY);
		}
		if (_has_browserOuterWidth) {
			dto.setBrowserOuterWidth(_v_browserOuterWidth);
		}
		if (_has_browserOuterHeight) {
			dto.setBrowserOuterHeight(_v_browserOuterHeight);
		}
		if (_has_lastInstanceId) {
			dto.setLastInstanceId(_v_lastInstanceId);
		}
		return dto;
	}

	private ManageSessionPoolMsg deserialize_org_lordelio_model_common_ManageSessionPoolMsg(WSDeserializer wsJavaDeser) {
		ManageSessionPoolMsg dto = null;
		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
		boolean _has_powerRequestType = wsJavaDeser.next();
		// Enums travel as ordinals indexed into values(), so reordering or inserting constants in
		// PowerRequestType changes the meaning of messages already written. An ordinal past the
		// last constant throws ArrayIndexOutOfBoundsException.
		ManageSessionPoolMsg.PowerRequestType _v_powerRequestType = _has_powerRequestType ? ManageSessionPoolMsg.PowerRequestType.values()[wsJavaDeser.readOrdinal()] : null;

		dto = new ManageSessionPoolMsg();
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		if (_has_powerRequestType) {
			dto.setPowerRequestType(_v_powerRequestType);
		}
		return dto;
	}

	private DirectDownloadEventMsgIn deserialize_org_lordelio_model_appframe_in_DirectDownloadEventMsgIn(WSDeserializer wsJavaDeser) {
		DirectDownloadEventMsgIn dto = null;
		boolean _has_event = wsJavaDeser.next();
		// The ordinal indexes DirectDownloadEventIn.values(), so the constant order must match the
		// writer's.
		DirectDownloadEventMsgIn.DirectDownloadEventIn _v_event = _has_event ? DirectDownloadEventMsgIn.DirectDownloadEventIn.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_transferId = wsJavaDeser.next();
		String _v_transferId = _has_transferId ? wsJavaDeser.readString() : null;
		boolean _has_error = wsJavaDeser.next();
		String _v_error = _has_error ? wsJavaDeser.readString() : null;

		dto = new DirectDownloadEventMsgIn();
		if (_has_event) {
			dto.setEvent(_v_event);
		}
		if (_has_transferId) {
			dto.setTransferId(_v_transferId);
		}
		if (_has_error) {
			dto.setError(_v_error);
		}
		return dto;
	}

	private GetMetaMsgIn deserialize_org_lordelio_model_adminconsole_in_GetMetaMsgIn(WSDeserializer wsJavaDeser) {
		GetMetaMsgIn dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_serverConfig = wsJavaDeser.next();
		byte [] _v_serverConfig = _has_serverConfig ? wsJavaDeser.readBytes() : null;
		List<AppConfigMsgIn> _v_appConfigs = null;
		boolean _has_appConfigs = false;
		if (wsJavaDeser.next()) {
			_has_appConfigs = true;
			_v_appConfigs = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_appConfigs.add(deserialize_org_lordelio_model_adminconsole_in_AppConfigMsgIn(wsJavaDeser));
			}
		}
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new GetMetaMsgIn();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_serverConfig) {
			dto.setServerConfig(_v_serverConfig);
		}
		if (_has_appConfigs) {
			dto.setAppConfigs(_v_appConfigs);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	private GetConfigMsg deserialize_org_lordelio_model_common_GetConfigMsg(WSDeserializer wsJavaDeser) {
		GetConfigMsg dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		dto = new GetConfigMsg();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	private JavaEvalRequestMsgIn deserialize_org_lordelio_model_appframe_in_JavaEvalRequestMsgIn(WSDeserializer wsJavaDeser) {
		JavaEvalRequestMsgIn dto = null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		boolean _has_objectId = wsJavaDeser.next();
		String _v_objectId = _has_objectId ? wsJavaDeser.readString() : null;
		boolean _has_method = wsJavaDeser.next();
		String _v_method = _has_method ? wsJavaDeser.readString() : null;
		List<JsParamMsgIn> _v_params = null;
		boolean _has_params = false;
		if (wsJavaDeser.next()) {
			_has_params = true;
			_v_params = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_params.add(deserialize_org_lordelio_model_appframe_in_JsParamMsgIn(wsJavaDeser));
			}
		}

		dto = new JavaEvalRequestMsgIn();
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		if (_has_objectId) {
			dto.setObjectId(_v_objectId);
		}
		if (_has_method) {
			dto.setMethod(_v_method);
		}
		if (_has_params) {
			dto.setParams(_v_params);
		}
		return dto;
	}

	private PixelsAreaResponseMsgIn deserialize_org_lordelio_model_appframe_in_PixelsAreaResponseMsgIn(WSDeserializer wsJavaDeser) {
		PixelsAreaResponseMsgIn dto = null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		boolean _has_pixels = wsJavaDeser.next();
		String _v_pixels = _has_pixels ? wsJavaDeser.readString() : null;

		dto = new PixelsAreaResponseMsgIn();
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		if (_has_pixels) {
			dto.setPixels(_v_pixels);
		}
		return dto;
	}

	private ToggleStatisticsLoggingMsgIn deserialize_org_lordelio_model_adminconsole_in_ToggleStatisticsLoggingMsgIn(WSDeserializer wsJavaDeser) {
		ToggleStatisticsLoggingMsgIn dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_enabled = wsJavaDeser.next();
		// Unlike the primitive booleans, this boxed Boolean reads a separate value through
		// readBooleanFromMask after its flag. It can therefore be absent (null), true or false.
		Boolean _v_enabled = _has_enabled ? wsJavaDeser.readBooleanFromMask() : null;

		dto = new ToggleStatisticsLoggingMsgIn();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_enabled) {
			dto.setEnabled(_v_enabled);
		}
		return dto;
	}

	private ApiCallMsgOut deserialize_org_lordelio_model_app_out_ApiCallMsgOut(WSDeserializer wsJavaDeser) {
		ApiCallMsgOut dto = null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		boolean _has_method = wsJavaDeser.next();
		// The ordinal indexes ApiMethod.values(), so the constant order must match the writer's.
		ApiCallMsgOut.ApiMethod _v_method = _has_method ? ApiCallMsgOut.ApiMethod.values()[wsJavaDeser.readOrdinal()] : null;
		List<String> _v_args = null;
		boolean _has_args = false;
		if (wsJavaDeser.next()) {
			_has_args = true;
			_v_args = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// List items are plain strings with no per-item presence flag, unlike the message
				// fields around them.
				_v_args.add(wsJavaDeser.readString());
			}
		}

		dto = new ApiCallMsgOut();
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		if (_has_method) {
			dto.setMethod(_v_method);
		}
		if (_has_args) {
			dto.setArgs(_v_args);
		}
		return dto;
	}

	private RecordingInfoMsg deserialize_org_lordelio_model_common_RecordingInfoMsg(WSDeserializer wsJavaDeser) {
		RecordingInfoMsg dto = null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		// primitive field: always set, defaults to 0 when absent
		boolean _has_startDate = true;
		long _v_startDate = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
		boolean _has_appPath = wsJavaDeser.next();
		String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
		boolean _has_fileName = wsJavaDeser.next();
		String _v_fileName = _has_fileName ? wsJavaDeser.readString() : null;
		boolean _has_token = wsJavaDeser.next();
		String _v_token = _has_token ? wsJavaDeser.readString() : null;
		// primitive field: always set, defaults to 0 when absent
		boolean _has_size = true;
		long _v_size = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;

		dto = new RecordingInfoMsg();
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_startDate) {
			dto.setStartDate(_v_startDate);
		}
		if (_has_appPath) {
			dto.setAppPath(_v_appPath);
		}
		if (_has_fileName) {
			dto.setFileName(_v_fileName);
		}
		if (_has_token) {
			dto.setToken(_v_token);
		}
		if (_has_size) {
			dto.setSize(_v_size);
		}
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		return dto;
	}

	private JsResultMsgIn deserialize_org_lordelio_model_appframe_in_JsResultMsgIn(WSDeserializer wsJavaDeser) {
		JsResultMsgIn dto = null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		boolean _has_error = wsJavaDeser.next();
		String _v_error = _has_error ? wsJavaDeser.readString() : null;
		boolean _has_value = wsJavaDeser.next();
		JsParamMsgIn _v_value = _has_value ? deserialize_org_lordelio_model_appframe_in_JsParamMsgIn(wsJavaDeser) : null;

		dto = new JsResultMsgIn();
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		if (_has_error) {
			dto.setError(_v_error);
		}
		if (_has_value) {
			dto.setValue(_v_value);
		}
		return dto;
	}

	/**
	 * Unlike the other readers, this one requires a field and throws IllegalArgumentException when
	 * it is missing.
	 */
	private KeyValueMsg deserialize_org_lordelio_model_common_KeyValueMsg(WSDeserializer wsJavaDeser) {
		KeyValueMsg dto = null;
		boolean _has_key = wsJavaDeser.next();
		String _v_key = _has_key ? wsJavaDeser.readString() : null;
		boolean _has_value = wsJavaDeser.next();
		String _v_value = _has_value ? wsJavaDeser.readString() : null;

		// The key goes to the KeyValueMsg constructor, so it cannot be left unset. Its absence
		// aborts the whole enclosing message, including any handshake whose params list contains
		// this entry.
		if (!_has_key) {
			throw new IllegalArgumentException("org.lordelio.model.common.KeyValueMsg.key is reqired");
		}
		dto = new KeyValueMsg(_v_key);
		if (_has_value) {
			dto.setValue(_v_value);
		}
		return dto;
	}

	private VerboseRequestMsgIn deserialize_org_lordelio_model_adminconsole_in_VerboseRequestMsgIn(WSDeserializer wsJavaDeser) {
		VerboseRequestMsgIn dto = null;
		boolean _has_type = wsJavaDeser.next();
		// The ordinal indexes VerboseRequestType.values(), so the constant order must match the
		// writer's.
		VerboseRequestMsgIn.VerboseRequestType _v_type = _has_type ? VerboseRequestMsgIn.VerboseRequestType.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_id = wsJavaDeser.next();
		String _v_id = _has_id ? wsJavaDeser.readString() : null;
		boolean _has_enabled = wsJavaDeser.next();
		// Same scheme as the primitive booleans in the handshake: the flag is the value, so
		// setEnabled below only ever receives true.
		boolean _v_enabled = _has_enabled;

		dto = new VerboseRequestMsgIn();
		if (_has_type) {
			dto.setType(_v_type);
		}
		if (_has_id) {
			dto.setId(_v_id);
		}
		if (_has_enabled) {
			dto.setEnabled(_v_enabled);
		}
		return dto;
	}

}
