package org.lordelio.tools.proto.util;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Table-driven reader for DTO types. Each supported class maps to a function that builds an
 * instance of that class from a WSDeserializer. A class with no entry has no reader here, and
 * HashMap.get returns null for it.
 */
public class WsDtoDeserializer {
	// DTO class -> function that reads an instance of it from a WSDeserializer
	private Map<Class, Function<WSDeserializer, Object>> deserializerMap = new HashMap<>();
    /**
     * Fills the table once per instance, so each new WsDtoDeserializer builds its own map of 143
     * entries. With the default HashMap capacity of 16 and load factor of 0.75, the table doubles
     * at 12, 24, 48 and 96 entries and ends at capacity 256. Registration order carries no
     * meaning, except that a second put for the same class replaces the earlier function.
     */
    public WsDtoDeserializer() {
        // Each lambda only defers the call. Nothing is read from a WSDeserializer while the table
        // is built; a reader method runs only when its function is applied. Method names spell out
        // the full package path with underscores, so types that share a simple name still get
        // separate methods.
        deserializerMap.put(org.lordelio.model.adminconsole.in.CreateAppMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_CreateAppMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.in.ApiEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_in_ApiEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_RegisterIdleInstanceMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.AuditMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_AuditMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.in.ApiCallResultMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_in_ApiCallResultMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.LogResponseMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_LogResponseMsg(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_GetInstanceCountsMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.DirectUploadEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_DirectUploadEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_BrowserHeartbeatMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.ShutdownMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_ShutdownMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_RegisterProcessStatusMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.FilesSelectedEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_FilesSelectedEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.StatEntryMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_StatEntryMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.UserScreenInfoMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_UserScreenInfoMsg(deser));
        deserializerMap.put(org.lordelio.model.browser.in.TimestampsMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_browser_in_TimestampsMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.SaveConfigResultMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_SaveConfigResultMsgIn(deser));
        // Types from in and out packages are registered side by side, so the table is keyed by
        // concrete type, not by message direction. This adminconsole.out.ConfigMsgOut and the
        // cluster.in.ConfigMsgIn entry are different classes, each with its own reader.
        deserializerMap.put(org.lordelio.model.adminconsole.out.ConfigMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ConfigMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.ScalingInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ScalingInfoMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.VerboseRequestMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_VerboseRequestMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.RegisterInstancesMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_RegisterInstancesMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.WindowFocusMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_WindowFocusMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.ServerInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ServerInfoMsgOut(deser));
        // This entry and the cluster.out.ResolveConfigMsgOut entry share a simple name but are
        // distinct Class keys. Registering one never overwrites the other, and each is read by its
        // own method.
        deserializerMap.put(org.lordelio.model.adminconsole.out.ResolveConfigMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ResolveConfigMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SessionPoolInfoMsgOut(deser));
        deserializerMap.put(org.lordelio.model.browser.in.SimpleServerEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_browser_in_SimpleServerEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.SaveConfigMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_SaveConfigMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.MetaMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_MetaMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.SaveConfigMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_SaveConfigMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.ThreadDumpMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_ThreadDumpMsg(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.RequestHeapDumpMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_RequestHeapDumpMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_ProcessStatusRequestMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.RegisterInstanceMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_RegisterInstanceMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.TabStateMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_TabStateMsg(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.RecordingRequestMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_RecordingRequestMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.SessionPoolRequestMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_SessionPoolRequestMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.EmptySyncResultMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_EmptySyncResultMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.GetMetaMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_GetMetaMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.StartAppMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_StartAppMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.in.ThreadDumpRequestMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_in_ThreadDumpRequestMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.out.AppToServerFrameMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_AppToServerFrameMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.ConfigMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_ConfigMsgIn(deser));
        // Same simple name as the cluster.out.SearchVariablesMsgOut entry, but a different key. A
        // value built by one reader is not an instance of the other class.
        deserializerMap.put(org.lordelio.model.adminconsole.out.SearchVariablesMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SearchVariablesMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.JSObjectMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_JSObjectMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.SessionPoolFrameMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_SessionPoolFrameMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SaveConfigAppResultMsgOut(deser));
        deserializerMap.put(org.lordelio.model.browser.in.BrowserToServerFrameMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_browser_in_BrowserToServerFrameMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_InstanceManagerStatusMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.UpdatePathsMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_UpdatePathsMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_SessionPoolUpdateMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.JavaObjectRefMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_JavaObjectRefMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_RequestThreadDumpMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.SessionPoolEventMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_SessionPoolEventMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.HeapDumpMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_HeapDumpMsg(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.InputEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_InputEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.ServerRequestMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_ServerRequestMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.MetricMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_MetricMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.InstanceStatsMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_InstanceStatsMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.ResolveConfigResultMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_ResolveConfigResultMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.RestUserMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_RestUserMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.PartialPayloadMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_PartialPayloadMsg(deser));
        deserializerMap.put(org.lordelio.model.app.in.ServerToAppFrameMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_in_ServerToAppFrameMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.IdleSessionMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_IdleSessionMsgOut(deser));
        deserializerMap.put(org.lordelio.model.jwt.JwtMap.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_jwt_JwtMap(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.SwingSessionsMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SwingSessionsMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.UserScreensMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_UserScreensMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.MirrorFrameMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_MirrorFrameMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.ResolveConfigMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_ResolveConfigMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.KillInstanceMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_KillInstanceMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.MouseEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_MouseEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.GetLogsMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_GetLogsMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_UpdateStoppedAppsMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_GetSwingSessionsMsgIn(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_SessionPoolHandshakeMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_AdminConsoleFrameMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.ClipboardEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_ClipboardEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.ThreadDumpsAndRecordingsMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_ThreadDumpsAndRecordingsMsg(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.MetaMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_MetaMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.KeyboardEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_KeyboardEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.JsParamMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_JsParamMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.TabsUpdateMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_TabsUpdateMsg(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.UpdateInstanceMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_UpdateInstanceMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.SessionPoolFrameMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_SessionPoolFrameMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_GetInstanceStatsMsgIn(deser));
        deserializerMap.put(org.lordelio.model.jwt.JwtLordelioUser.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_jwt_JwtLordelioUser(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.AudioEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_AudioEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_AdminConsoleHandshakeMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.ActionEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_ActionEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.SwingSessionMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SwingSessionMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.ConnectionHandshakeMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_ConnectionHandshakeMsg(deser));
        deserializerMap.put(org.lordelio.model.common.ManageSessionPoolMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_ManageSessionPoolMsg(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.DirectDownloadEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_DirectDownloadEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.GetMetaMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_GetMetaMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.GetConfigMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_GetConfigMsg(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.JavaEvalRequestMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_JavaEvalRequestMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_PixelsAreaResponseMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_ToggleStatisticsLoggingMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.out.ApiCallMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_ApiCallMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.RecordingInfoMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_RecordingInfoMsg(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.JsResultMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_JsResultMsgIn(deser));
        deserializerMap.put(org.lordelio.model.common.KeyValueMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_KeyValueMsg(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.VerboseRequestMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_VerboseRequestMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.InstanceCountsMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_InstanceCountsMsgOut(deser));
        deserializerMap.put(org.lordelio.model.app.out.ExitMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_ExitMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.LogRequestMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_LogRequestMsg(deser));
        deserializerMap.put(org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_browser_out_ServerToBrowserFrameMsgOut(deser));
        deserializerMap.put(org.lordelio.model.jwt.JwtLoginSessionTokenClaim.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_jwt_JwtLoginSessionTokenClaim(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.UpdateServersMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_UpdateServersMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.RemoveAppMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_RemoveAppMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_AdminConsoleFrameMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.PaintAckMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_PaintAckMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.AppConfigMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_AppConfigMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.AppFrameMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_AppFrameMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.UploadEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_UploadEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.out.ThreadDumpMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_ThreadDumpMsgOut(deser));
        deserializerMap.put(org.lordelio.model.app.out.AppHandshakeMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_AppHandshakeMsgOut(deser));
        deserializerMap.put(org.lordelio.model.jwt.JwtTokenClaim.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_jwt_JwtTokenClaim(deser));
        deserializerMap.put(org.lordelio.model.app.in.ConnectionStateMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_in_ConnectionStateMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.SearchVariablesMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_SearchVariablesMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ApplicationInfoMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_RegisterInstanceMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.ManageAppMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_ManageAppMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.SearchVariablesResultMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_SearchVariablesResultMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_EmptySyncResultMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.WindowEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_WindowEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.browser.out.ConnectionInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_browser_out_ConnectionInfoMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.SessionLogInfosMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_SessionLogInfosMsg(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.in.StopAppMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_StopAppMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_AccessTokenCreatedMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.ResolveConfigMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_ResolveConfigMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.MirrorFrameMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_MirrorFrameMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.SearchVariablesMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_SearchVariablesMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.DataTransferMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_DataTransferMsg(deser));
        deserializerMap.put(org.lordelio.model.browser.in.LoginHandshakeMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_browser_in_LoginHandshakeMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.out.SessionDataMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_SessionDataMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.MapMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_MapMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.SimpleEventMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_SimpleEventMsgIn(deser));
        deserializerMap.put(org.lordelio.model.app.out.JvmStatsMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_app_out_JvmStatsMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.CreateProcessMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_CreateProcessMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SessionPoolAppMsgOut(deser));
        deserializerMap.put(org.lordelio.model.common.SessionLogInfoMsg.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_common_SessionLogInfoMsg(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.AppConfigMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_AppConfigMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.CloseInstanceMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_CloseInstanceMsgIn(deser));
        // A DTO class added without its own put in this constructor has no entry, so a lookup for
        // it returns null.
        deserializerMap.put(org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SaveConfigResultMsgOut(deser));
    }
}
