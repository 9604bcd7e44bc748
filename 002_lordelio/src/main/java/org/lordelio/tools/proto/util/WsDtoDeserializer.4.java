package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.RecordingRequestMsgIn;
import org.lordelio.model.adminconsole.in.StartAppMsgIn;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.SearchVariablesMsgOut;
import org.lordelio.model.app.in.ThreadDumpRequestMsgIn;
import org.lordelio.model.app.out.ApiCallMsgOut;
import org.lordelio.model.app.out.AppHandshakeMsgOut;
import org.lordelio.model.app.out.AppToServerFrameMsgOut;
import org.lordelio.model.app.out.ExitMsgOut;
import org.lordelio.model.app.out.JvmStatsMsgOut;
import org.lordelio.model.app.out.SessionDataMsgOut;
import org.lordelio.model.app.out.ThreadDumpMsgOut;
import org.lordelio.model.appframe.in.JSObjectMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.EmptySyncResultMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut;
import org.lordelio.model.cluster.out.RequestHeapDumpMsgOut;
import org.lordelio.model.cluster.out.SessionPoolRequestMsgOut;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.TabStateMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Rebuilds message DTOs from a WSDeserializer stream, reading each optional
 * field and copying the present values into a new DTO.
 */
public class WsDtoDeserializer {

    /**
     * Every method here reads fields in exactly the order they sit on the wire, and each field
     * starts with a presence flag from next(). Reading fields out of order or skipping a flag
     * shifts every later field. All values are read before the DTO is created, so a failing read
     * never leaves a partly filled DTO.
     */
    @SuppressWarnings({"unused"})
    private RegisterInstanceMsgIn deserialize_org_lordelio_model_cluster_in_RegisterInstanceMsgIn(WSDeserializer wsJavaDeser) {
        RegisterInstanceMsgIn dto = null;
        boolean _has_path = wsJavaDeser.next();
        // An absent field leaves its value null and its setter uncalled, so the DTO keeps whatever
        // its constructor set.
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_ownerId = wsJavaDeser.next();
        String _v_ownerId = _has_ownerId ? wsJavaDeser.readString() : null;
        boolean _has_connected = wsJavaDeser.next();
        // The presence flag is the value itself. True is sent as a present field with no payload,
        // and false as an absent one. So setConnected is only ever called with true, and a false
        // leaves the DTO as constructed.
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
    @SuppressWarnings({"unused"})
    private EmptySyncResultMsgIn deserialize_org_lordelio_model_cluster_in_EmptySyncResultMsgIn(WSDeserializer wsJavaDeser) {
        EmptySyncResultMsgIn dto = null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new EmptySyncResultMsgIn();
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }

    @SuppressWarnings({"unused"})
    private ThreadDumpMsg deserialize_org_lordelio_model_common_ThreadDumpMsg(WSDeserializer wsJavaDeser) {
        ThreadDumpMsg dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        // Primitive fields are treated as always present. An absent timestamp reads as 0L and is
        // still set, so the DTO never keeps a constructor value for it.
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
        // Like timestamp, an absent size becomes 0L and setSize is always called.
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

    @SuppressWarnings({"unused"})
    private SessionPoolRequestMsgOut deserialize_org_lordelio_model_cluster_out_SessionPoolRequestMsgOut(WSDeserializer wsJavaDeser) {
        SessionPoolRequestMsgOut dto = null;
        boolean _has_requestType = wsJavaDeser.next();
        // The wire carries the enum ordinal, so the constant order of SessionPoolRequestType must
        // match the sender's. An ordinal outside values() throws ArrayIndexOutOfBoundsException.
        SessionPoolRequestMsgOut.SessionPoolRequestType _v_requestType = _has_requestType? SessionPoolRequestMsgOut.SessionPoolRequestType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new SessionPoolRequestMsgOut();
        if (_has_requestType) {dto.setRequestType(_v_requestType);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }
    @SuppressWarnings({"unused"})
    private ProcessStatusRequestMsgOut deserialize_org_lordelio_model_cluster_out_ProcessStatusRequestMsgOut(WSDeserializer wsJavaDeser) {
        ProcessStatusRequestMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        dto = new ProcessStatusRequestMsgOut();
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        return dto;
    }
    @SuppressWarnings({"unused"})
    private RequestHeapDumpMsgOut deserialize_org_lordelio_model_cluster_out_RequestHeapDumpMsgOut(WSDeserializer wsJavaDeser) {
        RequestHeapDumpMsgOut dto = null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        dto = new RequestHeapDumpMsgOut();
        if (_has_instanceId) {dto.setInstanceId(_v_instanceId);}
        return dto;
    }

    @SuppressWarnings({"unused"})
    private TabStateMsg deserialize_org_lordelio_model_common_TabStateMsg(WSDeserializer wsJavaDeser) {
        TabStateMsg dto = null;
        boolean _has_id = wsJavaDeser.next();
        String _v_id = _has_id? wsJavaDeser.readString():null;
        boolean _has_state = wsJavaDeser.next();
        // The same ordinal rule applies to TabStateType, and to TabOriginType and TabEventType
        // below. Reordering their constants changes what each received ordinal means.
        TabStateMsg.TabStateType _v_state = _has_state? TabStateMsg.TabStateType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_origin = wsJavaDeser.next();
        TabStateMsg.TabOriginType _v_origin = _has_origin? TabStateMsg.TabOriginType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_event = wsJavaDeser.next();
        TabStateMsg.TabEventType _v_event = _has_event? TabStateMsg.TabEventType.values()[wsJavaDeser.readOrdinal()]:null;
        boolean _has_desktopWidth = wsJavaDeser.next();
        // The width is boxed so that an absent value stays null instead of becoming 0, unlike dpr.
        Integer _v_desktopWidth = _has_desktopWidth? wsJavaDeser.readInt():null;
        boolean _has_desktopHeight = wsJavaDeser.next();
        Integer _v_desktopHeight = _has_desktopHeight? wsJavaDeser.readInt():null;
        // An absent dpr is set to 0f rather than skipped.
        boolean _has_dpr = true;
        float _v_dpr = wsJavaDeser.next()? wsJavaDeser.readFloat():0f;
        boolean _has_userScreenInfo = wsJavaDeser.next();
        // The nested message is read inline from the same stream. All of its fields are consumed
        // before browserX's flag, so its layout is part of this message's layout.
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

    @SuppressWarnings({"unused"})
    private AppToServerFrameMsgOut deserialize_org_lordelio_model_app_out_AppToServerFrameMsgOut(WSDeserializer wsJavaDeser) {
        AppToServerFrameMsgOut dto = null;
        boolean _has_handshake = wsJavaDeser.next();
        // Each nested message below is read in place, so a change to any sub-message's field order
        // shifts every field that follows it here.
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

    @SuppressWarnings({"unused"})
    private SearchVariablesMsgOut deserialize_org_lordelio_model_adminconsole_out_SearchVariablesMsgOut(WSDeserializer wsJavaDeser) {
        SearchVariablesMsgOut dto = null;
        boolean _has_vars = wsJavaDeser.next();
        List<MapMsgOut> _v_vars = null;
        if (_has_vars) {
            _v_vars = new ArrayList<>();
            // A count of 0 yields an empty list rather than null, and that list is still passed to
            // setVariables. A negative count also yields an empty list, since the loop never runs.
            // Items follow one after another with no presence flag of their own.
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

    @SuppressWarnings({"unused"})
    private JSObjectMsgIn deserialize_org_lordelio_model_appframe_in_JSObjectMsgIn(WSDeserializer wsJavaDeser) {
        JSObjectMsgIn dto = null;
        boolean _has_id = wsJavaDeser.next();
        String _v_id = _has_id? wsJavaDeser.readString():null;
        dto = new JSObjectMsgIn();
        if (_has_id) {dto.setId(_v_id);}
        return dto;
    }

    @SuppressWarnings({"unused"})
    private RecordingRequestMsgIn deserialize_org_lordelio_model_adminconsole_in_RecordingRequestMsgIn(WSDeserializer wsJavaDeser) {
        RecordingRequestMsgIn dto = null;
        boolean _has_type = wsJavaDeser.next();
        // The same ordinal rule applies here: RecordingRequestType must keep the sender's constant
        // order.
        RecordingRequestMsgIn.RecordingRequestType _v_type = _has_type? RecordingRequestMsgIn.RecordingRequestType.values()[wsJavaDeser.readOrdinal()]:null;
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
    @SuppressWarnings({"unused"})
    private ThreadDumpRequestMsgIn deserialize_org_lordelio_model_app_in_ThreadDumpRequestMsgIn(WSDeserializer wsJavaDeser) {
        ThreadDumpRequestMsgIn dto = null;
        // No field is read, so this message takes nothing from the stream.
        dto = new ThreadDumpRequestMsgIn();
        return dto;
    }
    @SuppressWarnings({"unused"})
    private StartAppMsgIn deserialize_org_lordelio_model_adminconsole_in_StartAppMsgIn(WSDeserializer wsJavaDeser) {
        StartAppMsgIn dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_resolveSessionPools = wsJavaDeser.next();
        // This uses the same boolean encoding as connected: no payload is read, and
        // setResolveSessionPools only ever receives true.
        boolean _v_resolveSessionPools = _has_resolveSessionPools;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        dto = new StartAppMsgIn();
        if (_has_path) {dto.setPath(_v_path);}
        if (_has_resolveSessionPools) {dto.setResolveSessionPools(_v_resolveSessionPools);}
        if (_has_correlationId) {dto.setCorrelationId(_v_correlationId);}
        return dto;
    }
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
}
