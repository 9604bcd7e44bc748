package org.lordelio.tools.proto.util;

/**
 * Reads generated DTOs from a WSDeserializer as a flat sequence. Every field starts with a
 * presence flag from next(), so each method must read its fields in exactly the order the writer
 * emitted them, and a skipped or extra read shifts every later field.
 */
public class WsDtoDeserializer {

	/**
	 * Reads one MouseEventMsgIn. The order of the next() calls below is the wire layout of this
	 * message.
	 */
	private org.lordelio.model.appframe.in.MouseEventMsgIn deserialize_org_lordelio_model_appframe_in_MouseEventMsgIn(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.appframe.in.MouseEventMsgIn dto = null;
		// Primitive int fields are always marked present, so their setters always run. An absent
		// value becomes 0, and a sent 0 cannot be told apart from an absent one: no wheelDelta and
		// a wheelDelta of 0 both lead to setWheelDelta(0).
		boolean _has_x = true;
		int _v_x = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_y = true;
		int _v_y = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_type = wsJavaDeser.next();
		// The ordinal indexes the enum's declaration order. Ordinal 2 selects the third declared
		// constant, so reordering or inserting constants changes what existing data means. An
		// ordinal outside values() throws ArrayIndexOutOfBoundsException.
		org.lordelio.model.appframe.in.MouseEventMsgIn.MouseEventType _v_type = _has_type ? org.lordelio.model.appframe.in.MouseEventMsgIn.MouseEventType.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_wheelDelta = true;
		int _v_wheelDelta = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_button = true;
		int _v_button = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_buttons = true;
		int _v_buttons = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_timeMilis = true;
		int _v_timeMilis = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		// primitive booleans are carried by their presence flag alone
		boolean _has_ctrl = wsJavaDeser.next();
		boolean _v_ctrl = _has_ctrl;
		boolean _has_alt = wsJavaDeser.next();
		boolean _v_alt = _has_alt;
		boolean _has_shift = wsJavaDeser.next();
		boolean _v_shift = _has_shift;
		boolean _has_meta = wsJavaDeser.next();
		boolean _v_meta = _has_meta;
		boolean _has_winId = wsJavaDeser.next();
		String _v_winId = _has_winId ? wsJavaDeser.readString() : null;
		boolean _has_wcId = wsJavaDeser.next();
		String _v_wcId = _has_wcId ? wsJavaDeser.readString() : null;
		// The DTO is built only after every field has been read. A read that throws partway
		// through therefore leaves no half-filled object.
		dto = new org.lordelio.model.appframe.in.MouseEventMsgIn();
		if (_has_x == true){
			dto.setX(_v_x);
		}
		if (_has_y == true){
			dto.setY(_v_y);
		}
		if (_has_type == true){
			dto.setType(_v_type);
		}
		if (_has_wheelDelta == true){
			dto.setWheelDelta(_v_wheelDelta);
		}
		if (_has_button == true){
			dto.setButton(_v_button);
		}
		if (_has_buttons == true){
			dto.setButtons(_v_buttons);
		}
		if (_has_timeMilis == true){
			dto.setTimeMilis(_v_timeMilis);
		}
		// A false flag skips the setter, so a false modifier leaves whatever value the DTO holds
		// by default.
		if (_has_ctrl == true){
			dto.setCtrl(_v_ctrl);
		}
		if (_has_alt == true){
			dto.setAlt(_v_alt);
		}
		if (_has_shift == true){
			dto.setShift(_v_shift);
		}
		if (_has_meta == true){
			dto.setMeta(_v_meta);
		}
		// Strings are set only when flagged present. Otherwise the setter is not called and the
		// field keeps the DTO's own default.
		if (_has_winId == true){
			dto.setWinId(_v_winId);
		}
		if (_has_wcId == true){
			dto.setWcId(_v_wcId);
		}
		return dto;
	}

	/**
	 * Reads one GetLogsMsgOut. Its optional fields are boxed, so an absent field skips its setter
	 * instead of writing 0 or false.
	 */
	private org.lordelio.model.cluster.out.GetLogsMsgOut deserialize_org_lordelio_model_cluster_out_GetLogsMsgOut(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.out.GetLogsMsgOut dto = null;
		boolean _has_resourceType = wsJavaDeser.next();
		org.lordelio.model.cluster.out.GetLogsMsgOut.GetLogsResourceType _v_resourceType = _has_resourceType ? org.lordelio.model.cluster.out.GetLogsMsgOut.GetLogsResourceType.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_appPath = wsJavaDeser.next();
		String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
		boolean _has_logType = wsJavaDeser.next();
		String _v_logType = _has_logType ? wsJavaDeser.readString() : null;
		boolean _has_backwards = wsJavaDeser.next();
		// Boxed Booleans carry a value read with readBooleanFromMask after the flag, unlike
		// primitive booleans, which are the flag itself. This keeps absent, true and false
		// distinct.
		Boolean _v_backwards = _has_backwards ? wsJavaDeser.readBooleanFromMask() : null;
		boolean _has_offset = wsJavaDeser.next();
		// offset and max are read as longs. The writer must emit a long for each of them, or every
		// later field is misaligned.
		Long _v_offset = _has_offset ? wsJavaDeser.readLong() : null;
		boolean _has_max = wsJavaDeser.next();
		Long _v_max = _has_max ? wsJavaDeser.readLong() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		dto = new org.lordelio.model.cluster.out.GetLogsMsgOut();
		if (_has_resourceType == true){
			dto.setResourceType(_v_resourceType);
		}
		if (_has_instanceId == true){
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_appPath == true){
			dto.setAppPath(_v_appPath);
		}
		if (_has_logType == true){
			dto.setLogType(_v_logType);
		}
		if (_has_backwards == true){
			dto.setBackwards(_v_backwards);
		}
		if (_has_offset == true){
			dto.setOffset(_v_offset);
		}
		if (_has_max == true){
			dto.setMax(_v_max);
		}
		if (_has_correlationId == true){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads one UpdateStoppedAppsMsgOut, whose only field is a list of path strings.
	 */
	private org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut deserialize_org_lordelio_model_cluster_out_UpdateStoppedAppsMsgOut(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut dto = null;
		java.util.List<String> _v_paths = null;
		boolean _has_paths = false;
		// A list is a presence flag, then a size, then that many elements. An absent list leaves
		// paths unset, while a present list with size 0 sets an empty ArrayList.
		if (wsJavaDeser.next()){
			_has_paths = true;
			_v_paths = new java.util.ArrayList<String>();
			// The size is read once before the loop. A size of 0 or less runs no iterations and
			// gives an empty list.
			final int __size__ = wsJavaDeser.readSize(); 
			for (int _i=0;_i<__size__;_i++){
				_v_paths.add(wsJavaDeser.readString());
			}
		}
		dto = new org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut();
		if (_has_paths == true){
			dto.setPaths(_v_paths);
		}
		return dto;
	}

	/**
	 * Reads one GetSwingSessionsMsgIn: two optional strings, path then correlationId.
	 */
	private org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn deserialize_org_lordelio_model_adminconsole_in_GetSwingSessionsMsgIn(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		dto = new org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn();
		if (_has_path == true){
			dto.setPath(_v_path);
		}
		if (_has_correlationId == true){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads one SessionPoolHandshakeMsgIn. The paths list sits between secretMessage and resilient
	 * on the wire, so the three boolean flags after it are read only once the whole list has been
	 * consumed.
	 */
	private org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn deserialize_org_lordelio_model_cluster_in_SessionPoolHandshakeMsgIn(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn dto = null;
		boolean _has_id = wsJavaDeser.next();
		String _v_id = _has_id ? wsJavaDeser.readString() : null;
		// Like the ints in MouseEventMsgIn, priority, maxInstances and maxIdleInstances are always
		// set, and an absent one becomes 0.
		boolean _has_priority = true;
		int _v_priority = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_maxInstances = true;
		int _v_maxInstances = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_maxIdleInstances = true;
		int _v_maxIdleInstances = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		// These flags are both presence and value. A false flag leaves the DTO's default untouched
		// rather than setting false.
		boolean _has_drainMode = wsJavaDeser.next();
		boolean _v_drainMode = _has_drainMode;
		boolean _has_drainAutoMode = wsJavaDeser.next();
		boolean _v_drainAutoMode = _has_drainAutoMode;
		boolean _has_staticSP = wsJavaDeser.next();
		boolean _v_staticSP = _has_staticSP;
		boolean _has_verbose = wsJavaDeser.next();
		boolean _v_verbose = _has_verbose;
		boolean _has_logDir = wsJavaDeser.next();
		String _v_logDir = _has_logDir ? wsJavaDeser.readString() : null;
		boolean _has_secretMessage = wsJavaDeser.next();
		String _v_secretMessage = _has_secretMessage ? wsJavaDeser.readString() : null;
		java.util.List<String> _v_paths = null;
		boolean _has_paths = false;
		if (wsJavaDeser.next()){
			_has_paths = true;
			_v_paths = new java.util.ArrayList<String>();
			final int __size__ = wsJavaDeser.readSize(); 
			for (int _i=0;_i<__size__;_i++){
				_v_paths.add(wsJavaDeser.readString());
			}
		}
		boolean _has_resilient = wsJavaDeser.next();
		boolean _v_resilient = _has_resilient;
		boolean _has_configurable = wsJavaDeser.next();
		boolean _v_configurable = _has_configurable;
		boolean _has_idleAllowed = wsJavaDeser.next();
		boolean _v_idleAllowed = _has_idleAllowed;
		dto = new org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn();
		if (_has_id == true){
			dto.setId(_v_id);
		}
		if (_has_priority == true){
			dto.setPriority(_v_priority);
		}
		if (_has_maxInstances == true){
			dto.setMaxInstances(_v_maxInstances);
		}
		if (_has_maxIdleInstances == true){
			dto.setMaxIdleInstances(_v_maxIdleInstances);
		}
		if (_has_drainMode == true){
			dto.setDrainMode(_v_drainMode);
		}
		if (_has_drainAutoMode == true){
			dto.setDrainAutoMode(_v_drainAutoMode);
		}
		if (_has_staticSP == true){
			dto.setStaticSP(_v_staticSP);
		}
		if (_has_verbose == true){
			dto.setVerbose(_v_verbose);
		}
		if (_has_logDir == true){
			dto.setLogDir(_v_logDir);
		}
		if (_has_secretMessage == true){
			dto.setSecretMessage(_v_secretMessage);
		}
		if (_has_paths == true){
			dto.setPaths(_v_paths);
		}
		if (_has_resilient == true){
			dto.setResilient(_v_resilient);
		}
		if (_has_configurable == true){
			dto.setConfigurable(_v_configurable);
		}
		if (_has_idleAllowed == true){
			dto.setIdleAllowed(_v_idleAllowed);
		}
		return dto;
	}

	/**
	 * Reads one AdminConsoleFrameMsgOut. Each sub-message is optional and independent, and any
	 * number of them may be present in one frame.
	 */
	private org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut deserialize_org_lordelio_model_adminconsole_out_AdminConsoleFrameMsgOut(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceCounts = wsJavaDeser.next();
		// A nested message is read inline from the same stream. Its method must consume all of its
		// own fields before the next flag of this frame is read.
		org.lordelio.model.adminconsole.out.InstanceCountsMsgOut _v_instanceCounts = _has_instanceCounts ? deserialize_org_lordelio_model_adminconsole_out_InstanceCountsMsgOut(wsJavaDeser) : null;
		boolean _has_instanceStats = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.InstanceStatsMsgOut _v_instanceStats = _has_instanceStats ? deserialize_org_lordelio_model_adminconsole_out_InstanceStatsMsgOut(wsJavaDeser) : null;
		boolean _has_swingSessions = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.SwingSessionsMsgOut _v_swingSessions = _has_swingSessions ? deserialize_org_lordelio_model_adminconsole_out_SwingSessionsMsgOut(wsJavaDeser) : null;
		java.util.List<org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut> _v_registerInstances = null;
		boolean _has_registerInstances = false;
		if (wsJavaDeser.next()){
			_has_registerInstances = true;
			_v_registerInstances = new java.util.ArrayList<org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut>();
			// Each element is a full nested RegisterInstanceMsgOut read in place. The size counts
			// elements, not bytes.
			final int __size__ = wsJavaDeser.readSize(); 
			for (int _i=0;_i<__size__;_i++){
				_v_registerInstances.add(deserialize_org_lordelio_model_adminconsole_out_RegisterInstanceMsgOut(wsJavaDeser));
			}
		}
		boolean _has_serverInfo = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.ServerInfoMsgOut _v_serverInfo = _has_serverInfo ? deserialize_org_lordelio_model_adminconsole_out_ServerInfoMsgOut(wsJavaDeser) : null;
		boolean _has_config = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.ConfigMsgOut _v_config = _has_config ? deserialize_org_lordelio_model_adminconsole_out_ConfigMsgOut(wsJavaDeser) : null;
		boolean _has_meta = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.MetaMsgOut _v_meta = _has_meta ? deserialize_org_lordelio_model_adminconsole_out_MetaMsgOut(wsJavaDeser) : null;
		boolean _has_resolveConfig = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.ResolveConfigMsgOut _v_resolveConfig = _has_resolveConfig ? deserialize_org_lordelio_model_adminconsole_out_ResolveConfigMsgOut(wsJavaDeser) : null;
		boolean _has_searchVariables = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.SearchVariablesMsgOut _v_searchVariables = _has_searchVariables ? deserialize_org_lordelio_model_adminconsole_out_SearchVariablesMsgOut(wsJavaDeser) : null;
		boolean _has_saveConfigResult = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut _v_saveConfigResult = _has_saveConfigResult ? deserialize_org_lordelio_model_adminconsole_out_SaveConfigResultMsgOut(wsJavaDeser) : null;
		boolean _has_accessTokenCreated = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut _v_accessTokenCreated = _has_accessTokenCreated ? deserialize_org_lordelio_model_adminconsole_out_AccessTokenCreatedMsgOut(wsJavaDeser) : null;
		boolean _has_mirrorFrame = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.MirrorFrameMsgOut _v_mirrorFrame = _has_mirrorFrame ? deserialize_org_lordelio_model_adminconsole_out_MirrorFrameMsgOut(wsJavaDeser) : null;
		boolean _has_threadDumpsAndRecordings = wsJavaDeser.next();
		org.lordelio.model.common.ThreadDumpsAndRecordingsMsg _v_threadDumpsAndRecordings = _has_threadDumpsAndRecordings ? deserialize_org_lordelio_model_common_ThreadDumpsAndRecordingsMsg(wsJavaDeser) : null;
		boolean _has_sessionLogsInfos = wsJavaDeser.next();
		org.lordelio.model.common.SessionLogInfosMsg _v_sessionLogsInfos = _has_sessionLogsInfos ? deserialize_org_lordelio_model_common_SessionLogInfosMsg(wsJavaDeser) : null;
		boolean _has_logResponse = wsJavaDeser.next();
		org.lordelio.model.common.LogResponseMsg _v_logResponse = _has_logResponse ? deserialize_org_lordelio_model_common_LogResponseMsg(wsJavaDeser) : null;
		boolean _has_scalingInfo = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.ScalingInfoMsgOut _v_scalingInfo = _has_scalingInfo ? deserialize_org_lordelio_model_adminconsole_out_ScalingInfoMsgOut(wsJavaDeser) : null;
		boolean _has_emptySyncResult = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut _v_emptySyncResult = _has_emptySyncResult ? deserialize_org_lordelio_model_adminconsole_out_EmptySyncResultMsgOut(wsJavaDeser) : null;
		boolean _has_partialPayload = wsJavaDeser.next();
		org.lordelio.model.common.PartialPayloadMsg _v_partialPayload = _has_partialPayload ? deserialize_org_lordelio_model_common_PartialPayloadMsg(wsJavaDeser) : null;
		boolean _has_dataTransfer = wsJavaDeser.next();
		org.lordelio.model.common.DataTransferMsg _v_dataTransfer = _has_dataTransfer ? deserialize_org_lordelio_model_common_DataTransferMsg(wsJavaDeser) : null;
		// Setters run in field order, but every value has already been read. A setter that throws
		// therefore cannot affect stream position.
		dto = new org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut();
		if (_has_path == true){
			dto.setPath(_v_path);
		}
		if (_has_instanceCounts == true){
			dto.setInstanceCounts(_v_instanceCounts);
		}
		if (_has_instanceStats == true){
			dto.setInstanceStats(_v_instanceStats);
		}
		if (_has_swingSessions == true){
			dto.setSwingSessions(_v_swingSessions);
		}
		if (_has_registerInstances == true){
			dto.setRegisterInstances(_v_registerInstances);
		}
		if (_has_serverInfo == true){
			dto.setServerInfo(_v_serverInfo);
		}
		if (_has_config == true){
			dto.setConfig(_v_config);
		}
		if (_has_meta == true){
			dto.setMeta(_v_meta);
		}
		if (_has_resolveConfig == true){
			dto.setResolveConfig(_v_resolveConfig);
		}
		if (_has_searchVariables == true){
			dto.setSearchVariables(_v_searchVariables);
		}
		if (_has_saveConfigResult == true){
			dto.setSaveConfigResult(_v_saveConfigResult);
		}
		if (_has_accessTokenCreated == true){
			dto.setAccessTokenCreated(_v_accessTokenCreated);
		}
		if (_has_mirrorFrame == true){
			dto.setMirrorFrame(_v_mirrorFrame);
		}
		if (_has_threadDumpsAndRecordings == true){
			dto.setThreadDumpsAndRecordings(_v_threadDumpsAndRecordings);
		}
		if (_has_sessionLogsInfos == true){
			dto.setSessionLogsInfos(_v_sessionLogsInfos);
		}
		if (_has_logResponse == true){
			dto.setLogResponse(_v_logResponse);
		}
		if (_has_scalingInfo == true){
			dto.setScalingInfo(_v_scalingInfo);
		}
		if (_has_emptySyncResult == true){
			dto.setEmptySyncResult(_v_emptySyncResult);
		}
		if (_has_partialPayload == true){
			dto.setPartialPayload(_v_partialPayload);
		}
		if (_has_dataTransfer == true){
			dto.setDataTransfer(_v_dataTransfer);
		}
		return dto;
	}

	/**
	 * Reads one ClipboardEventMsgIn. text, html, img and file are each optional and independent.
	 */
	private org.lordelio.model.appframe.in.ClipboardEventMsgIn deserialize_org_lordelio_model_appframe_in_ClipboardEventMsgIn(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.appframe.in.ClipboardEventMsgIn dto = null;
		boolean _has_text = wsJavaDeser.next();
		String _v_text = _has_text ? wsJavaDeser.readString() : null;
		boolean _has_html = wsJavaDeser.next();
		String _v_html = _has_html ? wsJavaDeser.readString() : null;
		boolean _has_img = wsJavaDeser.next();
		String _v_img = _has_img ? wsJavaDeser.readString() : null;
		boolean _has_special = wsJavaDeser.next();
		// special is a primitive boolean carried only by its flag, so it is set only when true.
		boolean _v_special = _has_special;
		boolean _has_file = wsJavaDeser.next();
		String _v_file = _has_file ? wsJavaDeser.readString() : null;
		boolean _has_type = wsJavaDeser.next();
		// The same ordinal rule applies to ClipboardEventMsgType: the index must match its
		// declaration order, and an out-of-range value throws.
		org.lordelio.model.appframe.in.ClipboardEventMsgIn.ClipboardEventMsgType _v_type = _has_type ? org.lordelio.model.appframe.in.ClipboardEventMsgIn.ClipboardEventMsgType.values()[wsJavaDeser.readOrdinal()] : null;
		dto = new org.lordelio.model.appframe.in.ClipboardEventMsgIn();
		if (_has_text == true){
			dto.setText(_v_text);
		}
		if (_has_html == true){
			dto.setHtml(_v_html);
		}
		if (_has_img == true){
			dto.setImg(_v_img);
		}
		if (_has_special == true){
			dto.setSpecial(_v_special);
		}
		if (_has_file == true){
			dto.setFile(_v_file);
		}
		if (_has_type == true){
			dto.setType(_v_type);
		}
		return dto;
	}

}
