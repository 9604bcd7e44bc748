package org.lordelio.tools.proto.util;

/**
 * Each method reads one type's fields in a fixed order, and each field starts with a presence flag
 * from next(). The order must match the writer exactly, since there are no field tags; reordering
 * or skipping a read shifts every later field.
 */
public class WsDtoDeserializer {

	/**
	 * The whole object is read before the DTO is built, and setters run only for fields that were
	 * present, so absent fields keep whatever the no-arg constructor leaves.
	 */
	private org.lordelio.model.jwt.JwtLoginSessionTokenClaim deserialize_org_lordelio_model_jwt_JwtLoginSessionTokenClaim(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.jwt.JwtLoginSessionTokenClaim dto = null;
		java.util.List<org.lordelio.model.jwt.JwtMap> _v_attributes = null;
		boolean _has_attributes = false;
		// A list has a presence flag, then a size, then its elements. An absent list leaves the
		// setter uncalled, while a present list with size 0 is set as an empty list, so null and
		// empty stay distinct.
		if (wsJavaDeser.next()) {
			_has_attributes = true;
			_v_attributes = new java.util.ArrayList<org.lordelio.model.jwt.JwtMap>();
			// A size of 0 or less runs no iterations and yields an empty list.
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// Each element is a nested JwtMap and is read in full before the next element
				// starts.
				_v_attributes.add(deserialize_org_lordelio_model_jwt_JwtMap(wsJavaDeser));
			}
		}
		// Strings read as null only when their flag is false; the value is consumed only when the
		// flag is set.
		boolean _has_securitySuffix = wsJavaDeser.next();
		java.lang.String _v_securitySuffix = _has_securitySuffix ? wsJavaDeser.readString() : null;
		boolean _has_unlockChallenge = wsJavaDeser.next();
		java.lang.String _v_unlockChallenge = _has_unlockChallenge ? wsJavaDeser.readString() : null;
		boolean _has_unlockToken = wsJavaDeser.next();
		java.lang.String _v_unlockToken = _has_unlockToken ? wsJavaDeser.readString() : null;
		// The DTO is created only after every field has been consumed, so the stream position is
		// already past this object even if a setter throws.
		dto = new org.lordelio.model.jwt.JwtLoginSessionTokenClaim();
		if (_has_attributes) {
			dto.setAttributes(_v_attributes);
		}
		if (_has_securitySuffix) {
			dto.setSecuritySuffix(_v_securitySuffix);
		}
		if (_has_unlockChallenge) {
			dto.setUnlockChallenge(_v_unlockChallenge);
		}
		if (_has_unlockToken) {
			dto.setUnlockToken(_v_unlockToken);
		}
		return dto;
	}

	private org.lordelio.model.cluster.in.UpdateServersMsgIn deserialize_org_lordelio_model_cluster_in_UpdateServersMsgIn(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.in.UpdateServersMsgIn dto = null;
		java.util.List<java.lang.String> _v_servers = null;
		boolean _has_servers = false;
		// The list is only allocated when the flag is set; otherwise servers stays at its
		// constructor default.
		if (wsJavaDeser.next()) {
			_has_servers = true;
			_v_servers = new java.util.ArrayList<java.lang.String>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_servers.add(wsJavaDeser.readString());
			}
		}
		dto = new org.lordelio.model.cluster.in.UpdateServersMsgIn();
		if (_has_servers) {
			dto.setServers(_v_servers);
		}
		return dto;
	}

	/**
	 * Fields are read in the order path, resolveSessionPools, correlationId.
	 */
	private org.lordelio.model.adminconsole.in.RemoveAppMsgIn deserialize_org_lordelio_model_adminconsole_in_RemoveAppMsgIn(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.in.RemoveAppMsgIn dto = null;
		boolean _has_path = wsJavaDeser.next();
		java.lang.String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_resolveSessionPools = wsJavaDeser.next();
		// the presence flag itself carries the boolean value
		boolean _v_resolveSessionPools = _has_resolveSessionPools;
		boolean _has_correlationId = wsJavaDeser.next();
		java.lang.String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		dto = new org.lordelio.model.adminconsole.in.RemoveAppMsgIn();
		if (_has_path) {
			dto.setPath(_v_path);
		}
		// Because the flag and the value are the same bit, the setter only ever receives true. A
		// false flag skips the setter, so the constructor default stands.
		if (_has_resolveSessionPools) {
			dto.setResolveSessionPools(_v_resolveSessionPools);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Every sub-message is optional and read by its own method. Typically one is set per frame,
	 * but nothing here enforces that; several present flags give several populated fields.
	 */
	private org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn deserialize_org_lordelio_model_adminconsole_in_AdminConsoleFrameMsgIn(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn dto = null;
		// Nested messages recurse and consume their own fields inline, so the flag for the next
		// field follows the whole nested object.
		boolean _has_handshake = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn _v_handshake = _has_handshake
				? deserialize_org_lordelio_model_adminconsole_in_AdminConsoleHandshakeMsgIn(wsJavaDeser)
				: null;
		boolean _has_recordingRequest = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.RecordingRequestMsgIn _v_recordingRequest = _has_recordingRequest
				? deserialize_org_lordelio_model_adminconsole_in_RecordingRequestMsgIn(wsJavaDeser)
				: null;
		boolean _has_manageSessionPool = wsJavaDeser.next();
		org.lordelio.model.common.ManageSessionPoolMsg _v_manageSessionPool = _has_manageSessionPool
				? deserialize_org_lordelio_model_common_ManageSessionPoolMsg(wsJavaDeser)
				: null;
		boolean _has_verboseRequest = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.VerboseRequestMsgIn _v_verboseRequest = _has_verboseRequest
				? deserialize_org_lordelio_model_adminconsole_in_VerboseRequestMsgIn(wsJavaDeser)
				: null;
		boolean _has_shutdown = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.ShutdownMsgIn _v_shutdown = _has_shutdown
				? deserialize_org_lordelio_model_adminconsole_in_ShutdownMsgIn(wsJavaDeser)
				: null;
		boolean _has_requestThreadDump = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn _v_requestThreadDump = _has_requestThreadDump
				? deserialize_org_lordelio_model_adminconsole_in_RequestThreadDumpMsgIn(wsJavaDeser)
				: null;
		boolean _has_getInstanceCounts = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn _v_getInstanceCounts = _has_getInstanceCounts
				? deserialize_org_lordelio_model_adminconsole_in_GetInstanceCountsMsgIn(wsJavaDeser)
				: null;
		boolean _has_getInstanceStats = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn _v_getInstanceStats = _has_getInstanceStats
				? deserialize_org_lordelio_model_adminconsole_in_GetInstanceStatsMsgIn(wsJavaDeser)
				: null;
		boolean _has_getSwingSessions = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn _v_getSwingSessions = _has_getSwingSessions
				? deserialize_org_lordelio_model_adminconsole_in_GetSwingSessionsMsgIn(wsJavaDeser)
				: null;
		boolean _has_toggleStatisticsLogging = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn _v_toggleStatisticsLogging = _has_toggleStatisticsLogging
				? deserialize_org_lordelio_model_adminconsole_in_ToggleStatisticsLoggingMsgIn(wsJavaDeser)
				: null;
		boolean _has_getConfig = wsJavaDeser.next();
		org.lordelio.model.common.GetConfigMsg _v_getConfig = _has_getConfig
				? deserialize_org_lordelio_model_common_GetConfigMsg(wsJavaDeser)
				: null;
		boolean _has_getMeta = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.GetMetaMsgIn _v_getMeta = _has_getMeta
				? deserialize_org_lordelio_model_adminconsole_in_GetMetaMsgIn(wsJavaDeser)
				: null;
		boolean _has_resolveConfig = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.ResolveConfigMsgIn _v_resolveConfig = _has_resolveConfig
				? deserialize_org_lordelio_model_adminconsole_in_ResolveConfigMsgIn(wsJavaDeser)
				: null;
		boolean _has_saveConfig = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.SaveConfigMsgIn _v_saveConfig = _has_saveConfig
				? deserialize_org_lordelio_model_adminconsole_in_SaveConfigMsgIn(wsJavaDeser)
				: null;
		boolean _has_searchVariables = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.SearchVariablesMsgIn _v_searchVariables = _has_searchVariables
				? deserialize_org_lordelio_model_adminconsole_in_SearchVariablesMsgIn(wsJavaDeser)
				: null;
		boolean _has_startApp = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.StartAppMsgIn _v_startApp = _has_startApp
				? deserialize_org_lordelio_model_adminconsole_in_StartAppMsgIn(wsJavaDeser)
				: null;
		boolean _has_stopApp = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.StopAppMsgIn _v_stopApp = _has_stopApp
				? deserialize_org_lordelio_model_adminconsole_in_StopAppMsgIn(wsJavaDeser)
				: null;
		boolean _has_createApp = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.CreateAppMsgIn _v_createApp = _has_createApp
				? deserialize_org_lordelio_model_adminconsole_in_CreateAppMsgIn(wsJavaDeser)
				: null;
		boolean _has_removeApp = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.RemoveAppMsgIn _v_removeApp = _has_removeApp
				? deserialize_org_lordelio_model_adminconsole_in_RemoveAppMsgIn(wsJavaDeser)
				: null;
		boolean _has_mirrorFrame = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.MirrorFrameMsgIn _v_mirrorFrame = _has_mirrorFrame
				? deserialize_org_lordelio_model_adminconsole_in_MirrorFrameMsgIn(wsJavaDeser)
				: null;
		boolean _has_serverRequest = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.ServerRequestMsgIn _v_serverRequest = _has_serverRequest
				? deserialize_org_lordelio_model_adminconsole_in_ServerRequestMsgIn(wsJavaDeser)
				: null;
		boolean _has_logRequest = wsJavaDeser.next();
		org.lordelio.model.common.LogRequestMsg _v_logRequest = _has_logRequest
				? deserialize_org_lordelio_model_common_LogRequestMsg(wsJavaDeser)
				: null;
		boolean _has_audit = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.AuditMsgIn _v_audit = _has_audit
				? deserialize_org_lordelio_model_adminconsole_in_AuditMsgIn(wsJavaDeser)
				: null;
		// Audit address and user id are plain strings placed between the nested messages, and
		// their order matters like every other field's.
		boolean _has_auditIpAddress = wsJavaDeser.next();
		java.lang.String _v_auditIpAddress = _has_auditIpAddress ? wsJavaDeser.readString() : null;
		boolean _has_auditUserId = wsJavaDeser.next();
		java.lang.String _v_auditUserId = _has_auditUserId ? wsJavaDeser.readString() : null;
		boolean _has_partialPayload = wsJavaDeser.next();
		org.lordelio.model.common.PartialPayloadMsg _v_partialPayload = _has_partialPayload
				? deserialize_org_lordelio_model_common_PartialPayloadMsg(wsJavaDeser)
				: null;
		boolean _has_dataTransfer = wsJavaDeser.next();
		org.lordelio.model.common.DataTransferMsg _v_dataTransfer = _has_dataTransfer
				? deserialize_org_lordelio_model_common_DataTransferMsg(wsJavaDeser)
				: null;
		// Setter order here is free, since all reading has finished; only the read order above has
		// to match the stream.
		dto = new org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn();
		if (_has_handshake) {
			dto.setHandshake(_v_handshake);
		}
		if (_has_recordingRequest) {
			dto.setRecordingRequest(_v_recordingRequest);
		}
		if (_has_manageSessionPool) {
			dto.setManageSessionPool(_v_manageSessionPool);
		}
		if (_has_verboseRequest) {
			dto.setVerboseRequest(_v_verboseRequest);
		}
		if (_has_shutdown) {
			dto.setShutdown(_v_shutdown);
		}
		if (_has_requestThreadDump) {
			dto.setRequestThreadDump(_v_requestThreadDump);
		}
		if (_has_getInstanceCounts) {
			dto.setGetInstanceCounts(_v_getInstanceCounts);
		}
		if (_has_getInstanceStats) {
			dto.setGetInstanceStats(_v_getInstanceStats);
		}
		if (_has_getSwingSessions) {
			dto.setGetSwingSessions(_v_getSwingSessions);
		}
		if (_has_toggleStatisticsLogging) {
			dto.setToggleStatisticsLogging(_v_toggleStatisticsLogging);
		}
		if (_has_getConfig) {
			dto.setGetConfig(_v_getConfig);
		}
		if (_has_getMeta) {
			dto.setGetMeta(_v_getMeta);
		}
		if (_has_resolveConfig) {
			dto.setResolveConfig(_v_resolveConfig);
		}
		if (_has_saveConfig) {
			dto.setSaveConfig(_v_saveConfig);
		}
		if (_has_searchVariables) {
			dto.setSearchVariables(_v_searchVariables);
		}
		if (_has_startApp) {
			dto.setStartApp(_v_startApp);
		}
		if (_has_stopApp) {
			dto.setStopApp(_v_stopApp);
		}
		if (_has_createApp) {
			dto.setCreateApp(_v_createApp);
		}
		if (_has_removeApp) {
			dto.setRemoveApp(_v_removeApp);
		}
		if (_has_mirrorFrame) {
			dto.setMirrorFrame(_v_mirrorFrame);
		}
		if (_has_serverRequest) {
			dto.setServerRequest(_v_serverRequest);
		}
		if (_has_logRequest) {
			dto.setLogRequest(_v_logRequest);
		}
		if (_has_audit) {
			dto.setAudit(_v_audit);
		}
		if (_has_auditIpAddress) {
			dto.setAuditIpAddress(_v_auditIpAddress);
		}
		if (_has_auditUserId) {
			dto.setAuditUserId(_v_auditUserId);
		}
		if (_has_partialPayload) {
			dto.setPartialPayload(_v_partialPayload);
		}
		if (_has_dataTransfer) {
			dto.setDataTransfer(_v_dataTransfer);
		}
		return dto;
	}

	/**
	 * Primitive int fields have no null. An absent value reads as 0 and is always set, so absent
	 * and an explicit 0 cannot be told apart.
	 */
	private org.lordelio.model.adminconsole.out.InstanceCountsMsgOut deserialize_org_lordelio_model_adminconsole_out_InstanceCountsMsgOut(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.out.InstanceCountsMsgOut dto = null;
		// The flag is fixed to true because the setter must always run for a primitive. The
		// presence bit is still consumed by next() on the following line.
		boolean _has_runningCount = true;
		int _v_runningCount = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_connectedCount = true;
		int _v_connectedCount = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_closedCount = true;
		int _v_closedCount = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_correlationId = wsJavaDeser.next();
		java.lang.String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		dto = new org.lordelio.model.adminconsole.out.InstanceCountsMsgOut();
		if (_has_runningCount) {
			dto.setRunningCount(_v_runningCount);
		}
		if (_has_connectedCount) {
			dto.setConnectedCount(_v_connectedCount);
		}
		if (_has_closedCount) {
			dto.setClosedCount(_v_closedCount);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Fields are read in the order waitForExit, dontCloseTabId, inactivityAction.
	 */
	private org.lordelio.model.app.out.ExitMsgOut deserialize_org_lordelio_model_app_out_ExitMsgOut(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.app.out.ExitMsgOut dto = null;
		// As with the counts, waitForExit is always set, and it becomes 0 when absent.
		boolean _has_waitForExit = true;
		int _v_waitForExit = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_dontCloseTabId = wsJavaDeser.next();
		java.lang.String _v_dontCloseTabId = _has_dontCloseTabId ? wsJavaDeser.readString() : null;
		boolean _has_inactivityAction = wsJavaDeser.next();
		java.lang.String _v_inactivityAction = _has_inactivityAction ? wsJavaDeser.readString() : null;
		dto = new org.lordelio.model.app.out.ExitMsgOut();
		if (_has_waitForExit) {
			dto.setWaitForExit(_v_waitForExit);
		}
		if (_has_dontCloseTabId) {
			dto.setDontCloseTabId(_v_dontCloseTabId);
		}
		if (_has_inactivityAction) {
			dto.setInactivityAction(_v_inactivityAction);
		}
		return dto;
	}

	/**
	 * Boxed types here (Boolean, Long) stay null when absent, unlike the primitive fields
	 * elsewhere, which fall back to 0.
	 */
	private org.lordelio.model.common.LogRequestMsg deserialize_org_lordelio_model_common_LogRequestMsg(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.common.LogRequestMsg dto = null;
		boolean _has_resourceId = wsJavaDeser.next();
		java.lang.String _v_resourceId = _has_resourceId ? wsJavaDeser.readString() : null;
		boolean _has_resourceType = wsJavaDeser.next();
		// The enum is sent by ordinal, so reordering or inserting LogResourceType constants
		// changes which constant a stored value maps to. An ordinal at or beyond values().length
		// throws ArrayIndexOutOfBoundsException.
		org.lordelio.model.common.LogRequestMsg.LogResourceType _v_resourceType = _has_resourceType
				? org.lordelio.model.common.LogRequestMsg.LogResourceType.values()[wsJavaDeser.readOrdinal()]
				: null;
		boolean _has_instanceId = wsJavaDeser.next();
		java.lang.String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_appPath = wsJavaDeser.next();
		java.lang.String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
		boolean _has_logType = wsJavaDeser.next();
		java.lang.String _v_logType = _has_logType ? wsJavaDeser.readString() : null;
		// Unlike the primitive boolean in RemoveAppMsgIn, this Boolean has a separate value read
		// via readBooleanFromMask, so false is representable. It is null only when absent.
		boolean _has_backwards = wsJavaDeser.next();
		java.lang.Boolean _v_backwards = _has_backwards ? wsJavaDeser.readBooleanFromMask() : null;
		// Offset and max are Long values left null when absent, so they can be told apart from an
		// explicit 0.
		boolean _has_offset = wsJavaDeser.next();
		java.lang.Long _v_offset = _has_offset ? wsJavaDeser.readLong() : null;
		boolean _has_max = wsJavaDeser.next();
		java.lang.Long _v_max = _has_max ? wsJavaDeser.readLong() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		java.lang.String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		dto = new org.lordelio.model.common.LogRequestMsg();
		if (_has_resourceId) {
			dto.setResourceId(_v_resourceId);
		}
		if (_has_resourceType) {
			dto.setResourceType(_v_resourceType);
		}
		if (_has_instanceId) {
			dto.setInstanceId(_v_instanceId);
		}
		if (_has_appPath) {
			dto.setAppPath(_v_appPath);
		}
		if (_has_logType) {
			dto.setLogType(_v_logType);
		}
		if (_has_backwards) {
			dto.setBackwards(_v_backwards);
		}
		if (_has_offset) {
			dto.setOffset(_v_offset);
		}
		if (_has_max) {
			dto.setMax(_v_max);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Fields are read in the order appFrameMsgOut, targetTab, connectionInfo, partialPayload.
	 */
	private org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut deserialize_org_lordelio_model_browser_out_ServerToBrowserFrameMsgOut(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut dto = null;
		boolean _has_appFrameMsgOut = wsJavaDeser.next();
		// The app frame stays as raw bytes and is not decoded here; whoever handles the DTO
		// decides how to read it.
		byte[] _v_appFrameMsgOut = _has_appFrameMsgOut ? wsJavaDeser.readBytes() : null;
		boolean _has_targetTab = wsJavaDeser.next();
		java.lang.String _v_targetTab = _has_targetTab ? wsJavaDeser.readString() : null;
		boolean _has_connectionInfo = wsJavaDeser.next();
		org.lordelio.model.browser.out.ConnectionInfoMsgOut _v_connectionInfo = _has_connectionInfo
				? deserialize_org_lordelio_model_browser_out_ConnectionInfoMsgOut(wsJavaDeser)
				: null;
		boolean _has_partialPayload = wsJavaDeser.next();
		org.lordelio.model.common.PartialPayloadMsg _v_partialPayload = _has_partialPayload
				? deserialize_org_lordelio_model_common_PartialPayloadMsg(wsJavaDeser)
				: null;
		dto = new org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut();
		if (_has_appFrameMsgOut) {
			dto.setAppFrameMsgOut(_v_appFrameMsgOut);
		}
		if (_has_targetTab) {
			dto.setTargetTab(_v_targetTab);
		}
		if (_has_connectionInfo) {
			dto.setConnectionInfo(_v_connectionInfo);
		}
		if (_has_partialPayload) {
			dto.setPartialPayload(_v_partialPayload);
		}
		return dto;
	}

}
