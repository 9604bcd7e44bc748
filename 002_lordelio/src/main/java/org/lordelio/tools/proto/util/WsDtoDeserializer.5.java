package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.appframe.in.InputEventMsgIn;
import org.lordelio.model.appframe.in.JavaObjectRefMsgIn;
import org.lordelio.model.appframe.in.KeyboardEventMsgIn;
import org.lordelio.model.appframe.in.MouseEventMsgIn;
import org.lordelio.model.appframe.in.WindowFocusMsgIn;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.in.LoginHandshakeMsgIn;
import org.lordelio.model.browser.in.SimpleServerEventMsgIn;
import org.lordelio.model.browser.in.TimestampsMsgIn;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.EmptySyncResultMsgIn;
import org.lordelio.model.cluster.in.MetaMsgIn;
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
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.model.common.TabsUpdateMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;
import org.lordelio.tools.serializer.WSDeserializer;

// Reads message DTOs from a WSDeserializer field by field and builds each DTO.
public class WsDtoDeserializer {

    /**
     * Reads a SessionPoolFrameMsgIn field by field. Each field starts with a presence flag from
     * next(), so these reads must follow the writer's field order exactly, or every later field is
     * read from the wrong position.
     */
    private SessionPoolFrameMsgIn deserialize_org_lordelio_model_cluster_in_SessionPoolFrameMsgIn(WSDeserializer wsJavaDeser) {
        SessionPoolFrameMsgIn dto = null;

        // A present nested DTO is read in full by its own method before the next presence flag is
        // read, so it consumes only its own part of the stream.
        boolean _has_handshake = wsJavaDeser.next();
        SessionPoolHandshakeMsgIn _v_handshake = _has_handshake ? deserialize_org_lordelio_model_cluster_in_SessionPoolHandshakeMsgIn(wsJavaDeser) : null;
        boolean _has_registerInstances = wsJavaDeser.next();
        RegisterInstancesMsgIn _v_registerInstances = _has_registerInstances ? deserialize_org_lordelio_model_cluster_in_RegisterInstancesMsgIn(wsJavaDeser) : null;
        List<RegisterProcessStatusMsgIn> _v_registerProcessStatuses = null;
        boolean _has_registerProcessStatuses = false;
        // A present list is a flag, then a size, then that many elements. A present list of size 0
        // gives an empty list rather than null, so empty and absent stay distinct.
        if(wsJavaDeser.next()) { 
            _has_registerProcessStatuses = true;
            _v_registerProcessStatuses = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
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


        // The DTO is built only after every field has been read. Setters run only for present
        // fields, so absent ones keep whatever the constructor leaves.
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
      * Boolean fields carry no payload of their own; the presence flag itself is the value.
      */
     private SaveConfigAppResultMsgOut deserialize_org_lordelio_model_adminconsole_out_SaveConfigAppResultMsgOut(WSDeserializer wsJavaDeser) {
        SaveConfigAppResultMsgOut dto = null;

        boolean _has_result = wsJavaDeser.next();
        // A false result and an absent result read the same, so setResult is never called with
        // false and the DTO keeps its default.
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
        // The app frame payload is kept as raw bytes and is not decoded into a DTO here.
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

     private UpdatePathsMsgIn deserialize_org_lordelio_model_cluster_in_UpdatePathsMsgIn(WSDeserializer wsJavaDeser) {
        UpdatePathsMsgIn dto = null;

        List<String> _v_paths = null;
        boolean _has_paths = false;
        if(wsJavaDeser.next()) { 
            _has_paths = true;
            _v_paths = new ArrayList<>();

            int __size__ = wsJavaDeser.readSize();
            // No per-element presence flag is read, so each of the size elements is read as a
            // string unconditionally.
            for(int _i = 0; _i < __size__; _i++)_v_paths.add(wsJavaDeser.readString());
        }



        dto = new UpdatePathsMsgIn();

        if(_has_paths) dto.setPaths(_v_paths);

        return dto;
    }

     /**
      * All three fields are booleans read purely as presence flags. A false value is never passed
      * to its setter, so the DTO's defaults apply in that case.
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

     private RequestThreadDumpMsgIn deserialize_org_lordelio_model_adminconsole_in_RequestThreadDumpMsgIn(WSDeserializer wsJavaDeser) {
        RequestThreadDumpMsgIn dto = null;

        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_heapDump = wsJavaDeser.next();
        // heapDump follows the same rule: it is true only when its flag was set, and setHeapDump
        // is never called with false.
        boolean _v_heapDump = _has_heapDump;


        dto = new RequestThreadDumpMsgIn();

        if(_has_path) dto.setPath(_v_path);
        if(_has_instanceId) dto.setInstanceId(_v_instanceId);
        if(_has_heapDump) dto.setHeapDump(_v_heapDump);

        return dto;
    }

     private SessionPoolEventMsgOut deserialize_org_lordelio_model_cluster_out_SessionPoolEventMsgOut(WSDeserializer wsJavaDeser) {
        SessionPoolEventMsgOut dto = null;

        boolean _has_type = wsJavaDeser.next();
        // The enum travels as its ordinal and is mapped through values(), so reordering or
        // inserting SessionPoolEventType constants changes which type a stream decodes to. An
        // ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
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
        // As with timestamp, an absent size becomes 0L, so callers cannot tell a zero size from a
        // missing one.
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

     private InputEventMsgIn deserialize_org_lordelio_model_appframe_in_InputEventMsgIn(WSDeserializer wsJavaDeser) {
        InputEventMsgIn dto = null;

        // Key, mouse and focus are each optional on their own. More than one may be present in the
        // same message, and all present ones are set.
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

}
