package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.GetInstanceStatsMsgIn;
import org.lordelio.model.adminconsole.out.ResolveConfigMsgOut;
import org.lordelio.model.adminconsole.out.SearchVariablesMsgOut;
import org.lordelio.model.appframe.in.JSObjectMsgIn;
import org.lordelio.model.appframe.in.JavaObjectRefMsgIn;
import org.lordelio.model.appframe.in.JsParamMsgIn;
import org.lordelio.model.appframe.in.KeyboardEventMsgIn;
import org.lordelio.model.cluster.in.MetaMsgIn;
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
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.TabStateMsg;
import org.lordelio.model.common.TabsUpdateMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Rebuilds message objects from a WSDeserializer stream.
 */
public class WsDtoDeserializer {

    
    /**
     * Fields are read strictly in declaration order, each as a presence flag from next() followed
     * by its value. That order has to match the writer exactly; moving or skipping one read shifts
     * every later field onto the wrong bytes.
     */
    private ThreadDumpsAndRecordingsMsg deserialize_org_lordelio_model_common_ThreadDumpsAndRecordingsMsg(WSDeserializer wsJavaDeser) {
        ThreadDumpsAndRecordingsMsg dto = null;
        List<ThreadDumpMsg> _v_threadDumps = null;
        boolean _has_threadDumps = false;
        // A list is encoded as a presence flag, then a count, then that many elements. A count of
        // 0 yields an empty list, which is still set, while an absent flag leaves the property
        // unset rather than empty.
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
        // correlationId is the last field read for this message. Any field added before it moves
        // its position in the stream.
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        // The object is created only after the whole stream section is consumed. Setters run only
        // for present fields, so absent ones keep the defaults of ThreadDumpsAndRecordingsMsg.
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
     * config arrives as raw bytes from readBytes. Each of the three fields is optional and
     * independent, so a message may carry config, error, both or neither.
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

    
    private KeyboardEventMsgIn deserialize_org_lordelio_model_appframe_in_KeyboardEventMsgIn(WSDeserializer wsJavaDeser) {
        KeyboardEventMsgIn dto = null;
        boolean _has_type = wsJavaDeser.next();
        // The enum is rebuilt from its position in KeyEventType.values(), so reordering or
        // inserting constants changes which type an existing stream decodes to. An ordinal at or
        // past the number of constants throws ArrayIndexOutOfBoundsException.
        KeyboardEventMsgIn.KeyEventType _v_type = (_has_type ?  KeyboardEventMsgIn.KeyEventType.values()[wsJavaDeser.readOrdinal()]: null);
        // Unlike the other fields, character and keycode are always passed to their setters. A
        // missing value becomes 0, so "not sent" and "sent as 0" cannot be told apart.
        boolean _has_character = true;
        int _v_character = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        boolean _has_keycode = true;
        int _v_keycode = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        boolean _has_key = wsJavaDeser.next();
        String _v_key = (_has_key ? wsJavaDeser.readString() : null);
        // For alt, ctrl, shift and meta the presence flag is itself the value, and no further data
        // is read. An absent flag means false, the setter is then skipped, and the field keeps
        // whatever the constructor gave it.
        boolean _has_alt = wsJavaDeser.next();
        boolean _v_alt = _has_alt;
        boolean _has_ctrl = wsJavaDeser.next();
        boolean _v_ctrl = _has_ctrl;
        boolean _has_shift = wsJavaDeser.next();
        boolean _v_shift = _has_shift;
        boolean _has_meta = wsJavaDeser.next();
        boolean _v_meta = _has_meta;
        boolean _has_capsLock = wsJavaDeser.next();
        // The lock states are boxed so that null can mean "not sent". Once the presence flag is
        // set, the actual true/false comes from readBooleanFromMask.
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
    
    private JsParamMsgIn deserialize_org_lordelio_model_appframe_in_JsParamMsgIn(WSDeserializer wsJavaDeser) {
        JsParamMsgIn dto = null;
        // Each of primitive, jsObject, javaObject and array has its own flag, and nothing here
        // stops more than one from being present.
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
                // Array elements are themselves JsParamMsgIn, so this recurses once per nesting
                // level. How deep it goes is decided entirely by the incoming data.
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
     * An absent tab list leaves the property unset, while a count of 0 sets an empty list.
     * Consumers may treat these two cases differently.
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

    
    private UpdateInstanceMsgOut deserialize_org_lordelio_model_cluster_out_UpdateInstanceMsgOut(WSDeserializer wsJavaDeser) {
        UpdateInstanceMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        // As with the keyboard modifiers, the presence flag is the boolean value. connected is
        // only set, to true, when the flag is present.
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
     * Every sub-message in the frame is optional and is checked independently. Any combination can
     * come back set, including none, and callers have to test each getter.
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
        // Written fully qualified because ResolveConfigMsgOut and SearchVariablesMsgOut are also
        // imported from adminconsole.out under the same simple names. The cluster.out types are
        // the ones decoded here.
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
     * path and correlationId are read in this order, and both stay unset when their flags are
     * absent.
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
}
