/*
 * Encodes message DTOs into bytes through a WSSerializer, with one hand-written serialize overload
 * for each DTO class. serializeObject finds the writer for an object's exact runtime class in a
 * table that the shared instance fills in its constructor. It runs that writer on a fresh
 * WSSerializer and returns toBytes(). Each overload walks its fields in a fixed order: it calls
 * next() once per field whatever the value, and calls currentSet() and writes a payload only when
 * the field holds a value. Nested DTOs and list elements go through the matching overload on the
 * same WSSerializer, so one top-level call can emit a whole tree of messages.
 */
package org.lordelio.tools.proto.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.AuditMsgIn;
import org.lordelio.model.adminconsole.in.CreateAppMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn;
import org.lordelio.model.adminconsole.in.GetMetaMsgIn;
import org.lordelio.model.adminconsole.in.RecordingRequestMsgIn;
import org.lordelio.model.adminconsole.in.RemoveAppMsgIn;
import org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestMsgIn;
import org.lordelio.model.adminconsole.in.ShutdownMsgIn;
import org.lordelio.model.adminconsole.in.StartAppMsgIn;
import org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn;
import org.lordelio.model.adminconsole.in.VerboseRequestMsgIn;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ConfigMsgOut;
import org.lordelio.model.adminconsole.out.IdleSessionMsgOut;
import org.lordelio.model.adminconsole.out.InstanceCountsMsgOut;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.InstanceStatsMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut;
import org.lordelio.model.adminconsole.out.ScalingInfoMsgOut;
import org.lordelio.model.adminconsole.out.SearchVariablesMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.app.in.ApiCallResultMsgIn;
import org.lordelio.model.app.in.ApiEventMsgIn;
import org.lordelio.model.app.in.ServerToAppFrameMsgIn;
import org.lordelio.model.app.in.ThreadDumpRequestMsgIn;
import org.lordelio.model.app.out.ApiCallMsgOut;
import org.lordelio.model.app.out.AppHandshakeMsgOut;
import org.lordelio.model.app.out.AppToServerFrameMsgOut;
import org.lordelio.model.app.out.ExitMsgOut;
import org.lordelio.model.app.out.JvmStatsMsgOut;
import org.lordelio.model.app.out.SessionDataMsgOut;
import org.lordelio.model.app.out.ThreadDumpMsgOut;
import org.lordelio.model.appframe.in.AppFrameMsgIn;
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
import org.lordelio.model.appframe.in.PaintAckMsgIn;
import org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn;
import org.lordelio.model.appframe.in.SimpleEventMsgIn;
import org.lordelio.model.appframe.in.UploadEventMsgIn;
import org.lordelio.model.appframe.in.WindowFocusMsgIn;
import org.lordelio.model.appframe.out.AccessibilityHierarchyMsgOut;
import org.lordelio.model.appframe.out.ActionEventMsgOut;
import org.lordelio.model.appframe.out.BrowserHeartbeatMsgOut;
import org.lordelio.model.appframe.out.ComponentTreeNodeMsgOut;
import org.lordelio.model.appframe.out.CopyEventMsgOut;
import org.lordelio.model.appframe.out.CursorChangeEventMsgOut;
import org.lordelio.model.appframe.out.DirectDownloadEventMsgOut;
import org.lordelio.model.appframe.out.DirectUploadEventMsgOut;
import org.lordelio.model.appframe.out.DropComponentMsgOut;
import org.lordelio.model.appframe.out.JSObjectMsgOut;
import org.lordelio.model.appframe.out.LinkActionMsgOut;
import org.lordelio.model.appframe.out.MoveWindowTabMsgOut;
import org.lordelio.model.appframe.out.PasteRequestMsgOut;
import org.lordelio.model.appframe.out.PixelsAreaRequestMsgOut;
import org.lordelio.model.appframe.out.SimpleEventDataMsgOut;
import org.lordelio.model.appframe.out.StartApplicationMsgOut;
import org.lordelio.model.appframe.out.WebComponentMsgOut;
import org.lordelio.model.appframe.out.WebComponentStateChangeMsgOut;
import org.lordelio.model.appframe.out.WebComponentTreeStateMsgOut;
import org.lordelio.model.appframe.out.WindowEventMsgOut;
import org.lordelio.model.appframe.out.WindowMsgOut;
import org.lordelio.model.appframe.out.WindowSwitchMsgOut;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.in.LoginHandshakeMsgIn;
import org.lordelio.model.browser.in.TimestampsMsgIn;
import org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.EmptySyncResultMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.ResolveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SaveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn;
import org.lordelio.model.cluster.in.UpdatePathsMsgIn;
import org.lordelio.model.cluster.in.UpdateServersMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolRequestMsgOut;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.LogRequestMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.SessionLogInfoMsg;
import org.lordelio.model.common.TabStateMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.model.jwt.JwtLoginSessionTokenClaim;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.model.jwt.JwtMap;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.tools.serializer.WSSerializer;

/**
 * The only instance state is the class-to-writer table. The constructor builds it, and after that
 * it is only read. Each serializeObject call creates its own WSSerializer, so two calls never
 * append to the same writer. The serialize overloads hold no state of their own; everything they
 * produce goes into the WSSerializer passed in.
 */
public class WsDtoSerializer {

    /**
     * Entry point for a top-level DTO. The lookup uses o.getClass() as a HashMap key, so only the
     * exact registered class matches. An instance of an anonymous or other subclass of a
     * registered DTO gets null back and fails with IllegalArgumentException naming its class, even
     * though a writer exists for the parent. On success the writer appends every field slot to the
     * new serializer. For example, a CreateAppMsgIn produces its three string slots, and toBytes()
     * returns them as the result.
     */
    public static byte[] serializeObject(Object o) {
        // Null is rejected before any lookup. The exception has no message; without this check,
        // o.getClass() on the next lines would throw NullPointerException instead.
        if (o == null) throw new IllegalArgumentException();
        // A new serializer per call keeps the output of this object free of slots written by an
        // earlier or concurrent call.
        WSSerializer ser = new WSSerializer();
        // The table is read through the static instance field on every call. Whatever
        // WsDtoSerializer that field holds at that moment decides which classes can be serialized.
        BiConsumer<Object, WSSerializer> serializeConsumer = instance.serializerMap.get(o.getClass());
        if (serializeConsumer == null)
            throw new IllegalArgumentException("Serializer does not exist for class " + o.getClass());
        // The lambda casts o to its registered class and calls the typed overload. That overload
        // returns nothing; all of its output accumulates in ser, which is why ser is converted
        // only after this call returns.
        serializeConsumer.accept(o, ser);
        return ser.toBytes();
    }

    /**
     * Class initialisation assigns this field before serializeObject can run for the first time,
     * so the table is already full when first read. The field is public and not final: assigning
     * another WsDtoSerializer to it swaps the table that every later serializeObject call
     * consults.
     */
    public static WsDtoSerializer instance = new WsDtoSerializer();

    /**
     * The key is the exact Class of a DTO, and the value adapts an Object to the typed overload.
     * This field initialiser runs before the constructor body, so the map exists when the puts
     * below execute. The raw Class key accepts any class, so nothing but the constructor's own
     * entries limits what can be looked up.
     */
    private Map<Class, BiConsumer<Object, WSSerializer>> serializerMap = new HashMap<>();

    /**
     * Fills the table with one writer for each DTO class.
     */
    public WsDtoSerializer() {
        // In each entry the cast picks, at compile time, which serialize overload the lambda
        // calls. The key and the cast must name the same class, or the call fails with
        // ClassCastException when serializeObject runs it. Putting one class twice keeps only the
        // later writer, because HashMap replaces the value. A DTO type whose overload has no entry
        // here can still be written as a nested field, but serializeObject rejects it at top
        // level.
        serializerMap.put(org.lordelio.model.app.in.ConnectionStateMsgIn.class, (o, s) -> serialize((org.lordelio.model.app.in.ConnectionStateMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.UserScreensMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.UserScreensMsgIn) o, s));
        serializerMap.put(org.lordelio.model.browser.in.SimpleServerEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.browser.in.SimpleServerEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WebComponentRenderStateMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WebComponentRenderStateMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.AppConfigMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.AppConfigMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.AuditMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.AuditMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.CreateAppMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.CreateAppMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.GetMetaMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.GetMetaMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.MirrorFrameMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.MirrorFrameMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.RecordingRequestMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.RecordingRequestMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.RemoveAppMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.RemoveAppMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.ResolveConfigMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.ResolveConfigMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.SaveConfigMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.SaveConfigMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.SearchVariablesMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.SearchVariablesMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.ServerRequestMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.ServerRequestMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.ShutdownMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.ShutdownMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.StartAppMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.StartAppMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.StopAppMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.StopAppMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.ToggleStatisticsLoggingMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.in.VerboseRequestMsgIn.class, (o, s) -> serialize((org.lordelio.model.adminconsole.in.VerboseRequestMsgIn) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.AppConfigMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.AppConfigMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.ConfigMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.ConfigMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.IdleSessionMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.IdleSessionMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.InstanceCountsMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.InstanceCountsMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.InstanceStatsMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.InstanceStatsMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.MapMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.MapMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.MetaMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.MetaMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.MetricMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.MetricMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.MirrorFrameMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.MirrorFrameMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.ResolveConfigMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.ResolveConfigMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.RestUserMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.RestUserMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.ScalingInfoMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.ScalingInfoMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SearchVariablesMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SearchVariablesMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.ServerInfoMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.ServerInfoMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.StatEntryMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.StatEntryMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SwingSessionMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SwingSessionMsgOut) o, s));
        serializerMap.put(org.lordelio.model.adminconsole.out.SwingSessionsMsgOut.class, (o, s) -> serialize((org.lordelio.model.adminconsole.out.SwingSessionsMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.in.ApiCallResultMsgIn.class, (o, s) -> serialize((org.lordelio.model.app.in.ApiCallResultMsgIn) o, s));
        serializerMap.put(org.lordelio.model.app.in.ApiEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.app.in.ApiEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.app.in.ServerToAppFrameMsgIn.class, (o, s) -> serialize((org.lordelio.model.app.in.ServerToAppFrameMsgIn) o, s));
        serializerMap.put(org.lordelio.model.app.in.ThreadDumpRequestMsgIn.class, (o, s) -> serialize((org.lordelio.model.app.in.ThreadDumpRequestMsgIn) o, s));
        serializerMap.put(org.lordelio.model.app.out.ApiCallMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.ApiCallMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.out.AppHandshakeMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.AppHandshakeMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.out.AppToServerFrameMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.AppToServerFrameMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.out.ExitMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.ExitMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.out.JvmStatsMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.JvmStatsMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.out.SessionDataMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.SessionDataMsgOut) o, s));
        serializerMap.put(org.lordelio.model.app.out.ThreadDumpMsgOut.class, (o, s) -> serialize((org.lordelio.model.app.out.ThreadDumpMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.ActionEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.ActionEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.AppFrameMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.AppFrameMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.AudioEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.AudioEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.ClipboardEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.ClipboardEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.DirectDownloadEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.DirectDownloadEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.DirectUploadEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.DirectUploadEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.FilesSelectedEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.FilesSelectedEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.InputEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.InputEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.JSObjectMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.JSObjectMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.JavaEvalRequestMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.JavaEvalRequestMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.JavaObjectRefMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.JavaObjectRefMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.JsParamMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.JsParamMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.JsResultMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.JsResultMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.KeyboardEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.KeyboardEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.MouseEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.MouseEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.PaintAckMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.PaintAckMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.PixelsAreaResponseMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.SimpleEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.SimpleEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.UploadEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.UploadEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.WindowEventMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.WindowEventMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.in.WindowFocusMsgIn.class, (o, s) -> serialize((org.lordelio.model.appframe.in.WindowFocusMsgIn) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.AccessibilityHierarchyMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.AccessibilityHierarchyMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.ActionEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.ActionEventMsgOut) o, s));
        // Writers with an empty body, such as the heartbeat ones, still have entries.
        // serializeObject therefore accepts them and returns what toBytes() gives for a serializer
        // that received no calls.
        serializerMap.put(org.lordelio.model.appframe.out.BrowserHeartbeatMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.BrowserHeartbeatMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.ComponentTreeNodeMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.ComponentTreeNodeMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.CopyEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.CopyEventMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.CursorChangeEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.CursorChangeEventMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.DirectDownloadEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.DirectDownloadEventMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.DirectUploadEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.DirectUploadEventMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.DropComponentMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.DropComponentMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.JSObjectMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.JSObjectMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.LinkActionMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.LinkActionMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.MoveWindowTabMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.MoveWindowTabMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.PasteRequestMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.PasteRequestMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.PixelsAreaRequestMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.PixelsAreaRequestMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.SimpleEventDataMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.SimpleEventDataMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.StartApplicationMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.StartApplicationMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WebComponentMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WebComponentMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WebComponentStateChangeMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WebComponentStateChangeMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WebComponentTreeStateMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WebComponentTreeStateMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WindowEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WindowEventMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WindowMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WindowMsgOut) o, s));
        serializerMap.put(org.lordelio.model.appframe.out.WindowSwitchMsgOut.class, (o, s) -> serialize((org.lordelio.model.appframe.out.WindowSwitchMsgOut) o, s));
        serializerMap.put(org.lordelio.model.browser.in.BrowserToServerFrameMsgIn.class, (o, s) -> serialize((org.lordelio.model.browser.in.BrowserToServerFrameMsgIn) o, s));
        serializerMap.put(org.lordelio.model.browser.in.LoginHandshakeMsgIn.class, (o, s) -> serialize((org.lordelio.model.browser.in.LoginHandshakeMsgIn) o, s));
        serializerMap.put(org.lordelio.model.browser.in.TimestampsMsgIn.class, (o, s) -> serialize((org.lordelio.model.browser.in.TimestampsMsgIn) o, s));
        serializerMap.put(org.lordelio.model.browser.out.ConnectionInfoMsgOut.class, (o, s) -> serialize((org.lordelio.model.browser.out.ConnectionInfoMsgOut) o, s));
        serializerMap.put(org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut.class, (o, s) -> serialize((org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.CloseInstanceMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.CloseInstanceMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.ConfigMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.ConfigMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.EmptySyncResultMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.EmptySyncResultMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.MetaMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.MetaMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.RegisterInstanceMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.RegisterInstanceMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.RegisterInstancesMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.RegisterInstancesMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.ResolveConfigResultMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.ResolveConfigResultMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.SaveConfigResultMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.SaveConfigResultMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.SearchVariablesResultMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.SearchVariablesResultMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.SessionPoolFrameMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.SessionPoolFrameMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.UpdatePathsMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.UpdatePathsMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.in.UpdateServersMsgIn.class, (o, s) -> serialize((org.lordelio.model.cluster.in.UpdateServersMsgIn) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.CreateProcessMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.CreateProcessMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.GetLogsMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.GetLogsMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.GetMetaMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.GetMetaMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.KillInstanceMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.KillInstanceMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.ManageAppMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.ManageAppMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.RequestHeapDumpMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.RequestHeapDumpMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.ResolveConfigMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.ResolveConfigMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.SaveConfigMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.SaveConfigMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.SearchVariablesMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.SearchVariablesMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.SessionPoolEventMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.SessionPoolEventMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.SessionPoolFrameMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.SessionPoolFrameMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.SessionPoolRequestMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.SessionPoolRequestMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.UpdateInstanceMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.UpdateInstanceMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut) o, s));
        serializerMap.put(org.lordelio.model.cluster.out.VerboseRequestMsgOut.class, (o, s) -> serialize((org.lordelio.model.cluster.out.VerboseRequestMsgOut) o, s));
        serializerMap.put(org.lordelio.model.common.ConnectionHandshakeMsg.class, (o, s) -> serialize((org.lordelio.model.common.ConnectionHandshakeMsg) o, s));
        serializerMap.put(org.lordelio.model.common.DataTransferMsg.class, (o, s) -> serialize((org.lordelio.model.common.DataTransferMsg) o, s));
        serializerMap.put(org.lordelio.model.common.GetConfigMsg.class, (o, s) -> serialize((org.lordelio.model.common.GetConfigMsg) o, s));
        serializerMap.put(org.lordelio.model.common.HeapDumpMsg.class, (o, s) -> serialize((org.lordelio.model.common.HeapDumpMsg) o, s));
        serializerMap.put(org.lordelio.model.common.KeyValueMsg.class, (o, s) -> serialize((org.lordelio.model.common.KeyValueMsg) o, s));
        serializerMap.put(org.lordelio.model.common.LogRequestMsg.class, (o, s) -> serialize((org.lordelio.model.common.LogRequestMsg) o, s));
        serializerMap.put(org.lordelio.model.common.LogResponseMsg.class, (o, s) -> serialize((org.lordelio.model.common.LogResponseMsg) o, s));
        serializerMap.put(org.lordelio.model.common.ManageSessionPoolMsg.class, (o, s) -> serialize((org.lordelio.model.common.ManageSessionPoolMsg) o, s));
        serializerMap.put(org.lordelio.model.common.PartialPayloadMsg.class, (o, s) -> serialize((org.lordelio.model.common.PartialPayloadMsg) o, s));
        serializerMap.put(org.lordelio.model.common.RecordingInfoMsg.class, (o, s) -> serialize((org.lordelio.model.common.RecordingInfoMsg) o, s));
        serializerMap.put(org.lordelio.model.common.SessionLogInfoMsg.class, (o, s) -> serialize((org.lordelio.model.common.SessionLogInfoMsg) o, s));
        serializerMap.put(org.lordelio.model.common.SessionLogInfosMsg.class, (o, s) -> serialize((org.lordelio.model.common.SessionLogInfosMsg) o, s));
        serializerMap.put(org.lordelio.model.common.TabStateMsg.class, (o, s) -> serialize((org.lordelio.model.common.TabStateMsg) o, s));
        serializerMap.put(org.lordelio.model.common.TabsUpdateMsg.class, (o, s) -> serialize((org.lordelio.model.common.TabsUpdateMsg) o, s));
        serializerMap.put(org.lordelio.model.common.ThreadDumpMsg.class, (o, s) -> serialize((org.lordelio.model.common.ThreadDumpMsg) o, s));
        serializerMap.put(org.lordelio.model.common.ThreadDumpsAndRecordingsMsg.class, (o, s) -> serialize((org.lordelio.model.common.ThreadDumpsAndRecordingsMsg) o, s));
        serializerMap.put(org.lordelio.model.common.UserScreenInfoMsg.class, (o, s) -> serialize((org.lordelio.model.common.UserScreenInfoMsg) o, s));
        serializerMap.put(org.lordelio.model.jwt.JwtLoginSessionTokenClaim.class, (o, s) -> serialize((org.lordelio.model.jwt.JwtLoginSessionTokenClaim) o, s));
        serializerMap.put(org.lordelio.model.jwt.JwtLordelioUser.class, (o, s) -> serialize((org.lordelio.model.jwt.JwtLordelioUser) o, s));
        serializerMap.put(org.lordelio.model.jwt.JwtMap.class, (o, s) -> serialize((org.lordelio.model.jwt.JwtMap) o, s));
        serializerMap.put(org.lordelio.model.jwt.JwtTokenClaim.class, (o, s) -> serialize((org.lordelio.model.jwt.JwtTokenClaim) o, s));
    }

    /**
     * Writes nothing: no next(), no currentSet(), no payload. When an enclosing writer holds this
     * type as a field, that writer's flagged slot is the only trace it leaves. Adding a field here
     * would change the bytes of every enclosing message that carries one.
     */
    public void serialize(BrowserHeartbeatMsgOut dto, WSSerializer wsJavaSer) {}

    /**
     * Three string slots in the order path, name, correlationId. With path "/a", name null and
     * correlationId "c1", the method makes three next() calls and flags only the first and third
     * slots. The two string payloads follow those flags, and the null name leaves an empty,
     * unflagged slot between them.
     */
    public void serialize(CreateAppMsgIn dto, WSSerializer wsJavaSer) {
        // next() comes before the null check on purpose. A missing value still uses up its slot,
        // which keeps every later field at the same position whatever the earlier values were.
        wsJavaSer.next();
        if (dto.getPath() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getName() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getName());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Five slots: userId, the event as an enum ordinal, args as raw bytes, roles as a counted
     * string list, and ipAddress. args goes through writeBytes, so whatever encoding the caller
     * put into that array passes through unchanged.
     */
    public void serialize(ApiEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getUserId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getUserId());
        }
        wsJavaSer.next();
        if (dto.getEvent() != null) {
             wsJavaSer.currentSet();
             // Only the ordinal is written, not the constant's name. Reordering or inserting
             // constants in the event's enum therefore changes what existing values encode to. For
             // example, the third constant is written as 2, and it would be written as 3 after an
             // insert before it.
             wsJavaSer.writeOrdinal(dto.getEvent().ordinal());
        }
        wsJavaSer.next();
        if (dto.getArgs() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeBytes(dto.getArgs());
        }
        wsJavaSer.next();
        if (dto.getRoles() != null) {
             wsJavaSer.currentSet();
             // A null list leaves the slot unflagged, while an empty list is flagged with size 0
             // and no elements, so the two cases stay distinct. Roles [admin, user] writes size 2
             // followed by two strings. The count is taken once, before the loop, from size().
             wsJavaSer.writeSize(dto.getRoles().size());
             for (String o:dto.getRoles()) {
                 wsJavaSer.writeString(o);
             }
        }
        wsJavaSer.next();
        if (dto.getIpAddress() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getIpAddress());
        }
    }

    /**
     * Four string slots (path, instanceId, pid, status), then startedAt as a long. pid and status
     * go out as strings here, not as numbers or ordinals.
     */
    public void serialize(RegisterIdleInstanceMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.getPid() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getPid());
        }
        wsJavaSer.next();
        if (dto.getStatus() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getStatus());
        }
        wsJavaSer.next();
        // startedAt is a primitive long, so 0 counts as missing. A start time of exactly 0 is not
        // written and looks the same as an absent value; any other value, including a negative
        // one, is written.
        if (dto.getStartedAt() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeLong(dto.getStartedAt());
        }
    }

    /**
     * One slot holding the type's ordinal. A null type still produces that one next() call,
     * leaving a single unflagged slot.
     */
    public void serialize(AuditMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getType() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
    }

    /**
     * Two string slots, correlationId then result. result is written as a string, not bytes, so
     * any binary result must already be text before it reaches this DTO.
     */
    public void serialize(ApiCallResultMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
        wsJavaSer.next();
        if (dto.getResult() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getResult());
        }
    }

    /**
     * Four slots: startOffset, endOffset, the log text and correlationId. Both offsets are
     * nullable boxed longs, unboxed into writeLong only after the null check. An offset of 0 is
     * therefore written, unlike the primitive long fields elsewhere in this class, which treat 0
     * as missing.
     */
    public void serialize(LogResponseMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getStartOffset() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeLong(dto.getStartOffset());
        }
        wsJavaSer.next();
        if (dto.getEndOffset() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeLong(dto.getEndOffset());
        }
        wsJavaSer.next();
        if (dto.getLog() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getLog());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Two optional strings, path then correlationId. The same two-slot shape appears in
     * GetInstanceStatsMsgIn and GetSwingSessionsMsgIn, so their bytes match for equal values.
     */
    public void serialize(GetInstanceCountsMsgIn dto, WSSerializer wsJavaSer) {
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
     * Seven slots: event ordinal, transferId, fileName, size, data bytes, dndId and uid. size is a
     * primitive long, so an upload of size 0 leaves that slot unflagged. A zero-length data array
     * is not null, so it is still flagged and written through writeBytes.
     */
    public void serialize(DirectUploadEventMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.getFileName() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getFileName());
        }
        wsJavaSer.next();
        if (dto.getSize() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeLong(dto.getSize());
        }
        wsJavaSer.next();
        if (dto.getData() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeBytes(dto.getData());
        }
        wsJavaSer.next();
        if (dto.getDndId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getDndId());
        }
        wsJavaSer.next();
        if (dto.getUid() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getUid());
        }
    }

    /**
     * Like the outgoing heartbeat, this writes nothing at all. A heartbeat nested in a frame is
     * known only by the frame's flagged slot, and serializeObject on one returns the bytes of an
     * untouched serializer.
     */
    public void serialize(BrowserHeartbeatMsgIn dto, WSSerializer wsJavaSer) {}

    /**
     * path and instanceId strings, then force as a flag. A boolean has no payload: true flags its
     * slot and false leaves it unflagged. With path "/app", instanceId null and force true, the
     * method makes three next() calls, flags the first and third slots, and writes a single
     * string.
     */
    public void serialize(ShutdownMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.isForce()) {
             wsJavaSer.currentSet();
        }
    }

    /**
     * instanceId then the process status ordinal. A null status leaves the second slot unflagged;
     * any status constant, including the first with ordinal 0, is flagged and written, because the
     * check is on null, not on the ordinal.
     */
    public void serialize(RegisterProcessStatusMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getProcessStatus() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeOrdinal(dto.getProcessStatus().ordinal());
        }
    }

    /**
     * One counted list slot. Files ["a.txt","b.txt"] produce next(), currentSet(), writeSize(2)
     * and two writeString calls. An empty list writes size 0 and no strings, and a null list
     * produces only next().
     */
    public void serialize(FilesSelectedEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getFiles() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getFiles().size());
             for (String o:dto.getFiles()) {
                 wsJavaSer.writeString(o);
             }
        }
    }

    /**
     * The metric name, then a counted list of MetricMsgOut, each written in full by that type's
     * overload. Apart from the shared writeSize, this method adds nothing around each element: the
     * elements' own slots follow one another in the same serializer.
     */
    public void serialize(StatEntryMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getMetric() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getMetric());
        }
        wsJavaSer.next();
        if (dto.getStats() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getStats().size());
             for (MetricMsgOut o:dto.getStats()) {
                 // Each element must be non-null. A null element reaches the MetricMsgOut
                 // overload, which throws NullPointerException at its first getter, after the size
                 // has already been written.
                 serialize(o,wsJavaSer);
             }
        }
    }

    /**
     * label, five primitive ints (width, height, left, top, angle), the primary flag, then
     * orientation as a string. Zero ints are skipped, so a screen at left 0, top 0 with angle 0
     * flags none of those three slots. A secondary screen at left -1920 is written, because only
     * exactly 0 is skipped.
     */
    public void serialize(UserScreenInfoMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getLabel() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getLabel());
        }
        wsJavaSer.next();
        if (dto.getWidth() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getWidth());
        }
        wsJavaSer.next();
        if (dto.getHeight() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getHeight());
        }
        wsJavaSer.next();
        if (dto.getLeft() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getLeft());
        }
        wsJavaSer.next();
        if (dto.getTop() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getTop());
        }
        wsJavaSer.next();
        if (dto.getAngle() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getAngle());
        }
        wsJavaSer.next();
        if (dto.isPrimary()) {
             wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getOrientation() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getOrientation());
        }
    }

    /**
     * Three timestamps written as strings, then ping as a primitive int. A ping of 0 leaves its
     * slot unflagged, while any non-zero ping, including a negative one, is written.
     */
    public void serialize(TimestampsMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getStartTimestamp() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getStartTimestamp());
        }
        wsJavaSer.next();
        if (dto.getSendTimestamp() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getSendTimestamp());
        }
        wsJavaSer.next();
        if (dto.getRenderingTime() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getRenderingTime());
        }
        wsJavaSer.next();
        if (dto.getPing() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getPing());
        }
    }

    /**
     * result is a flag only; then old config, new config, error and correlationId as strings. A
     * failed save with result false and error text "x" leaves the first slot unflagged and flags
     * the error slot, plus any other non-null string slots.
     */
    public void serialize(SaveConfigResultMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.isResult()) {
             wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getOldConfig() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getOldConfig());
        }
        wsJavaSer.next();
        if (dto.getNewConfig() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getNewConfig());
        }
        wsJavaSer.next();
        if (dto.getError() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getError());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * cursor name, b64img as bytes, curFile, the x and y ints, and winId. x and y are primitive,
     * so x 0 and y 5 flag only the y slot. A position of 0,0 flags neither, and a decoder has to
     * fall back to 0 for both.
     */
    public void serialize(CursorChangeEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getCursor() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCursor());
        }
        wsJavaSer.next();
        if (dto.getB64img() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeBytes(dto.getB64img());
        }
        wsJavaSer.next();
        if (dto.getCurFile() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCurFile());
        }
        wsJavaSer.next();
        if (dto.getX() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getX());
        }
        wsJavaSer.next();
        if (dto.getY() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getY());
        }
        wsJavaSer.next();
        if (dto.getWinId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getWinId());
        }
    }

    /**
     * serverConfig as raw bytes, serverError, a counted list of AppConfigMsgOut written by that
     * overload, and correlationId. The layout matches MetaMsgOut field for field, so equal
     * contents give equal bytes.
     */
    public void serialize(ConfigMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getServerConfig() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeBytes(dto.getServerConfig());
        }
        wsJavaSer.next();
        if (dto.getServerError() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getServerError());
        }
        wsJavaSer.next();
        if (dto.getAppConfigs() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getAppConfigs().size());
             for (AppConfigMsgOut o:dto.getAppConfigs()) {
                 serialize(o,wsJavaSer);
             }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * A counted list of session pool infos, each written in full by the SessionPoolInfoMsgOut
     * overload, then correlationId. Elements must be non-null for the same reason as in the other
     * list writers.
     */
    public void serialize(ScalingInfoMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSpInfos() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getSpInfos().size());
             for (SessionPoolInfoMsgOut o:dto.getSpInfos()) {
                 serialize(o,wsJavaSer);
             }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * A single flag slot with no payload. true flags it; false still calls next() and leaves one
     * unflagged slot.
     */
    public void serialize(VerboseRequestMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.isState()) {
             wsJavaSer.currentSet();
        }
    }

    /**
     * The action ordinal, then src and editorUrl as strings. A null action leaves the first slot
     * unflagged, and the two string slots keep their positions.
     */
    public void serialize(LinkActionMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAction() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeOrdinal(dto.getAction().ordinal());
        }
        wsJavaSer.next();
        if (dto.getSrc() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getSrc());
        }
        wsJavaSer.next();
        if (dto.getEditorUrl() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getEditorUrl());
        }
    }

    /**
     * Two counted lists, each with its own size. instances go through the RegisterInstanceMsgIn
     * overload, then idle through the RegisterIdleInstanceMsgIn overload. Two instances and a null
     * idle list write size 2 and two nested records, then an unflagged second slot.
     */
    public void serialize(RegisterInstancesMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstances() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getInstances().size());
             for (RegisterInstanceMsgIn o:dto.getInstances()) {
                 serialize(o,wsJavaSer);
             }
        }
        wsJavaSer.next();
        if (dto.getIdle() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getIdle().size());
             for (RegisterIdleInstanceMsgIn o:dto.getIdle()) {
                 serialize(o,wsJavaSer);
             }
        }
    }

    /**
     * windowId and webComponentId strings, then two flags, transferFocus and backward. Both flags
     * false still produce their two next() calls, so the message always has four slots.
     */
    public void serialize(WindowFocusMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getWindowId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getWindowId());
        }
        wsJavaSer.next();
        if (dto.getWebComponentId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getWebComponentId());
        }
        wsJavaSer.next();
        if (dto.isTransferFocus()) {
             wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isBackward()) {
             wsJavaSer.currentSet();
        }
    }

    /**
     * Nine slots, two of them ordinals (event, then type), plus size as a primitive long that is
     * skipped at 0. This is wider than DirectDownloadEventMsgIn, which has only event, transferId
     * and error, so the in and out shapes are not interchangeable.
     */
    public void serialize(DirectDownloadEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getEvent() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeOrdinal(dto.getEvent().ordinal());
        }
        wsJavaSer.next();
        if (dto.getType() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getTransferId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getTransferId());
        }
        wsJavaSer.next();
        if (dto.getFileName() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getFileName());
        }
        wsJavaSer.next();
        if (dto.getSize() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeLong(dto.getSize());
        }
        wsJavaSer.next();
        if (dto.getMime() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getMime());
        }
        wsJavaSer.next();
        if (dto.getData() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeBytes(dto.getData());
        }
        wsJavaSer.next();
        if (dto.getError() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getError());
        }
        wsJavaSer.next();
        if (dto.getEditorUrl() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getEditorUrl());
        }
    }

	/**
	 * Mixes both absence rules. desktopWidth, desktopHeight and the four browser geometry values
	 * are boxed and skipped only when null, so a width of 0 is still written. dpr is a primitive
	 * float skipped when it equals 0; because the test is float equality, -0.0 is skipped too and
	 * NaN is written. userScreenInfo is written inline by its overload.
	 */
	public void serialize(TabStateMsg dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getId()); 
	    }
		wsJavaSer.next();
	    if (dto.getState() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeOrdinal(dto.getState().ordinal()); 
	    }
		wsJavaSer.next();
	    if (dto.getOrigin() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeOrdinal(dto.getOrigin().ordinal()); 
	    }
		wsJavaSer.next();
	    if (dto.getEvent() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeOrdinal(dto.getEvent().ordinal()); 
	    }
		wsJavaSer.next();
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
	    if (dto.getDpr() != 0) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeFloat(dto.getDpr()); 
	    }
		wsJavaSer.next();
	    if (dto.getUserScreenInfo() != null) {
	            wsJavaSer.currentSet();
	            // The nested screen info's own slots are appended right here. Every slot added to
	            // UserScreenInfoMsg therefore also shifts what follows inside each TabStateMsg.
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
	}
	/**
	 * The request type ordinal, then path and instanceId strings. The same path-plus-instanceId
	 * pair appears in several admin requests, but here it comes after the ordinal.
	 */
	public void serialize(RecordingRequestMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getType() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeOrdinal(dto.getType().ordinal()); 
	    }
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
	}
	/**
	 * The request type ordinal, then correlationId. The layout is identical to ServerRequestMsgIn,
	 * so equal ordinals and ids give equal bytes.
	 */
	public void serialize(SessionPoolRequestMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getRequestType() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeOrdinal(dto.getRequestType().ordinal()); 
	    }
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	/**
	 * Only a correlationId. A null id leaves one unflagged slot, the same output as
	 * EmptySyncResultMsgOut with a null id.
	 */
	public void serialize(EmptySyncResultMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	/**
	 * path, config as raw bytes, then correlationId. The config array passes through writeBytes
	 * unchanged; an empty array is flagged, a null one is not.
	 */
	public void serialize(GetMetaMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getPath() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getPath()); 
	    }
		wsJavaSer.next();
	    if (dto.getConfig() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeBytes(dto.getConfig());
	    }
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	/**
	 * path, the resolveSessionPools flag, then correlationId. isResolveSessionPools() != false is
	 * the same test as the flag being true, so it behaves like every other boolean slot.
	 * RemoveAppMsgIn and StopAppMsgIn share this layout.
	 */
	public void serialize(StartAppMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getPath() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getPath()); 
	    }
		wsJavaSer.next();
	    if (dto.isResolveSessionPools() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	/**
	 * Writes nothing. The request carries no data of its own, so an enclosing frame conveys it
	 * only through the slot it flags before calling this method.
	 */
	public void serialize(ThreadDumpRequestMsgIn dto,WSSerializer wsJavaSer){
	}
	/**
	 * name and ownerId strings, eight boxed ints for position, absolute position, size, z-index
	 * and order, then the type ordinal. The boxed ints are checked against null only, so a
	 * component at posX 0 still writes 0.
	 */
	public void serialize(WebComponentTreeStateMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getName() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getName()); 
	    }
		wsJavaSer.next();
	    if (dto.getOwnerId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getOwnerId()); 
	    }
		wsJavaSer.next();
	    if (dto.getPosX() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getPosX());
	    }
		wsJavaSer.next();
	    if (dto.getPosY() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getPosY());
	    }
		wsJavaSer.next();
	    if (dto.getAbsPosX() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getAbsPosX());
	    }
		wsJavaSer.next();
	    if (dto.getAbsPosY() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getAbsPosY());
	    }
		wsJavaSer.next();
	    if (dto.getWidth() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getWidth());
	    }
		wsJavaSer.next();
	    if (dto.getHeight() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getHeight());
	    }
		wsJavaSer.next();
	    if (dto.getZindex() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getZindex());
	    }
		wsJavaSer.next();
	    if (dto.getOrder() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getOrder());
	    }
		wsJavaSer.next();
	    if (dto.getType() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeOrdinal(dto.getType().ordinal()); 
	    }
	}
	/**
	 * A frame whose slots are optional parts: six nested messages, a target tab string,
	 * appFrameMsgOut as a raw byte array rather than a nested DTO, and a partial payload. Several
	 * parts can be present in one frame. Each present part is written in full by its overload
	 * right after its slot is flagged.
	 */
	public void serialize(AppToServerFrameMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getHandshake() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getHandshake(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getThreadDump() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getThreadDump(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getExit() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getExit(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getApiCall() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getApiCall(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getJvmStats() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getJvmStats(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getSessionData() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getSessionData(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getTargetTab() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getTargetTab()); 
	    }
		wsJavaSer.next();
	    if (dto.getAppFrameMsgOut() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeBytes(dto.getAppFrameMsgOut());
	    }
		wsJavaSer.next();
	    if (dto.getPartialPayload() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getPartialPayload(), wsJavaSer);
	    }
	}
	/**
	 * Recursive, because children go through this same overload. Call depth grows with tree depth,
	 * and the structure must not point back to an ancestor, or the recursion never ends. selected
	 * is a nullable Boolean: null leaves its slot unflagged; otherwise the slot is flagged and
	 * writeBooleanToMask records true or false. That gives three states, where enabled, visible,
	 * migrated and hidden have two.
	 */
	public void serialize(ComponentTreeNodeMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getComponentType() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getComponentType()); 
	    }
		wsJavaSer.next();
	    if (dto.getName() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getName()); 
	    }
		wsJavaSer.next();
	    if (dto.getValue() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getValue()); 
	    }
		wsJavaSer.next();
	    // Screen coordinates and size are primitive ints skipped at 0. A node at screenX 0 with
	    // width 120 flags the width slot but not the screenX slot.
	    if (dto.getScreenX() != 0) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getScreenX());
	    }
		wsJavaSer.next();
	    if (dto.getScreenY() != 0) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getScreenY());
	    }
		wsJavaSer.next();
	    if (dto.getWidth() != 0) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getWidth());
	    }
		wsJavaSer.next();
	    if (dto.getHeight() != 0) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeInt(dto.getHeight());
	    }
		wsJavaSer.next();
	    if (dto.isEnabled() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    if (dto.isVisible() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    if (dto.isMigrated() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    if (dto.getSelected() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeBooleanToMask(dto.getSelected());
	    }
		wsJavaSer.next();
	    if (dto.isHidden() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    if (dto.getComponents() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeSize(dto.getComponents().size());
	            // Children are written depth-first. Each child's complete subtree follows it
	            // before the next sibling starts, and only the count written above marks where
	            // this node's children end.
	            for(ComponentTreeNodeMsgOut o: dto.getComponents()){
	            	serialize(o, wsJavaSer);
	            }
	    }
	}
	/**
	 * config as raw bytes, then error and correlationId strings. This matches MetaMsgIn slot for
	 * slot, so either type produces the same bytes for equal values.
	 */
	public void serialize(ConfigMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getConfig() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeBytes(dto.getConfig());
	    }
		wsJavaSer.next();
	    if (dto.getError() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getError()); 
	    }
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	/**
	 * A counted list of MapMsgOut key and value pairs, then correlationId. Each pair adds its own
	 * two slots inside the list.
	 */
	public void serialize(SearchVariablesMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getVariables() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeSize(dto.getVariables().size());
	            for(MapMsgOut o: dto.getVariables()){
	            	serialize(o, wsJavaSer);
	            }
	    }
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	/**
	 * A single id string. A null id gives one unflagged slot and no payload.
	 */
	public void serialize(JSObjectMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getId()); 
	    }
	}
	/**
	 * Seventeen optional parts in a fixed order, from handshake to dataTransfer. Only
	 * registerProcessStatuses is a list with its own count; the rest are single nested messages
	 * written by the overload for their declared type. Any mix can be present at once, and unset
	 * parts still use up their slots.
	 */
	public void serialize(SessionPoolFrameMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getHandshake() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getHandshake(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getRegisterInstances() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getRegisterInstances(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getRegisterProcessStatuses() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeSize(dto.getRegisterProcessStatuses().size());
	            for(RegisterProcessStatusMsgIn o: dto.getRegisterProcessStatuses()){
	            	serialize(o, wsJavaSer);
	            }
	    }
		wsJavaSer.next();
	    if (dto.getCloseInstance() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getCloseInstance(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getConfig() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getConfig(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getMeta() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getMeta(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getSaveConfigResult() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getSaveConfigResult(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getUpdatePaths() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getUpdatePaths(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getUpdateServers() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getUpdateServers(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getResolveConfig() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getResolveConfig(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getSearchVariables() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getSearchVariables(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getSessionPoolUpdate() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getSessionPoolUpdate(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getLogs() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getLogs(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getSessionLogInfos() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getSessionLogInfos(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getThreadDumpsAndRecordings() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getThreadDumpsAndRecordings(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getEmptySyncResult() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getEmptySyncResult(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getDataTransfer() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getDataTransfer(), wsJavaSer);
	    }
	}
	/**
	 * The result flag, then sessionPoolId and error strings. result false leaves the first slot
	 * unflagged, so a failure is recognised by that missing flag together with a flagged error
	 * slot.
	 */
	public void serialize(SaveConfigAppResultMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.isResult() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    if (dto.getSessionPoolId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getSessionPoolId()); 
	    }
		wsJavaSer.next();
	    if (dto.getError() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getError()); 
	    }
	}
	/**
	 * handshake, a counted list of timestamps, tabs, loginHandshake and simpleServerEvent as
	 * nested messages, appFrameMsgIn as raw bytes, then a partial payload. A batch of three
	 * timestamp records writes size 3 followed by three four-slot records.
	 */
	public void serialize(BrowserToServerFrameMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getHandshake() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getHandshake(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getTimestamps() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeSize(dto.getTimestamps().size());
	            for(TimestampsMsgIn o: dto.getTimestamps()){
	            	serialize(o, wsJavaSer);
	            }
	    }
		wsJavaSer.next();
	    if (dto.getTabs() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getTabs(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getLoginHandshake() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getLoginHandshake(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getSimpleServerEvent() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getSimpleServerEvent(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getAppFrameMsgIn() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeBytes(dto.getAppFrameMsgIn());
	    }
		wsJavaSer.next();
	    if (dto.getPartialPayload() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getPartialPayload(), wsJavaSer);
	    }
	}


    /**
     * Twenty-eight slots describing one window. Boxed geometry is skipped only when null. dpr is a
     * float skipped at 0, and the flags have no payload. state is a boxed Integer written as an
     * int, while the four dock and class kinds are ordinals. opacity is a string, not a number,
     * and dropComponents and webComponents are counted lists of nested records.
     */
    public void serialize(WindowMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getDirectDraw() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getDirectDraw());
        }
        wsJavaSer.next();
        if (dto.getTitle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTitle());
        }
        wsJavaSer.next();
        if (dto.getName() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getName());
        }
        wsJavaSer.next();
        if (dto.getPosX() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPosX());
        }
        wsJavaSer.next();
        if (dto.getPosY() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPosY());
        }
        wsJavaSer.next();
        if (dto.getWidth() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getWidth());
        }
        wsJavaSer.next();
        if (dto.getHeight() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getHeight());
        }
        wsJavaSer.next();
        // A dpr of 0f counts as missing and is not written. 1.0f, 1.5f or 2.0f are written through
        // writeFloat.
        if (dto.getDpr() != 0f) {
            wsJavaSer.currentSet();
            wsJavaSer.writeFloat(dto.getDpr());
        }
        wsJavaSer.next();
        if (dto.isModalBlocked()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isMinimized()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getOwnerId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getOwnerId());
        }
        wsJavaSer.next();
        if (dto.getState() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getState());
        }
        wsJavaSer.next();
        if (dto.getDockMode() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getDockMode().ordinal());
        }
        wsJavaSer.next();
        if (dto.getDockType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getDockType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getDockState() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getDockState().ordinal());
        }
        wsJavaSer.next();
        if (dto.getClassType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getClassType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTabId());
        }
        wsJavaSer.next();
        if (dto.getScreenPosX() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getScreenPosX());
        }
        wsJavaSer.next();
        if (dto.getScreenPosY() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getScreenPosY());
        }
        wsJavaSer.next();
        if (dto.isResizable()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isFocused()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getDropComponents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getDropComponents().size());
            for (DropComponentMsgOut o : dto.getDropComponents()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getSvgShapePath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSvgShapePath());
        }
        wsJavaSer.next();
        if (dto.getOpacity() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getOpacity());
        }
        wsJavaSer.next();
        if (dto.getZindex() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getZindex());
        }
        wsJavaSer.next();
        if (dto.getZindexMax() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getZindexMax());
        }
        wsJavaSer.next();
        // Each web component goes through its overload, which recurses into its own child
        // components. One window can therefore emit a whole tree here, after all of its own flat
        // slots.
        if (dto.getWebComponents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getWebComponents().size());
            for (WebComponentMsgOut o : dto.getWebComponents()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * status, error and errorDetails, all as strings. status is free text here, not an ordinal.
     */
    public void serialize(InstanceManagerStatusMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getStatus() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getStatus());
        }
        wsJavaSer.next();
        if (dto.getError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getError());
        }
        wsJavaSer.next();
        if (dto.getErrorDetails() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getErrorDetails());
        }
    }

    /**
     * One counted list of path strings. An empty list is flagged with size 0; a null list leaves
     * the slot unflagged.
     */
    public void serialize(UpdatePathsMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPaths() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPaths().size());
            for (String o : dto.getPaths()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * Three flags and no payload at all: the whole message is which of its three slots are
     * flagged. verbose false, drainMode true and drainAutoMode false flag only the second slot.
     */
    public void serialize(SessionPoolUpdateMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.isVerbose()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDrainMode()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDrainAutoMode()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * The object id, then a counted list of method names. An object with no methods has an empty
     * list, which is still flagged with size 0.
     */
    public void serialize(JavaObjectRefMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getMethods() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getMethods().size());
            for (String o : dto.getMethods()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * path and instanceId strings, then the heapDump flag. The flag is only a presence mark, so a
     * thread dump request without a heap dump leaves the third slot unflagged.
     */
    public void serialize(RequestThreadDumpMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.isHeapDump()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * The event type ordinal, then a counted list of KeyValueMsg pairs, each adding two slots of
     * its own. Elements must be non-null or the KeyValueMsg overload throws at its first getter.
     */
    public void serialize(SessionPoolEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getData().size());
            for (KeyValueMsg o : dto.getData()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * correlationId, then x, y, w and h as primitive ints, each skipped at 0. An area at 0,0 with
     * w 100 and h 50 flags only the w and h slots, so a decoder must treat a missing coordinate as
     * 0.
     */
    public void serialize(PixelsAreaRequestMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
        wsJavaSer.next();
        if (dto.getX() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getX());
        }
        wsJavaSer.next();
        if (dto.getY() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getY());
        }
        wsJavaSer.next();
        if (dto.getW() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getW());
        }
        wsJavaSer.next();
        if (dto.getH() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getH());
        }
    }

    /**
     * id, then four boxed ints for position and size. Because they are boxed and checked against
     * null, a drop area at posX 0 still writes 0.
     */
    public void serialize(DropComponentMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getPosX() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPosX());
        }
        wsJavaSer.next();
        if (dto.getPosY() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPosY());
        }
        wsJavaSer.next();
        if (dto.getWidth() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getWidth());
        }
        wsJavaSer.next();
        if (dto.getHeight() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getHeight());
        }
    }

    /**
     * Seven slots. timestamp and size are primitive longs compared with 0l, so a heap dump with
     * size 0 does not write it. instanceId, appPath, fileName, reason and sessionPoolId are
     * strings.
     */
    public void serialize(HeapDumpMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getTimestamp() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getTimestamp());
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
        if (dto.getReason() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getReason());
        }
        wsJavaSer.next();
        if (dto.getSize() != 0l) {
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
     * id and title strings, then the modalBlocked flag.
     */
    public void serialize(WindowSwitchMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getTitle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTitle());
        }
        wsJavaSer.next();
        if (dto.isModalBlocked()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * One input record with up to three parts (key, mouse and focus), each written by the overload
     * for its declared type. A mouse-only event leaves the key and focus slots unflagged on either
     * side of the flagged mouse slot.
     */
    public void serialize(InputEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getKey(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getMouse() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getMouse(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getFocus() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getFocus(), wsJavaSer);
        }
    }

    /**
     * The request type ordinal, then correlationId, in the same layout as
     * SessionPoolRequestMsgOut.
     */
    public void serialize(ServerRequestMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getRequestType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getRequestType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * key as a string, value as a primitive long and aggregatedCount as a primitive int, with both
     * numbers skipped at 0. A metric whose value is 0 and count is 0 sends only its key, so a
     * decoder has to read the two missing numbers as 0.
     */
    public void serialize(MetricMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getKey());
        }
        wsJavaSer.next();
        if (dto.getValue() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getValue());
        }
        wsJavaSer.next();
        if (dto.getAggregatedCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getAggregatedCount());
        }
    }

    /**
     * A counted list of StatEntryMsgOut, each carrying its own nested metric list, then
     * correlationId. One message can therefore contain two levels of counted lists.
     */
    public void serialize(InstanceStatsMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSummaryStats() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getSummaryStats().size());
            for (StatEntryMsgOut o : dto.getSummaryStats()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * resolved and correlationId as two strings. Compare ResolveConfigMsgOut in the admin package,
     * where resolved is a list of pairs instead of a single string.
     */
    public void serialize(ResolveConfigResultMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getResolved() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getResolved());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Recursive through webComponents: each child goes through this same overload after the
     * parent's id and state. Nesting depth sets the recursion depth, and the tree must not contain
     * itself.
     */
    public void serialize(WebComponentMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getState() != null) {
            wsJavaSer.currentSet();
            // The state is a nested message written by the overload for its declared type. Its
            // slots sit between this component's id slot and its child list.
            serialize(dto.getState(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getWebComponents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getWebComponents().size());
            for (WebComponentMsgOut o : dto.getWebComponents()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * username and password as strings, then a counted list of permission strings. Each field is
     * written unchanged.
     */
    public void serialize(RestUserMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getUsername() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUsername());
        }
        wsJavaSer.next();
        if (dto.getPassword() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPassword());
        }
        wsJavaSer.next();
        if (dto.getPermissions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPermissions().size());
            for (String o : dto.getPermissions()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * partial bytes, partialId, then the last flag. The last piece of a sequence flags the third
     * slot; every earlier piece leaves it unflagged.
     */
    public void serialize(PartialPayloadMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPartial() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getPartial());
        }
        wsJavaSer.next();
        if (dto.getPartialId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPartialId());
        }
        wsJavaSer.next();
        if (dto.isLast()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * Ten slots. Five parts are nested messages, pingAvg is a boxed Integer written as an int,
     * targetTab is a string, and appFrameMsgIn is raw bytes, followed by a partial payload. A
     * pingAvg of 0 is written, because only null is skipped.
     */
    public void serialize(ServerToAppFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getThreadDumpRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getThreadDumpRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getApiEvent() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getApiEvent(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getApiCallResult() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getApiCallResult(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getHandshake() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getHandshake(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getTabs() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getTabs(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getConnectionState() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getConnectionState(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getPingAvg() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPingAvg());
        }
        wsJavaSer.next();
        if (dto.getTargetTab() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTargetTab());
        }
        wsJavaSer.next();
        if (dto.getAppFrameMsgIn() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getAppFrameMsgIn());
        }
        wsJavaSer.next();
        if (dto.getPartialPayload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPartialPayload(), wsJavaSer);
        }
    }

    /**
     * instanceId, sessionPoolId, pid and application strings, the status ordinal, startedAt as a
     * primitive long skipped at 0, then applicationPath.
     */
    public void serialize(IdleSessionMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
        wsJavaSer.next();
        if (dto.getPid() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPid());
        }
        wsJavaSer.next();
        if (dto.getApplication() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getApplication());
        }
        wsJavaSer.next();
        if (dto.getStatus() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getStatus().ordinal());
        }
        wsJavaSer.next();
        if (dto.getStartedAt() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getStartedAt());
        }
        wsJavaSer.next();
        if (dto.getApplicationPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getApplicationPath());
        }
    }


	/**
	 * Thirty-two slots for one session. Strings, ordinals and counted lists of nested records are
	 * mixed with seven flags and three primitive long times. Lists of thread dumps, metrics,
	 * stats, heap dumps and recordings each write a count followed by complete nested records. Any
	 * of these lists can be large, since each element emits all of its own slots.
	 */
	public void serialize(SwingSessionMsgOut dto, WSSerializer wsJavaSer) {
		wsJavaSer.next();
		if (dto.getStatus() != null) {
			wsJavaSer.currentSet();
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
		if (dto.getUsers() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getUsers().size());
			for (String o : dto.getUsers()) {
				wsJavaSer.writeString(o);
			}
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
		// startedAt, endedAt and disconnectedSince are primitive longs skipped at 0. A running
		// session with endedAt 0 leaves that slot unflagged, and so does a session that never
		// disconnected.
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
			// The recording file is a nested message written by its overload, not a string as in
			// SessionDataMsgOut.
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
		wsJavaSer.next();
		if (dto.getHeapDumps() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getHeapDumps().size());
			for (HeapDumpMsg o : dto.getHeapDumps()) {
				serialize(o, wsJavaSer);
			}
		}
		wsJavaSer.next();
		if (dto.getRecordings() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeSize(dto.getRecordings().size());
			for (RecordingInfoMsg o : dto.getRecordings()) {
				serialize(o, wsJavaSer);
			}
		}
		wsJavaSer.next();
		if (dto.getSessionLogFileName() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeString(dto.getSessionLogFileName());
		}
		wsJavaSer.next();
		// sessionLogLastModified is a boxed Long, so 0 is written here while the other session
		// times skip 0.
		if (dto.getSessionLogLastModified() != null) {
			wsJavaSer.currentSet();
			wsJavaSer.writeLong(dto.getSessionLogLastModified());
		}
	}

	/**
	 * Twenty-three slots sent when a connection is set up. currentDpr is a primitive float skipped
	 * at 0. desktopWidth, desktopHeight and the four browser values are boxed and skipped only
	 * when null. params is a counted list of key and value pairs, and userScreenInfo is written
	 * inline. The flags mirrored, touchMode, accessibilityEnabled and forceRepaint carry no
	 * payload.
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
		// A float compared with the int 0 is widened to float, so 0.0 and -0.0 are skipped, and
		// NaN and every other value are written.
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
	 * sessionPoolId, then the power request type ordinal. A null request type leaves one unflagged
	 * trailing slot.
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

	/**
	 * event ordinal, transferId and error. This is much narrower than DirectDownloadEventMsgOut,
	 * so in and out messages are not written with the same layout.
	 */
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
	 * path, serverConfig as raw bytes, a counted list of AppConfigMsgIn, then correlationId. Each
	 * app config adds its own two slots inside the list.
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

	/**
	 * path then correlationId as two optional strings.
	 */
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
	 * text and html strings, img as raw bytes, a counted list of file names, then the other flag.
	 * Compare ClipboardEventMsgIn, where img is written as a string rather than bytes.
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
	 * correlationId, objectId and method strings, then a counted list of parameters. Each
	 * parameter goes through the JsParamMsgIn overload, which can recurse into nested arrays.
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

	/**
	 * correlationId, then pixels as a string. The pixel data is not sent as raw bytes here.
	 */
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

	/**
	 * windowId, then the event ordinal. A null event leaves the second slot unflagged.
	 */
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
	 * path and instanceId, then enabled as a nullable Boolean with three states. null leaves the
	 * slot unflagged. Boolean.FALSE flags it and records false, and Boolean.TRUE flags it and
	 * records true, so "turn off" differs on the wire from "not specified".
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
		if (dto.getEnabled() != null) {
			wsJavaSer.currentSet();;
			wsJavaSer.writeBooleanToMask(dto.getEnabled());
		}
	}

	/**
	 * correlationId, the method ordinal, then a counted list of argument strings. Reordering the
	 * method enum changes which call an existing ordinal names.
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
	 * Seven slots. startDate and size are primitive longs skipped at 0; instanceId, appPath,
	 * fileName, token and sessionPoolId are strings.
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
	 * correlationId, error, then value as a nested message written by its overload. A result that
	 * has only an error leaves the value slot unflagged.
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
	 * key and value as two optional strings. Many lists in this class use this record, and each
	 * element always adds exactly two slots whatever its contents.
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
	 * The type ordinal, an id string, then the enabled flag. enabled false still produces its
	 * next() call, so the message keeps three slots.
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
	 * The tree state and render state as nested messages, then ddContent as raw bytes. Either
	 * state can be absent alone while the other is still written.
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


    /**
     * path, the resolveSessionPools flag, then correlationId, in the same three-slot layout as
     * StartAppMsgIn and StopAppMsgIn.
     */
    public void serialize(RemoveAppMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.isResolveSessionPools()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Twenty-eight optional parts, most of them nested requests written by their overloads;
     * auditIpAddress and auditUserId are plain strings. Inserting a new part in the middle shifts
     * every later slot. Adding one after createWebFolder leaves the existing positions unchanged.
     */
    public void serialize(AdminConsoleFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getHandshake() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getHandshake(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getRecordingRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getRecordingRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getManageSessionPool() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getManageSessionPool(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getVerboseRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getVerboseRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getShutdown() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getShutdown(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getRequestThreadDump() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getRequestThreadDump(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetInstanceCounts() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetInstanceCounts(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetInstanceStats() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetInstanceStats(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetSwingSessions() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetSwingSessions(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getToggleStatisticsLogging() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getToggleStatisticsLogging(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetMeta() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetMeta(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getResolveConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getResolveConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSaveConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSaveConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSearchVariables() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSearchVariables(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getStartApp() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getStartApp(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getStopApp() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getStopApp(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getCreateApp() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getCreateApp(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getRemoveApp() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getRemoveApp(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getMirrorFrame() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getMirrorFrame(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getServerRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getServerRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getLogRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getLogRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getAudit() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getAudit(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getAuditIpAddress() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAuditIpAddress());
        }
        wsJavaSer.next();
        if (dto.getAuditUserId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAuditUserId());
        }
        wsJavaSer.next();
        if (dto.getPartialPayload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPartialPayload(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getDataTransfer() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getDataTransfer(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getCreateWebFolder() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getCreateWebFolder(), wsJavaSer);
        }
    }

    /**
     * runningCount, connectedCount and closedCount as primitive ints, each skipped at 0, then
     * correlationId. A server with no instances flags only the correlationId slot.
     */
    public void serialize(InstanceCountsMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getRunningCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getRunningCount());
        }
        wsJavaSer.next();
        if (dto.getConnectedCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getConnectedCount());
        }
        wsJavaSer.next();
        if (dto.getClosedCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getClosedCount());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * A single id string acknowledging a paint. A null id leaves one unflagged slot.
     */
    public void serialize(PaintAckMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
    }

    /**
     * appConfig as raw bytes, then sessionPoolId. This is the same shape as the first two slots of
     * AppConfigMsgOut, which adds an error string as a third slot.
     */
    public void serialize(AppConfigMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAppConfig() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getAppConfig());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
    }

    /**
     * event ordinal, transferId, error and dndId. This is narrower than DirectUploadEventMsgIn,
     * which also carries fileName, size, data and uid.
     */
    public void serialize(DirectUploadEventMsgOut dto, WSSerializer wsJavaSer) {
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
        wsJavaSer.next();
        if (dto.getDndId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getDndId());
        }
    }

    /**
     * Writes nothing; the message has no fields to encode.
     */
    public void serialize(StartApplicationMsgOut dto, WSSerializer wsJavaSer) {}

    /**
     * Sixteen optional parts. events and simpleEvents are counted lists, and every other part is a
     * single nested message written by the overload for its declared type. selected here is a
     * nested message, unlike the Boolean selected of ComponentTreeNodeMsgOut.
     */
    public void serialize(AppFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getEvents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getEvents().size());
            // Input events are written in list order. Each one emits its own three slots, with the
            // key, mouse and focus parts nested inside.
            for (InputEventMsgIn o : dto.getEvents()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getClipboardEvent() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getClipboardEvent(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getUpload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getUpload(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSelected() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSelected(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getJsResponse() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getJsResponse(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getJavaRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getJavaRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getPixelsResponse() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPixelsResponse(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getWindow() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getWindow(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getAudio() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getAudio(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getAction() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getAction(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSimpleEvents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getSimpleEvents().size());
            for (SimpleEventMsgIn o : dto.getSimpleEvents()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getHeartbeat() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getHeartbeat(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getDirectUpload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getDirectUpload(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getDirectDownload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getDirectDownload(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getPaintAck() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPaintAck(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getUserScreens() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getUserScreens(), wsJavaSer);
        }
    }

    /**
     * fileId and uid strings, then the event type ordinal.
     */
    public void serialize(UploadEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getFileId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getFileId());
        }
        wsJavaSer.next();
        if (dto.getUid() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUid());
        }
        wsJavaSer.next();
        if (dto.getEventType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getEventType().ordinal());
        }
    }

    /**
     * timestamp as a primitive long skipped at 0, then dumpId and reason strings.
     */
    public void serialize(ThreadDumpMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getTimestamp() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getTimestamp());
        }
        wsJavaSer.next();
        if (dto.getDumpId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getDumpId());
        }
        wsJavaSer.next();
        if (dto.getReason() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getReason());
        }
    }

    /**
     * One string slot holding the handshake's secret message; a null value gives one unflagged
     * slot.
     */
    public void serialize(AppHandshakeMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSecretMessage() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecretMessage());
        }
    }

    /**
     * waitForExit as a primitive int skipped at 0, then dontCloseTabId and inactivityAction
     * strings. An exit with no wait flags only the string slots that are set.
     */
    public void serialize(ExitMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getWaitForExit() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getWaitForExit());
        }
        wsJavaSer.next();
        if (dto.getDontCloseTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getDontCloseTabId());
        }
        wsJavaSer.next();
        if (dto.getInactivityAction() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInactivityAction());
        }
    }

    /**
     * id, role and text strings, then position and size as boxed ints. Because they are boxed, a
     * position of 0 is still written.
     */
    public void serialize(AccessibilityHierarchyMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getRole() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getRole());
        }
        wsJavaSer.next();
        if (dto.getText() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getText());
        }
        wsJavaSer.next();
        if (dto.getPosition() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPosition());
        }
        wsJavaSer.next();
        if (dto.getSize() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getSize());
        }
    }

    /**
     * Nine slots: resourceId, the resource type ordinal, instanceId, appPath, logType, then
     * backwards as a nullable Boolean with three states. offset and max are boxed longs, and
     * correlationId comes last. GetLogsMsgOut has the same fields without resourceId, so every
     * slot there sits one position earlier.
     */
    public void serialize(LogRequestMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getResourceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getResourceId());
        }
        wsJavaSer.next();
        if (dto.getResourceType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getResourceType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getAppPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAppPath());
        }
        wsJavaSer.next();
        if (dto.getLogType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getLogType());
        }
        wsJavaSer.next();
        if (dto.getBackwards() != null) {
            wsJavaSer.currentSet();
            // backwards uses writeBooleanToMask after the flag. Boolean.FALSE and null therefore
            // differ: the first flags the slot and records false, the second leaves it unflagged.
            wsJavaSer.writeBooleanToMask(dto.getBackwards());
        }
        wsJavaSer.next();
        if (dto.getOffset() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getOffset());
        }
        wsJavaSer.next();
        if (dto.getMax() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getMax());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * appFrameMsgOut as raw bytes, targetTab, connectionInfo as a nested message, then a partial
     * payload.
     */
    public void serialize(ServerToBrowserFrameMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAppFrameMsgOut() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getAppFrameMsgOut());
        }
        wsJavaSer.next();
        if (dto.getTargetTab() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTargetTab());
        }
        wsJavaSer.next();
        if (dto.getConnectionInfo() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getConnectionInfo(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getPartialPayload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPartialPayload(), wsJavaSer);
        }
    }

    /**
     * userMap is iterated as a collection of JwtLordelioUser records, each written in full by that
     * overload. Then come a counted list of JwtMap attributes and the host string. Each user
     * carries its own nested lists of roles, permissions and attributes.
     */
    public void serialize(JwtTokenClaim dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getUserMap() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getUserMap().size());
            for (JwtLordelioUser o : dto.getUserMap()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getAttributes() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAttributes().size());
            for (JwtMap o : dto.getAttributes()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getHost() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getHost());
        }
    }

    /**
     * A counted list of JwtMap attributes, then securitySuffix, unlockChallenge and unlockToken as
     * strings.
     */
    public void serialize(JwtLoginSessionTokenClaim dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAttributes() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAttributes().size());
            for (JwtMap o : dto.getAttributes()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getSecuritySuffix() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecuritySuffix());
        }
        wsJavaSer.next();
        if (dto.getUnlockChallenge() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUnlockChallenge());
        }
        wsJavaSer.next();
        if (dto.getUnlockToken() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUnlockToken());
        }
    }

    /**
     * One counted list of server strings. A null list gives one unflagged slot.
     */
    public void serialize(UpdateServersMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getServers() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getServers().size());
            for (String o : dto.getServers()) {
                wsJavaSer.writeString(o);
            }
        }
    }


    /**
     * Six slots: windowId, actionName, data as a string, binaryData as bytes, actionId, then the
     * isResponse flag. ActionEventMsgIn inserts an eventType ordinal before actionId, so equal
     * values do not produce the same layout in both directions.
     */
    public void serialize(ActionEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next(); // windowId

        if (dto.getWindowId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getWindowId());
        }

        wsJavaSer.next(); // actionName

        if (dto.getActionName() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getActionName());
        }

        wsJavaSer.next(); // data

        if (dto.getData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getData());
        }

        wsJavaSer.next(); // binaryData

        if (dto.getBinaryData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getBinaryData());
        }

        wsJavaSer.next(); // actionId

        if (dto.getActionId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getActionId());
        }

        wsJavaSer.next(); // isResponse

        if (dto.isResponse()) {
            wsJavaSer.currentSet();
        }

    }

    /**
     * Eleven slots, four of them ordinals: transferEvent, target, source and transferType. data is
     * raw bytes and size is a primitive long skipped at 0. A finished transfer with size 0 and no
     * data flags neither of those two slots.
     */
    public void serialize(DataTransferMsg dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // transferId

        if (dto.getTransferId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTransferId());
        }

        wsJavaSer.next(); // error

        if (dto.getError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getError());
        }

        wsJavaSer.next(); // transferEvent

        if (dto.getTransferEvent() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getTransferEvent().ordinal());
        }

        wsJavaSer.next(); // targetId

        if (dto.getTargetId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTargetId());
        }

        wsJavaSer.next(); // target

        if (dto.getTarget() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getTarget().ordinal());
        }

        wsJavaSer.next(); // sourceId

        if (dto.getSourceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSourceId());
        }

        wsJavaSer.next(); // source

        if (dto.getSource() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getSource().ordinal());
        }

        wsJavaSer.next(); // dataId

        if (dto.getDataId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getDataId());
        }

        wsJavaSer.next(); // data

        if (dto.getData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getData());
        }

        wsJavaSer.next(); // size

        if (dto.getSize() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getSize());
        }

        wsJavaSer.next(); // transferType

        if (dto.getTransferType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getTransferType().ordinal());
        }

    }

    /**
     * title then message as two optional strings.
     */
    public void serialize(PasteRequestMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // title

        if (dto.getTitle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTitle());
        }

        wsJavaSer.next(); // message

        if (dto.getMessage() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getMessage());
        }

    }

    /**
     * token, securitySuffix and customArgs as three optional strings. customArgs is a single
     * string here, as it is in CreateProcessMsgOut.
     */
    public void serialize(LoginHandshakeMsgIn dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // token

        if (dto.getToken() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getToken());
        }

        wsJavaSer.next(); // securitySuffix
        
        if (dto.getSecuritySuffix() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecuritySuffix());
        }

        wsJavaSer.next();  // customArgs

        if (dto.getCustomArgs() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCustomArgs());
        }
    }

    /**
     * Eight slots. applet, sessionLoggingEnabled and statisticsLoggingEnabled are flags. The
     * recording and mirroring statuses are ordinals, recordingFile is a string, recordingStart is
     * a primitive long skipped at 0, and pid is a string.
     */
    public void serialize(SessionDataMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // applet
        if (dto.isApplet()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // sessionLoggingEnabled
        if (dto.isSessionLoggingEnabled()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // recordingStatus
        if (dto.getRecordingStatus() != null) {
            wsJavaSer.currentSet();
            
            wsJavaSer.writeOrdinal(dto.getRecordingStatus().ordinal());
        }

        wsJavaSer.next(); // recordingFile
        if (dto.getRecordingFile() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getRecordingFile());
        }

        wsJavaSer.next(); // recordingStart
        if (dto.getRecordingStart() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getRecordingStart());
        }

        wsJavaSer.next(); // mirroringStatus
        if (dto.getMirroringStatus() != null) {
            wsJavaSer.currentSet();
            
            wsJavaSer.writeOrdinal(dto.getMirroringStatus().ordinal());
        }

        wsJavaSer.next(); // statisticsLoggingEnabled
        if (dto.isStatisticsLoggingEnabled()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // pid
        if (dto.getPid() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPid());
        }

    }

    /**
     * key and value as two optional strings. For equal key and value this gives the same calls as
     * KeyValueMsg.
     */
    public void serialize(MapMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // key 
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getKey());
        }

        wsJavaSer.next(); // value

        if (dto.getValue() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getValue());
        }

    }

    /**
     * The type ordinal, then data as a string.
     */
    public void serialize(SimpleEventMsgIn dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // type

        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }

        wsJavaSer.next(); // data

        if (dto.getData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getData());
        }

    }

    /**
     * Thirteen slots. heapSize, heapSizeUsed and cpuUsage are doubles skipped at exactly 0, and
     * edtPingSeconds is a primitive int skipped at 0. The remaining values are boxed and skipped
     * only when null. firstRenderTimestamp and classLoadingTime go out as longs, and the class
     * counts and init times as ints.
     */
    public void serialize(JvmStatsMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // heapSize

        // The int literal 0 is widened to double for the comparison. A heap size of 0.0 is not
        // written, while 0.5 is written through writeDouble.
        if (dto.getHeapSize() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeDouble(dto.getHeapSize());
        }

        wsJavaSer.next(); // heapSizeUsed

        if (dto.getHeapSizeUsed() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeDouble(dto.getHeapSizeUsed());
        }

        wsJavaSer.next(); // cpuUsage

        if (dto.getCpuUsage() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeDouble(dto.getCpuUsage());
        }

        wsJavaSer.next(); // edtPingSeconds

        if (dto.getEdtPingSeconds() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getEdtPingSeconds());
        }

        wsJavaSer.next(); // firstRenderTimestamp

        if (dto.getFirstRenderTimestamp() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getFirstRenderTimestamp());
        }

        wsJavaSer.next(); // timePopulatingClassPath

        if (dto.getTimePopulatingClassPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getTimePopulatingClassPath());
        }

        wsJavaSer.next(); // serverConnectionServiceInitTime

        if (dto.getServerConnectionServiceInitTime() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getServerConnectionServiceInitTime());
        }

        wsJavaSer.next(); // jwtInitTime

        if (dto.getJwtInitTime() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getJwtInitTime());
        }

        wsJavaSer.next(); // modifiedClasses

        if (dto.getModifiedClasses() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getModifiedClasses());
        }

        wsJavaSer.next(); // unmodifiedClasses

        if (dto.getUnmodifiedClasses() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getUnmodifiedClasses());
        }

        wsJavaSer.next(); // createdClasses

        if (dto.getCreatedClasses() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getCreatedClasses());
        }

        wsJavaSer.next(); // skippedClasses

        if (dto.getSkippedClasses() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getSkippedClasses());
        }

        wsJavaSer.next(); // classLoadingTime

        if (dto.getClassLoadingTime() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getClassLoadingTime());
        }
        
    }

    /**
     * A single id string.
     */
    public void serialize(JSObjectMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // id

        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }

    }

    /**
     * Twenty-nine slots describing a new process. debugPort is a primitive int skipped at 0, dpr a
     * float and uploadMaxSize a double, both skipped at 0. screenHeight and screenWidth are boxed
     * ints, written when 0. userAttributes and params are counted lists of key and value pairs,
     * and the consent and touch settings are flags without payload.
     */
    public void serialize(CreateProcessMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // connectId

        if (dto.getConnectId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getConnectId());
        }

        wsJavaSer.next(); // pathMapping

        if (dto.getPathMapping() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPathMapping());
        }

        wsJavaSer.next(); // debugPort

        if (dto.getDebugPort() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getDebugPort());
        }

        wsJavaSer.next(); // userId

        if (dto.getUserId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUserId());
        }

        wsJavaSer.next(); // browserId

        if (dto.getBrowserId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getBrowserId());
        }

        wsJavaSer.next(); // userAttributes
        if(dto.getUserAttributes() != null){
          wsJavaSer.currentSet();
            // Each attribute pair adds two slots inside the list. Three attributes write size 3
            // and six string slots, whichever of them are flagged.
            wsJavaSer.writeSize(dto.getUserAttributes().size());
            for (KeyValueMsg o : dto.getUserAttributes()) {
                serialize(o, wsJavaSer);
            }  
        }
       
        wsJavaSer.next(); // userIp

        if (dto.getUserIp() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUserIp());
        }

        wsJavaSer.next(); // userIps

        if (dto.getUserIps() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUserIps());
        }

        wsJavaSer.next(); // locale

        if (dto.getLocale() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getLocale());
        }

        wsJavaSer.next(); // timeZone

        if (dto.getTimeZone() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTimeZone());
        }

        wsJavaSer.next();  // customArgs

        if (dto.getCustomArgs() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCustomArgs());
        }

        wsJavaSer.next(); // accessibilityEnabled
        if (dto.isAccessibilityEnabled()) {
            wsJavaSer.currentSet();
        }
         wsJavaSer.next();  // dataStoreConfig

        if (dto.getDataStoreConfig() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getDataStoreConfig());
        }

        wsJavaSer.next();  // fileViewers

        if (dto.getFileViewers() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getFileViewers());
        }

        wsJavaSer.next();  // documentBase

        if (dto.getDocumentBase() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getDocumentBase());
        }

        wsJavaSer.next(); // dpr
        
        if (dto.getDpr() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeFloat(dto.getDpr());
        }

        wsJavaSer.next(); // params
        if(dto.getParams() != null){
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getParams().size());
            for (KeyValueMsg o : dto.getParams()) {
                serialize(o, wsJavaSer);
            }
        }

        wsJavaSer.next(); // mirroringConsentRequired
        if (dto.isMirroringConsentRequired()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // recordingConsentRequired
        if (dto.isRecordingConsentRequired()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // recordingFlagged
        if (dto.isRecordingFlagged()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // screenHeight

        if (dto.getScreenHeight() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getScreenHeight());
        }

        wsJavaSer.next(); // screenWidth

        if (dto.getScreenWidth() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getScreenWidth());
        }

        wsJavaSer.next(); // touchMode
        if (dto.isTouchMode()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // uploadMaxSize
        // uploadMaxSize is written as a double even though it is a size. A limit of 0 counts as
        // missing, so a decoder must supply its own default in that case.
        if (dto.getUploadMaxSize() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeDouble(dto.getUploadMaxSize());
        }

        wsJavaSer.next(); // url

        if (dto.getUrl() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUrl());
        }

        wsJavaSer.next(); // ownerId

        if (dto.getOwnerId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getOwnerId());
        }

        wsJavaSer.next(); // clearClipboardOnDisconnect
        if (dto.isClearClipboardOnDisconnect()) {
            wsJavaSer.currentSet();
        }

    }

    /**
     * path, then instanceCount as a primitive int skipped at 0. An app with no instances sends
     * only its path.
     */
    public void serialize(SessionPoolAppMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // path

        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }

        wsJavaSer.next(); // instanceCount

        if (dto.getInstanceCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getInstanceCount());
        }

    }

    /**
     * app, sessionPoolId and instanceId strings, then lastModified as a boxed Long, so 0 is
     * written.
     */
    public void serialize(SessionLogInfoMsg dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // app

        if (dto.getApp() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getApp());
        }

        wsJavaSer.next(); // sessionPoolId

        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }

        wsJavaSer.next(); // instanceId

        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }

        wsJavaSer.next(); // lastModified

        if (dto.getLastModified() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getLastModified());
        }

    }

    /**
     * appConfig as raw bytes, sessionPoolId, then error.
     */
    public void serialize(AppConfigMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // appConfig

        if (dto.getAppConfig() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getAppConfig());
        }

        wsJavaSer.next(); // sessionPoolId

        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }

        wsJavaSer.next(); // error

        if (dto.getError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getError());
        }

    }

    /**
     * path, instanceId and connectId as three optional strings.
     */
    public void serialize(CloseInstanceMsgIn dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // path

        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }

        wsJavaSer.next(); // instanceId

        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }

        wsJavaSer.next(); // connectId

        if (dto.getConnectId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getConnectId());
        }

    }

    /**
     * One counted list of KeyValueMsg pairs. A null list leaves the single slot unflagged.
     */
    public void serialize(SimpleEventDataMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // data
        if(dto.getData() != null){
          wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getData().size());
            for (KeyValueMsg o : dto.getData()) {
                serialize(o, wsJavaSer);
            }  
        }
        

    }

    /**
     * The serverResult flag, serverError, a counted list of SaveConfigAppResultMsgOut, then
     * correlationId. Each app result carries its own result flag, so the server outcome and the
     * per-app outcomes stay separate.
     */
    public void serialize(SaveConfigResultMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // serverResult

        if (dto.isServerResult()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // serverError

        if (dto.getServerError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getServerError());
        }

        wsJavaSer.next(); // appResults
        if(dto.getAppResults() != null){
             wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAppResults().size());
            for (SaveConfigAppResultMsgOut o : dto.getAppResults()) {
                serialize(o, wsJavaSer);
            } 
        }
       
        wsJavaSer.next(); // correlationId

        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }

    }

    /**
     * tabId, then x and y as boxed ints, so a move to 0,0 still writes both.
     */
    public void serialize(MoveWindowTabMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // tabId

        if (dto.getTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTabId());
        }

        wsJavaSer.next(); // x

        if (dto.getX() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getX());
        }

        wsJavaSer.next(); // y

        if (dto.getY() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getY());
        }

    }

    /**
     * A single secret-message string, in the same layout as AppHandshakeMsgOut.
     */
    public void serialize(org.lordelio.model.adminconsole.in.AdminConsoleHandshakeMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSecretMessage() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecretMessage());
        }
    }

    /**
     * path then correlationId.
     */
    public void serialize(org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn dto, WSSerializer wsJavaSer) {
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
     * path then correlationId, in the same layout as GetInstanceStatsMsgIn.
     */
    public void serialize(org.lordelio.model.adminconsole.in.GetSwingSessionsMsgIn dto, WSSerializer wsJavaSer) {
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
     * Nine slots: frame bytes, instanceId, sessionId, two token and suffix pairs for the admin and
     * the user, then connect and disconnect as separate flags. Both flags can be set or both
     * unset, because they are written independently.
     */
    public void serialize(org.lordelio.model.adminconsole.in.MirrorFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getFrame() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getFrame());
        }
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getSessionId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionId());
        }
        wsJavaSer.next();
        if (dto.getTokenAdmin() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTokenAdmin());
        }
        wsJavaSer.next();
        if (dto.getSecuritySuffixAdmin() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecuritySuffixAdmin());
        }
        wsJavaSer.next();
        if (dto.getTokenUser() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTokenUser());
        }
        wsJavaSer.next();
        if (dto.getSecuritySuffixUser() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecuritySuffixUser());
        }
        wsJavaSer.next();
        if (dto.isConnect()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDisconnect()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * Six strings: path, type, resolve, user, sessionPoolId and correlationId. type is a string
     * here, not an ordinal.
     */
    public void serialize(org.lordelio.model.adminconsole.in.ResolveConfigMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getType());
        }
        wsJavaSer.next();
        if (dto.getResolve() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getResolve());
        }
        wsJavaSer.next();
        if (dto.getUser() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUser());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * path, serverConfig bytes, the saveAppConfigs flag, a counted list of AppConfigMsgIn, then
     * correlationId. The flag and the list are written independently, so a list can be sent while
     * the flag stays unflagged.
     */
    public void serialize(org.lordelio.model.adminconsole.in.SaveConfigMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.isSaveAppConfigs()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getAppConfigs() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAppConfigs().size());
            for (org.lordelio.model.adminconsole.in.AppConfigMsgIn o : dto.getAppConfigs()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Six strings: path, type, search, user, sessionPoolId and correlationId.
     */
    public void serialize(org.lordelio.model.adminconsole.in.SearchVariablesMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getType());
        }
        wsJavaSer.next();
        if (dto.getSearch() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSearch());
        }
        wsJavaSer.next();
        if (dto.getUser() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUser());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * path, the resolveSessionPools flag, then correlationId, in the same layout as StartAppMsgIn
     * and RemoveAppMsgIn.
     */
    public void serialize(org.lordelio.model.adminconsole.in.StopAppMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.isResolveSessionPools()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * refreshToken and accessId strings, then expiration as a boxed Long, so an expiration of 0 is
     * written.
     */
    public void serialize(org.lordelio.model.adminconsole.out.AccessTokenCreatedMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getRefreshToken() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getRefreshToken());
        }
        wsJavaSer.next();
        if (dto.getAccessId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAccessId());
        }
        wsJavaSer.next();
        if (dto.getExpiration() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getExpiration());
        }
    }

    /**
     * Twenty-one slots. path comes first; registerInstances is a counted list; every other slot is
     * a single nested message written by the overload for its declared type. Several results can
     * be present in one frame.
     */
    public void serialize(org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getInstanceCounts() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getInstanceCounts(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getInstanceStats() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getInstanceStats(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSwingSessions() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSwingSessions(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getRegisterInstances() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getRegisterInstances().size());
            for (org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut o : dto.getRegisterInstances()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getServerInfo() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getServerInfo(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getMeta() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getMeta(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getResolveConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getResolveConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSearchVariables() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSearchVariables(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSaveConfigResult() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSaveConfigResult(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getAccessTokenCreated() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getAccessTokenCreated(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getMirrorFrame() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getMirrorFrame(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getThreadDumpsAndRecordings() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getThreadDumpsAndRecordings(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSessionLogsInfos() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSessionLogsInfos(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getLogResponse() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getLogResponse(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getScalingInfo() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getScalingInfo(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getEmptySyncResult() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getEmptySyncResult(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getPartialPayload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPartialPayload(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getDataTransfer() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getDataTransfer(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getCreateWebFolderResult() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getCreateWebFolderResult(), wsJavaSer);
        }
    }

    /**
     * path, url and name strings, the icon as raw bytes, the enabled flag, maxClients as a
     * primitive int skipped at 0, and a nested instance manager status.
     */
    public void serialize(org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getUrl() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUrl());
        }
        wsJavaSer.next();
        if (dto.getName() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getName());
        }
        wsJavaSer.next();
        if (dto.getByteIcon() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getByteIcon());
        }
        wsJavaSer.next();
        if (dto.isEnabled()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getMaxClients() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getMaxClients());
        }
        wsJavaSer.next();
        if (dto.getInstanceManagerStatus() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getInstanceManagerStatus(), wsJavaSer);
        }
    }

    /**
     * Only a correlationId.
     */
    public void serialize(org.lordelio.model.adminconsole.out.EmptySyncResultMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * serverConfig bytes, serverError, a counted list of AppConfigMsgOut, then correlationId. This
     * is the same layout as ConfigMsgOut.
     */
    public void serialize(org.lordelio.model.adminconsole.out.MetaMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getServerConfig() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getServerConfig());
        }
        wsJavaSer.next();
        if (dto.getServerError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getServerError());
        }
        wsJavaSer.next();
        if (dto.getAppConfigs() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAppConfigs().size());
            for (org.lordelio.model.adminconsole.out.AppConfigMsgOut o : dto.getAppConfigs()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * frame bytes, instanceId, sessionId, then the disconnect flag. This is a subset of
     * MirrorFrameMsgIn's slots in a different arrangement.
     */
    public void serialize(org.lordelio.model.adminconsole.out.MirrorFrameMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getFrame() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getFrame());
        }
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getSessionId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionId());
        }
        wsJavaSer.next();
        if (dto.isDisconnect()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * path and instanceId, then the connectedToApp and register flags.
     */
    public void serialize(org.lordelio.model.adminconsole.out.RegisterInstanceMsgOut dto, WSSerializer wsJavaSer) {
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
        if (dto.isConnectedToApp()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isRegister()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * A counted list of MapMsgOut pairs, then correlationId.
     */
    public void serialize(org.lordelio.model.adminconsole.out.ResolveConfigMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getResolved() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getResolved().size());
            for (org.lordelio.model.adminconsole.out.MapMsgOut o : dto.getResolved()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Fourteen slots. id, the verboseLogging flag, and counted lists of app infos and session pool
     * infos come first. Five boxed counts (instances, instancesConnected, users, connections,
     * idle) are written as ints, so 0 is sent. Then come the cluster flag, logDir, a counted list
     * of user strings and a counted list of REST users.
     */
    public void serialize(org.lordelio.model.adminconsole.out.ServerInfoMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.isVerboseLogging()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getAppInfos() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAppInfos().size());
            for (org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut o : dto.getAppInfos()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getSpInfos() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getSpInfos().size());
            for (org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut o : dto.getSpInfos()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getInstances() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getInstances());
        }
        wsJavaSer.next();
        if (dto.getInstancesConnected() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getInstancesConnected());
        }
        wsJavaSer.next();
        if (dto.getUsers() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getUsers());
        }
        wsJavaSer.next();
        if (dto.getConnections() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getConnections());
        }
        wsJavaSer.next();
        if (dto.getIdle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getIdle());
        }
        wsJavaSer.next();
        if (dto.isCluster()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getLogDir() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getLogDir());
        }
        wsJavaSer.next();
        if (dto.getUserList() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getUserList().size());
            for (String o : dto.getUserList()) {
                wsJavaSer.writeString(o);
            }
        }
        wsJavaSer.next();
        if (dto.getRestUsers() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getRestUsers().size());
            for (org.lordelio.model.adminconsole.out.RestUserMsgOut o : dto.getRestUsers()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * Fourteen slots. maxInstances, maxIdleInstances, priority and freeSlots are primitive ints
     * skipped at 0, while idle is a boxed Integer written when 0. A pool with priority 0 and idle
     * 0 therefore flags the idle slot but not the priority slot.
     */
    public void serialize(org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.isVerboseLogging()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getMaxInstances() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getMaxInstances());
        }
        wsJavaSer.next();
        if (dto.getMaxIdleInstances() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getMaxIdleInstances());
        }
        wsJavaSer.next();
        if (dto.getPriority() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPriority());
        }
        wsJavaSer.next();
        if (dto.getFreeSlots() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getFreeSlots());
        }
        wsJavaSer.next();
        if (dto.isDrainMode()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDrainAutoMode()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isStopped()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isStaticSP()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getConnectedServers() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getConnectedServers().size());
            for (String o : dto.getConnectedServers()) {
                wsJavaSer.writeString(o);
            }
        }
        wsJavaSer.next();
        if (dto.getAppInstances() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getAppInstances().size());
            for (org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut o : dto.getAppInstances()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getIdle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getIdle());
        }
        wsJavaSer.next();
        if (dto.getLogDir() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getLogDir());
        }
    }

    /**
     * Counted lists of running sessions, idle sessions and closed sessions, then correlationId.
     * Running and closed sessions share the SwingSessionMsgOut layout.
     */
    public void serialize(org.lordelio.model.adminconsole.out.SwingSessionsMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getRunningSessions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getRunningSessions().size());
            for (org.lordelio.model.adminconsole.out.SwingSessionMsgOut o : dto.getRunningSessions()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getIdleSessions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getIdleSessions().size());
            for (org.lordelio.model.adminconsole.out.IdleSessionMsgOut o : dto.getIdleSessions()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getClosedSessions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getClosedSessions().size());
            for (org.lordelio.model.adminconsole.out.SwingSessionMsgOut o : dto.getClosedSessions()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Seven slots: windowId, actionName, data, binaryData, the eventType ordinal, actionId and the
     * isResponse flag. The extra eventType is what separates it from ActionEventMsgOut.
     */
    public void serialize(org.lordelio.model.appframe.in.ActionEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getWindowId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getWindowId());
        }
        wsJavaSer.next();
        if (dto.getActionName() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getActionName());
        }
        wsJavaSer.next();
        if (dto.getData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getData());
        }
        wsJavaSer.next();
        if (dto.getBinaryData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getBinaryData());
        }
        wsJavaSer.next();
        if (dto.getEventType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getEventType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getActionId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getActionId());
        }
        wsJavaSer.next();
        if (dto.isResponse()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * id, then the stop and ping flags.
     */
    public void serialize(org.lordelio.model.appframe.in.AudioEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.isStop()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isPing()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * text, html and img as strings, the special flag, file as a string, then the type ordinal.
     * img is a string here, where CopyEventMsgOut writes bytes.
     */
    public void serialize(org.lordelio.model.appframe.in.ClipboardEventMsgIn dto, WSSerializer wsJavaSer) {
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
            wsJavaSer.writeString(dto.getImg());
        }
        wsJavaSer.next();
        if (dto.isSpecial()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getFile() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getFile());
        }
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
    }

    /**
     * primitive as a string, jsObject and javaObject as nested messages, then array as a counted
     * list of JsParamMsgIn. Recursive through array, so nested JavaScript arrays become nested
     * counted lists, one level per call.
     */
    public void serialize(org.lordelio.model.appframe.in.JsParamMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPrimitive() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPrimitive());
        }
        wsJavaSer.next();
        if (dto.getJsObject() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getJsObject(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getJavaObject() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getJavaObject(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getArray() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getArray().size());
            for (org.lordelio.model.appframe.in.JsParamMsgIn o : dto.getArray()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * Eleven slots. character and keycode are primitive ints skipped at 0. alt, ctrl, shift and
     * meta are flags. capsLock, numLock and scrollLock are nullable Booleans with three states
     * each, written through writeBooleanToMask.
     */
    public void serialize(org.lordelio.model.appframe.in.KeyboardEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getCharacter() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getCharacter());
        }
        wsJavaSer.next();
        if (dto.getKeycode() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getKeycode());
        }
        wsJavaSer.next();
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getKey());
        }
        wsJavaSer.next();
        if (dto.isAlt()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isCtrl()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isShift()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isMeta()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        // A lock key whose state is unknown is null and leaves its slot unflagged. A known off
        // state flags the slot and records false.
        if (dto.getCapsLock() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBooleanToMask(dto.getCapsLock());
        }
        wsJavaSer.next();
        if (dto.getNumLock() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBooleanToMask(dto.getNumLock());
        }
        wsJavaSer.next();
        if (dto.getScrollLock() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBooleanToMask(dto.getScrollLock());
        }
    }

    /**
     * Thirteen slots. x, y, wheelDelta, button, buttons and timeMilis are primitive ints skipped
     * at 0, so a click at 0,0 with button 0 flags none of those slots. The modifier flags follow,
     * then winId and wcId strings.
     */
    public void serialize(org.lordelio.model.appframe.in.MouseEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getX() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getX());
        }
        wsJavaSer.next();
        if (dto.getY() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getY());
        }
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getWheelDelta() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getWheelDelta());
        }
        wsJavaSer.next();
        if (dto.getButton() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getButton());
        }
        wsJavaSer.next();
        if (dto.getButtons() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getButtons());
        }
        wsJavaSer.next();
        if (dto.getTimeMilis() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getTimeMilis());
        }
        wsJavaSer.next();
        if (dto.isCtrl()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isAlt()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isShift()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isMeta()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getWinId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getWinId());
        }
        wsJavaSer.next();
        if (dto.getWcId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getWcId());
        }
    }

    /**
     * id, four boxed ints for position and size, the event type ordinal, then tabId. Boxed values
     * mean a window at 0,0 still writes both coordinates.
     */
    public void serialize(org.lordelio.model.appframe.in.WindowEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getX() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getX());
        }
        wsJavaSer.next();
        if (dto.getY() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getY());
        }
        wsJavaSer.next();
        if (dto.getWidth() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getWidth());
        }
        wsJavaSer.next();
        if (dto.getHeight() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getHeight());
        }
        wsJavaSer.next();
        if (dto.getEventType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getEventType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTabId());
        }
    }

    /**
     * serverId then sessionPoolId.
     */
    public void serialize(org.lordelio.model.browser.out.ConnectionInfoMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getServerId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getServerId());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
    }

    /**
     * config bytes, error, then correlationId, in the same layout as ConfigMsgIn.
     */
    public void serialize(org.lordelio.model.cluster.in.MetaMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getConfig() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getConfig());
        }
        wsJavaSer.next();
        if (dto.getError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getError());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * path, instanceId and ownerId strings, the connected flag, then userId.
     */
    public void serialize(org.lordelio.model.cluster.in.RegisterInstanceMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.getOwnerId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getOwnerId());
        }
        wsJavaSer.next();
        if (dto.isConnected()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getUserId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUserId());
        }
    }

    /**
     * A counted list of KeyValueMsg pairs, then correlationId.
     */
    public void serialize(org.lordelio.model.cluster.in.SearchVariablesResultMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getVariables() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getVariables().size());
            for (org.lordelio.model.common.KeyValueMsg o : dto.getVariables()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Fourteen slots. priority, maxInstances and maxIdleInstances are primitive ints skipped at 0.
     * drainMode, drainAutoMode, staticSP and verbose are flags. logDir and secretMessage are
     * strings, paths is a counted list, and resilient, configurable and idleAllowed are three more
     * flags.
     */
    public void serialize(org.lordelio.model.cluster.in.SessionPoolHandshakeMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getPriority() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPriority());
        }
        wsJavaSer.next();
        if (dto.getMaxInstances() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getMaxInstances());
        }
        wsJavaSer.next();
        if (dto.getMaxIdleInstances() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getMaxIdleInstances());
        }
        wsJavaSer.next();
        if (dto.isDrainMode()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDrainAutoMode()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isStaticSP()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isVerbose()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getLogDir() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getLogDir());
        }
        wsJavaSer.next();
        if (dto.getSecretMessage() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecretMessage());
        }
        wsJavaSer.next();
        if (dto.getPaths() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPaths().size());
            for (String o : dto.getPaths()) {
                wsJavaSer.writeString(o);
            }
        }
        wsJavaSer.next();
        if (dto.isResilient()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isConfigurable()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isIdleAllowed()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * The resource type ordinal, instanceId, appPath, logType, backwards as a Boolean with three
     * states, offset and max as boxed longs, then correlationId. This matches LogRequestMsg
     * without its leading resourceId slot.
     */
    public void serialize(org.lordelio.model.cluster.out.GetLogsMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getResourceType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getResourceType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getAppPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAppPath());
        }
        wsJavaSer.next();
        if (dto.getLogType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getLogType());
        }
        wsJavaSer.next();
        if (dto.getBackwards() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBooleanToMask(dto.getBackwards());
        }
        wsJavaSer.next();
        if (dto.getOffset() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getOffset());
        }
        wsJavaSer.next();
        if (dto.getMax() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getMax());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * path, instanceId, delay as a primitive int skipped at 0, then the type ordinal. An immediate
     * kill with delay 0 flags no delay slot.
     */
    public void serialize(org.lordelio.model.cluster.out.KillInstanceMsgOut dto, WSSerializer wsJavaSer) {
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
        if (dto.getDelay() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getDelay());
        }
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
    }

    /**
     * path, the action ordinal, then correlationId.
     */
    public void serialize(org.lordelio.model.cluster.out.ManageAppMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getAction() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getAction().ordinal());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * A single instanceId string, the same shape as RequestHeapDumpMsgOut.
     */
    public void serialize(org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
    }

    /**
     * A single instanceId string.
     */
    public void serialize(org.lordelio.model.cluster.out.RequestHeapDumpMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
    }

    /**
     * path, user, resolve and correlationId. The order differs from ResolveConfigMsgIn, which puts
     * type before resolve and user after it, so the two are not slot-compatible.
     */
    public void serialize(org.lordelio.model.cluster.out.ResolveConfigMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getUser() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUser());
        }
        wsJavaSer.next();
        if (dto.getResolve() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getResolve());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * path, config as raw bytes, then correlationId.
     */
    public void serialize(org.lordelio.model.cluster.out.SaveConfigMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getConfig() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getConfig());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * path, user, search and correlationId.
     */
    public void serialize(org.lordelio.model.cluster.out.SearchVariablesMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        if (dto.getUser() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUser());
        }
        wsJavaSer.next();
        if (dto.getSearch() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSearch());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * Eighteen optional parts, from event to dataTransfer, each a single nested message written by
     * the overload for its declared type. Several requests can be carried in one frame.
     */
    public void serialize(org.lordelio.model.cluster.out.SessionPoolFrameMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getEvent() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getEvent(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getCreateProcess() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getCreateProcess(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getKillInstance() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getKillInstance(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetMeta() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetMeta(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSaveConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSaveConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getUpdateInstance() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getUpdateInstance(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getResolveConfig() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getResolveConfig(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSearchVariables() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSearchVariables(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getVerboseRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getVerboseRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getManageSessionPool() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getManageSessionPool(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getGetLogs() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getGetLogs(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getSessionPoolRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getSessionPoolRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getProcessStatusRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getProcessStatusRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getManageApp() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getManageApp(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getUpdateStoppedApps() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getUpdateStoppedApps(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getRequestHeapDump() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getRequestHeapDump(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getDataTransfer() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getDataTransfer(), wsJavaSer);
        }
    }

    /**
     * instanceId, then the connected flag.
     */
    public void serialize(org.lordelio.model.cluster.out.UpdateInstanceMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.isConnected()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * One counted list of stopped app paths.
     */
    public void serialize(org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPaths() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPaths().size());
            for (String o : dto.getPaths()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * A counted list of SessionLogInfoMsg records, then correlationId.
     */
    public void serialize(org.lordelio.model.common.SessionLogInfosMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSessionLogInfos() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getSessionLogInfos().size());
            for (org.lordelio.model.common.SessionLogInfoMsg o : dto.getSessionLogInfos()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * One counted list of tab states. Each tab writes its twelve slots, with the nested screen
     * info inline.
     */
    public void serialize(org.lordelio.model.common.TabsUpdateMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getTabs() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getTabs().size());
            for (org.lordelio.model.common.TabStateMsg o : dto.getTabs()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * Eight slots. timestamp and size are primitive longs skipped at 0; instanceId, appPath,
     * fileName, token, reason and sessionPoolId are strings.
     */
    public void serialize(org.lordelio.model.common.ThreadDumpMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getTimestamp() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getTimestamp());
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
        if (dto.getReason() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getReason());
        }
        wsJavaSer.next();
        if (dto.getSize() != 0) {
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
     * Counted lists of thread dumps, recordings and heap dumps, in that order, then correlationId.
     * SwingSessionMsgOut writes heap dumps before recordings, so the order of the two lists
     * differs between the two messages.
     */
    public void serialize(org.lordelio.model.common.ThreadDumpsAndRecordingsMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getThreadDumps() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getThreadDumps().size());
            for (org.lordelio.model.common.ThreadDumpMsg o : dto.getThreadDumps()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getRecordings() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getRecordings().size());
            for (org.lordelio.model.common.RecordingInfoMsg o : dto.getRecordings()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getHeapDumps() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getHeapDumps().size());
            for (org.lordelio.model.common.HeapDumpMsg o : dto.getHeapDumps()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * securedPath and userId strings, counted lists of roles and permissions, a counted list of
     * action permissions, a counted list of JwtMap attributes, then the securityContextPerTab
     * flag.
     */
    public void serialize(org.lordelio.model.jwt.JwtLordelioUser dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSecuredPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecuredPath());
        }
        wsJavaSer.next();
        if (dto.getUserId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUserId());
        }
        wsJavaSer.next();
        if (dto.getRoles() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getRoles().size());
            for (String o : dto.getRoles()) {
                wsJavaSer.writeString(o);
            }
        }
        wsJavaSer.next();
        if (dto.getPermissions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPermissions().size());
            for (String o : dto.getPermissions()) {
                wsJavaSer.writeString(o);
            }
        }
        wsJavaSer.next();
        if (dto.getLordelioActionPermissions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getLordelioActionPermissions().size());
            // Each action is written as a bare ordinal, with no next() or currentSet() per
            // element. A null element in this list throws NullPointerException at o.ordinal(),
            // after the size has been written.
            for (org.lordelio.model.jwt.JwtLordelioAction o : dto.getLordelioActionPermissions()) {
                wsJavaSer.writeOrdinal(o.ordinal());
            }
        }
        wsJavaSer.next();
        if (dto.getUserAttributes() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getUserAttributes().size());
            for (org.lordelio.model.jwt.JwtMap o : dto.getUserAttributes()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.isSecurityContextPerTab()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * key as a string, value as raw bytes, unlike KeyValueMsg, whose value is a string.
     */
    public void serialize(org.lordelio.model.jwt.JwtMap dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getKey());
        }
        wsJavaSer.next();
        if (dto.getValue() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getValue());
        }
    }

    /**
     * appPath then correlationId.
     */
    public void serialize(org.lordelio.model.adminconsole.in.CreateWebFolderMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAppPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAppPath());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * createdPath, error, then correlationId. A success flags createdPath, and a failure typically
     * flags error instead, though both are written independently.
     */
    public void serialize(org.lordelio.model.adminconsole.out.CreateWebFolderResultMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getCreatedPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCreatedPath());
        }
        wsJavaSer.next();
        if (dto.getError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getError());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    /**
     * A counted list of connected tab ids, then primaryTab.
     */
    public void serialize(org.lordelio.model.app.in.ConnectionStateMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getConnectedTabs() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getConnectedTabs().size());
            for (String o : dto.getConnectedTabs()) {
                wsJavaSer.writeString(o);
            }
        }
        wsJavaSer.next();
        if (dto.getPrimaryTab() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPrimaryTab());
        }
    }

    /**
     * tabId, currentScreen as a nested UserScreenInfoMsg, then a counted list of all screens. The
     * current screen is written in full again even when it also appears in the list.
     */
    public void serialize(org.lordelio.model.appframe.in.UserScreensMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTabId());
        }
        wsJavaSer.next();
        if (dto.getCurrentScreen() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getCurrentScreen(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getUserScreenInfos() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getUserScreenInfos().size());
            for (org.lordelio.model.common.UserScreenInfoMsg o : dto.getUserScreenInfos()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * The type ordinal only.
     */
    public void serialize(org.lordelio.model.browser.in.SimpleServerEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
    }

    /**
     * Counted lists of new or changed properties and of removed properties, both as KeyValueMsg
     * pairs. Removed entries therefore also write a value slot, which is simply unflagged when
     * their value is null.
     */
    public void serialize(org.lordelio.model.appframe.out.WebComponentRenderStateMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getNewOrChangedProps() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getNewOrChangedProps().size());
            for (org.lordelio.model.common.KeyValueMsg o : dto.getNewOrChangedProps()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getRemovedProps() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getRemovedProps().size());
            for (org.lordelio.model.common.KeyValueMsg o : dto.getRemovedProps()) {
                serialize(o, wsJavaSer);
            }
        }
    }
}
