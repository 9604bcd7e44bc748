/*
 * Turns a byte array into one of a fixed set of message objects by reading fields one at a time
 * from a WSDeserializer. deserializeObject finds the reader for the requested class in a table
 * built by the shared static instance, wraps the bytes in a new WSDeserializer and hands it to
 * that reader. Each reader calls next() once per field in a fixed order to learn whether the field
 * is present, reads the value only when it is, then creates the object and applies only the values
 * that were present. Readers for nested messages and lists call one another on the same
 * WSDeserializer, so its read position is the only state shared along the way.
 */
package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.AuditMsgIn;
import org.lordelio.model.adminconsole.in.CreateAppMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn;
import org.lordelio.model.adminconsole.in.GetMetaMsgIn;
import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;
import org.lordelio.model.adminconsole.in.RecordingRequestMsgIn;
import org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn;
import org.lordelio.model.adminconsole.in.ResolveConfigMsgIn;
import org.lordelio.model.adminconsole.in.SaveConfigMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestMsgIn;
import org.lordelio.model.adminconsole.in.ShutdownMsgIn;
import org.lordelio.model.adminconsole.in.StartAppMsgIn;
import org.lordelio.model.adminconsole.in.StopAppMsgIn;
import org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn;
import org.lordelio.model.adminconsole.in.VerboseRequestMsgIn;
import org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut;
import org.lordelio.model.adminconsole.out.ConfigMsgOut;
import org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut;
import org.lordelio.model.adminconsole.out.IdleSessionMsgOut;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.InstanceStatsMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.MetaMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.MirrorFrameMsgOut;
import org.lordelio.model.adminconsole.out.ResolveConfigMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut;
import org.lordelio.model.adminconsole.out.ScalingInfoMsgOut;
import org.lordelio.model.adminconsole.out.SearchVariablesMsgOut;
import org.lordelio.model.adminconsole.out.ServerInfoMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionsMsgOut;
import org.lordelio.model.app.in.ApiCallResultMsgIn;
import org.lordelio.model.app.in.ApiEventMsgIn;
import org.lordelio.model.app.in.ConnectionStateMsgIn;
import org.lordelio.model.app.in.ServerToAppFrameMsgIn;
import org.lordelio.model.app.in.ThreadDumpRequestMsgIn;
import org.lordelio.model.app.out.ApiCallMsgOut;
import org.lordelio.model.app.out.AppHandshakeMsgOut;
import org.lordelio.model.app.out.AppToServerFrameMsgOut;
import org.lordelio.model.app.out.ExitMsgOut;
import org.lordelio.model.app.out.JvmStatsMsgOut;
import org.lordelio.model.app.out.SessionDataMsgOut;
import org.lordelio.model.app.out.ThreadDumpMsgOut;
import org.lordelio.model.appframe.in.ActionEventMsgIn;
import org.lordelio.model.appframe.in.AudioEventMsgIn;
import org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn;
import org.lordelio.model.appframe.in.DirectDownloadEventMsgIn;
import org.lordelio.model.appframe.in.DirectUploadEventMsgIn;
import org.lordelio.model.appframe.in.FilesSelectedEventMsgIn;
import org.lordelio.model.appframe.in.InputEventMsgIn;
import org.lordelio.model.appframe.in.JSObjectMsgIn;
import org.lordelio.model.appframe.in.JavaEvalRequestMsgIn;
import org.lordelio.model.appframe.in.JavaObjectRefMsgIn;
import org.lordelio.model.appframe.in.JsParamMsgIn;
import org.lordelio.model.appframe.in.JsResultMsgIn;
import org.lordelio.model.appframe.in.KeyboardEventMsgIn;
import org.lordelio.model.appframe.in.MouseEventMsgIn;
import org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn;
import org.lordelio.model.appframe.in.SimpleEventMsgIn;
import org.lordelio.model.appframe.in.UserScreensMsgIn;
import org.lordelio.model.appframe.in.WindowEventMsgIn;
import org.lordelio.model.appframe.in.WindowFocusMsgIn;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.in.LoginHandshakeMsgIn;
import org.lordelio.model.browser.in.SimpleServerEventMsgIn;
import org.lordelio.model.browser.in.TimestampsMsgIn;
import org.lordelio.model.browser.out.ConnectionInfoMsgOut;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.EmptySyncResultMsgIn;
import org.lordelio.model.cluster.in.MetaMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.ResolveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SaveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SearchVariablesResultMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn;
import org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn;
import org.lordelio.model.cluster.in.UpdatePathsMsgIn;
import org.lordelio.model.cluster.in.UpdateServersMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.cluster.out.GetLogsMsgOut;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.KillInstanceMsgOut;
import org.lordelio.model.cluster.out.ManageAppMsgOut;
import org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut;
import org.lordelio.model.cluster.out.RequestHeapDumpMsgOut;
import org.lordelio.model.cluster.out.SaveConfigMsgOut;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.cluster.out.SessionPoolRequestMsgOut;
import org.lordelio.model.cluster.out.UpdateInstanceMsgOut;
import org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.DataTransferEvent;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.MirroringStatusEnum;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.RecordingStatusEnum;
import org.lordelio.model.common.SessionLogInfoMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.model.common.TabStateMsg;
import org.lordelio.model.common.TabsUpdateMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtMap;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Holds one reader per supported message class and exposes them only through the static
 * deserializeObject, which goes through the shared instance declared below. No reader writes to a
 * field of this object, so once the constructor has run, the lookup table is its only state.
 * Everything that changes during a decode, mainly the read position, lives in the WSDeserializer
 * passed from reader to reader.
 */
public class WsDtoDeserializer {
	// DTO class -> function that reads an instance of it from a WSDeserializer
	private Map<Class, Function<WSDeserializer, Object>> deserializerMap = new HashMap<>();
    /**
     * Fills the table once per instance, so each new WsDtoDeserializer builds its own map of 145
     * entries. With the default HashMap capacity of 16 and load factor of 0.75, the table doubles
     * at 12, 24, 48 and 96 entries and ends at capacity 256. Registration order carries no
     * meaning, except that a second put for the same class replaces the earlier function.
     */
    public WsDtoDeserializer() {
        // Each lambda only forwards to the matching private reader. The cast to
        // Function<WSDeserializer, Object> lets readers with different return types share one map
        // value type. Lookup is by exact Class key, so a class absent from this list cannot be
        // asked for through deserializeObject, which then throws, even if another reader decodes
        // it as a nested part.
        deserializerMap.put(org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_in_CreateWebFolderMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_CreateWebFolderResultMsgOut(deser));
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
        deserializerMap.put(org.lordelio.model.adminconsole.out.ConfigMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ConfigMsgOut(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.ScalingInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ScalingInfoMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.out.VerboseRequestMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_out_VerboseRequestMsgOut(deser));
        deserializerMap.put(org.lordelio.model.cluster.in.RegisterInstancesMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_cluster_in_RegisterInstancesMsgIn(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.WindowFocusMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_WindowFocusMsgIn(deser));
        deserializerMap.put(org.lordelio.model.adminconsole.out.ServerInfoMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_ServerInfoMsgOut(deser));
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
        deserializerMap.put(org.lordelio.model.adminconsole.out.SearchVariablesMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SearchVariablesMsgOut(deser));
        deserializerMap.put(org.lordelio.model.appframe.in.JSObjectMsgIn.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_appframe_in_JSObjectMsgIn(deser));
        // Whole frames such as this one and BrowserToServerFrameMsgIn are registered next to the
        // messages they carry, so a caller can decode either a complete frame or a single part on
        // its own. The same part bytes decode the same way in both cases, because the frame reader
        // calls the same private method that this table points to.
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
        // Both directions of the admin console traffic are registered: this outbound frame here
        // and AdminConsoleFrameMsgIn further down. Each has its own reader with a different field
        // list, so bytes written for one of them cannot be decoded as the other.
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
        deserializerMap.put(org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut.class,(Function<WSDeserializer, Object>)deser -> deserialize_org_lordelio_model_adminconsole_out_SaveConfigResultMsgOut(deser));
    }


	/**
	 * Generic entry point. It returns the decoded object for cls, or null when bytes is null.
	 * Because T is erased, the cast on the last line checks nothing at run time. The table is
	 * keyed so that each reader returns an instance of its key class, which is what makes the
	 * result match the caller's type.
	 */
	public static <T> T deserializeObject(Class<T> cls, byte[] bytes) {
		// A null array returns before any lookup, so null input yields null even for a class that
		// has no reader. An empty but non-null array goes on to the lookup and to a reader.
		if (bytes == null) {
			return null;
		}

		// A new WSDeserializer for each call keeps the read position local to this call, so two
		// calls on different arrays never share a cursor. It is created before the lookup, so a
		// call for an unknown class still builds one before it throws.
		WSDeserializer deser = new WSDeserializer(bytes);
		// The table consulted is the one filled when the class was initialized, reached through
		// the static instance field. Keys are Class objects compared with equals, so a subclass or
		// an interface of a registered class is a different key and finds no entry.
		Function<WSDeserializer, Object> deserializeFunction = instance.deserializerMap.get(cls);
		// An unregistered class is reported as an IllegalArgumentException that names the class,
		// not as a null result, so a caller can tell a missing reader apart from a null payload.
		if (deserializeFunction == null) {
			throw new IllegalArgumentException("Deserializer does not exist for class " + cls);
		}
		// The reader consumes only the fields its class defines. Whatever follows them in the
		// array is not examined, and the result is returned as the caller's type through the
		// unchecked cast.
		return (T) deserializeFunction.apply(deser);
	}

	/**
	 * The single shared table used by deserializeObject. It is created during class
	 * initialization, so the first static call pays for building all the entries and later calls
	 * only do a lookup.
	 */
	public static WsDtoDeserializer instance = new WsDtoDeserializer();

	/**
	 * Reads three optional strings in the order path, name, correlationId. Every later read
	 * depends on the earlier presence flags having been consumed, so the three next() calls must
	 * stay in this order, and each must be followed by readString exactly when it returned true.
	 * Otherwise every field after it is read from the wrong position.
	 */
	private CreateAppMsgIn deserialize_org_lordelio_model_adminconsole_in_CreateAppMsgIn(WSDeserializer wsJavaDeser) {
		CreateAppMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_name = wsJavaDeser.next();
		String _v_name = _has_name ? wsJavaDeser.readString() : null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

		// The object is created only after all reads have finished, so a failure during reading
		// throws before any object exists. Fields whose flag was false are never passed to a
		// setter and keep whatever value the constructor gave them.
		dto = new CreateAppMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_name) {dto.setName(_v_name);}
		if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
		return dto;
	}
	/**
	 * Mixes the four kinds of field this class reads: strings, an enum sent as an ordinal, a byte
	 * array and a list of strings, in the order userId, event, args, roles, ipAddress. Each kind
	 * has its own presence flag, so any mix of them may be absent.
	 */
	private ApiEventMsgIn deserialize_org_lordelio_model_app_in_ApiEventMsgIn(WSDeserializer wsJavaDeser) {
		ApiEventMsgIn dto = null;

		boolean _has_userId = wsJavaDeser.next();
		String _v_userId = _has_userId ? wsJavaDeser.readString() : null;
		boolean _has_event = wsJavaDeser.next();
		// A present enum costs one readOrdinal. For example ordinal 1 selects
		// ApiEventType.values()[1], the second declared constant. values() returns a fresh copy of
		// the constants in declaration order each time, so the meaning of a number depends on the
		// enum keeping the order the sender used.
		org.lordelio.model.app.in.ApiEventType _v_event = _has_event ? org.lordelio.model.app.in.ApiEventType.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_args = wsJavaDeser.next();
		byte[] _v_args = _has_args ? wsJavaDeser.readBytes() : null;
		// Lists keep their flag separate from their elements. When next() is false the list stays
		// null and setRoles is skipped. When it is true, readSize gives the count and that many
		// strings follow. A size of 0 still produces an empty list that is set, which the caller
		// can tell apart from an absent list.
		List<String> _v_roles = null;boolean _has_roles = false;
		if (wsJavaDeser.next()) {
			_has_roles = true;_v_roles = new ArrayList<String>();
			// A negative size makes the loop below run zero times, so it decodes the same as an
			// empty list. A very large size just loops that many times, with one readString call
			// per element.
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
	/**
	 * Four optional strings, then one primitive long. _has_startedAt is fixed at true: the long's
	 * own presence flag is still consumed inline by next(), but it only chooses between readLong
	 * and 0 and never decides whether the setter runs.
	 */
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
		boolean _has_startedAt = true;
		// Example: a false flag gives startedAt 0, and setStartedAt(0) is still called. An absent
		// timestamp and a timestamp of 0 therefore arrive the same way, and a caller cannot tell
		// them apart from this object.
		long _v_startedAt = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0;

		dto = new RegisterIdleInstanceMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
		if (_has_pid) {dto.setPid(_v_pid);}
		if (_has_status) {dto.setStatus(_v_status);}
		if (_has_startedAt) {dto.setStartedAt(_v_startedAt);}
		return dto;
	}
	/**
	 * A single optional enum. When its one flag is false no ordinal is read and setType is
	 * skipped, so the object comes back with whatever type its constructor set.
	 */
	private AuditMsgIn deserialize_org_lordelio_model_adminconsole_in_AuditMsgIn(WSDeserializer wsJavaDeser) {
		AuditMsgIn dto = null;

		boolean _has_type = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.AuditType _v_type = _has_type ? org.lordelio.model.adminconsole.in.AuditType.values()[wsJavaDeser.readOrdinal()] : null;

		dto = new AuditMsgIn();
		if (_has_type) {dto.setType(_v_type);}
		return dto;
	}
	/**
	 * correlationId first, then result, both optional strings. result arrives as plain text, so
	 * any structure inside it is left to whoever receives this object.
	 */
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
	/**
	 * The two offsets are boxed Long, unlike the primitive longs in other readers. An absent
	 * offset therefore stays null instead of becoming 0, because its setter runs only when its
	 * flag is true.
	 */
	private LogResponseMsg deserialize_org_lordelio_model_common_LogResponseMsg(WSDeserializer wsJavaDeser) {
		LogResponseMsg dto = null;

		boolean _has_startOffset = wsJavaDeser.next();
		// The conditional mixes a long with null, so Java gives it the type Long and boxes only in
		// the present branch. The absent branch yields a real null, and nothing here unboxes it.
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
	/**
	 * path then correlationId, both optional strings. GetInstanceStatsMsgIn and
	 * GetSwingSessionsMsgIn are read in the same way, but each class has its own reader and its
	 * own table key.
	 */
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
	/**
	 * Seven fields in wire order: event enum, transferId, fileName, primitive size, data bytes,
	 * dndId and uid. size is always set and is 0 when absent. data is optional and, when present,
	 * becomes one byte array from a single readBytes call.
	 */
	private DirectUploadEventMsgIn deserialize_org_lordelio_model_appframe_in_DirectUploadEventMsgIn(WSDeserializer wsJavaDeser) {
		DirectUploadEventMsgIn dto = null;

		boolean _has_event = wsJavaDeser.next();
		org.lordelio.model.appframe.in.DirectUploadEventIn _v_event = _has_event ? org.lordelio.model.appframe.in.DirectUploadEventIn.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_transferId = wsJavaDeser.next();
		String _v_transferId = _has_transferId ? wsJavaDeser.readString() : null;
		boolean _has_fileName = wsJavaDeser.next();
		String _v_fileName = _has_fileName ? wsJavaDeser.readString() : null;
		boolean _has_size = true;
		// Example: a false flag gives setSize(0). A true flag reads a long, say 1048576, and sets
		// that. The flag that comes next belongs to data, so this read must finish before it.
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
	 * Has no fields, so it reads nothing and does not move the stream. A parent that finds the
	 * heartbeat flag true goes straight on to its next field, and the heartbeat is recorded only
	 * as a non-null empty object.
	 */
	private BrowserHeartbeatMsgIn deserialize_org_lordelio_model_appframe_in_BrowserHeartbeatMsgIn(WSDeserializer wsJavaDeser) {
		BrowserHeartbeatMsgIn dto = null;

		dto = new BrowserHeartbeatMsgIn();
		return dto;
	}
	/**
	 * path, instanceId, then force. force carries no bytes of its own after the flag: the flag
	 * itself is the value.
	 */
	private ShutdownMsgIn deserialize_org_lordelio_model_adminconsole_in_ShutdownMsgIn(WSDeserializer wsJavaDeser) {
		ShutdownMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_force = wsJavaDeser.next();
		// Example: a true flag gives setForce(true). A false flag skips the setter, so false is
		// never set explicitly and the object keeps its constructor value. Every flag-only boolean
		// in this class follows this pattern.
		boolean _v_force = _has_force;

		dto = new ShutdownMsgIn();
		if (_has_path) {dto.setPath(_v_path);}
		if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
		if (_has_force) {dto.setForce(_v_force);}
		return dto;
	}
	/**
	 * instanceId, then a process status sent as an ordinal of the nested ProcessStatusEnum.
	 * Elements of this type also arrive as a list inside SessionPoolFrameMsgIn.
	 */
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
	/**
	 * A single list of file names. Example: flag true, size 2, then two readString calls give a
	 * two-element list in the order the names were written.
	 */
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
	 * A metric name followed by a list of MetricMsgOut. Each element is read by calling the
	 * MetricMsgOut reader on the same deserializer, so elements carry no length of their own and
	 * each must be read completely before the next one starts.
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
				_v_stats.add(deserialize_org_lordelio_model_adminconsole_out_MetricMsgOut(wsJavaDeser));
			}
		}

		dto = new StatEntryMsgOut();
		if (_has_metric) {dto.setMetric(_v_metric);}
		if (_has_stats) {dto.setStats(_v_stats);}
		return dto;
	}
	/**
	 * label, five primitive ints (width, height, left, top, angle), a flag-only primary and an
	 * orientation string. The five ints are always set, so a screen with no width on the wire
	 * reports width 0 rather than unknown.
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
		// Each of the five ints consumed its own flag first, so primary's flag is always the
		// seventh next() call of this reader, whatever was present before it.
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
	/**
	 * The three timestamps travel as strings, not numbers, and are passed on without parsing. ping
	 * is a primitive int, set to 0 when absent.
	 */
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
	/**
	 * result is a flag-only boolean read first, followed by the strings oldConfig, newConfig,
	 * error and correlationId. A false result and a missing result look the same here, because
	 * both skip setResult.
	 */
	private SaveConfigResultMsgIn deserialize_org_lordelio_model_cluster_in_SaveConfigResultMsgIn(WSDeserializer wsJavaDeser) {
		SaveConfigResultMsgIn dto = null;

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
	/**
	 * serverConfig stays raw bytes and is not parsed here. appConfigs is a list of AppConfigMsgOut
	 * read by its own reader, each element consuming appConfig bytes, sessionPoolId and error.
	 * MetaMsgOut has the same shape but its own reader.
	 */
	private ConfigMsgOut deserialize_org_lordelio_model_adminconsole_out_ConfigMsgOut(WSDeserializer wsJavaDeser) {
		ConfigMsgOut dto = null;

		boolean _has_serverConfig = wsJavaDeser.next();
		byte[] _v_serverConfig = _has_serverConfig ? wsJavaDeser.readBytes() : null;
		boolean _has_serverError = wsJavaDeser.next();
		String _v_serverError = _has_serverError ? wsJavaDeser.readString() : null;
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


	/**
	 * Written with final locals and if/else instead of the conditional form, but it reads the same
	 * way: the spInfos list, then correlationId. Each SessionPoolInfoMsgOut element can carry
	 * lists of its own, so one element may consume many fields.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private ScalingInfoMsgOut deserialize_org_lordelio_model_adminconsole_out_ScalingInfoMsgOut(WSDeserializer wsJavaDeser) {
		ScalingInfoMsgOut dto = null;
		final List<SessionPoolInfoMsgOut> _v_spInfos;
		// A final local must be assigned on both branches, which is why the absent branch below
		// writes null explicitly even though the setter is skipped in that case.
		boolean _has_spInfos = wsJavaDeser.next();
		if(_has_spInfos){
			_v_spInfos = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_spInfos.add(deserialize_org_lordelio_model_adminconsole_out_SessionPoolInfoMsgOut(wsJavaDeser));
			}
		}else{
			_v_spInfos = null;
		}
		final String _v_correlationId;
		boolean _has_correlationId = wsJavaDeser.next();
		if(_has_correlationId){
			_v_correlationId = wsJavaDeser.readString();
		}else{
			_v_correlationId = null;
		}
		dto = new ScalingInfoMsgOut();
		if(_has_spInfos){
			dto.setSpInfos(_v_spInfos);
		}
		if(_has_correlationId){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads a single boolean, state. The else branch's false is never applied, because setState is
	 * guarded by the same flag, so only a true state ever reaches the object.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private VerboseRequestMsgOut deserialize_org_lordelio_model_cluster_out_VerboseRequestMsgOut(WSDeserializer wsJavaDeser) {
		VerboseRequestMsgOut dto = null;
		// a boolean field is carried by its presence flag alone
		final boolean _v_state;
		boolean _has_state = wsJavaDeser.next();
		if(_has_state){
			_v_state = _has_state;
		}else{
			_v_state = false;
		}
		dto = new VerboseRequestMsgOut();
		if(_has_state){
			dto.setState(_v_state);
		}
		return dto;
	}

	/**
	 * Two lists read back to back: connected instances through the RegisterInstanceMsgIn reader,
	 * then idle ones through the RegisterIdleInstanceMsgIn reader. The element layouts differ
	 * (five fields against five with a primitive long), so the two lists cannot trade places
	 * without misreading every element.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private RegisterInstancesMsgIn deserialize_org_lordelio_model_cluster_in_RegisterInstancesMsgIn(WSDeserializer wsJavaDeser) {
		RegisterInstancesMsgIn dto = null;
		final List<RegisterInstanceMsgIn> _v_instances;
		boolean _has_instances = wsJavaDeser.next();
		if(_has_instances){
			_v_instances = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_instances.add(deserialize_org_lordelio_model_cluster_in_RegisterInstanceMsgIn(wsJavaDeser));
			}
		}else{
			_v_instances = null;
		}
		final List<RegisterIdleInstanceMsgIn> _v_idle;
		boolean _has_idle = wsJavaDeser.next();
		// The idle list's flag is read only after every element of the first list has been
		// consumed. A size of 3 above means three complete RegisterInstanceMsgIn reads come before
		// this next() call.
		if(_has_idle){
			_v_idle = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_idle.add(deserialize_org_lordelio_model_cluster_in_RegisterIdleInstanceMsgIn(wsJavaDeser));
			}
		}else{
			_v_idle = null;
		}
		dto = new RegisterInstancesMsgIn();
		if(_has_instances){
			dto.setInstances(_v_instances);
		}
		if(_has_idle){
			dto.setIdle(_v_idle);
		}
		return dto;
	}

	/**
	 * windowId and webComponentId strings, then two flag-only booleans, transferFocus and
	 * backward. This reader is also reached as the focus part of InputEventMsgIn.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private WindowFocusMsgIn deserialize_org_lordelio_model_appframe_in_WindowFocusMsgIn(WSDeserializer wsJavaDeser) {
		WindowFocusMsgIn dto = null;
		final String _v_windowId;
		boolean _has_windowId = wsJavaDeser.next();
		if(_has_windowId){
			_v_windowId = wsJavaDeser.readString();
		}else{
			_v_windowId = null;
		}
		final String _v_webComponentId;
		boolean _has_webComponentId = wsJavaDeser.next();
		if(_has_webComponentId){
			_v_webComponentId = wsJavaDeser.readString();
		}else{
			_v_webComponentId = null;
		}
		final boolean _v_transferFocus;
		boolean _has_transferFocus = wsJavaDeser.next();
		if(_has_transferFocus){
			_v_transferFocus = _has_transferFocus;
		}else{
			_v_transferFocus = false;
		}
		final boolean _v_backward;
		boolean _has_backward = wsJavaDeser.next();
		if(_has_backward){
			_v_backward = _has_backward;
		}else{
			_v_backward = false;
		}
		dto = new WindowFocusMsgIn();
		if(_has_windowId){
			dto.setWindowId(_v_windowId);
		}
		if(_has_webComponentId){
			dto.setWebComponentId(_v_webComponentId);
		}
		if(_has_transferFocus){
			dto.setTransferFocus(_v_transferFocus);
		}
		if(_has_backward){
			dto.setBackward(_v_backward);
		}
		return dto;
	}

	/**
	 * The largest admin summary. It reads, in order: id, verboseLogging, appInfos, spInfos, five
	 * boxed counters, cluster, logDir, userList and restUsers. The counters are Integer, so an
	 * absent counter stays null instead of 0, unlike the primitive ints in SessionPoolInfoMsgOut.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private ServerInfoMsgOut deserialize_org_lordelio_model_adminconsole_out_ServerInfoMsgOut(WSDeserializer wsJavaDeser) {
		ServerInfoMsgOut dto = null;
		final String _v_id;
		boolean _has_id = wsJavaDeser.next();
		if(_has_id){
			_v_id = wsJavaDeser.readString();
		}else{
			_v_id = null;
		}
		final boolean _v_verboseLogging;
		boolean _has_verboseLogging = wsJavaDeser.next();
		if(_has_verboseLogging){
			_v_verboseLogging = _has_verboseLogging;
		}else{
			_v_verboseLogging = false;
		}
		final List<ApplicationInfoMsgOut> _v_appInfos;
		boolean _has_appInfos = wsJavaDeser.next();
		if(_has_appInfos){
			_v_appInfos = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_appInfos.add(deserialize_org_lordelio_model_adminconsole_out_ApplicationInfoMsgOut(wsJavaDeser));
			}
		}else{
			_v_appInfos = null;
		}
		final List<SessionPoolInfoMsgOut> _v_spInfos;
		boolean _has_spInfos = wsJavaDeser.next();
		if(_has_spInfos){
			_v_spInfos = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_spInfos.add(deserialize_org_lordelio_model_adminconsole_out_SessionPoolInfoMsgOut(wsJavaDeser));
			}
		}else{
			_v_spInfos = null;
		}
		// Example: flag true and readInt 7 give setInstances(7). A false flag leaves _v_instances
		// null and setInstances is never called. instancesConnected, users, connections and idle
		// follow the same rule.
		final Integer _v_instances;
		boolean _has_instances = wsJavaDeser.next();
		if(_has_instances){
			_v_instances = wsJavaDeser.readInt();
		}else{
			_v_instances = null;
		}
		final Integer _v_instancesConnected;
		boolean _has_instancesConnected = wsJavaDeser.next();
		if(_has_instancesConnected){
			_v_instancesConnected = wsJavaDeser.readInt();
		}else{
			_v_instancesConnected = null;
		}
		final Integer _v_users;
		boolean _has_users = wsJavaDeser.next();
		if(_has_users){
			_v_users = wsJavaDeser.readInt();
		}else{
			_v_users = null;
		}
		final Integer _v_connections;
		boolean _has_connections = wsJavaDeser.next();
		if(_has_connections){
			_v_connections = wsJavaDeser.readInt();
		}else{
			_v_connections = null;
		}
		final Integer _v_idle;
		boolean _has_idle = wsJavaDeser.next();
		if(_has_idle){
			_v_idle = wsJavaDeser.readInt();
		}else{
			_v_idle = null;
		}
		final boolean _v_cluster;
		boolean _has_cluster = wsJavaDeser.next();
		if(_has_cluster){
			_v_cluster = _has_cluster;
		}else{
			_v_cluster = false;
		}
		final String _v_logDir;
		boolean _has_logDir = wsJavaDeser.next();
		if(_has_logDir){
			_v_logDir = wsJavaDeser.readString();
		}else{
			_v_logDir = null;
		}
		final List<String> _v_userList;
		boolean _has_userList = wsJavaDeser.next();
		if(_has_userList){
			_v_userList = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_userList.add(wsJavaDeser.readString());
			}
		}else{
			_v_userList = null;
		}
		// Each restUsers element is read by the RestUserMsgOut reader as username, password and a
		// permissions list, so one element can consume a variable number of strings.
		final List<RestUserMsgOut> _v_restUsers;
		boolean _has_restUsers = wsJavaDeser.next();
		if(_has_restUsers){
			_v_restUsers = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_restUsers.add(deserialize_org_lordelio_model_adminconsole_out_RestUserMsgOut(wsJavaDeser));
			}
		}else{
			_v_restUsers = null;
		}
		dto = new ServerInfoMsgOut();
		if(_has_id){
			dto.setId(_v_id);
		}
		if(_has_verboseLogging){
			dto.setVerboseLogging(_v_verboseLogging);
		}
		if(_has_appInfos){
			dto.setAppInfos(_v_appInfos);
		}
		if(_has_spInfos){
			dto.setSpInfos(_v_spInfos);
		}
		if(_has_instances){
			dto.setInstances(_v_instances);
		}
		if(_has_instancesConnected){
			dto.setInstancesConnected(_v_instancesConnected);
		}
		if(_has_users){
			dto.setUsers(_v_users);
		}
		if(_has_connections){
			dto.setConnections(_v_connections);
		}
		if(_has_idle){
			dto.setIdle(_v_idle);
		}
		if(_has_cluster){
			dto.setCluster(_v_cluster);
		}
		if(_has_logDir){
			dto.setLogDir(_v_logDir);
		}
		if(_has_userList){
			dto.setUserList(_v_userList);
		}
		if(_has_restUsers){
			dto.setRestUsers(_v_restUsers);
		}
		return dto;
	}

	/**
	 * resolved is a list of MapMsgOut key/value pairs, not a map, so duplicate keys and their
	 * order are kept as they arrive. correlationId follows the whole list.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private ResolveConfigMsgOut deserialize_org_lordelio_model_adminconsole_out_ResolveConfigMsgOut(WSDeserializer wsJavaDeser) {
		ResolveConfigMsgOut dto = null;
		final List<MapMsgOut> _v_resolved;
		boolean _has_resolved = wsJavaDeser.next();
		if(_has_resolved){
			_v_resolved = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_resolved.add(deserialize_org_lordelio_model_adminconsole_out_MapMsgOut(wsJavaDeser));
			}
		}else{
			_v_resolved = null;
		}
		final String _v_correlationId;
		boolean _has_correlationId = wsJavaDeser.next();
		if(_has_correlationId){
			_v_correlationId = wsJavaDeser.readString();
		}else{
			_v_correlationId = null;
		}
		dto = new ResolveConfigMsgOut();
		if(_has_resolved){
			dto.setResolved(_v_resolved);
		}
		if(_has_correlationId){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Reads one session pool's view: id, verboseLogging, four primitive ints, four flag-only
	 * booleans, connectedServers, appInstances, a boxed idle count and logDir. idle is Integer
	 * while maxInstances and the others are int, so idle is the only count that can come out null.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private SessionPoolInfoMsgOut deserialize_org_lordelio_model_adminconsole_out_SessionPoolInfoMsgOut(WSDeserializer wsJavaDeser) {
		SessionPoolInfoMsgOut dto = null;
		final String _v_id;
		boolean _has_id = wsJavaDeser.next();
		if(_has_id){
			_v_id = wsJavaDeser.readString();
		}else{
			_v_id = null;
		}
		final boolean _v_verboseLogging;
		boolean _has_verboseLogging = wsJavaDeser.next();
		if(_has_verboseLogging){
			_v_verboseLogging = _has_verboseLogging;
		}else{
			_v_verboseLogging = false;
		}
		// primitive int fields are always set, defaulting to 0 when absent
		final int _v_maxInstances;
		boolean _has_maxInstances = true;
		if(wsJavaDeser.next()){
			_v_maxInstances = wsJavaDeser.readInt();
		}else{
			_v_maxInstances = 0;
		}
		final int _v_maxIdleInstances;
		boolean _has_maxIdleInstances = true;
		if(wsJavaDeser.next()){
			_v_maxIdleInstances = wsJavaDeser.readInt();
		}else{
			_v_maxIdleInstances = 0;
		}
		final int _v_priority;
		boolean _has_priority = true;
		if(wsJavaDeser.next()){
			_v_priority = wsJavaDeser.readInt();
		}else{
			_v_priority = 0;
		}
		final int _v_freeSlots;
		boolean _has_freeSlots = true;
		if(wsJavaDeser.next()){
			_v_freeSlots = wsJavaDeser.readInt();
		}else{
			_v_freeSlots = 0;
		}
		// Each of the four booleans below costs one flag and no payload. Their else branches
		// assign false only to satisfy the final-assignment rule, since the setters are guarded by
		// the same flags.
		final boolean _v_drainMode;
		boolean _has_drainMode = wsJavaDeser.next();
		if(_has_drainMode){
			_v_drainMode = _has_drainMode;
		}else{
			_v_drainMode = false;
		}
		final boolean _v_drainAutoMode;
		boolean _has_drainAutoMode = wsJavaDeser.next();
		if(_has_drainAutoMode){
			_v_drainAutoMode = _has_drainAutoMode;
		}else{
			_v_drainAutoMode = false;
		}
		final boolean _v_stopped;
		boolean _has_stopped = wsJavaDeser.next();
		if(_has_stopped){
			_v_stopped = _has_stopped;
		}else{
			_v_stopped = false;
		}
		final boolean _v_staticSP;
		boolean _has_staticSP = wsJavaDeser.next();
		if(_has_staticSP){
			_v_staticSP = _has_staticSP;
		}else{
			_v_staticSP = false;
		}
		final List<String> _v_connectedServers;
		boolean _has_connectedServers = wsJavaDeser.next();
		if(_has_connectedServers){
			_v_connectedServers = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_connectedServers.add(wsJavaDeser.readString());
			}
		}else{
			_v_connectedServers = null;
		}
		// Each appInstances entry is a path plus a primitive instance count, read by the
		// SessionPoolAppMsgOut reader. The count is set to 0 when absent.
		final List<SessionPoolAppMsgOut> _v_appInstances;
		boolean _has_appInstances = wsJavaDeser.next();
		if(_has_appInstances){
			_v_appInstances = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_appInstances.add(deserialize_org_lordelio_model_adminconsole_out_SessionPoolAppMsgOut(wsJavaDeser));
			}
		}else{
			_v_appInstances = null;
		}
		final Integer _v_idle;
		boolean _has_idle = wsJavaDeser.next();
		if(_has_idle){
			_v_idle = wsJavaDeser.readInt();
		}else{
			_v_idle = null;
		}
		final String _v_logDir;
		boolean _has_logDir = wsJavaDeser.next();
		if(_has_logDir){
			_v_logDir = wsJavaDeser.readString();
		}else{
			_v_logDir = null;
		}
		dto = new SessionPoolInfoMsgOut();
		if(_has_id){
			dto.setId(_v_id);
		}
		if(_has_verboseLogging){
			dto.setVerboseLogging(_v_verboseLogging);
		}
		if(_has_maxInstances){
			dto.setMaxInstances(_v_maxInstances);
		}
		if(_has_maxIdleInstances){
			dto.setMaxIdleInstances(_v_maxIdleInstances);
		}
		if(_has_priority){
			dto.setPriority(_v_priority);
		}
		if(_has_freeSlots){
			dto.setFreeSlots(_v_freeSlots);
		}
		if(_has_drainMode){
			dto.setDrainMode(_v_drainMode);
		}
		if(_has_drainAutoMode){
			dto.setDrainAutoMode(_v_drainAutoMode);
		}
		if(_has_stopped){
			dto.setStopped(_v_stopped);
		}
		if(_has_staticSP){
			dto.setStaticSP(_v_staticSP);
		}
		if(_has_connectedServers){
			dto.setConnectedServers(_v_connectedServers);
		}
		if(_has_appInstances){
			dto.setAppInstances(_v_appInstances);
		}
		if(_has_idle){
			dto.setIdle(_v_idle);
		}
		if(_has_logDir){
			dto.setLogDir(_v_logDir);
		}
		return dto;
	}

	/**
	 * A single optional enum, type, sent as an ordinal of SimpleServerEventType. Absent means
	 * setType is skipped.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private SimpleServerEventMsgIn deserialize_org_lordelio_model_browser_in_SimpleServerEventMsgIn(WSDeserializer wsJavaDeser) {
		SimpleServerEventMsgIn dto = null;
		final org.lordelio.model.browser.in.SimpleServerEventType _v_type;
		boolean _has_type = wsJavaDeser.next();
		if(_has_type){
			_v_type = org.lordelio.model.browser.in.SimpleServerEventType.values()[wsJavaDeser.readOrdinal()];
		}else{
			_v_type = null;
		}
		dto = new SimpleServerEventMsgIn();
		if(_has_type){
			dto.setType(_v_type);
		}
		return dto;
	}

	/**
	 * path, config bytes and correlationId, each optional. config is passed on as raw bytes
	 * without parsing.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private SaveConfigMsgOut deserialize_org_lordelio_model_cluster_out_SaveConfigMsgOut(WSDeserializer wsJavaDeser) {
		SaveConfigMsgOut dto = null;
		final String _v_path;
		boolean _has_path = wsJavaDeser.next();
		if(_has_path){
			_v_path = wsJavaDeser.readString();
		}else{
			_v_path = null;
		}
		final byte[] _v_config;
		boolean _has_config = wsJavaDeser.next();
		if(_has_config){
			_v_config = wsJavaDeser.readBytes();
		}else{
			_v_config = null;
		}
		final String _v_correlationId;
		boolean _has_correlationId = wsJavaDeser.next();
		if(_has_correlationId){
			_v_correlationId = wsJavaDeser.readString();
		}else{
			_v_correlationId = null;
		}
		dto = new SaveConfigMsgOut();
		if(_has_path){
			dto.setPath(_v_path);
		}
		if(_has_config){
			dto.setConfig(_v_config);
		}
		if(_has_correlationId){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Same four-field layout as ConfigMsgOut (serverConfig bytes, serverError, appConfigs list,
	 * correlationId), read by a separate reader for a separate class.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private MetaMsgOut deserialize_org_lordelio_model_adminconsole_out_MetaMsgOut(WSDeserializer wsJavaDeser) {
		MetaMsgOut dto = null;
		final byte[] _v_serverConfig;
		boolean _has_serverConfig = wsJavaDeser.next();
		if(_has_serverConfig){
			_v_serverConfig = wsJavaDeser.readBytes();
		}else{
			_v_serverConfig = null;
		}
		final String _v_serverError;
		boolean _has_serverError = wsJavaDeser.next();
		if(_has_serverError){
			_v_serverError = wsJavaDeser.readString();
		}else{
			_v_serverError = null;
		}
		final List<AppConfigMsgOut> _v_appConfigs;
		boolean _has_appConfigs = wsJavaDeser.next();
		if(_has_appConfigs){
			_v_appConfigs = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_appConfigs.add(deserialize_org_lordelio_model_adminconsole_out_AppConfigMsgOut(wsJavaDeser));
			}
		}else{
			_v_appConfigs = null;
		}
		final String _v_correlationId;
		boolean _has_correlationId = wsJavaDeser.next();
		if(_has_correlationId){
			_v_correlationId = wsJavaDeser.readString();
		}else{
			_v_correlationId = null;
		}
		dto = new MetaMsgOut();
		if(_has_serverConfig){
			dto.setServerConfig(_v_serverConfig);
		}
		if(_has_serverError){
			dto.setServerError(_v_serverError);
		}
		if(_has_appConfigs){
			dto.setAppConfigs(_v_appConfigs);
		}
		if(_has_correlationId){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * path, serverConfig bytes, flag-only saveAppConfigs, a list of AppConfigMsgIn and
	 * correlationId. The list is read whether or not saveAppConfigs was true, because each field
	 * has its own flag and the reader never links one field to another.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private SaveConfigMsgIn deserialize_org_lordelio_model_adminconsole_in_SaveConfigMsgIn(WSDeserializer wsJavaDeser) {
		SaveConfigMsgIn dto = null;
		final String _v_path;
		boolean _has_path = wsJavaDeser.next();
		if(_has_path){
			_v_path = wsJavaDeser.readString();
		}else{
			_v_path = null;
		}
		final byte[] _v_serverConfig;
		boolean _has_serverConfig = wsJavaDeser.next();
		if(_has_serverConfig){
			_v_serverConfig = wsJavaDeser.readBytes();
		}else{
			_v_serverConfig = null;
		}
		final boolean _v_saveAppConfigs;
		boolean _has_saveAppConfigs = wsJavaDeser.next();
		if(_has_saveAppConfigs){
			_v_saveAppConfigs = _has_saveAppConfigs;
		}else{
			_v_saveAppConfigs = false;
		}
		final List<AppConfigMsgIn> _v_appConfigs;
		boolean _has_appConfigs = wsJavaDeser.next();
		if(_has_appConfigs){
			_v_appConfigs = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_appConfigs.add(deserialize_org_lordelio_model_adminconsole_in_AppConfigMsgIn(wsJavaDeser));
			}
		}else{
			_v_appConfigs = null;
		}
		final String _v_correlationId;
		boolean _has_correlationId = wsJavaDeser.next();
		if(_has_correlationId){
			_v_correlationId = wsJavaDeser.readString();
		}else{
			_v_correlationId = null;
		}
		dto = new SaveConfigMsgIn();
		if(_has_path){
			dto.setPath(_v_path);
		}
		if(_has_serverConfig){
			dto.setServerConfig(_v_serverConfig);
		}
		if(_has_saveAppConfigs){
			dto.setSaveAppConfigs(_v_saveAppConfigs);
		}
		if(_has_appConfigs){
			dto.setAppConfigs(_v_appConfigs);
		}
		if(_has_correlationId){
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}


    /**
     * path, instanceId and ownerId strings, a flag-only connected, then userId.
     * RegisterInstancesMsgIn reads a list of these, so its layout fixes the element boundaries of
     * that list.
     */
    @SuppressWarnings({"unused"})
    private RegisterInstanceMsgIn deserialize_org_lordelio_model_cluster_in_RegisterInstanceMsgIn(WSDeserializer wsJavaDeser) {
        RegisterInstanceMsgIn dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_ownerId = wsJavaDeser.next();
        String _v_ownerId = _has_ownerId ? wsJavaDeser.readString() : null;
        boolean _has_connected = wsJavaDeser.next();
        boolean _v_connected = _has_connected;
        boolean _has_userId = wsJavaDeser.next();
        String _v_userId = _has_userId ? wsJavaDeser.readString() : null;
        dto = new RegisterInstanceMsgIn();
        if (_has_path) {dto.setPath(_v_path);}
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        if (_has_ownerId) {dto.setOwnerId(_v_ownerId);}
        if (_has_connected) {dto.setConnected(_v_connected);}
        if (_has_userId) {dto.setUserId(_v_userId);}
        return dto;
    }
    /**
     * config bytes, error string and correlationId. MetaMsgIn reads the same three fields in the
     * same order through its own reader.
     */
    @SuppressWarnings({"unused"})
    private ConfigMsgIn deserialize_org_lordelio_model_cluster_in_ConfigMsgIn(WSDeserializer wsJavaDeser) {
        ConfigMsgIn dto = null;
        boolean _has_config = wsJavaDeser.next();
        byte[] _v_config = _has_config ? wsJavaDeser.readBytes() : null;
        boolean _has_error = wsJavaDeser.next();
        String _v_error = _has_error ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new ConfigMsgIn();
        if (_has_config) {dto.setConfig(_v_config);}
        if (_has_error) {dto.setError(_v_error);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }
    /**
     * Carries only a correlationId. With its flag false, the result is an empty object that still
     * counts as present in its parent frame.
     */
    @SuppressWarnings({"unused"})
    private EmptySyncResultMsgIn deserialize_org_lordelio_model_cluster_in_EmptySyncResultMsgIn(WSDeserializer wsJavaDeser) {
        EmptySyncResultMsgIn dto = null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new EmptySyncResultMsgIn();
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }

    /**
     * instanceId, primitive timestamp, appPath, fileName, token, reason, primitive size and
     * sessionPoolId. timestamp and size come out 0 when absent, and every string comes out unset.
     */
    @SuppressWarnings({"unused"})
    private ThreadDumpMsg deserialize_org_lordelio_model_common_ThreadDumpMsg(WSDeserializer wsJavaDeser) {
        ThreadDumpMsg dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_timestamp = true;
        long _v_timestamp = wsJavaDeser.next()? wsJavaDeser.readLong():0L;
        boolean _has_appPath = wsJavaDeser.next();
        String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
        boolean _has_fileName = wsJavaDeser.next();
        String _v_fileName = _has_fileName ? wsJavaDeser.readString() : null;
        boolean _has_token = wsJavaDeser.next();
        String _v_token = _has_token ? wsJavaDeser.readString() : null;
        boolean _has_reason = wsJavaDeser.next();
        String _v_reason = _has_reason ? wsJavaDeser.readString() : null;
        boolean _has_size = true;
        long _v_size = wsJavaDeser.next()? wsJavaDeser.readLong():0L;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
        dto = new ThreadDumpMsg();
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        if (_has_timestamp) {dto.setTimestamp(_v_timestamp);}
        if (_has_appPath) {dto.setAppPath(_v_appPath);}
        if (_has_fileName) {dto.setFileName(_v_fileName);}
        if (_has_token) {dto.setToken(_v_token);}
        if (_has_reason) {dto.setReason(_v_reason);}
        if (_has_size) {dto.setSize(_v_size);}
        if (_has_sessionPoolId) {dto.setSessionPoolId(_v_sessionPoolId);}
        return dto;
    }

    /**
     * An enum requestType sent as an ordinal of the nested SessionPoolRequestType, then
     * correlationId.
     */
    @SuppressWarnings({"unused"})
    private SessionPoolRequestMsgOut deserialize_org_lordelio_model_cluster_out_SessionPoolRequestMsgOut(WSDeserializer wsJavaDeser) {
        SessionPoolRequestMsgOut dto = null;
        boolean _has_requestType = wsJavaDeser.next();
        SessionPoolRequestMsgOut.SessionPoolRequestType _v_requestType = _has_requestType? SessionPoolRequestMsgOut.SessionPoolRequestType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new SessionPoolRequestMsgOut();
        if (_has_requestType) {dto.setRequestType(_v_requestType);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }
    /**
     * Only instanceId. RequestHeapDumpMsgOut below has the identical one-string layout.
     */
    @SuppressWarnings({"unused"})
    private ProcessStatusRequestMsgOut deserialize_org_lordelio_model_cluster_out_ProcessStatusRequestMsgOut(WSDeserializer wsJavaDeser) {
        ProcessStatusRequestMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        dto = new ProcessStatusRequestMsgOut();
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        return dto;
    }
    /**
     * Only instanceId, read exactly like ProcessStatusRequestMsgOut but returned as its own type.
     */
    @SuppressWarnings({"unused"})
    private RequestHeapDumpMsgOut deserialize_org_lordelio_model_cluster_out_RequestHeapDumpMsgOut(WSDeserializer wsJavaDeser) {
        RequestHeapDumpMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        dto = new RequestHeapDumpMsgOut();
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        return dto;
    }

    /**
     * id, three enums (state, origin, event), boxed desktop size, primitive dpr, a nested screen
     * info and four boxed browser geometry values. dpr is always set and is 0 when absent, while
     * the Integer fields stay null when absent.
     */
    @SuppressWarnings({"unused"})
    private TabStateMsg deserialize_org_lordelio_model_common_TabStateMsg(WSDeserializer wsJavaDeser) {
        TabStateMsg dto = null;
        boolean _has_id = wsJavaDeser.next();
        String _v_id = _has_id? wsJavaDeser.readString():null;
        boolean _has_state = wsJavaDeser.next();
        TabStateMsg.TabStateType _v_state = _has_state? TabStateMsg.TabStateType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_origin = wsJavaDeser.next();
        TabStateMsg.TabOriginType _v_origin = _has_origin? TabStateMsg.TabOriginType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_event = wsJavaDeser.next();
        TabStateMsg.TabEventType _v_event = _has_event? TabStateMsg.TabEventType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_desktopWidth = wsJavaDeser.next();
        Integer _v_desktopWidth = _has_desktopWidth? wsJavaDeser.readInt():null;
        boolean _has_desktopHeight = wsJavaDeser.next();
        Integer _v_desktopHeight = _has_desktopHeight? wsJavaDeser.readInt():null;
        boolean _has_dpr = true;
        float _v_dpr = wsJavaDeser.next()? wsJavaDeser.readFloat():0f;
        // userScreenInfo is nested in place: after its flag, the UserScreenInfoMsg reader consumes
        // all eight of its fields before browserX's flag is read.
        boolean _has_userScreenInfo = wsJavaDeser.next();
        UserScreenInfoMsg _v_userScreenInfo = _has_userScreenInfo? deserialize_org_lordelio_model_common_UserScreenInfoMsg(wsJavaDeser):null;
        boolean _has_browserX = wsJavaDeser.next();
        Integer _v_browserX = _has_browserX? wsJavaDeser.readInt():null;
        boolean _has_browserY = wsJavaDeser.next();
        Integer _v_browserY = _has_browserY? wsJavaDeser.readInt():null;
        boolean _has_browserOuterWidth = wsJavaDeser.next();
        Integer _v_browserOuterWidth = _has_browserOuterWidth? wsJavaDeser.readInt():null;
        boolean _has_browserOuterHeight = wsJavaDeser.next();
        Integer _v_browserOuterHeight = _has_browserOuterHeight? wsJavaDeser.readInt():null;
        dto = new TabStateMsg();
        if (_has_id) {dto.setId(_v_id);}
        if (_has_state) {dto.setState(_v_state);}
        if (_has_origin) {dto.setOrigin(_v_origin);}
        if (_has_event) {dto.setEvent(_v_event);}
        if (_has_desktopWidth) {dto.setDesktopWidth(_v_desktopWidth);}
        if (_has_desktopHeight) {dto.setDesktopHeight(_v_desktopHeight);}
        if (_has_dpr) {dto.setDpr(_v_dpr);}
        if (_has_userScreenInfo) {dto.setUserScreenInfo(_v_userScreenInfo);}
        if (_has_browserX) {dto.setBrowserX(_v_browserX);}
        if (_has_browserY) {dto.setBrowserY(_v_browserY);}
        if (_has_browserOuterWidth) {dto.setBrowserOuterWidth(_v_browserOuterWidth);}
        if (_has_browserOuterHeight) {dto.setBrowserOuterHeight(_v_browserOuterHeight);}
        return dto;
    }

    /**
     * An envelope whose fields are nested messages plus targetTab and a raw appFrameMsgOut byte
     * payload. Several parts may be present at once. The reader decodes each present part in fixed
     * order and leaves the choice between them to the caller. appFrameMsgOut stays undecoded bytes
     * here.
     */
    @SuppressWarnings({"unused"})
    private AppToServerFrameMsgOut deserialize_org_lordelio_model_app_out_AppToServerFrameMsgOut(WSDeserializer wsJavaDeser) {
        AppToServerFrameMsgOut dto = null;
        boolean _has_handshake = wsJavaDeser.next();
        AppHandshakeMsgOut _v_handshake = _has_handshake? deserialize_org_lordelio_model_app_out_AppHandshakeMsgOut(wsJavaDeser):null;
        boolean _has_threadDump = wsJavaDeser.next();
        ThreadDumpMsgOut _v_threadDump = _has_threadDump? deserialize_org_lordelio_model_app_out_ThreadDumpMsgOut(wsJavaDeser):null;
        boolean _has_exit = wsJavaDeser.next();
        ExitMsgOut _v_exit = _has_exit? deserialize_org_lordelio_model_app_out_ExitMsgOut(wsJavaDeser):null;
        boolean _has_apiCall = wsJavaDeser.next();
        ApiCallMsgOut _v_apiCall = _has_apiCall? deserialize_org_lordelio_model_app_out_ApiCallMsgOut(wsJavaDeser):null;
        boolean _has_jvmStats = wsJavaDeser.next();
        JvmStatsMsgOut _v_jvmStats = _has_jvmStats? deserialize_org_lordelio_model_app_out_JvmStatsMsgOut(wsJavaDeser):null;
        boolean _has_sessionData = wsJavaDeser.next();
        SessionDataMsgOut _v_sessionData = _has_sessionData? deserialize_org_lordelio_model_app_out_SessionDataMsgOut(wsJavaDeser):null;
        boolean _has_targetTab = wsJavaDeser.next();
        String _v_targetTab = _has_targetTab? wsJavaDeser.readString():null;
        boolean _has_appFrameMsgOut = wsJavaDeser.next();
        byte[] _v_appFrameMsgOut = _has_appFrameMsgOut? wsJavaDeser.readBytes():null;
        // partialPayload is read last. Its reader yields the partial bytes, a partialId and a last
        // flag.
        boolean _has_partialPayload = wsJavaDeser.next();
        PartialPayloadMsg _v_partialPayload = _has_partialPayload? deserialize_org_lordelio_model_common_PartialPayloadMsg(wsJavaDeser):null;
        dto = new AppToServerFrameMsgOut();
        if (_has_handshake) {dto.setHandshake(_v_handshake);}
        if (_has_threadDump) {dto.setThreadDump(_v_threadDump);}
        if (_has_exit) {dto.setExit(_v_exit);}
        if (_has_apiCall) {dto.setApiCall(_v_apiCall);}
        if (_has_jvmStats) {dto.setJvmStats(_v_jvmStats);}
        if (_has_sessionData) {dto.setSessionData(_v_sessionData);}
        if (_has_targetTab) {dto.setTargetTab(_v_targetTab);}
        if (_has_appFrameMsgOut) {dto.setAppFrameMsgOut(_v_appFrameMsgOut);}
        if (_has_partialPayload) {dto.setPartialPayload(_v_partialPayload);}
        return dto;
    }

    /**
     * A list of MapMsgOut, then correlationId. The list local is named vars but is applied through
     * setVariables.
     */
    @SuppressWarnings({"unused"})
    private SearchVariablesMsgOut deserialize_org_lordelio_model_adminconsole_out_SearchVariablesMsgOut(WSDeserializer wsJavaDeser) {
        SearchVariablesMsgOut dto = null;
        boolean _has_vars = wsJavaDeser.next();
        List<MapMsgOut> _v_vars = null;
        if (_has_vars) {
            _v_vars = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for(int _i=0;_i< __size__;_i++) {
                 MapMsgOut _item= deserialize_org_lordelio_model_adminconsole_out_MapMsgOut(wsJavaDeser);
                _v_vars.add(_item);
            }
        }
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new SearchVariablesMsgOut();
        if (_has_vars) {dto.setVariables(_v_vars);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }

    /**
     * Only an id string, read on its own or as the jsObject part of JsParamMsgIn.
     */
    @SuppressWarnings({"unused"})
    private JSObjectMsgIn deserialize_org_lordelio_model_appframe_in_JSObjectMsgIn(WSDeserializer wsJavaDeser) {
        JSObjectMsgIn dto = null;
        boolean _has_id = wsJavaDeser.next();
        String _v_id = _has_id? wsJavaDeser.readString():null;
        dto = new JSObjectMsgIn();
        if (_has_id) {dto.setId(_v_id);}
        return dto;
    }

    /**
     * type, an ordinal of RecordingRequestType, then path and instanceId.
     */
    @SuppressWarnings({"unused"})
    private RecordingRequestMsgIn deserialize_org_lordelio_model_adminconsole_in_RecordingRequestMsgIn(WSDeserializer wsJavaDeser) {
        RecordingRequestMsgIn dto = null;
        boolean _has_type = wsJavaDeser.next();
        org.lordelio.model.adminconsole.in.RecordingRequestType _v_type = _has_type? org.lordelio.model.adminconsole.in.RecordingRequestType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        dto = new RecordingRequestMsgIn();
        if (_has_type) {dto.setType(_v_type);}
        if (_has_path) {dto.setPath(_v_path);}
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        return dto;
    }
    /**
     * Has no fields, so it returns a new empty request without touching the stream. A parent that
     * flags it present moves on to its next field at once.
     */
    @SuppressWarnings({"unused"})
    private ThreadDumpRequestMsgIn deserialize_org_lordelio_model_app_in_ThreadDumpRequestMsgIn(WSDeserializer wsJavaDeser) {
        ThreadDumpRequestMsgIn dto = null;
        dto = new ThreadDumpRequestMsgIn();
        return dto;
    }
    /**
     * path, a flag-only resolveSessionPools, then correlationId. StopAppMsgIn and RemoveAppMsgIn
     * use the same three-field layout.
     */
    @SuppressWarnings({"unused"})
    private StartAppMsgIn deserialize_org_lordelio_model_adminconsole_in_StartAppMsgIn(WSDeserializer wsJavaDeser) {
        StartAppMsgIn dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_resolveSessionPools = wsJavaDeser.next();
        boolean _v_resolveSessionPools = _has_resolveSessionPools;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new StartAppMsgIn();
        if (_has_path) {dto.setPath(_v_path);}
        if (_has_resolveSessionPools) {dto.setResolveSessionPools(_v_resolveSessionPools);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }
    /**
     * path, config bytes and correlationId, each behind its own flag.
     */
    @SuppressWarnings({"unused"})
    private GetMetaMsgOut deserialize_org_lordelio_model_cluster_out_GetMetaMsgOut(WSDeserializer wsJavaDeser) {
        GetMetaMsgOut dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_config = wsJavaDeser.next();
        byte[] _v_config = _has_config ? wsJavaDeser.readBytes() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new GetMetaMsgOut();
        if (_has_path) {dto.setPath(_v_path);}
        if (_has_config) {dto.setConfig(_v_config);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }


    /**
     * Envelope for messages coming from a session pool. Its one list, registerProcessStatuses, is
     * the third field. Each part is decoded only when flagged, so a frame with every flag false
     * still costs seventeen next() calls and yields an envelope with no part set.
     */
    private SessionPoolFrameMsgIn deserialize_org_lordelio_model_cluster_in_SessionPoolFrameMsgIn(WSDeserializer wsJavaDeser) {
        SessionPoolFrameMsgIn dto = null;

        boolean _has_handshake = wsJavaDeser.next();
        SessionPoolHandshakeMsgIn _v_handshake = _has_handshake ? deserialize_org_lordelio_model_cluster_in_SessionPoolHandshakeMsgIn(wsJavaDeser) : null;
        boolean _has_registerInstances = wsJavaDeser.next();
        RegisterInstancesMsgIn _v_registerInstances = _has_registerInstances ? deserialize_org_lordelio_model_cluster_in_RegisterInstancesMsgIn(wsJavaDeser) : null;
        List<RegisterProcessStatusMsgIn> _v_registerProcessStatuses = null;
        boolean _has_registerProcessStatuses = false;
        if(wsJavaDeser.next()) { 
            _has_registerProcessStatuses = true;
            _v_registerProcessStatuses = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
            // The loop has no braces. Each pass reads one whole RegisterProcessStatusMsgIn, which
            // is an instanceId and a status ordinal.
            for(int _i = 0; _i < __size__; _i++)_v_registerProcessStatuses.add(deserialize_org_lordelio_model_cluster_in_RegisterProcessStatusMsgIn(wsJavaDeser));
        }

        boolean _has_closeInstance = wsJavaDeser.next();
        CloseInstanceMsgIn _v_closeInstance = _has_closeInstance ? deserialize_org_lordelio_model_cluster_in_CloseInstanceMsgIn(wsJavaDeser) : null;
        boolean _has_config = wsJavaDeser.next();
        ConfigMsgIn _v_config = _has_config ? deserialize_org_lordelio_model_cluster_in_ConfigMsgIn(wsJavaDeser) : null;
        boolean _has_meta = wsJavaDeser.next();
        MetaMsgIn _v_meta = _has_meta ? deserialize_org_lordelio_model_cluster_in_MetaMsgIn(wsJavaDeser) : null;
        boolean _has_saveConfigResult = wsJavaDeser.next();
        SaveConfigResultMsgIn _v_saveConfigResult = _has_saveConfigResult ? deserialize_org_lordelio_model_cluster_in_SaveConfigResultMsgIn(wsJavaDeser) : null;
        boolean _has_updatePaths = wsJavaDeser.next();
        UpdatePathsMsgIn _v_updatePaths = _has_updatePaths ? deserialize_org_lordelio_model_cluster_in_UpdatePathsMsgIn(wsJavaDeser) : null;
        boolean _has_updateServers = wsJavaDeser.next();
        UpdateServersMsgIn _v_updateServers = _has_updateServers ? deserialize_org_lordelio_model_cluster_in_UpdateServersMsgIn(wsJavaDeser) : null;
        boolean _has_resolveConfig = wsJavaDeser.next();
        ResolveConfigResultMsgIn _v_resolveConfig = _has_resolveConfig ? deserialize_org_lordelio_model_cluster_in_ResolveConfigResultMsgIn(wsJavaDeser) : null;
        boolean _has_searchVariables = wsJavaDeser.next();
        SearchVariablesResultMsgIn _v_searchVariables = _has_searchVariables ? deserialize_org_lordelio_model_cluster_in_SearchVariablesResultMsgIn(wsJavaDeser) : null;
        boolean _has_sessionPoolUpdate = wsJavaDeser.next();
        SessionPoolUpdateMsgIn _v_sessionPoolUpdate = _has_sessionPoolUpdate ? deserialize_org_lordelio_model_cluster_in_SessionPoolUpdateMsgIn(wsJavaDeser) : null;
        boolean _has_logs = wsJavaDeser.next();
        LogResponseMsg _v_logs = _has_logs ? deserialize_org_lordelio_model_common_LogResponseMsg(wsJavaDeser) : null;
        boolean _has_sessionLogInfos = wsJavaDeser.next();
        SessionLogInfosMsg _v_sessionLogInfos = _has_sessionLogInfos ? deserialize_org_lordelio_model_common_SessionLogInfosMsg(wsJavaDeser) : null;
        boolean _has_threadDumpsAndRecordings = wsJavaDeser.next();
        ThreadDumpsAndRecordingsMsg _v_threadDumpsAndRecordings = _has_threadDumpsAndRecordings ? deserialize_org_lordelio_model_common_ThreadDumpsAndRecordingsMsg(wsJavaDeser) : null;
        boolean _has_emptySyncResult = wsJavaDeser.next();
        EmptySyncResultMsgIn _v_emptySyncResult = _has_emptySyncResult ? deserialize_org_lordelio_model_cluster_in_EmptySyncResultMsgIn(wsJavaDeser) : null;
        boolean _has_dataTransfer = wsJavaDeser.next();
        DataTransferMsg _v_dataTransfer = _has_dataTransfer ? deserialize_org_lordelio_model_common_DataTransferMsg(wsJavaDeser) : null;


        dto = new SessionPoolFrameMsgIn();

        if(_has_handshake) dto.setHandshake(_v_handshake);
        if(_has_registerInstances) dto.setRegisterInstances(_v_registerInstances);
        if(_has_registerProcessStatuses) dto.setRegisterProcessStatuses(_v_registerProcessStatuses);
        if(_has_closeInstance) dto.setCloseInstance(_v_closeInstance);
        if(_has_config) dto.setConfig(_v_config);
        if(_has_meta) dto.setMeta(_v_meta);
        if(_has_saveConfigResult) dto.setSaveConfigResult(_v_saveConfigResult);
        if(_has_updatePaths) dto.setUpdatePaths(_v_updatePaths);
        if(_has_updateServers) dto.setUpdateServers(_v_updateServers);
        if(_has_resolveConfig) dto.setResolveConfig(_v_resolveConfig);
        if(_has_searchVariables) dto.setSearchVariables(_v_searchVariables);
        if(_has_sessionPoolUpdate) dto.setSessionPoolUpdate(_v_sessionPoolUpdate);
        if(_has_logs) dto.setLogs(_v_logs);
        if(_has_sessionLogInfos) dto.setSessionLogInfos(_v_sessionLogInfos);
        if(_has_threadDumpsAndRecordings) dto.setThreadDumpsAndRecordings(_v_threadDumpsAndRecordings);
        if(_has_emptySyncResult) dto.setEmptySyncResult(_v_emptySyncResult);
        if(_has_dataTransfer) dto.setDataTransfer(_v_dataTransfer);

        return dto;
    }

     /**
      * result is a flag-only boolean, followed by sessionPoolId and error. SaveConfigResultMsgOut
      * reads a list of these as appResults.
      */
     private SaveConfigAppResultMsgOut deserialize_org_lordelio_model_adminconsole_out_SaveConfigAppResultMsgOut(WSDeserializer wsJavaDeser) {
        SaveConfigAppResultMsgOut dto = null;

        boolean _has_result = wsJavaDeser.next();
        boolean _v_result = _has_result;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
        boolean _has_error = wsJavaDeser.next();
        String _v_error = _has_error ? wsJavaDeser.readString() : null;


        dto = new SaveConfigAppResultMsgOut();

        if(_has_result) dto.setResult(_v_result);
        if(_has_sessionPoolId) dto.setSessionPoolId(_v_sessionPoolId);
        if(_has_error) dto.setError(_v_error);

        return dto;
    }

     /**
      * Seven fields: handshake, a timestamps list, tabs, loginHandshake, simpleServerEvent, raw
      * appFrameMsgIn bytes and partialPayload. appFrameMsgIn is left as bytes here, and decoding
      * it is a separate step.
      */
     private BrowserToServerFrameMsgIn deserialize_org_lordelio_model_browser_in_BrowserToServerFrameMsgIn(WSDeserializer wsJavaDeser) {
        BrowserToServerFrameMsgIn dto = null;

        boolean _has_handshake = wsJavaDeser.next();
        ConnectionHandshakeMsg _v_handshake = _has_handshake ? deserialize_org_lordelio_model_common_ConnectionHandshakeMsg(wsJavaDeser) : null;
        List<TimestampsMsgIn> _v_timestamps = null;
        boolean _has_timestamps = false;
        if(wsJavaDeser.next()) { 
            _has_timestamps = true;
            _v_timestamps = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
            for(int _i = 0; _i < __size__; _i++)_v_timestamps.add(deserialize_org_lordelio_model_browser_in_TimestampsMsgIn(wsJavaDeser));
        }

        boolean _has_tabs = wsJavaDeser.next();
        TabsUpdateMsg _v_tabs = _has_tabs ? deserialize_org_lordelio_model_common_TabsUpdateMsg(wsJavaDeser) : null;
        boolean _has_loginHandshake = wsJavaDeser.next();
        LoginHandshakeMsgIn _v_loginHandshake = _has_loginHandshake ? deserialize_org_lordelio_model_browser_in_LoginHandshakeMsgIn(wsJavaDeser) : null;
        boolean _has_simpleServerEvent = wsJavaDeser.next();
        SimpleServerEventMsgIn _v_simpleServerEvent = _has_simpleServerEvent ? deserialize_org_lordelio_model_browser_in_SimpleServerEventMsgIn(wsJavaDeser) : null;
        boolean _has_appFrameMsgIn = wsJavaDeser.next();
        byte[] _v_appFrameMsgIn = _has_appFrameMsgIn ? wsJavaDeser.readBytes() : null;
        boolean _has_partialPayload = wsJavaDeser.next();
        PartialPayloadMsg _v_partialPayload = _has_partialPayload ? deserialize_org_lordelio_model_common_PartialPayloadMsg(wsJavaDeser) : null;


        dto = new BrowserToServerFrameMsgIn();

        if(_has_handshake) dto.setHandshake(_v_handshake);
        if(_has_timestamps) dto.setTimestamps(_v_timestamps);
        if(_has_tabs) dto.setTabs(_v_tabs);
        if(_has_loginHandshake) dto.setLoginHandshake(_v_loginHandshake);
        if(_has_simpleServerEvent) dto.setSimpleServerEvent(_v_simpleServerEvent);
        if(_has_appFrameMsgIn) dto.setAppFrameMsgIn(_v_appFrameMsgIn);
        if(_has_partialPayload) dto.setPartialPayload(_v_partialPayload);

        return dto;
    }

     /**
      * Three optional strings: status, error and errorDetails. ApplicationInfoMsgOut reads one of
      * these as a nested part.
      */
     private InstanceManagerStatusMsgOut deserialize_org_lordelio_model_adminconsole_out_InstanceManagerStatusMsgOut(WSDeserializer wsJavaDeser) {
        InstanceManagerStatusMsgOut dto = null;

        boolean _has_status = wsJavaDeser.next();
        String _v_status = _has_status ? wsJavaDeser.readString() : null;
        boolean _has_error = wsJavaDeser.next();
        String _v_error = _has_error ? wsJavaDeser.readString() : null;
        boolean _has_errorDetails = wsJavaDeser.next();
        String _v_errorDetails = _has_errorDetails ? wsJavaDeser.readString() : null;


        dto = new InstanceManagerStatusMsgOut();

        if(_has_status) dto.setStatus(_v_status);
        if(_has_error) dto.setError(_v_error);
        if(_has_errorDetails) dto.setErrorDetails(_v_errorDetails);

        return dto;
    }

     /**
      * A single list of path strings. A true flag with size 0 still sets an empty list.
      */
     private UpdatePathsMsgIn deserialize_org_lordelio_model_cluster_in_UpdatePathsMsgIn(WSDeserializer wsJavaDeser) {
        UpdatePathsMsgIn dto = null;

        List<String> _v_paths = null;
        boolean _has_paths = false;
        if(wsJavaDeser.next()) { 
            _has_paths = true;
            _v_paths = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
            for(int _i = 0; _i < __size__; _i++)_v_paths.add(wsJavaDeser.readString());
        }



        dto = new UpdatePathsMsgIn();

        if(_has_paths) dto.setPaths(_v_paths);

        return dto;
    }

     /**
      * Three flag-only booleans: verbose, drainMode and drainAutoMode. Example: flags true, false,
      * true call setVerbose(true) and setDrainAutoMode(true) and leave drainMode unset.
      */
     private SessionPoolUpdateMsgIn deserialize_org_lordelio_model_cluster_in_SessionPoolUpdateMsgIn(WSDeserializer wsJavaDeser) {
        SessionPoolUpdateMsgIn dto = null;

        boolean _has_verbose = wsJavaDeser.next();
        boolean _v_verbose = _has_verbose;
        boolean _has_drainMode = wsJavaDeser.next();
        boolean _v_drainMode = _has_drainMode;
        boolean _has_drainAutoMode = wsJavaDeser.next();
        boolean _v_drainAutoMode = _has_drainAutoMode;


        dto = new SessionPoolUpdateMsgIn();

        if(_has_verbose) dto.setVerbose(_v_verbose);
        if(_has_drainMode) dto.setDrainMode(_v_drainMode);
        if(_has_drainAutoMode) dto.setDrainAutoMode(_v_drainAutoMode);

        return dto;
    }

     /**
      * An id string, then a methods list of strings. JsParamMsgIn reads one of these as its
      * javaObject part.
      */
     private JavaObjectRefMsgIn deserialize_org_lordelio_model_appframe_in_JavaObjectRefMsgIn(WSDeserializer wsJavaDeser) {
        JavaObjectRefMsgIn dto = null;

        boolean _has_id = wsJavaDeser.next();
        String _v_id = _has_id ? wsJavaDeser.readString() : null;
        List<String> _v_methods = null;
        boolean _has_methods = false;
        if(wsJavaDeser.next()) { 
            _has_methods = true;
            _v_methods = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
            for(int _i = 0; _i < __size__; _i++)_v_methods.add(wsJavaDeser.readString());
        }


        dto = new JavaObjectRefMsgIn();

        if(_has_id) dto.setId(_v_id);
        if(_has_methods) dto.setMethods(_v_methods);

        return dto;
    }

     /**
      * path and instanceId strings, then a flag-only heapDump.
      */
     private RequestThreadDumpMsgIn deserialize_org_lordelio_model_adminconsole_in_RequestThreadDumpMsgIn(WSDeserializer wsJavaDeser) {
        RequestThreadDumpMsgIn dto = null;

        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_heapDump = wsJavaDeser.next();
        boolean _v_heapDump = _has_heapDump;


        dto = new RequestThreadDumpMsgIn();

        if(_has_path) dto.setPath(_v_path);
        if(_has_instanceId) dto.setInstanceId(_v_instanceId);
        if(_has_heapDump) dto.setHeapDump(_v_heapDump);

        return dto;
    }

     /**
      * type, an ordinal of SessionPoolEventType, then a data list of KeyValueMsg. The KeyValueMsg
      * reader throws when a key is absent, so one keyless entry aborts the whole decode, including
      * every enclosing frame.
      */
     private SessionPoolEventMsgOut deserialize_org_lordelio_model_cluster_out_SessionPoolEventMsgOut(WSDeserializer wsJavaDeser) {
        SessionPoolEventMsgOut dto = null;

        boolean _has_type = wsJavaDeser.next();
        SessionPoolEventMsgOut.SessionPoolEventType _v_type = _has_type ? SessionPoolEventMsgOut.SessionPoolEventType.values()[wsJavaDeser.readOrdinal()] : null;
        List<KeyValueMsg> _v_data = null;
        boolean _has_data = false;
        if(wsJavaDeser.next()) { 
            _has_data = true;
            _v_data = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
            for(int _i = 0; _i < __size__; _i++)_v_data.add(deserialize_org_lordelio_model_common_KeyValueMsg(wsJavaDeser));
        }


        dto = new SessionPoolEventMsgOut();

        if(_has_type) dto.setType(_v_type);
        if(_has_data) dto.setData(_v_data);

        return dto;
    }

     /**
      * Same layout as ThreadDumpMsg without token: instanceId, timestamp, appPath, fileName,
      * reason, size and sessionPoolId, where timestamp and size are primitive longs.
      */
     private HeapDumpMsg deserialize_org_lordelio_model_common_HeapDumpMsg(WSDeserializer wsJavaDeser) {
        HeapDumpMsg dto = null;

        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        // primitive fields are always set, with 0 when absent
        boolean _has_timestamp = true;
        long _v_timestamp = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
        boolean _has_appPath = wsJavaDeser.next();
        String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
        boolean _has_fileName = wsJavaDeser.next();
        String _v_fileName = _has_fileName ? wsJavaDeser.readString() : null;
        boolean _has_reason = wsJavaDeser.next();
        String _v_reason = _has_reason ? wsJavaDeser.readString() : null;
        boolean _has_size = true;
        long _v_size = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;


        dto = new HeapDumpMsg();

        if(_has_instanceId) dto.setInstanceId(_v_instanceId);
        if(_has_timestamp) dto.setTimestamp(_v_timestamp);
        if(_has_appPath) dto.setAppPath(_v_appPath);
        if(_has_fileName) dto.setFileName(_v_fileName);
        if(_has_reason) dto.setReason(_v_reason);
        if(_has_size) dto.setSize(_v_size);
        if(_has_sessionPoolId) dto.setSessionPoolId(_v_sessionPoolId);

        return dto;
    }

     /**
      * Three nested optional parts, key, mouse and focus, read in that order. Any mix of them may
      * be present, and each present one is read completely before the next flag.
      */
     private InputEventMsgIn deserialize_org_lordelio_model_appframe_in_InputEventMsgIn(WSDeserializer wsJavaDeser) {
        InputEventMsgIn dto = null;

        boolean _has_key = wsJavaDeser.next();
        KeyboardEventMsgIn _v_key = _has_key ? deserialize_org_lordelio_model_appframe_in_KeyboardEventMsgIn(wsJavaDeser) : null;
        boolean _has_mouse = wsJavaDeser.next();
        MouseEventMsgIn _v_mouse = _has_mouse ? deserialize_org_lordelio_model_appframe_in_MouseEventMsgIn(wsJavaDeser) : null;
        boolean _has_focus = wsJavaDeser.next();
        WindowFocusMsgIn _v_focus = _has_focus ? deserialize_org_lordelio_model_appframe_in_WindowFocusMsgIn(wsJavaDeser) : null;


        dto = new InputEventMsgIn();

        if(_has_key) dto.setKey(_v_key);
        if(_has_mouse) dto.setMouse(_v_mouse);
        if(_has_focus) dto.setFocus(_v_focus);

        return dto;
    }


    /**
     * requestType, an ordinal of ServerRequestType, then correlationId.
     */
    private ServerRequestMsgIn deserialize_org_lordelio_model_adminconsole_in_ServerRequestMsgIn(WSDeserializer wsJavaDeser) {
        ServerRequestMsgIn dto = null;
        boolean _has_requestType = wsJavaDeser.next();
        org.lordelio.model.adminconsole.in.ServerRequestType _v_requestType = _has_requestType ? org.lordelio.model.adminconsole.in.ServerRequestType.values()[wsJavaDeser.readOrdinal()] : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new ServerRequestMsgIn();
        if (_has_requestType) {
            dto.setRequestType(_v_requestType);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    /**
     * key string, primitive long value and primitive int aggregatedCount. Example: flags true,
     * false, true with key "cpu" and count 4 give value 0, because the missing long still calls
     * setValue(0).
     */
    private MetricMsgOut deserialize_org_lordelio_model_adminconsole_out_MetricMsgOut(WSDeserializer wsJavaDeser) {
        MetricMsgOut dto = null;
        boolean _has_key = wsJavaDeser.next();
        String _v_key = _has_key ? wsJavaDeser.readString() : null;
        boolean _has_value = true;
        long _v_value = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
        boolean _has_aggregatedCount = true;
        int _v_aggregatedCount = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        dto = new MetricMsgOut();
        if (_has_key) {
            dto.setKey(_v_key);
        }
        if (_has_value) {
            dto.setValue(_v_value);
        }
        if (_has_aggregatedCount) {
            dto.setAggregatedCount(_v_aggregatedCount);
        }
        return dto;
    }

    /**
     * A summaryStats list of StatEntryMsgOut, each one a metric name plus its own list of
     * MetricMsgOut. Example: size 2, where the first entry has 3 metrics and the second has 0,
     * means 3 MetricMsgOut reads before correlationId's flag.
     */
    private InstanceStatsMsgOut deserialize_org_lordelio_model_adminconsole_out_InstanceStatsMsgOut(WSDeserializer wsJavaDeser) {
        InstanceStatsMsgOut dto = null;
        List<StatEntryMsgOut> _v_summaryStats = null;
        boolean _has_summaryStats = false;
        if (wsJavaDeser.next()) {
            _has_summaryStats = true;
            _v_summaryStats = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_summaryStats.add(deserialize_org_lordelio_model_adminconsole_out_StatEntryMsgOut(wsJavaDeser));
            }
        }
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new InstanceStatsMsgOut();
        if (_has_summaryStats) {
            dto.setSummaryStats(_v_summaryStats);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    /**
     * resolved is a single string here, while ResolveConfigMsgOut carries a list of pairs.
     * correlationId follows it.
     */
    private ResolveConfigResultMsgIn deserialize_org_lordelio_model_cluster_in_ResolveConfigResultMsgIn(WSDeserializer wsJavaDeser) {
        ResolveConfigResultMsgIn dto = null;
        boolean _has_resolved = wsJavaDeser.next();
        String _v_resolved = _has_resolved ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new ResolveConfigResultMsgIn();
        if (_has_resolved) {
            dto.setResolved(_v_resolved);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    /**
     * username and password strings, then a permissions list of strings. The password is read like
     * any other string and passed to the setter unchanged.
     */
    private RestUserMsgOut deserialize_org_lordelio_model_adminconsole_out_RestUserMsgOut(WSDeserializer wsJavaDeser) {
        RestUserMsgOut dto = null;
        boolean _has_username = wsJavaDeser.next();
        String _v_username = _has_username ? wsJavaDeser.readString() : null;
        boolean _has_password = wsJavaDeser.next();
        String _v_password = _has_password ? wsJavaDeser.readString() : null;
        List<String> _v_permissions = null;
        boolean _has_permissions = false;
        if (wsJavaDeser.next()) {
            _has_permissions = true;
            _v_permissions = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_permissions.add(wsJavaDeser.readString());
            }
        }
        dto = new RestUserMsgOut();
        if (_has_username) {
            dto.setUsername(_v_username);
        }
        if (_has_password) {
            dto.setPassword(_v_password);
        }
        if (_has_permissions) {
            dto.setPermissions(_v_permissions);
        }
        return dto;
    }

    /**
     * partial bytes, partialId and a flag-only last. A chunk with last true arrives with
     * setLast(true), while a chunk that is not last simply skips setLast.
     */
    private PartialPayloadMsg deserialize_org_lordelio_model_common_PartialPayloadMsg(WSDeserializer wsJavaDeser) {
        PartialPayloadMsg dto = null;
        boolean _has_partial = wsJavaDeser.next();
        byte[] _v_partial = _has_partial ? wsJavaDeser.readBytes() : null;
        boolean _has_partialId = wsJavaDeser.next();
        String _v_partialId = _has_partialId ? wsJavaDeser.readString() : null;
        boolean _has_last = wsJavaDeser.next();
        boolean _v_last = _has_last;
        dto = new PartialPayloadMsg();
        if (_has_partial) {
            dto.setPartial(_v_partial);
        }
        if (_has_partialId) {
            dto.setPartialId(_v_partialId);
        }
        if (_has_last) {
            dto.setLast(_v_last);
        }
        return dto;
    }

    /**
     * Ten fields in order: threadDumpRequest, apiEvent, apiCallResult, handshake, tabs,
     * connectionState, boxed pingAvg, targetTab, raw appFrameMsgIn bytes and partialPayload.
     * pingAvg stays null when absent, unlike the primitive ping in TimestampsMsgIn.
     */
    private ServerToAppFrameMsgIn deserialize_org_lordelio_model_app_in_ServerToAppFrameMsgIn(WSDeserializer wsJavaDeser) {
        ServerToAppFrameMsgIn dto = null;
        boolean _has_threadDumpRequest = wsJavaDeser.next();
        ThreadDumpRequestMsgIn _v_threadDumpRequest = _has_threadDumpRequest ? deserialize_org_lordelio_model_app_in_ThreadDumpRequestMsgIn(wsJavaDeser) : null;
        boolean _has_apiEvent = wsJavaDeser.next();
        ApiEventMsgIn _v_apiEvent = _has_apiEvent ? deserialize_org_lordelio_model_app_in_ApiEventMsgIn(wsJavaDeser) : null;
        boolean _has_apiCallResult = wsJavaDeser.next();
        ApiCallResultMsgIn _v_apiCallResult = _has_apiCallResult ? deserialize_org_lordelio_model_app_in_ApiCallResultMsgIn(wsJavaDeser) : null;
        boolean _has_handshake = wsJavaDeser.next();
        ConnectionHandshakeMsg _v_handshake = _has_handshake ? deserialize_org_lordelio_model_common_ConnectionHandshakeMsg(wsJavaDeser) : null;
        boolean _has_tabs = wsJavaDeser.next();
        TabsUpdateMsg _v_tabs = _has_tabs ? deserialize_org_lordelio_model_common_TabsUpdateMsg(wsJavaDeser) : null;
        boolean _has_connectionState = wsJavaDeser.next();
        ConnectionStateMsgIn _v_connectionState = _has_connectionState ? deserialize_org_lordelio_model_app_in_ConnectionStateMsgIn(wsJavaDeser) : null;
        boolean _has_pingAvg = wsJavaDeser.next();
        Integer _v_pingAvg = _has_pingAvg ? wsJavaDeser.readInt() : null;
        boolean _has_targetTab = wsJavaDeser.next();
        String _v_targetTab = _has_targetTab ? wsJavaDeser.readString() : null;
        boolean _has_appFrameMsgIn = wsJavaDeser.next();
        byte[] _v_appFrameMsgIn = _has_appFrameMsgIn ? wsJavaDeser.readBytes() : null;
        boolean _has_partialPayload = wsJavaDeser.next();
        PartialPayloadMsg _v_partialPayload = _has_partialPayload ? deserialize_org_lordelio_model_common_PartialPayloadMsg(wsJavaDeser) : null;
        dto = new ServerToAppFrameMsgIn();
        if (_has_threadDumpRequest) {
            dto.setThreadDumpRequest(_v_threadDumpRequest);
        }
        if (_has_apiEvent) {
            dto.setApiEvent(_v_apiEvent);
        }
        if (_has_apiCallResult) {
            dto.setApiCallResult(_v_apiCallResult);
        }
        if (_has_handshake) {
            dto.setHandshake(_v_handshake);
        }
        if (_has_tabs) {
            dto.setTabs(_v_tabs);
        }
        if (_has_connectionState) {
            dto.setConnectionState(_v_connectionState);
        }
        if (_has_pingAvg) {
            dto.setPingAvg(_v_pingAvg);
        }
        if (_has_targetTab) {
            dto.setTargetTab(_v_targetTab);
        }
        if (_has_appFrameMsgIn) {
            dto.setAppFrameMsgIn(_v_appFrameMsgIn);
        }
        if (_has_partialPayload) {
            dto.setPartialPayload(_v_partialPayload);
        }
        return dto;
    }

    /**
     * instanceId, sessionPoolId, pid, application, a status ordinal of
     * IdleSessionMsgOut.StatusEnum, primitive startedAt and applicationPath. startedAt is always
     * set and is 0 when absent.
     */
    private IdleSessionMsgOut deserialize_org_lordelio_model_adminconsole_out_IdleSessionMsgOut(WSDeserializer wsJavaDeser) {
        IdleSessionMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
        boolean _has_pid = wsJavaDeser.next();
        String _v_pid = _has_pid ? wsJavaDeser.readString() : null;
        boolean _has_application = wsJavaDeser.next();
        String _v_application = _has_application ? wsJavaDeser.readString() : null;
        boolean _has_status = wsJavaDeser.next();
        IdleSessionMsgOut.StatusEnum _v_status = _has_status ? IdleSessionMsgOut.StatusEnum.values()[wsJavaDeser.readOrdinal()] : null;
        boolean _has_startedAt = true;
        long _v_startedAt = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
        boolean _has_applicationPath = wsJavaDeser.next();
        String _v_applicationPath = _has_applicationPath ? wsJavaDeser.readString() : null;
        dto = new IdleSessionMsgOut();
        if (_has_instanceId) {
            dto.setInstanceId(_v_instanceId);
        }
        if (_has_sessionPoolId) {
            dto.setSessionPoolId(_v_sessionPoolId);
        }
        if (_has_pid) {
            dto.setPid(_v_pid);
        }
        if (_has_application) {
            dto.setApplication(_v_application);
        }
        if (_has_status) {
            dto.setStatus(_v_status);
        }
        if (_has_startedAt) {
            dto.setStartedAt(_v_startedAt);
        }
        if (_has_applicationPath) {
            dto.setApplicationPath(_v_applicationPath);
        }
        return dto;
    }

    /**
     * key string and value bytes. Unlike KeyValueMsg, a missing key is accepted and only skips
     * setKey.
     */
    private JwtMap deserialize_org_lordelio_model_jwt_JwtMap(WSDeserializer wsJavaDeser) {
        JwtMap dto = null;
        boolean _has_key = wsJavaDeser.next();
        String _v_key = _has_key ? wsJavaDeser.readString() : null;
        boolean _has_value = wsJavaDeser.next();
        byte[] _v_value = _has_value ? wsJavaDeser.readBytes() : null;
        dto = new JwtMap();
        if (_has_key) {
            dto.setKey(_v_key);
        }
        if (_has_value) {
            dto.setValue(_v_value);
        }
        return dto;
    }

    /**
     * runningSessions and closedSessions are both read by the SwingSessionMsgOut reader, and
     * idleSessions by the IdleSessionMsgOut reader. The three lists are read in that order, then
     * correlationId.
     */
    private SwingSessionsMsgOut deserialize_org_lordelio_model_adminconsole_out_SwingSessionsMsgOut(WSDeserializer wsJavaDeser) {
        SwingSessionsMsgOut dto = null;
        List<SwingSessionMsgOut> _v_runningSessions = null;
        boolean _has_runningSessions = false;
        if (wsJavaDeser.next()) {
            _has_runningSessions = true;
            _v_runningSessions = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_runningSessions.add(deserialize_org_lordelio_model_adminconsole_out_SwingSessionMsgOut(wsJavaDeser));
            }
        }
        List<IdleSessionMsgOut> _v_idleSessions = null;
        boolean _has_idleSessions = false;
        if (wsJavaDeser.next()) {
            _has_idleSessions = true;
            _v_idleSessions = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_idleSessions.add(deserialize_org_lordelio_model_adminconsole_out_IdleSessionMsgOut(wsJavaDeser));
            }
        }
        List<SwingSessionMsgOut> _v_closedSessions = null;
        boolean _has_closedSessions = false;
        if (wsJavaDeser.next()) {
            _has_closedSessions = true;
            _v_closedSessions = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_closedSessions.add(deserialize_org_lordelio_model_adminconsole_out_SwingSessionMsgOut(wsJavaDeser));
            }
        }
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new SwingSessionsMsgOut();
        if (_has_runningSessions) {
            dto.setRunningSessions(_v_runningSessions);
        }
        if (_has_idleSessions) {
            dto.setIdleSessions(_v_idleSessions);
        }
        if (_has_closedSessions) {
            dto.setClosedSessions(_v_closedSessions);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    /**
     * tabId, a nested currentScreen, then a userScreenInfos list. Each screen, single or in the
     * list, consumes eight fields through the UserScreenInfoMsg reader.
     */
    private UserScreensMsgIn deserialize_org_lordelio_model_appframe_in_UserScreensMsgIn(WSDeserializer wsJavaDeser) {
        UserScreensMsgIn dto = null;
        boolean _has_tabId = wsJavaDeser.next();
        String _v_tabId = _has_tabId ? wsJavaDeser.readString() : null;
        boolean _has_currentScreen = wsJavaDeser.next();
        UserScreenInfoMsg _v_currentScreen = _has_currentScreen ? deserialize_org_lordelio_model_common_UserScreenInfoMsg(wsJavaDeser) : null;
        List<UserScreenInfoMsg> _v_userScreenInfos = null;
        boolean _has_userScreenInfos = false;
        if (wsJavaDeser.next()) {
            _has_userScreenInfos = true;
            _v_userScreenInfos = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_userScreenInfos.add(deserialize_org_lordelio_model_common_UserScreenInfoMsg(wsJavaDeser));
            }
        }
        dto = new UserScreensMsgIn();
        if (_has_tabId) {
            dto.setTabId(_v_tabId);
        }
        if (_has_currentScreen) {
            dto.setCurrentScreen(_v_currentScreen);
        }
        if (_has_userScreenInfos) {
            dto.setUserScreenInfos(_v_userScreenInfos);
        }
        return dto;
    }

    /**
     * frame bytes, five strings (instanceId, sessionId, tokenAdmin, securitySuffixAdmin,
     * tokenUser, securitySuffixUser), then flag-only connect and disconnect. Both booleans are
     * read independently, so this reader can return an object with both set.
     */
    private MirrorFrameMsgIn deserialize_org_lordelio_model_adminconsole_in_MirrorFrameMsgIn(WSDeserializer wsJavaDeser) {
        MirrorFrameMsgIn dto = null;
        boolean _has_frame = wsJavaDeser.next();
        byte[] _v_frame = _has_frame ? wsJavaDeser.readBytes() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_sessionId = wsJavaDeser.next();
        String _v_sessionId = _has_sessionId ? wsJavaDeser.readString() : null;
        boolean _has_tokenAdmin = wsJavaDeser.next();
        String _v_tokenAdmin = _has_tokenAdmin ? wsJavaDeser.readString() : null;
        boolean _has_securitySuffixAdmin = wsJavaDeser.next();
        String _v_securitySuffixAdmin = _has_securitySuffixAdmin ? wsJavaDeser.readString() : null;
        boolean _has_tokenUser = wsJavaDeser.next();
        String _v_tokenUser = _has_tokenUser ? wsJavaDeser.readString() : null;
        boolean _has_securitySuffixUser = wsJavaDeser.next();
        String _v_securitySuffixUser = _has_securitySuffixUser ? wsJavaDeser.readString() : null;
        boolean _has_connect = wsJavaDeser.next();
        boolean _v_connect = _has_connect;
        boolean _has_disconnect = wsJavaDeser.next();
        boolean _v_disconnect = _has_disconnect;
        dto = new MirrorFrameMsgIn();
        if (_has_frame) {
            dto.setFrame(_v_frame);
        }
        if (_has_instanceId) {
            dto.setInstanceId(_v_instanceId);
        }
        if (_has_sessionId) {
            dto.setSessionId(_v_sessionId);
        }
        if (_has_tokenAdmin) {
            dto.setTokenAdmin(_v_tokenAdmin);
        }
        if (_has_securitySuffixAdmin) {
            dto.setSecuritySuffixAdmin(_v_securitySuffixAdmin);
        }
        if (_has_tokenUser) {
            dto.setTokenUser(_v_tokenUser);
        }
        if (_has_securitySuffixUser) {
            dto.setSecuritySuffixUser(_v_securitySuffixUser);
        }
        if (_has_connect) {
            dto.setConnect(_v_connect);
        }
        if (_has_disconnect) {
            dto.setDisconnect(_v_disconnect);
        }
        return dto;
    }

    /**
     * Six optional strings: path, type, resolve, user, sessionPoolId and correlationId. The order
     * is not the one used by the cluster ResolveConfigMsgOut (path, user, resolve, correlationId).
     */
    private ResolveConfigMsgIn deserialize_org_lordelio_model_adminconsole_in_ResolveConfigMsgIn(WSDeserializer wsJavaDeser) {
        ResolveConfigMsgIn dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_type = wsJavaDeser.next();
        String _v_type = _has_type ? wsJavaDeser.readString() : null;
        boolean _has_resolve = wsJavaDeser.next();
        String _v_resolve = _has_resolve ? wsJavaDeser.readString() : null;
        boolean _has_user = wsJavaDeser.next();
        String _v_user = _has_user ? wsJavaDeser.readString() : null;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new ResolveConfigMsgIn();
        if (_has_path) {
            dto.setPath(_v_path);
        }
        if (_has_type) {
            dto.setType(_v_type);
        }
        if (_has_resolve) {
            dto.setResolve(_v_resolve);
        }
        if (_has_user) {
            dto.setUser(_v_user);
        }
        if (_has_sessionPoolId) {
            dto.setSessionPoolId(_v_sessionPoolId);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    /**
     * path, instanceId, primitive delay, then type, an ordinal of KillInstanceMsgOut.KillType.
     * delay is always set and is 0 when absent.
     */
    private KillInstanceMsgOut deserialize_org_lordelio_model_cluster_out_KillInstanceMsgOut(WSDeserializer wsJavaDeser) {
        KillInstanceMsgOut dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_delay = true;
        int _v_delay = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        boolean _has_type = wsJavaDeser.next();
        KillInstanceMsgOut.KillType _v_type = _has_type ? KillInstanceMsgOut.KillType.values()[wsJavaDeser.readOrdinal()] : null;
        dto = new KillInstanceMsgOut();
        if (_has_path) {
            dto.setPath(_v_path);
        }
        if (_has_instanceId) {
            dto.setInstanceId(_v_instanceId);
        }
        if (_has_delay) {
            dto.setDelay(_v_delay);
        }
        if (_has_type) {
            dto.setType(_v_type);
        }
        return dto;
    }


	/**
	 * x, y, type, wheelDelta, button, buttons, timeMilis, four modifier flags, winId and wcId. The
	 * six ints are set even when absent, so a missing x and an x of 0 look the same.
	 */
	private org.lordelio.model.appframe.in.MouseEventMsgIn deserialize_org_lordelio_model_appframe_in_MouseEventMsgIn(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.appframe.in.MouseEventMsgIn dto = null;
		boolean _has_x = true;
		int _v_x = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_y = true;
		int _v_y = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_type = wsJavaDeser.next();
		org.lordelio.model.appframe.in.MouseEventType _v_type = _has_type ? org.lordelio.model.appframe.in.MouseEventType.values()[wsJavaDeser.readOrdinal()] : null;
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
		dto = new org.lordelio.model.appframe.in.MouseEventMsgIn();
		// Comparing with true is the same as testing the flag. For x, y and the other int fields
		// the flags are constants set to true, so those setters run every time.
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
		if (_has_winId == true){
			dto.setWinId(_v_winId);
		}
		if (_has_wcId == true){
			dto.setWcId(_v_wcId);
		}
		return dto;
	}

	/**
	 * resourceType, instanceId, appPath, logType, a boxed backwards, offset and max as Long, then
	 * correlationId. The resourceType enum is nested in GetLogsMsgOut, and LogRequestMsg uses a
	 * different one.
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
		// backwards is read differently from the flag-only booleans: the flag only marks it as
		// present, and readBooleanFromMask supplies the value. The Boolean therefore has three
		// states: null when absent, true, or false.
		Boolean _v_backwards = _has_backwards ? wsJavaDeser.readBooleanFromMask() : null;
		boolean _has_offset = wsJavaDeser.next();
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
	 * A single list of stopped app paths, built with fully qualified java.util types but read like
	 * the other string lists.
	 */
	private org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut deserialize_org_lordelio_model_cluster_out_UpdateStoppedAppsMsgOut(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut dto = null;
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
		dto = new org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut();
		if (_has_paths == true){
			dto.setPaths(_v_paths);
		}
		return dto;
	}

	/**
	 * path and correlationId, the same layout as GetInstanceCountsMsgIn.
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
	 * Fourteen fields: id, three primitive ints in the order priority, maxInstances,
	 * maxIdleInstances, four flag-only booleans, logDir, secretMessage, a paths list and three
	 * more flag-only booleans. The int order differs from SessionPoolInfoMsgOut, which reads
	 * maxInstances, maxIdleInstances and then priority.
	 */
	private org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn deserialize_org_lordelio_model_cluster_in_SessionPoolHandshakeMsgIn(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn dto = null;
		boolean _has_id = wsJavaDeser.next();
		String _v_id = _has_id ? wsJavaDeser.readString() : null;
		boolean _has_priority = true;
		int _v_priority = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_maxInstances = true;
		int _v_maxInstances = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_maxIdleInstances = true;
		int _v_maxIdleInstances = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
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
		// secretMessage is read as an ordinary optional string. This reader does not compare it
		// with anything.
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
	 * Twenty-one fields: path, then twenty parts, of which only registerInstances is a list.
	 * Example: a frame carrying just serverInfo still reads five false flags before it and fifteen
	 * after it.
	 */
	private org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut deserialize_org_lordelio_model_adminconsole_out_AdminConsoleFrameMsgOut(org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceCounts = wsJavaDeser.next();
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
		// createWebFolderResult comes after dataTransfer, so it is the last flag this reader
		// consumes.
		boolean _has_createWebFolderResult = wsJavaDeser.next();
		org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut _v_createWebFolderResult = _has_createWebFolderResult ? deserialize_org_lordelio_model_adminconsole_out_CreateWebFolderResultMsgOut(wsJavaDeser) : null;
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
		if (_has_createWebFolderResult) {
			dto.setCreateWebFolderResult(_v_createWebFolderResult);
		}
		return dto;
	}

	/**
	 * text, html and img strings, a flag-only special, a file string and a type ordinal of
	 * ClipboardEventMsgType.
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
		boolean _v_special = _has_special;
		boolean _has_file = wsJavaDeser.next();
		String _v_file = _has_file ? wsJavaDeser.readString() : null;
		boolean _has_type = wsJavaDeser.next();
		org.lordelio.model.appframe.in.ClipboardEventMsgType _v_type = _has_type ? org.lordelio.model.appframe.in.ClipboardEventMsgType.values()[wsJavaDeser.readOrdinal()] : null;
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


    
    /**
     * Three lists, threadDumps, recordings and heapDumps, then correlationId. Each list uses its
     * own element reader, and those readers have different field counts.
     */
    private ThreadDumpsAndRecordingsMsg deserialize_org_lordelio_model_common_ThreadDumpsAndRecordingsMsg(WSDeserializer wsJavaDeser) {
        ThreadDumpsAndRecordingsMsg dto = null;
        List<ThreadDumpMsg> _v_threadDumps = null;
        boolean _has_threadDumps = false;
        if (wsJavaDeser.next()) {
            _has_threadDumps = true;
            _v_threadDumps = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_threadDumps.add(deserialize_org_lordelio_model_common_ThreadDumpMsg(wsJavaDeser));
            }
        }
        List<RecordingInfoMsg> _v_recordings = null;
        boolean _has_recordings = false;
        if (wsJavaDeser.next()) {
            _has_recordings = true;
            _v_recordings = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_recordings.add(deserialize_org_lordelio_model_common_RecordingInfoMsg(wsJavaDeser));
            }
        }
        List<HeapDumpMsg> _v_heapDumps = null;
        boolean _has_heapDumps = false;
        if (wsJavaDeser.next()) {
            _has_heapDumps = true;
            _v_heapDumps = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_heapDumps.add(deserialize_org_lordelio_model_common_HeapDumpMsg(wsJavaDeser));
            }
        }
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new ThreadDumpsAndRecordingsMsg();
        if (_has_threadDumps) {
            dto.setThreadDumps(_v_threadDumps);
        }
        if (_has_recordings) {
            dto.setRecordings(_v_recordings);
        }
        if (_has_heapDumps) {
            dto.setHeapDumps(_v_heapDumps);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }
    
    /**
     * config bytes, error and correlationId, mirroring the ConfigMsgIn layout.
     */
    private MetaMsgIn deserialize_org_lordelio_model_cluster_in_MetaMsgIn(WSDeserializer wsJavaDeser) {
        MetaMsgIn dto = null;
        boolean _has_config = wsJavaDeser.next();
        byte[] _v_config = _has_config ? wsJavaDeser.readBytes() : null;
        boolean _has_error = wsJavaDeser.next();
        String _v_error = _has_error ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new MetaMsgIn();
        if (_has_config) {
            dto.setConfig(_v_config);
        }
        if (_has_error) {
            dto.setError(_v_error);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    
    /**
     * type ordinal, primitive character and keycode, key string, four flag-only modifiers, and
     * three boxed lock states. The modifiers are read as alt, ctrl, shift, meta, while
     * MouseEventMsgIn reads ctrl before alt. capsLock, numLock and scrollLock can each be null,
     * true or false.
     */
    private KeyboardEventMsgIn deserialize_org_lordelio_model_appframe_in_KeyboardEventMsgIn(WSDeserializer wsJavaDeser) {
        KeyboardEventMsgIn dto = null;
        boolean _has_type = wsJavaDeser.next();
        org.lordelio.model.appframe.in.KeyEventType _v_type = (_has_type ?  org.lordelio.model.appframe.in.KeyEventType.values()[wsJavaDeser.readOrdinal()]: null);
        boolean _has_character = true;
        int _v_character = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        boolean _has_keycode = true;
        int _v_keycode = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        boolean _has_key = wsJavaDeser.next();
        String _v_key = (_has_key ? wsJavaDeser.readString() : null);
        boolean _has_alt = wsJavaDeser.next();
        boolean _v_alt = _has_alt;
        boolean _has_ctrl = wsJavaDeser.next();
        boolean _v_ctrl = _has_ctrl;
        boolean _has_shift = wsJavaDeser.next();
        boolean _v_shift = _has_shift;
        boolean _has_meta = wsJavaDeser.next();
        boolean _v_meta = _has_meta;
        boolean _has_capsLock = wsJavaDeser.next();
        // Like backwards in GetLogsMsgOut, each lock state needs a second read after its flag, so
        // a present false is different from an absent value.
        Boolean _v_capsLock = _has_capsLock ? wsJavaDeser.readBooleanFromMask() : null;
        boolean _has_numLock = wsJavaDeser.next();
        Boolean _v_numLock = _has_numLock ? wsJavaDeser.readBooleanFromMask() : null;
        boolean _has_scrollLock = wsJavaDeser.next();
        Boolean _v_scrollLock = _has_scrollLock ? wsJavaDeser.readBooleanFromMask() : null;
        dto = new KeyboardEventMsgIn();
        if (_has_type) {
            dto.setType(_v_type);
        }
        if (_has_character) {
            dto.setCharacter(_v_character);
        }
        if (_has_keycode) {
            dto.setKeycode(_v_keycode);
        }
        if (_has_key) {
            dto.setKey(_v_key);
        }
        if (_has_alt) {
            dto.setAlt(_v_alt);
        }
        if (_has_ctrl) {
            dto.setCtrl(_v_ctrl);
        }
        if (_has_shift) {
            dto.setShift(_v_shift);
        }
        if (_has_meta) {
            dto.setMeta(_v_meta);
        }
        if (_has_capsLock) {
            dto.setCapsLock(_v_capsLock);
        }
        if (_has_numLock) {
            dto.setNumLock(_v_numLock);
        }
        if (_has_scrollLock) {
            dto.setScrollLock(_v_scrollLock);
        }
        return dto;
    }
    
    /**
     * primitive string, a nested JSObjectMsgIn, a nested JavaObjectRefMsgIn, then an array whose
     * elements are again JsParamMsgIn. The nesting is as deep as the input makes it, and each
     * level adds one call frame.
     */
    private JsParamMsgIn deserialize_org_lordelio_model_appframe_in_JsParamMsgIn(WSDeserializer wsJavaDeser) {
        JsParamMsgIn dto = null;
        boolean _has_primitive = wsJavaDeser.next();
        String _v_primitive = _has_primitive ? wsJavaDeser.readString() : null;
        boolean _has_jsObject = wsJavaDeser.next();
        JSObjectMsgIn _v_jsObject = _has_jsObject ? deserialize_org_lordelio_model_appframe_in_JSObjectMsgIn(wsJavaDeser) : null;
        boolean _has_javaObject = wsJavaDeser.next();
        JavaObjectRefMsgIn _v_javaObject = _has_javaObject ? deserialize_org_lordelio_model_appframe_in_JavaObjectRefMsgIn(wsJavaDeser) : null;
        List<JsParamMsgIn> _v_array = null;
        boolean _has_array = false;
        if (wsJavaDeser.next()) {
            _has_array = true;
            _v_array = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                // Recursion goes through the same deserializer: an inner parameter's four fields
                // are consumed before the outer loop reads its next element.
                _v_array.add(deserialize_org_lordelio_model_appframe_in_JsParamMsgIn(wsJavaDeser));
            }
        }
        dto = new JsParamMsgIn();
        if (_has_primitive) {
            dto.setPrimitive(_v_primitive);
        }
        if (_has_jsObject) {
            dto.setJsObject(_v_jsObject);
        }
        if (_has_javaObject) {
            dto.setJavaObject(_v_javaObject);
        }
        if (_has_array) {
            dto.setArray(_v_array);
        }
        return dto;
    }

    
    /**
     * A single list of TabStateMsg. Each tab may carry a nested UserScreenInfoMsg, so the number
     * of fields read per tab varies.
     */
    private TabsUpdateMsg deserialize_org_lordelio_model_common_TabsUpdateMsg(WSDeserializer wsJavaDeser) {
        TabsUpdateMsg dto = null;
        List<TabStateMsg> _v_tabs = null;
        boolean _has_tabs = false;
        if (wsJavaDeser.next()) {
            _has_tabs = true;
            _v_tabs = new ArrayList<>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_tabs.add(deserialize_org_lordelio_model_common_TabStateMsg(wsJavaDeser));
            }
        }
        dto = new TabsUpdateMsg();
        if (_has_tabs) {
            dto.setTabs(_v_tabs);
        }
        return dto;
    }

    
    /**
     * instanceId and a flag-only connected.
     */
    private UpdateInstanceMsgOut deserialize_org_lordelio_model_cluster_out_UpdateInstanceMsgOut(WSDeserializer wsJavaDeser) {
        UpdateInstanceMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_connected = wsJavaDeser.next();
        boolean _v_connected = _has_connected;
        dto = new UpdateInstanceMsgOut();
        if (_has_instanceId) {
            dto.setInstanceId(_v_instanceId);
        }
        if (_has_connected) {
            dto.setConnected(_v_connected);
        }
        return dto;
    }
    
    /**
     * Eighteen parts sent to a session pool, each optional and read in fixed order, with
     * dataTransfer last. An all-false frame costs eighteen next() calls.
     */
    private SessionPoolFrameMsgOut deserialize_org_lordelio_model_cluster_out_SessionPoolFrameMsgOut(WSDeserializer wsJavaDeser) {
        SessionPoolFrameMsgOut dto = null;
        boolean _has_event = wsJavaDeser.next();
        SessionPoolEventMsgOut _v_event = _has_event ? deserialize_org_lordelio_model_cluster_out_SessionPoolEventMsgOut(wsJavaDeser) : null;
        boolean _has_createProcess = wsJavaDeser.next();
        CreateProcessMsgOut _v_createProcess = _has_createProcess ? deserialize_org_lordelio_model_cluster_out_CreateProcessMsgOut(wsJavaDeser) : null;
        boolean _has_killInstance = wsJavaDeser.next();
        KillInstanceMsgOut _v_killInstance = _has_killInstance ? deserialize_org_lordelio_model_cluster_out_KillInstanceMsgOut(wsJavaDeser) : null;
        boolean _has_getConfig = wsJavaDeser.next();
        GetConfigMsg _v_getConfig = _has_getConfig ? deserialize_org_lordelio_model_common_GetConfigMsg(wsJavaDeser) : null;
        boolean _has_getMeta = wsJavaDeser.next();
        GetMetaMsgOut _v_getMeta = _has_getMeta ? deserialize_org_lordelio_model_cluster_out_GetMetaMsgOut(wsJavaDeser) : null;
        boolean _has_saveConfig = wsJavaDeser.next();
        SaveConfigMsgOut _v_saveConfig = _has_saveConfig ? deserialize_org_lordelio_model_cluster_out_SaveConfigMsgOut(wsJavaDeser) : null;
        boolean _has_updateInstance = wsJavaDeser.next();
        UpdateInstanceMsgOut _v_updateInstance = _has_updateInstance ? deserialize_org_lordelio_model_cluster_out_UpdateInstanceMsgOut(wsJavaDeser) : null;
        boolean _has_resolveConfig = wsJavaDeser.next();
        // resolveConfig and searchVariables here are the cluster.out classes, not the
        // adminconsole.out ones with the same simple names. The fully qualified types and reader
        // names select the matching layouts.
        org.lordelio.model.cluster.out.ResolveConfigMsgOut _v_resolveConfig = _has_resolveConfig ? deserialize_org_lordelio_model_cluster_out_ResolveConfigMsgOut(wsJavaDeser) : null;
        boolean _has_searchVariables = wsJavaDeser.next();
        org.lordelio.model.cluster.out.SearchVariablesMsgOut _v_searchVariables = _has_searchVariables ? deserialize_org_lordelio_model_cluster_out_SearchVariablesMsgOut(wsJavaDeser) : null;
        boolean _has_verboseRequest = wsJavaDeser.next();
        VerboseRequestMsgOut _v_verboseRequest = _has_verboseRequest ? deserialize_org_lordelio_model_cluster_out_VerboseRequestMsgOut(wsJavaDeser) : null;
        boolean _has_manageSessionPool = wsJavaDeser.next();
        ManageSessionPoolMsg _v_manageSessionPool = _has_manageSessionPool ? deserialize_org_lordelio_model_common_ManageSessionPoolMsg(wsJavaDeser) : null;
        boolean _has_getLogs = wsJavaDeser.next();
        GetLogsMsgOut _v_getLogs = _has_getLogs ? deserialize_org_lordelio_model_cluster_out_GetLogsMsgOut(wsJavaDeser) : null;
        boolean _has_sessionPoolRequest = wsJavaDeser.next();
        SessionPoolRequestMsgOut _v_sessionPoolRequest = _has_sessionPoolRequest ? deserialize_org_lordelio_model_cluster_out_SessionPoolRequestMsgOut(wsJavaDeser) : null;
        boolean _has_processStatusRequest = wsJavaDeser.next();
        ProcessStatusRequestMsgOut _v_processStatusRequest = _has_processStatusRequest ? deserialize_org_lordelio_model_cluster_out_ProcessStatusRequestMsgOut(wsJavaDeser) : null;
        boolean _has_manageApp = wsJavaDeser.next();
        ManageAppMsgOut _v_manageApp = _has_manageApp ? deserialize_org_lordelio_model_cluster_out_ManageAppMsgOut(wsJavaDeser) : null;
        boolean _has_updateStoppedApps = wsJavaDeser.next();
        UpdateStoppedAppsMsgOut _v_updateStoppedApps = _has_updateStoppedApps ? deserialize_org_lordelio_model_cluster_out_UpdateStoppedAppsMsgOut(wsJavaDeser) : null;
        boolean _has_requestHeapDump = wsJavaDeser.next();
        RequestHeapDumpMsgOut _v_requestHeapDump = _has_requestHeapDump ? deserialize_org_lordelio_model_cluster_out_RequestHeapDumpMsgOut(wsJavaDeser) : null;
        boolean _has_dataTransfer = wsJavaDeser.next();
        org.lordelio.model.common.DataTransferMsg _v_dataTransfer = _has_dataTransfer ? deserialize_org_lordelio_model_common_DataTransferMsg(wsJavaDeser) : null;
        dto = new SessionPoolFrameMsgOut();
        if (_has_event) {
            dto.setEvent(_v_event);
        }
        if (_has_createProcess) {
            dto.setCreateProcess(_v_createProcess);
        }
        if (_has_killInstance) {
            dto.setKillInstance(_v_killInstance);
        }
        if (_has_getConfig) {
            dto.setGetConfig(_v_getConfig);
        }
        if (_has_getMeta) {
            dto.setGetMeta(_v_getMeta);
        }
        if (_has_saveConfig) {
            dto.setSaveConfig(_v_saveConfig);
        }
        if (_has_updateInstance) {
            dto.setUpdateInstance(_v_updateInstance);
        }
        if (_has_resolveConfig) {
            dto.setResolveConfig(_v_resolveConfig);
        }
        if (_has_searchVariables) {
            dto.setSearchVariables(_v_searchVariables);
        }
        if (_has_verboseRequest) {
            dto.setVerboseRequest(_v_verboseRequest);
        }
        if (_has_manageSessionPool) {
            dto.setManageSessionPool(_v_manageSessionPool);
        }
        if (_has_getLogs) {
            dto.setGetLogs(_v_getLogs);
        }
        if (_has_sessionPoolRequest) {
            dto.setSessionPoolRequest(_v_sessionPoolRequest);
        }
        if (_has_processStatusRequest) {
            dto.setProcessStatusRequest(_v_processStatusRequest);
        }
        if (_has_manageApp) {
            dto.setManageApp(_v_manageApp);
        }
        if (_has_updateStoppedApps) {
            dto.setUpdateStoppedApps(_v_updateStoppedApps);
        }
        if (_has_requestHeapDump) {
            dto.setRequestHeapDump(_v_requestHeapDump);
        }
        if (_has_dataTransfer) {
            dto.setDataTransfer(_v_dataTransfer);
        }
        return dto;
    }
    
    /**
     * path and correlationId, read exactly like GetInstanceCountsMsgIn.
     */
    private GetInstanceStatsMsgIn deserialize_org_lordelio_model_adminconsole_in_GetInstanceStatsMsgIn(WSDeserializer wsJavaDeser) {
        GetInstanceStatsMsgIn dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new GetInstanceStatsMsgIn();
        if (_has_path) {
            dto.setPath(_v_path);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }


	/**
	 * Seven fields: securedPath, userId, roles, permissions, an action-permission list of enum
	 * ordinals, userAttributes as JwtMap entries, and a flag-only securityContextPerTab. Elements
	 * of the enum list have no flag of their own: after readSize, each element is exactly one
	 * readOrdinal.
	 */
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
		if (wsJavaDeser.next()) {
			_has_roles = true;
			_v_roles = new java.util.ArrayList<>();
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
				_v_userAttributes.add(deserialize_org_lordelio_model_jwt_JwtMap(wsJavaDeser));
			}
		}

		// private boolean securityContextPerTab;
		boolean _has_securityContextPerTab = wsJavaDeser.next();
		boolean _v_securityContextPerTab = _has_securityContextPerTab;

		dto = new org.lordelio.model.jwt.JwtLordelioUser();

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
	 * An id string and two flag-only booleans, stop and ping.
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
	 * Only secretMessage, an optional string read without any check.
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

	/**
	 * windowId, actionName, a text data string, binaryData bytes, an eventType ordinal, actionId
	 * and a flag-only response. Text and binary data have separate flags, so both can be present
	 * together.
	 */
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
		byte[] _v_binaryData = _has_binaryData ? wsJavaDeser.readBytes() : null;

		// private org.lordelio.model.appframe.in.ActionEventType eventType;
		boolean _has_eventType = wsJavaDeser.next();
		org.lordelio.model.appframe.in.ActionEventType _v_eventType = _has_eventType ? org.lordelio.model.appframe.in.ActionEventType.values()[wsJavaDeser.readOrdinal()] : null;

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
	 * Thirty-two fields, the most of any reader here, including six lists and a nested
	 * RecordingInfoMsg. A false flag for any list still costs one next() call and leaves that list
	 * unset.
	 */
	private SwingSessionMsgOut deserialize_org_lordelio_model_adminconsole_out_SwingSessionMsgOut(
			WSDeserializer wsJavaDeser) {
		SwingSessionMsgOut dto = null;

		// private SwingSessionMsgOut.StatusEnum status;
		boolean _has_status = wsJavaDeser.next();
		SwingSessionMsgOut.StatusEnum _v_status = _has_status ? SwingSessionMsgOut.StatusEnum.values()[wsJavaDeser.readOrdinal()] : null;

		// private String instanceId;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;

		// private String pid;
		boolean _has_pid = wsJavaDeser.next();
		String _v_pid = _has_pid ? wsJavaDeser.readString() : null;

		List<String> _v_users = null;
		boolean _has_users = false;
		if (wsJavaDeser.next()) {
			_has_users = true;
			_v_users = new ArrayList<String>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_users.add(wsJavaDeser.readString());
			}
		}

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
		// startedAt, endedAt and disconnectedSince are all primitive longs, so each is set, with 0
		// when absent.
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
		// recordingFile is a nested RecordingInfoMsg here, while SessionDataMsgOut carries
		// recordingFile as a plain string.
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

		List<HeapDumpMsg> _v_heapDumps = null;
		boolean _has_heapDumps = false;
		if (wsJavaDeser.next()) {
			_has_heapDumps = true;
			_v_heapDumps = new ArrayList<HeapDumpMsg>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_heapDumps.add(deserialize_org_lordelio_model_common_HeapDumpMsg(wsJavaDeser));
			}
		}
		List<RecordingInfoMsg> _v_recordings = null;
		boolean _has_recordings = false;
		if (wsJavaDeser.next()) {
			_has_recordings = true;
			_v_recordings = new ArrayList<RecordingInfoMsg>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_recordings.add(deserialize_org_lordelio_model_common_RecordingInfoMsg(wsJavaDeser));
			}
		}
		boolean _has_sessionLogFileName = wsJavaDeser.next();
		String _v_sessionLogFileName = _has_sessionLogFileName ? wsJavaDeser.readString() : null;
		boolean _has_sessionLogLastModified = wsJavaDeser.next();
		// sessionLogLastModified is a boxed Long, so unlike startedAt it stays null when absent.
		Long _v_sessionLogLastModified = _has_sessionLogLastModified ? wsJavaDeser.readLong() : null;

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
		if (_has_users) {
			dto.setUsers(_v_users);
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
		if (_has_heapDumps) {
			dto.setHeapDumps(_v_heapDumps);
		}
		if (_has_recordings) {
			dto.setRecordings(_v_recordings);
		}
		if (_has_sessionLogFileName) {
			dto.setSessionLogFileName(_v_sessionLogFileName);
		}
		if (_has_sessionLogLastModified) {
			dto.setSessionLogLastModified(_v_sessionLogLastModified);
		}
		return dto;
	}


	/**
	 * Twenty-three fields: three ids, primitive currentDpr, tabId, boxed desktop size,
	 * application, locale and URL strings, three flag-only booleans, params, forceRepaint, a
	 * nested screen info, four boxed browser values and lastInstanceId.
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
		boolean _v_mirrored = _has_mirrored;
		boolean _has_touchMode = wsJavaDeser.next();
		boolean _v_touchMode = _has_touchMode;
		boolean _has_accessibilityEnabled = wsJavaDeser.next();
		boolean _v_accessibilityEnabled = _has_accessibilityEnabled;
		List<KeyValueMsg> _v_params = null;
		boolean _has_params = false;
		// params is a list of KeyValueMsg, so a single entry without a key makes the whole
		// handshake decode throw.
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

	/**
	 * sessionPoolId, then powerRequestType, an ordinal of PowerRequestType.
	 */
	private ManageSessionPoolMsg deserialize_org_lordelio_model_common_ManageSessionPoolMsg(WSDeserializer wsJavaDeser) {
		ManageSessionPoolMsg dto = null;
		boolean _has_sessionPoolId = wsJavaDeser.next();
		String _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;
		boolean _has_powerRequestType = wsJavaDeser.next();
		org.lordelio.model.common.PowerRequestType _v_powerRequestType = _has_powerRequestType ? org.lordelio.model.common.PowerRequestType.values()[wsJavaDeser.readOrdinal()] : null;

		dto = new ManageSessionPoolMsg();
		if (_has_sessionPoolId) {
			dto.setSessionPoolId(_v_sessionPoolId);
		}
		if (_has_powerRequestType) {
			dto.setPowerRequestType(_v_powerRequestType);
		}
		return dto;
	}

	/**
	 * event, an ordinal of DirectDownloadEventIn, then transferId and error. Its enum is not the
	 * DirectUploadEventIn used for uploads.
	 */
	private DirectDownloadEventMsgIn deserialize_org_lordelio_model_appframe_in_DirectDownloadEventMsgIn(WSDeserializer wsJavaDeser) {
		DirectDownloadEventMsgIn dto = null;
		boolean _has_event = wsJavaDeser.next();
		org.lordelio.model.appframe.in.DirectDownloadEventIn _v_event = _has_event ? org.lordelio.model.appframe.in.DirectDownloadEventIn.values()[wsJavaDeser.readOrdinal()] : null;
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

	/**
	 * path, serverConfig bytes, a list of AppConfigMsgIn and correlationId. Its list elements have
	 * two fields, not the three of AppConfigMsgOut, which adds error.
	 */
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

	/**
	 * path and correlationId, the same layout as the other two-string request readers.
	 */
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

	/**
	 * correlationId, objectId, method, then a params list of JsParamMsgIn. Each parameter may
	 * itself contain nested arrays.
	 */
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

	/**
	 * correlationId and pixels, both strings. pixels is passed on without decoding.
	 */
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

	/**
	 * path and instanceId, then a boxed enabled that can be null, true or false, read with the
	 * same two-step pattern as backwards in GetLogsMsgOut.
	 */
	private ToggleStatisticsLoggingMsgIn deserialize_org_lordelio_model_adminconsole_in_ToggleStatisticsLoggingMsgIn(WSDeserializer wsJavaDeser) {
		ToggleStatisticsLoggingMsgIn dto = null;
		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;
		boolean _has_instanceId = wsJavaDeser.next();
		String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_enabled = wsJavaDeser.next();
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

	/**
	 * correlationId, method (an ordinal of ApiCallMsgOut.ApiMethod) and an args list of strings.
	 */
	private ApiCallMsgOut deserialize_org_lordelio_model_app_out_ApiCallMsgOut(WSDeserializer wsJavaDeser) {
		ApiCallMsgOut dto = null;
		boolean _has_correlationId = wsJavaDeser.next();
		String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
		boolean _has_method = wsJavaDeser.next();
		ApiCallMsgOut.ApiMethod _v_method = _has_method ? ApiCallMsgOut.ApiMethod.values()[wsJavaDeser.readOrdinal()] : null;
		List<String> _v_args = null;
		boolean _has_args = false;
		if (wsJavaDeser.next()) {
			_has_args = true;
			_v_args = new ArrayList<>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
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

	/**
	 * instanceId, primitive startDate, appPath, fileName, token, primitive size and sessionPoolId.
	 * Compared with ThreadDumpMsg, startDate takes the place of timestamp and there is no reason
	 * field.
	 */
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

	/**
	 * correlationId, error and a nested JsParamMsgIn value. Error and value have separate flags,
	 * so both can be present together.
	 */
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
	 * The only reader with a required field: key goes to the constructor, and value is optional
	 * through its setter.
	 */
	private KeyValueMsg deserialize_org_lordelio_model_common_KeyValueMsg(WSDeserializer wsJavaDeser) {
		KeyValueMsg dto = null;
		boolean _has_key = wsJavaDeser.next();
		String _v_key = _has_key ? wsJavaDeser.readString() : null;
		boolean _has_value = wsJavaDeser.next();
		String _v_value = _has_value ? wsJavaDeser.readString() : null;

		// The check runs after value has been read, so the stream is already past both fields when
		// it throws. The exception passes out of every enclosing reader and out of
		// deserializeObject, and no partly built result is returned.
		if (!_has_key) {
			throw new IllegalArgumentException("org.lordelio.model.common.KeyValueMsg.key is reqired");
		}
		dto = new KeyValueMsg(_v_key);
		if (_has_value) {
			dto.setValue(_v_value);
		}
		return dto;
	}

	/**
	 * type, an ordinal of VerboseRequestType, then id and a flag-only enabled.
	 */
	private VerboseRequestMsgIn deserialize_org_lordelio_model_adminconsole_in_VerboseRequestMsgIn(WSDeserializer wsJavaDeser) {
		VerboseRequestMsgIn dto = null;
		boolean _has_type = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.VerboseRequestType _v_type = _has_type ? org.lordelio.model.adminconsole.in.VerboseRequestType.values()[wsJavaDeser.readOrdinal()] : null;
		boolean _has_id = wsJavaDeser.next();
		String _v_id = _has_id ? wsJavaDeser.readString() : null;
		boolean _has_enabled = wsJavaDeser.next();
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


	/**
	 * An attributes list of JwtMap, then the strings securitySuffix, unlockChallenge and
	 * unlockToken.
	 */
	private org.lordelio.model.jwt.JwtLoginSessionTokenClaim deserialize_org_lordelio_model_jwt_JwtLoginSessionTokenClaim(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.jwt.JwtLoginSessionTokenClaim dto = null;
		java.util.List<org.lordelio.model.jwt.JwtMap> _v_attributes = null;
		boolean _has_attributes = false;
		if (wsJavaDeser.next()) {
			_has_attributes = true;
			_v_attributes = new java.util.ArrayList<org.lordelio.model.jwt.JwtMap>();
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				_v_attributes.add(deserialize_org_lordelio_model_jwt_JwtMap(wsJavaDeser));
			}
		}
		boolean _has_securitySuffix = wsJavaDeser.next();
		java.lang.String _v_securitySuffix = _has_securitySuffix ? wsJavaDeser.readString() : null;
		boolean _has_unlockChallenge = wsJavaDeser.next();
		java.lang.String _v_unlockChallenge = _has_unlockChallenge ? wsJavaDeser.readString() : null;
		boolean _has_unlockToken = wsJavaDeser.next();
		java.lang.String _v_unlockToken = _has_unlockToken ? wsJavaDeser.readString() : null;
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

	/**
	 * A single servers list of strings.
	 */
	private org.lordelio.model.cluster.in.UpdateServersMsgIn deserialize_org_lordelio_model_cluster_in_UpdateServersMsgIn(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.cluster.in.UpdateServersMsgIn dto = null;
		java.util.List<java.lang.String> _v_servers = null;
		boolean _has_servers = false;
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
	 * Same path, resolveSessionPools, correlationId layout as StartAppMsgIn and StopAppMsgIn.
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
		if (_has_resolveSessionPools) {
			dto.setResolveSessionPools(_v_resolveSessionPools);
		}
		if (_has_correlationId) {
			dto.setCorrelationId(_v_correlationId);
		}
		return dto;
	}

	/**
	 * Twenty-eight fields: twenty-five nested requests, two audit strings and the trailing
	 * createWebFolder. No field is a list. A frame that sets only one request still reads the
	 * flags of all the others.
	 */
	private org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn deserialize_org_lordelio_model_adminconsole_in_AdminConsoleFrameMsgIn(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn dto = null;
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
		// auditIpAddress and auditUserId are plain strings on the frame itself, separate from the
		// nested audit message read just before them.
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
		boolean _has_createWebFolder = wsJavaDeser.next();
		org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn _v_createWebFolder = _has_createWebFolder ? deserialize_org_lordelio_model_adminconsole_in_CreateWebFolderMsgIn(wsJavaDeser) : null;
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
		if (_has_createWebFolder) {
			dto.setCreateWebFolder(_v_createWebFolder);
		}
		return dto;
	}

	/**
	 * Three primitive ints, runningCount, connectedCount and closedCount, each set and 0 when
	 * absent, then correlationId.
	 */
	private org.lordelio.model.adminconsole.out.InstanceCountsMsgOut deserialize_org_lordelio_model_adminconsole_out_InstanceCountsMsgOut(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.adminconsole.out.InstanceCountsMsgOut dto = null;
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
	 * A primitive waitForExit, then dontCloseTabId and inactivityAction strings. waitForExit is 0
	 * when absent.
	 */
	private org.lordelio.model.app.out.ExitMsgOut deserialize_org_lordelio_model_app_out_ExitMsgOut(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.app.out.ExitMsgOut dto = null;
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
	 * resourceId first, then the same fields as GetLogsMsgOut in the same order, except that
	 * resourceType here is an ordinal of LogResourceType.
	 */
	private org.lordelio.model.common.LogRequestMsg deserialize_org_lordelio_model_common_LogRequestMsg(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.common.LogRequestMsg dto = null;
		boolean _has_resourceId = wsJavaDeser.next();
		java.lang.String _v_resourceId = _has_resourceId ? wsJavaDeser.readString() : null;
		boolean _has_resourceType = wsJavaDeser.next();
		org.lordelio.model.common.LogResourceType _v_resourceType = _has_resourceType
				? org.lordelio.model.common.LogResourceType.values()[wsJavaDeser.readOrdinal()]
				: null;
		boolean _has_instanceId = wsJavaDeser.next();
		java.lang.String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
		boolean _has_appPath = wsJavaDeser.next();
		java.lang.String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
		boolean _has_logType = wsJavaDeser.next();
		java.lang.String _v_logType = _has_logType ? wsJavaDeser.readString() : null;
		boolean _has_backwards = wsJavaDeser.next();
		java.lang.Boolean _v_backwards = _has_backwards ? wsJavaDeser.readBooleanFromMask() : null;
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
	 * Raw appFrameMsgOut bytes, targetTab, a nested connectionInfo and partialPayload.
	 */
	private org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut deserialize_org_lordelio_model_browser_out_ServerToBrowserFrameMsgOut(
			org.lordelio.tools.serializer.WSDeserializer wsJavaDeser) {
		org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut dto = null;
		boolean _has_appFrameMsgOut = wsJavaDeser.next();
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


    /**
     * Only an id. This group of readers declares its locals first and creates the object after all
     * reads.
     */
    private org.lordelio.model.appframe.in.PaintAckMsgIn deserialize_org_lordelio_model_appframe_in_PaintAckMsgIn(WSDeserializer wsJavaDeser) {
        java.lang.String _v_id;
        boolean _has_id = wsJavaDeser.next();
        _v_id = _has_id ? wsJavaDeser.readString() : null;

        org.lordelio.model.appframe.in.PaintAckMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.appframe.in.PaintAckMsgIn();
        if (_has_id) dto.setId(_v_id);
        return dto;
    }

    /**
     * appConfig bytes and sessionPoolId. SaveConfigMsgIn and GetMetaMsgIn read lists of these.
     */
    private org.lordelio.model.adminconsole.in.AppConfigMsgIn deserialize_org_lordelio_model_adminconsole_in_AppConfigMsgIn(WSDeserializer wsJavaDeser) {
        byte[] _v_appConfig;
        boolean _has_appConfig = wsJavaDeser.next();
        _v_appConfig = _has_appConfig ? wsJavaDeser.readBytes() : null;

        java.lang.String _v_sessionPoolId;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;

        org.lordelio.model.adminconsole.in.AppConfigMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.adminconsole.in.AppConfigMsgIn();
        if (_has_appConfig) dto.setAppConfig(_v_appConfig);
        if (_has_sessionPoolId) dto.setSessionPoolId(_v_sessionPoolId);
        return dto;
    }

    /**
     * Sixteen parts, two of them lists (events first, simpleEvents tenth). Each InputEventMsgIn in
     * events can itself hold key, mouse and focus parts.
     */
    private org.lordelio.model.appframe.in.AppFrameMsgIn deserialize_org_lordelio_model_appframe_in_AppFrameMsgIn(WSDeserializer wsJavaDeser) {
        List<org.lordelio.model.appframe.in.InputEventMsgIn> _v_events = null;
        boolean _has_events = false;
        if (wsJavaDeser.next()) {
            _has_events = true;
            _v_events = new ArrayList<org.lordelio.model.appframe.in.InputEventMsgIn>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_events.add(deserialize_org_lordelio_model_appframe_in_InputEventMsgIn(wsJavaDeser));
            }
        }

        org.lordelio.model.appframe.in.ClipboardEventMsgIn _v_clipboardEvent;
        boolean _has_clipboardEvent = wsJavaDeser.next();
        _v_clipboardEvent = _has_clipboardEvent ? deserialize_org_lordelio_model_appframe_in_ClipboardEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.UploadEventMsgIn _v_upload;
        boolean _has_upload = wsJavaDeser.next();
        _v_upload = _has_upload ? deserialize_org_lordelio_model_appframe_in_UploadEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.FilesSelectedEventMsgIn _v_selected;
        boolean _has_selected = wsJavaDeser.next();
        _v_selected = _has_selected ? deserialize_org_lordelio_model_appframe_in_FilesSelectedEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.JsResultMsgIn _v_jsResponse;
        boolean _has_jsResponse = wsJavaDeser.next();
        _v_jsResponse = _has_jsResponse ? deserialize_org_lordelio_model_appframe_in_JsResultMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.JavaEvalRequestMsgIn _v_javaRequest;
        boolean _has_javaRequest = wsJavaDeser.next();
        _v_javaRequest = _has_javaRequest ? deserialize_org_lordelio_model_appframe_in_JavaEvalRequestMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn _v_pixelsResponse;
        boolean _has_pixelsResponse = wsJavaDeser.next();
        _v_pixelsResponse = _has_pixelsResponse ? deserialize_org_lordelio_model_appframe_in_PixelsAreaResponseMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.WindowEventMsgIn _v_window;
        boolean _has_window = wsJavaDeser.next();
        _v_window = _has_window ? deserialize_org_lordelio_model_appframe_in_WindowEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.AudioEventMsgIn _v_audio;
        boolean _has_audio = wsJavaDeser.next();
        _v_audio = _has_audio ? deserialize_org_lordelio_model_appframe_in_AudioEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.ActionEventMsgIn _v_action;
        boolean _has_action = wsJavaDeser.next();
        _v_action = _has_action ? deserialize_org_lordelio_model_appframe_in_ActionEventMsgIn(wsJavaDeser) : null;

        List<org.lordelio.model.appframe.in.SimpleEventMsgIn> _v_simpleEvents = null;
        boolean _has_simpleEvents = false;
        if (wsJavaDeser.next()) {
            _has_simpleEvents = true;
            _v_simpleEvents = new ArrayList<org.lordelio.model.appframe.in.SimpleEventMsgIn>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_simpleEvents.add(deserialize_org_lordelio_model_appframe_in_SimpleEventMsgIn(wsJavaDeser));
            }
        }

        // The heartbeat part reads nothing after its flag, so the next flag, directUpload's, comes
        // right after.
        org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn _v_heartbeat;
        boolean _has_heartbeat = wsJavaDeser.next();
        _v_heartbeat = _has_heartbeat ? deserialize_org_lordelio_model_appframe_in_BrowserHeartbeatMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.DirectUploadEventMsgIn _v_directUpload;
        boolean _has_directUpload = wsJavaDeser.next();
        _v_directUpload = _has_directUpload ? deserialize_org_lordelio_model_appframe_in_DirectUploadEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.DirectDownloadEventMsgIn _v_directDownload;
        boolean _has_directDownload = wsJavaDeser.next();
        _v_directDownload = _has_directDownload ? deserialize_org_lordelio_model_appframe_in_DirectDownloadEventMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.PaintAckMsgIn _v_paintAck;
        boolean _has_paintAck = wsJavaDeser.next();
        _v_paintAck = _has_paintAck ? deserialize_org_lordelio_model_appframe_in_PaintAckMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.UserScreensMsgIn _v_userScreens;
        boolean _has_userScreens = wsJavaDeser.next();
        _v_userScreens = _has_userScreens ? deserialize_org_lordelio_model_appframe_in_UserScreensMsgIn(wsJavaDeser) : null;

        org.lordelio.model.appframe.in.AppFrameMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.appframe.in.AppFrameMsgIn();
        if (_has_events) dto.setEvents(_v_events);
        if (_has_clipboardEvent) dto.setClipboardEvent(_v_clipboardEvent);
        if (_has_upload) dto.setUpload(_v_upload);
        if (_has_selected) dto.setSelected(_v_selected);
        if (_has_jsResponse) dto.setJsResponse(_v_jsResponse);
        if (_has_javaRequest) dto.setJavaRequest(_v_javaRequest);
        if (_has_pixelsResponse) dto.setPixelsResponse(_v_pixelsResponse);
        if (_has_window) dto.setWindow(_v_window);
        if (_has_audio) dto.setAudio(_v_audio);
        if (_has_action) dto.setAction(_v_action);
        if (_has_simpleEvents) dto.setSimpleEvents(_v_simpleEvents);
        if (_has_heartbeat) dto.setHeartbeat(_v_heartbeat);
        if (_has_directUpload) dto.setDirectUpload(_v_directUpload);
        if (_has_directDownload) dto.setDirectDownload(_v_directDownload);
        if (_has_paintAck) dto.setPaintAck(_v_paintAck);
        if (_has_userScreens) dto.setUserScreens(_v_userScreens);
        return dto;
    }

    /**
     * fileId, uid, then eventType, an ordinal of UploadEventType.
     */
    private org.lordelio.model.appframe.in.UploadEventMsgIn deserialize_org_lordelio_model_appframe_in_UploadEventMsgIn(WSDeserializer wsJavaDeser) {
        java.lang.String _v_fileId;
        boolean _has_fileId = wsJavaDeser.next();
        _v_fileId = _has_fileId ? wsJavaDeser.readString() : null;

        java.lang.String _v_uid;
        boolean _has_uid = wsJavaDeser.next();
        _v_uid = _has_uid ? wsJavaDeser.readString() : null;

        org.lordelio.model.appframe.in.UploadEventType _v_eventType;
        boolean _has_eventType = wsJavaDeser.next();
        _v_eventType = _has_eventType ? org.lordelio.model.appframe.in.UploadEventType.values()[wsJavaDeser.readOrdinal()] : null;

        org.lordelio.model.appframe.in.UploadEventMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.appframe.in.UploadEventMsgIn();
        if (_has_fileId) dto.setFileId(_v_fileId);
        if (_has_uid) dto.setUid(_v_uid);
        if (_has_eventType) dto.setEventType(_v_eventType);
        return dto;
    }

    /**
     * A primitive timestamp, always set and 0 when absent, then dumpId and reason strings.
     */
    private org.lordelio.model.app.out.ThreadDumpMsgOut deserialize_org_lordelio_model_app_out_ThreadDumpMsgOut(WSDeserializer wsJavaDeser) {
        long _v_timestamp;
        boolean _has_timestamp = true;
        _v_timestamp = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0;

        java.lang.String _v_dumpId;
        boolean _has_dumpId = wsJavaDeser.next();
        _v_dumpId = _has_dumpId ? wsJavaDeser.readString() : null;

        java.lang.String _v_reason;
        boolean _has_reason = wsJavaDeser.next();
        _v_reason = _has_reason ? wsJavaDeser.readString() : null;

        org.lordelio.model.app.out.ThreadDumpMsgOut dto = null;
        // setters
        dto = new org.lordelio.model.app.out.ThreadDumpMsgOut();
        if (_has_timestamp) dto.setTimestamp(_v_timestamp);
        if (_has_dumpId) dto.setDumpId(_v_dumpId);
        if (_has_reason) dto.setReason(_v_reason);
        return dto;
    }

    /**
     * Only secretMessage, read as an optional string.
     */
    private org.lordelio.model.app.out.AppHandshakeMsgOut deserialize_org_lordelio_model_app_out_AppHandshakeMsgOut(WSDeserializer wsJavaDeser) {
        java.lang.String _v_secretMessage;
        boolean _has_secretMessage = wsJavaDeser.next();
        _v_secretMessage = _has_secretMessage ? wsJavaDeser.readString() : null;

        org.lordelio.model.app.out.AppHandshakeMsgOut dto = null;
        // setters
        dto = new org.lordelio.model.app.out.AppHandshakeMsgOut();
        if (_has_secretMessage) dto.setSecretMessage(_v_secretMessage);
        return dto;
    }

    /**
     * userMap is a list, not a map: a list of user claims, followed by an attributes list of
     * JwtMap and a host string.
     */
    private org.lordelio.model.jwt.JwtTokenClaim deserialize_org_lordelio_model_jwt_JwtTokenClaim(WSDeserializer wsJavaDeser) {
        List<org.lordelio.model.jwt.JwtLordelioUser> _v_userMap = null;
        boolean _has_userMap = false;
        if (wsJavaDeser.next()) {
            _has_userMap = true;
            _v_userMap = new ArrayList<org.lordelio.model.jwt.JwtLordelioUser>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_userMap.add(deserialize_org_lordelio_model_jwt_JwtLordelioUser(wsJavaDeser));
            }
        }

        List<org.lordelio.model.jwt.JwtMap> _v_attributes = null;
        boolean _has_attributes = false;
        if (wsJavaDeser.next()) {
            _has_attributes = true;
            _v_attributes = new ArrayList<org.lordelio.model.jwt.JwtMap>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_attributes.add(deserialize_org_lordelio_model_jwt_JwtMap(wsJavaDeser));
            }
        }

        java.lang.String _v_host;
        boolean _has_host = wsJavaDeser.next();
        _v_host = _has_host ? wsJavaDeser.readString() : null;

        org.lordelio.model.jwt.JwtTokenClaim dto = null;
        // setters
        dto = new org.lordelio.model.jwt.JwtTokenClaim();
        if (_has_userMap) dto.setUserMap(_v_userMap);
        if (_has_attributes) dto.setAttributes(_v_attributes);
        if (_has_host) dto.setHost(_v_host);
        return dto;
    }

    /**
     * A connectedTabs list of strings, then primaryTab.
     */
    private org.lordelio.model.app.in.ConnectionStateMsgIn deserialize_org_lordelio_model_app_in_ConnectionStateMsgIn(WSDeserializer wsJavaDeser) {
        List<String> _v_connectedTabs = null;
        boolean _has_connectedTabs = false;
        if (wsJavaDeser.next()) {
            _has_connectedTabs = true;
            _v_connectedTabs = new ArrayList<String>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_connectedTabs.add(wsJavaDeser.readString());
            }
        }

        java.lang.String _v_primaryTab;
        boolean _has_primaryTab = wsJavaDeser.next();
        _v_primaryTab = _has_primaryTab ? wsJavaDeser.readString() : null;

        org.lordelio.model.app.in.ConnectionStateMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.app.in.ConnectionStateMsgIn();
        if (_has_connectedTabs) dto.setConnectedTabs(_v_connectedTabs);
        if (_has_primaryTab) dto.setPrimaryTab(_v_primaryTab);
        return dto;
    }

    /**
     * Six optional strings: path, type, search, user, sessionPoolId and correlationId.
     */
    private org.lordelio.model.adminconsole.in.SearchVariablesMsgIn deserialize_org_lordelio_model_adminconsole_in_SearchVariablesMsgIn(WSDeserializer wsJavaDeser) {
        java.lang.String _v_path;
        boolean _has_path = wsJavaDeser.next();
        _v_path = _has_path ? wsJavaDeser.readString() : null;

        java.lang.String _v_type;
        boolean _has_type = wsJavaDeser.next();
        _v_type = _has_type ? wsJavaDeser.readString() : null;

        java.lang.String _v_search;
        boolean _has_search = wsJavaDeser.next();
        _v_search = _has_search ? wsJavaDeser.readString() : null;

        java.lang.String _v_user;
        boolean _has_user = wsJavaDeser.next();
        _v_user = _has_user ? wsJavaDeser.readString() : null;

        java.lang.String _v_sessionPoolId;
        boolean _has_sessionPoolId = wsJavaDeser.next();
        _v_sessionPoolId = _has_sessionPoolId ? wsJavaDeser.readString() : null;

        java.lang.String _v_correlationId;
        boolean _has_correlationId = wsJavaDeser.next();
        _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

        org.lordelio.model.adminconsole.in.SearchVariablesMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.adminconsole.in.SearchVariablesMsgIn();
        if (_has_path) dto.setPath(_v_path);
        if (_has_type) dto.setType(_v_type);
        if (_has_search) dto.setSearch(_v_search);
        if (_has_user) dto.setUser(_v_user);
        if (_has_sessionPoolId) dto.setSessionPoolId(_v_sessionPoolId);
        if (_has_correlationId) dto.setCorrelationId(_v_correlationId);
        return dto;
    }

    /**
     * path, url, name, byteIcon bytes, a flag-only enabled, primitive maxClients and a nested
     * instanceManagerStatus. maxClients is always set and is 0 when absent.
     */
    private org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut deserialize_org_lordelio_model_adminconsole_out_ApplicationInfoMsgOut(WSDeserializer wsJavaDeser) {
        java.lang.String _v_path;
        boolean _has_path = wsJavaDeser.next();
        _v_path = _has_path ? wsJavaDeser.readString() : null;

        java.lang.String _v_url;
        boolean _has_url = wsJavaDeser.next();
        _v_url = _has_url ? wsJavaDeser.readString() : null;

        java.lang.String _v_name;
        boolean _has_name = wsJavaDeser.next();
        _v_name = _has_name ? wsJavaDeser.readString() : null;

        byte[] _v_byteIcon;
        boolean _has_byteIcon = wsJavaDeser.next();
        _v_byteIcon = _has_byteIcon ? wsJavaDeser.readBytes() : null;

        boolean _v_enabled;
        boolean _has_enabled = wsJavaDeser.next();
        _v_enabled = _has_enabled;

        int _v_maxClients;
        boolean _has_maxClients = true;
        _v_maxClients = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;

        org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut _v_instanceManagerStatus;
        boolean _has_instanceManagerStatus = wsJavaDeser.next();
        _v_instanceManagerStatus = _has_instanceManagerStatus ? deserialize_org_lordelio_model_adminconsole_out_InstanceManagerStatusMsgOut(wsJavaDeser) : null;

        org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut dto = null;
        // setters
        dto = new org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut();
        if (_has_path) dto.setPath(_v_path);
        if (_has_url) dto.setUrl(_v_url);
        if (_has_name) dto.setName(_v_name);
        if (_has_byteIcon) dto.setByteIcon(_v_byteIcon);
        if (_has_enabled) dto.setEnabled(_v_enabled);
        if (_has_maxClients) dto.setMaxClients(_v_maxClients);
        if (_has_instanceManagerStatus) dto.setInstanceManagerStatus(_v_instanceManagerStatus);
        return dto;
    }

    /**
     * path and instanceId, then two flag-only booleans, connectedToApp and register.
     */
    private org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut deserialize_org_lordelio_model_adminconsole_out_RegisterInstanceMsgOut(WSDeserializer wsJavaDeser) {
        java.lang.String _v_path;
        boolean _has_path = wsJavaDeser.next();
        _v_path = _has_path ? wsJavaDeser.readString() : null;

        java.lang.String _v_instanceId;
        boolean _has_instanceId = wsJavaDeser.next();
        _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;

        boolean _v_connectedToApp;
        boolean _has_connectedToApp = wsJavaDeser.next();
        _v_connectedToApp = _has_connectedToApp;

        boolean _v_register;
        boolean _has_register = wsJavaDeser.next();
        _v_register = _has_register;

        org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut dto = null;
        // setters
        dto = new org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut();
        if (_has_path) dto.setPath(_v_path);
        if (_has_instanceId) dto.setInstanceId(_v_instanceId);
        if (_has_connectedToApp) dto.setConnectedToApp(_v_connectedToApp);
        if (_has_register) dto.setRegister(_v_register);
        return dto;
    }

    /**
     * path, action (an ordinal of ManageAppMsgOut.ManageAction) and correlationId.
     */
    private org.lordelio.model.cluster.out.ManageAppMsgOut deserialize_org_lordelio_model_cluster_out_ManageAppMsgOut(WSDeserializer wsJavaDeser) {
        java.lang.String _v_path;
        boolean _has_path = wsJavaDeser.next();
        _v_path = _has_path ? wsJavaDeser.readString() : null;

        org.lordelio.model.cluster.out.ManageAppMsgOut.ManageAction _v_action;
        boolean _has_action = wsJavaDeser.next();
        _v_action = _has_action ? org.lordelio.model.cluster.out.ManageAppMsgOut.ManageAction.values()[wsJavaDeser.readOrdinal()] : null;

        java.lang.String _v_correlationId;
        boolean _has_correlationId = wsJavaDeser.next();
        _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

        org.lordelio.model.cluster.out.ManageAppMsgOut dto = null;
        // setters
        dto = new org.lordelio.model.cluster.out.ManageAppMsgOut();
        if (_has_path) dto.setPath(_v_path);
        if (_has_action) dto.setAction(_v_action);
        if (_has_correlationId) dto.setCorrelationId(_v_correlationId);
        return dto;
    }

    /**
     * A variables list of KeyValueMsg, then correlationId. Unlike the MapMsgOut lists on the admin
     * side, each entry must have a key or the decode throws.
     */
    private org.lordelio.model.cluster.in.SearchVariablesResultMsgIn deserialize_org_lordelio_model_cluster_in_SearchVariablesResultMsgIn(WSDeserializer wsJavaDeser) {
        List<org.lordelio.model.common.KeyValueMsg> _v_variables = null;
        boolean _has_variables = false;
        if (wsJavaDeser.next()) {
            _has_variables = true;
            _v_variables = new ArrayList<org.lordelio.model.common.KeyValueMsg>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                _v_variables.add(deserialize_org_lordelio_model_common_KeyValueMsg(wsJavaDeser));
            }
        }

        java.lang.String _v_correlationId;
        boolean _has_correlationId = wsJavaDeser.next();
        _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;

        org.lordelio.model.cluster.in.SearchVariablesResultMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.cluster.in.SearchVariablesResultMsgIn();
        if (_has_variables) dto.setVariables(_v_variables);
        if (_has_correlationId) dto.setCorrelationId(_v_correlationId);
        return dto;
    }


	/**
	 * Only a correlationId, read like EmptySyncResultMsgIn but as a different class.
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
	 * id, four boxed geometry values, an eventType ordinal of WindowEventType and tabId. x, y,
	 * width and height stay null when absent.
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
		org.lordelio.model.appframe.in.WindowEventType _v_eventType = _has_eventType ? org.lordelio.model.appframe.in.WindowEventType.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_tabId = wsJavaDeser.next();
		String _v_tabId = _has_tabId ? wsJavaDeser.readString() : null;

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
	 * serverId and sessionPoolId strings.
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
	 * A list of SessionLogInfoMsg, then correlationId.
	 */
	private SessionLogInfosMsg deserialize_org_lordelio_model_common_SessionLogInfosMsg(WSDeserializer wsJavaDeser) {
		SessionLogInfosMsg dto = null;

		List<SessionLogInfoMsg> _v_sessionLogInfos = null;
		boolean _has_sessionLogInfos = false;
		if (wsJavaDeser.next()) {
			_has_sessionLogInfos = true;
			_v_sessionLogInfos = new ArrayList<>();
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
	 * The conditional on resolveSessionPools gives the same value as the flag itself, so this
	 * reads like StartAppMsgIn.
	 */
	private StopAppMsgIn deserialize_org_lordelio_model_adminconsole_in_StopAppMsgIn(WSDeserializer wsJavaDeser) {
		StopAppMsgIn dto = null;

		boolean _has_path = wsJavaDeser.next();
		String _v_path = _has_path ? wsJavaDeser.readString() : null;

		boolean _has_resolveSessionPools = wsJavaDeser.next();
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
	 * refreshToken and accessId strings, then a boxed expiration that stays null when absent.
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
	 * path, user, resolve and correlationId, a shorter layout than the admin-side
	 * ResolveConfigMsgIn, with user before resolve.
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
	 * frame bytes, instanceId, sessionId and a flag-only disconnect. There is no connect field,
	 * unlike MirrorFrameMsgIn.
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
	 * path, user, search and correlationId.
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
	 * Eleven fields. target and source are both ordinals of DataTransferTarget, each behind its
	 * own flag. size is a primitive long, set to 0 when absent, and it sits between data and
	 * transferType.
	 */
	private DataTransferMsg deserialize_org_lordelio_model_common_DataTransferMsg(WSDeserializer wsJavaDeser) {
		DataTransferMsg dto = null;

		boolean _has_transferId = wsJavaDeser.next();
		String _v_transferId = _has_transferId ? wsJavaDeser.readString() : null;

		boolean _has_error = wsJavaDeser.next();
		String _v_error = _has_error ? wsJavaDeser.readString() : null;

		boolean _has_transferEvent = wsJavaDeser.next();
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
	 * token, securitySuffix and customArgs, all optional strings.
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
	 * Three flag-only booleans spread among a recordingStatus ordinal, a recordingFile string, a
	 * primitive recordingStart, a mirroringStatus ordinal and pid. recordingStart is 0 when
	 * absent.
	 */
	private SessionDataMsgOut deserialize_org_lordelio_model_app_out_SessionDataMsgOut(WSDeserializer wsJavaDeser) {
		SessionDataMsgOut dto = null;

		boolean _has_applet = wsJavaDeser.next();
		boolean _v_applet = _has_applet ? true : false;

		boolean _has_sessionLoggingEnabled = wsJavaDeser.next();
		boolean _v_sessionLoggingEnabled = _has_sessionLoggingEnabled ? true : false;

		boolean _has_recordingStatus = wsJavaDeser.next();
		RecordingStatusEnum _v_recordingStatus = _has_recordingStatus ? RecordingStatusEnum.values()[wsJavaDeser.readOrdinal()] : null;

		boolean _has_recordingFile = wsJavaDeser.next();
		String _v_recordingFile = _has_recordingFile ? wsJavaDeser.readString() : null;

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
	 * key and value strings. Neither is required, unlike KeyValueMsg.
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
	 * type, an ordinal of SimpleEventType, then a data string.
	 */
	private SimpleEventMsgIn deserialize_org_lordelio_model_appframe_in_SimpleEventMsgIn(WSDeserializer wsJavaDeser) {
		SimpleEventMsgIn dto = null;

		boolean _has_type = wsJavaDeser.next();
		org.lordelio.model.appframe.in.SimpleEventType _v_type = _has_type ? org.lordelio.model.appframe.in.SimpleEventType.values()[wsJavaDeser.readOrdinal()] : null;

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


	/**
	 * Three primitive doubles and one primitive int, all set and 0 when absent, followed by nine
	 * boxed timing and class-count values that stay null when absent.
	 */
	private JvmStatsMsgOut deserialize_org_lordelio_model_app_out_JvmStatsMsgOut(WSDeserializer wsJavaDeser) {
		JvmStatsMsgOut dto = null;
		boolean _has_heapSize = true;
		double _v_heapSize = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_heapSizeUsed = true;
		double _v_heapSizeUsed = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_cpuUsage = true;
		double _v_cpuUsage = wsJavaDeser.next() ? wsJavaDeser.readDouble() : 0D;
		boolean _has_edtPingSeconds = true;
		int _v_edtPingSeconds = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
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
	 * Twenty-seven fields, including two KeyValueMsg lists (userAttributes and params), primitive
	 * debugPort, dpr and uploadMaxSize, and six flag-only booleans. A keyless entry in either list
	 * makes the whole decode throw.
	 */
	private CreateProcessMsgOut deserialize_org_lordelio_model_cluster_out_CreateProcessMsgOut(WSDeserializer wsJavaDeser) {
		CreateProcessMsgOut dto = null;
		boolean _has_connectId = wsJavaDeser.next();
		String _v_connectId = _has_connectId ? wsJavaDeser.readString() : null;
		boolean _has_pathMapping = wsJavaDeser.next();
		String _v_pathMapping = _has_pathMapping ? wsJavaDeser.readString() : null;
		boolean _has_debugPort = true;
		int _v_debugPort = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
		boolean _has_userId = wsJavaDeser.next();
		String _v_userId = _has_userId ? wsJavaDeser.readString() : null;
		boolean _has_browserId = wsJavaDeser.next();
		String _v_browserId = _has_browserId ? wsJavaDeser.readString() : null;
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
		boolean _has_accessibilityEnabled = wsJavaDeser.next();
		boolean _v_accessibilityEnabled = _has_accessibilityEnabled;
		boolean _has_dataStoreConfig = wsJavaDeser.next();
		String _v_dataStoreConfig = _has_dataStoreConfig ? wsJavaDeser.readString() : null;
		boolean _has_fileViewers = wsJavaDeser.next();
		String _v_fileViewers = _has_fileViewers ? wsJavaDeser.readString() : null;
		boolean _has_documentBase = wsJavaDeser.next();
		String _v_documentBase = _has_documentBase ? wsJavaDeser.readString() : null;
		boolean _has_dpr = true;
		float _v_dpr = wsJavaDeser.next() ? wsJavaDeser.readFloat() : 0F;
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
	 * path and a primitive instanceCount, set to 0 when absent.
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
	 * app, sessionPoolId and instanceId strings, then a boxed lastModified.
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
	 * appConfig bytes, sessionPoolId and error. This is the outbound counterpart of
	 * AppConfigMsgIn, with the added error field.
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

	/**
	 * path, instanceId and connectId strings.
	 */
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
	 * A flag-only serverResult, serverError, an appResults list of SaveConfigAppResultMsgOut, then
	 * correlationId.
	 */
	private SaveConfigResultMsgOut deserialize_org_lordelio_model_adminconsole_out_SaveConfigResultMsgOut(WSDeserializer wsJavaDeser) {
		SaveConfigResultMsgOut dto = null;
		boolean _has_serverResult = wsJavaDeser.next();
		boolean _v_serverResult = _has_serverResult;
		boolean _has_serverError = wsJavaDeser.next();
		String _v_serverError = _has_serverError ? wsJavaDeser.readString() : null;
		List<SaveConfigAppResultMsgOut> _v_appResults = null;
		boolean _has_appResults = false;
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

    /**
     * appPath and correlationId. The object is created directly in its declaration, still only
     * after both reads.
     */
    private org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn deserialize_org_lordelio_model_adminconsole_in_CreateWebFolderMsgIn(WSDeserializer wsJavaDeser) {
        boolean _has_appPath = wsJavaDeser.next();
        String _v_appPath = _has_appPath ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn dto = new org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn();
        if (_has_appPath) {
            dto.setAppPath(_v_appPath);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    /**
     * createdPath, error and correlationId, all optional strings.
     */
    private org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut deserialize_org_lordelio_model_adminconsole_out_CreateWebFolderResultMsgOut(WSDeserializer wsJavaDeser) {
        boolean _has_createdPath = wsJavaDeser.next();
        String _v_createdPath = _has_createdPath ? wsJavaDeser.readString() : null;
        boolean _has_error = wsJavaDeser.next();
        String _v_error = _has_error ? wsJavaDeser.readString() : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut dto = new org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut();
        if (_has_createdPath) {
            dto.setCreatedPath(_v_createdPath);
        }
        if (_has_error) {
            dto.setError(_v_error);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }
}
