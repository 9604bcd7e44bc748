package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.app.out.JvmStatsMsgOut;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.SessionLogInfoMsg;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Holds private helpers that read individual message DTOs from a WSDeserializer stream,
 * one method per message type.
 */
public class WsDtoDeserializer {

	/**
	 * Reads JvmStatsMsgOut in the fixed order the stream carries it. Each field starts with a
	 * presence flag from next(), so adding, removing or reordering a read shifts every later
	 * field.
	 */
	private JvmStatsMsgOut deserialize_org_lordelio_model_app_out_JvmStatsMsgOut(WSDeserializer wsJavaDeser) {
		JvmStatsMsgOut dto = null;
		// Primitive fields are always marked present. An absent heapSize reads as 0.0 and is still
		// set, so a missing value and a sent 0.0 look the same.
		boolean _has_heapSize = true;
		double _v_heapSize = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_heapSizeUsed = true;
		double _v_heapSizeUsed = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_cpuUsage = true;
		double _v_cpuUsage = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_edtPingSeconds = true;
		int _v_edtPingSeconds = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		// From here on the fields are boxed. When a flag is false the value stays null and the
		// setter is skipped, so the DTO keeps its own default.
		boolean _has_firstRenderTimestamp = wsJavaDeser.next();
		Long _v_firstRenderTimestamp = _has_firstRenderTimestamp ? wsJavaDeser.readLong() : null;
		boolean _has_timePopulatingClassPath = wsJavaDeser.next();
		Integer _v_timePopulatingClassPath = _has_timePopulatingClassPath ? wsJavaDeser.readInt() : null;
		boolean _has_serverConnectionServiceInitTime = wsJavaDeser.next();
		Integer _v_serverConnectionServiceInitTime = _has_serverConnectionServiceInitTime ? wsJavaDeser.readInt() : null;
		boolean _has_jwtInitTime = wsJavaDeser.next();
		Integer _v_jwtInitTime = _has_jwtInitTime ? wsJavaDeser.readInt() : null;
		boolean _has_modifiedClasses = wsJavaDeser.next();
		Integer _v_modifiedClasses = _has_modifiedClasses ? wsJavaDeser.readInt() : null;
		boolean _has_unmodifiedClasses = wsJavaDeser.next();
		Integer _v_unmodifiedClasses = _has_unmodifiedClasses ? wsJavaDeser.readInt() : null;
		boolean _has_createdClasses = wsJavaDeser.next();
		Integer _v_createdClasses = _has_createdClasses ? wsJavaDeser.readInt() : null;
		boolean _has_skippedClasses = wsJavaDeser.next();
		Integer _v_skippedClasses = _has_skippedClasses ? wsJavaDeser.readInt() : null;
		boolean _has_classLoadingTime = wsJavaDeser.next();
		Long _v_classLoadingTime = _has_classLoadingTime ? wsJavaDeser.readLong() : null;
		// The DTO is built only after every field has been read. The setters below may be
		// reordered, but the reads above may not.
		dto = new JvmStatsMsgOut();
		if (_has_heapSize) {
			dto.setHeapSize(_v_heapSize);
		}
		if (_has_heapSizeUsed) {
			dto.setHeapSizeUsed(_v_heapSizeUsed);
		}
		if (_has_cpuUsage) {
			dto.setCpuUsage(_v_cpuUsage);
		}
		if (_has_edtPingSeconds) {
			dto.setEdtPingSeconds(_v_edtPingSeconds);
		}
		if (_has_firstRenderTimestamp) {
			dto.setFirstRenderTimestamp(_v_firstRenderTimestamp);
		}
		if (_has_timePopulatingClassPath) {
			dto.setTimePopulatingClassPath(_v_timePopulatingClassPath);
		}
		if (_has_serverConnectionServiceInitTime) {
			dto.setServerConnectionServiceInitTime(_v_serverConnectionServiceInitTime);
		}
		if (_has_jwtInitTime) {
			dto.setJwtInitTime(_v_jwtInitTime);
		}
		if (_has_modifiedClasses) {
			dto.setModifiedClasses(_v_modifiedClasses);
		}
		if (_has_unmodifiedClasses) {
			dto.setUnmodifiedClasses(_v_unmodifiedClasses);
		}
		if (_has_createdClasses) {
			dto.setCreatedClasses(_v_createdClasses);
		}
		if (_has_skippedClasses) {
			dto.setSkippedClasses(_v_skippedClasses);
		}
		if (_has_classLoadingTime) {
			dto.setClassLoadingTime(_v_classLoadingTime);
		}
		return dto;
	}

	/**
	 * Reads CreateProcessMsgOut field by field in stream order. Each field's flag comes before its
	 * payload.
	 */
	private CreateProcessMsgOut deserialize_org_lordelio_model_cluster_out_CreateProcessMsgOut(WSDeserializer wsJavaDeser) {
		CreateProcessMsgOut dto = null;
		boolean _has_connectId = wsJavaDeser.next();
		String _v_connectId = _has_connectId ? wsJavaDeser.readString() : null;
		boolean _has_pathMapping = wsJavaDeser.next();
		String _v_pathMapping = _has_pathMapping ? wsJavaDeser.readString() : null;
		// debugPort is a primitive int. A message without it still sets port 0.
		boolean _has_debugPort = true;
		int _v_debugPort = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_userId = wsJavaDeser.next();
		String _v_userId = _has_userId ? wsJavaDeser.readString() : null;
		boolean _has_browserId = wsJavaDeser.next();
		String _v_browserId = _has_browserId ? wsJavaDeser.readString() : null;
		// A list is a presence flag, then a size, then that many KeyValueMsg records read from the
		// same stream. If the list is absent, the field is left unset. A size of 0 or less sets an
		// empty list, because the loop never runs. So absent and empty stay distinct.
		List<KeyValueMsg> _v_userAttributes = null;
		boolean _has_userAttributes = false;
		if (wsJavaDeser.next()) {
			_has_userAttributes = true;
			_v_userAttributes = new ArrayList<>();
			int _size = wsJavaDeser.readSize();
			for (int _i = 0; _i < _size; _i++) {
				_v_userAttributes.add(deserialize_org_lordelio_model_common_KeyValueMsg(wsJavaDeser));
			}
		}
		boolean _has_userIp = wsJavaDeser.next();
		String _v_userIp = _has_userIp ? wsJavaDeser.readString() : null;
		boolean _has_userIps = wsJavaDeser.next();
		String _v_userIps = _has_userIps ? wsJavaDeser.readString() : null;
		boolean _has_locale = wsJavaDeser.next();
		String _v_locale = _has_locale ? wsJavaDeser.readString() : null;
		boolean _has_timeZone = wsJavaDeser.next();
		String _v_timeZone = _has_timeZone ? wsJavaDeser.readString() : null;
		boolean _has_customArgs = wsJavaDeser.next();
		String _v_customArgs = _has_customArgs ? wsJavaDeser.readString() : null;
		// Booleans carry no payload: the presence flag is the value. A false flag and an absent
		// field are the same, and the setter runs only for true.
		boolean _has_accessibilityEnabled = wsJavaDeser.next();
		boolean _v_accessibilityEnabled = _has_accessibilityEnabled;
		boolean _has_dataStoreConfig = wsJavaDeser.next();
		String _v_dataStoreConfig = _has_dataStoreConfig ? wsJavaDeser.readString() : null;
		boolean _has_fileViewers = wsJavaDeser.next();
		String _v_fileViewers = _has_fileViewers ? wsJavaDeser.readString() : null;
		boolean _has_documentBase = wsJavaDeser.next();
		String _v_documentBase = _has_documentBase ? wsJavaDeser.readString() : null;
		// dpr is a primitive float. If it is absent it reads as 0.0 and is still set.
		boolean _has_dpr = true;
		float _v_dpr = wsJavaDeser.next() ? wsJavaDeser.readFloat() : 0F;
		// params is read after dpr and before the consent flags. Every params element is consumed
		// before mirroringConsentRequired is read.
		List<KeyValueMsg> _v_params = null;
		boolean _has_params = false;
		if (wsJavaDeser.next()) {
			_has_params = true;
			_v_params = new ArrayList<>();
			int _size = wsJavaDeser.readSize();
			for (int _i = 0; _i < _size; _i++) {
				_v_params.add(deserialize_org_lordelio_model_common_KeyValueMsg(wsJavaDeser));
			}
		}
		boolean _has_mirroringConsentRequired = wsJavaDeser.next();
		boolean _v_mirroringConsentRequired = _has_mirroringConsentRequired;
		boolean _has_recordingConsentRequired = wsJavaDeser.next();
		boolean _v_recordingConsentRequired = _has_recordingConsentRequired;
		boolean _has_recordingFlagged = wsJavaDeser.next();
		boolean _v_recordingFlagged = _has_recordingFlagged;
		boolean _has_screenHeight = wsJavaDeser.next();
		Integer _v_screenHeight = _has_screenHeight ? wsJavaDeser.readInt() : null;
		boolean _has_screenWidth = wsJavaDeser.next();
		Integer _v_screenWidth = _has_screenWidth ? wsJavaDeser.readInt() : null;
		boolean _has_touchMode = wsJavaDeser.next();
		boolean _v_touchMode = _has_touchMode;
		// Like debugPort and dpr, an absent uploadMaxSize is set as 0.0 rather than left unset.
		boolean _has_uploadMaxSize = true;
		double _v_uploadMaxSize = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_url = wsJavaDeser.next();
		String _v_url = _has_url ? wsJavaDeser.readString() : null;
		boolean _has_ownerId = wsJavaDeser.next();
		String _v_ownerId = _has_ownerId ? wsJavaDeser.readString() : null;
		boolean _has_clearClipboardOnDisconnect = wsJavaDeser.next();
		boolean _v_clearClipboardOnDisconnect = _has_clearClipboardOnDisconnect;
		dto = new CreateProcessMsgOut();
		if (_has_connectId) {
			dto.setConnectId(_v_connectId);
		}
		if (_has_pathMapping) {
			dto.setPathMapping(_v_pathMapping);
		}
		if (_has_debugPort) {
			dto.setDebugPort(_v_debugPort);
		}
		if (_has_userId) {
			dto.setUserId(_v_userId);
		}
		if (_has_browserId) {
			dto.setBrowserId(_v_browserId);
		}
		if (_has_userAttributes) {
			dto.setUserAttributes(_v_userAttributes);
		}
		if (_has_userIp) {
			dto.setUserIp(_v_userIp);
		}
		if (_has_userIps) {
			dto.setUserIps(_v_userIps);
		}
		if (_has_locale) {
			dto.setLocale(_v_locale);
		}
		if (_has_timeZone) {
			dto.setTimeZone(_v_timeZone);
		}
		if (_has_customArgs) {
			dto.setCustomArgs(_v_customArgs);
		}
		if (_has_accessibilityEnabled) {
			dto.setAccessibilityEnabled(_v_accessibilityEnabled);
		}
		if (_has_dataStoreConfig) {
			dto.setDataStoreConfig(_v_dataStoreConfig);
		}
		if (_has_fileViewers) {
			dto.setFileViewers(_v_fileViewers);
		}
		if (_has_documentBase) {
			dto.setDocumentBase(_v_documentBase);
		}
		if (_has_dpr) {
			dto.setDpr(_v_dpr);
		}
		if (_has_params) {
			dto.setParams(_v_params);
		}
		if (_has_mirroringConsentRequired) {
			dto.setMirroringConsentRequired(_v_mirroringConsentRequired);
		}
		if (_has_recordingConsentRequired) {
			dto.setRecordingConsentRequired(_v_recordingConsentRequired);
		}
		if (_has_recordingFlagged) {
			dto.setRecordingFlagged(_v_recordingFlagged);
		}
		if (_has_screenHeight) {
			dto.setScreenHeight(_v_screenHeight);
		}
		if (_has_screenWidth) {
			dto.setScreenWidth(_v_screenWidth);
		}
		if (_has_touchMode) {
			dto.setTouchMode(_v_touchMode);
		}
		if (_has_uploadMaxSize) {
			dto.setUploadMaxSize(_v_uploadMaxSize);
		}
		if (_has_url) {
			dto.setUrl(_v_url);
		}
		if (_has_ownerId) {
			dto.setOwnerId(_v_ownerId);
		}
		if (_has_clearClipboardOnDisconnect) {
			dto.setClearClipboardOnDisconnect(_v_clearClipboardOnDisconnect);
		}
		return dto;
	}

	/**
	 * instanceCount is a primitive int. A message without it yields a count of 0, not an unset
	 * field.
	 */
	private SessionPoolAppMsgOut deserialize_org_lordelio_model_adminconsole_out_SessionPoolAppMsgOut(WSDeserializer wsJavaDeser) {
		SessionPoolAppMsgOut dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceCount = true;
		int _v_instanceCount = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		dto = new SessionPoolAppMsgOut();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_instanceCount) {
			dto.setInstanceCount(_v_instanceCount);
		}
		return dto;
	}

	/**
	 * All four fields are optional. lastModified is a boxed Long, so when it is absent it stays
	 * unset rather than becoming 0.
	 */
	private SessionLogInfoMsg deserialize_org_lordelio_model_common_SessionLogInfoMsg(WSDeserializer wsJavaDeser) {
		SessionLogInfoMsg dto = null;
		boolean _has_app = wsJavaDeser.next();
		String _v_app = _has_app ? wsJavaDeser.readString() : null;
		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_lastModified = wsJavaDeser.next();
		Long _v_lastModified = _has_lastModified ? wsJavaDeser.readLong() : null;
		dto = new SessionLogInfoMsg();
		if (_has_app) {
			dto.setApp(_v_app);
		}
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_lastModified) {
			dto.setLastModified(_v_lastModified);
		}
		return dto;
	}

	/**
	 * appConfig is read as a byte array, not a string. Its presence flag still comes before it,
	 * like any other field.
	 */
	private AppConfigMsgOut deserialize_org_lordelio_model_adminconsole_out_AppConfigMsgOut(WSDeserializer wsJavaDeser) {
		AppConfigMsgOut dto = null;
		boolean _has_appConfig = wsJavaDeser.next();
		byte[] _v_appConfig = _has_appConfig ? wsJavaDeser.readBytes() : null;
		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
		boolean _has_error = wsJavaDeser.next();
		String _v_error = _has_error ? wsJavaDeser.readString() : null;
		dto = new AppConfigMsgOut();
		if (_has_appConfig) {
			dto.setAppConfig(_v_appConfig);
		}
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		if (_has_error) {
			dto.setError(_v_error);
		}
		return dto;
	}

	private CloseInstanceMsgIn deserialize_org_lordelio_model_cluster_in_CloseInstanceMsgIn(WSDeserializer wsJavaDeser) {
		CloseInstanceMsgIn dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_connectId = wsJavaDeser.next();
		String _v_connectId = _has_connectId ? wsJavaDeser.readString() : null;
		dto = new CloseInstanceMsgIn();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_connectId) {
			dto.setConnectId(_v_connectId);
		}
		return dto;
	}

	/**
	 * serverResult is a flag-only boolean. A false result and a missing one both leave the setter
	 * uncalled.
	 */
	private SaveConfigResultMsgOut deserialize_org_lordelio_model_adminconsole_out_SaveConfigResultMsgOut(WSDeserializer wsJavaDeser) {
		SaveConfigResultMsgOut dto = null;
		boolean _has_serverResult = wsJavaDeser.next();
		boolean _v_serverResult = _has_serverResult;
		boolean _has_serverError = wsJavaDeser.next();
		String _v_serverError = _has_serverError ? wsJavaDeser.readString() : null;
		List<SaveConfigAppResultMsgOut> _v_appResults = null;
		boolean _has_appResults = false;
		// Each appResults element is read in turn from the same stream. correlationId is read only
		// after the last element.
		if (wsJavaDeser.next()) {
			_has_appResults = true;
			_v_appResults = new ArrayList<>();
			int _size = wsJavaDeser.readSize();
			for (int _i = 0; _i < _size; _i++) {
				_v_appResults.add(deserialize_org_lordelio_model_adminconsole_out_SaveConfigAppResultMsgOut(wsJavaDeser));
			}
		}
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		dto = new SaveConfigResultMsgOut();
		if (_has_serverResult) {
			dto.setServerResult(_v_serverResult);
		}
		if (_has_serverError) {
			dto.setServerError(_v_serverError);
		}
		if (_has_appResults) {
			dto.setAppResults(_v_appResults);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}
}
