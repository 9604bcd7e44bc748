package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.MirrorFrameMsgIn;
import org.lordelio.model.adminconsole.in.ResolveConfigMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestMsgIn;
import org.lordelio.model.adminconsole.out.IdleSessionMsgOut;
import org.lordelio.model.adminconsole.out.InstanceStatsMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionMsgOut;
import org.lordelio.model.adminconsole.out.SwingSessionsMsgOut;
import org.lordelio.model.app.in.ApiCallResultMsgIn;
import org.lordelio.model.app.in.ApiEventMsgIn;
import org.lordelio.model.app.in.ConnectionStateMsgIn;
import org.lordelio.model.app.in.ServerToAppFrameMsgIn;
import org.lordelio.model.app.in.ThreadDumpRequestMsgIn;
import org.lordelio.model.appframe.in.UserScreensMsgIn;
import org.lordelio.model.cluster.in.ResolveConfigResultMsgIn;
import org.lordelio.model.cluster.out.KillInstanceMsgOut;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.model.common.TabsUpdateMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.model.jwt.JwtMap;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Reads message DTOs from a WSDeserializer.
 */
public class WsDtoDeserializer {

    /**
     * Every reader below consumes fields in one fixed order, and each field is preceded by a
     * presence flag from next(). The order must match the writer exactly. A moved or skipped field
     * shifts every later read onto the wrong bytes.
     */
    private ServerRequestMsgIn deserialize_org_lordelio_model_adminconsole_in_ServerRequestMsgIn(WSDeserializer wsJavaDeser) {
        ServerRequestMsgIn dto = null;
        boolean _has_requestType = wsJavaDeser.next();
        // The enum is rebuilt from its ordinal, so reordering or inserting constants in
        // ServerRequestType changes which value a stored ordinal maps to. An ordinal outside
        // values() throws ArrayIndexOutOfBoundsException.
        ServerRequestMsgIn.ServerRequestType _v_requestType = _has_requestType ? ServerRequestMsgIn.ServerRequestType.values()[wsJavaDeser.readOrdinal()] : null;
        boolean _has_correlationId = wsJavaDeser.next();
        String _v_correlationId = _has_correlationId ? wsJavaDeser.readString() : null;
        // Setters run only for fields that were present, so an absent field keeps whatever the new
        // DTO holds by default.
        dto = new ServerRequestMsgIn();
        if (_has_requestType) {
            dto.setRequestType(_v_requestType);
        }
        if (_has_correlationId) {
            dto.setCorrelationId(_v_correlationId);
        }
        return dto;
    }

    private MetricMsgOut deserialize_org_lordelio_model_adminconsole_out_MetricMsgOut(WSDeserializer wsJavaDeser) {
        MetricMsgOut dto = null;
        boolean _has_key = wsJavaDeser.next();
        String _v_key = _has_key ? wsJavaDeser.readString() : null;
        // Primitive fields are always treated as present. When the flag is false the value falls
        // back to 0 and the setter still runs, so an absent value and an explicit 0 end up the
        // same on the DTO.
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

    private InstanceStatsMsgOut deserialize_org_lordelio_model_adminconsole_out_InstanceStatsMsgOut(WSDeserializer wsJavaDeser) {
        InstanceStatsMsgOut dto = null;
        List<StatEntryMsgOut> _v_summaryStats = null;
        boolean _has_summaryStats = false;
        // An absent list leaves summaryStats unset. A present list with size 0 is set as an empty
        // ArrayList, so callers can tell the two apart.
        if (wsJavaDeser.next()) {
            _has_summaryStats = true;
            _v_summaryStats = new ArrayList<>();
            // Elements follow the size with no per-element presence flag; each one is read as a
            // full nested StatEntryMsgOut, one after another.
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
            // Permission strings follow the size back to back with no flag of their own, so
            // readString is called exactly size times. For example, a size of 3 consumes three
            // strings before the DTO is built.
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

    private PartialPayloadMsg deserialize_org_lordelio_model_common_PartialPayloadMsg(WSDeserializer wsJavaDeser) {
        PartialPayloadMsg dto = null;
        boolean _has_partial = wsJavaDeser.next();
        byte[] _v_partial = _has_partial ? wsJavaDeser.readBytes() : null;
        boolean _has_partialId = wsJavaDeser.next();
        String _v_partialId = _has_partialId ? wsJavaDeser.readString() : null;
        // For booleans the presence flag is the value itself and no payload follows. Present means
        // true; absent skips setLast. False and absent therefore look the same on the wire.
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

    private ServerToAppFrameMsgIn deserialize_org_lordelio_model_app_in_ServerToAppFrameMsgIn(WSDeserializer wsJavaDeser) {
        ServerToAppFrameMsgIn dto = null;
        boolean _has_threadDumpRequest = wsJavaDeser.next();
        // Nested messages are decoded inline and consume their own fields from the same stream
        // before the next flag of this message is read. A change in a nested layout shifts
        // everything after it here too.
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
        // pingAvg is boxed, so unlike the int fields elsewhere it stays null when absent and
        // setPingAvg is skipped.
        Integer _v_pingAvg = _has_pingAvg ? wsJavaDeser.readInt() : null;
        boolean _has_targetTab = wsJavaDeser.next();
        String _v_targetTab = _has_targetTab ? wsJavaDeser.readString() : null;
        boolean _has_appFrameMsgIn = wsJavaDeser.next();
        // appFrameMsgIn is kept as raw bytes and is not decoded by this method.
        byte[] _v_appFrameMsgIn = _has_appFrameMsgIn ? wsJavaDeser.readBytes() : null;
        boolean _has_partialPayload = wsJavaDeser.next();
        // The nested PartialPayloadMsg reader also consumes its own trailing boolean flag, so it
        // must finish before this message is complete.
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
        // StatusEnum is rebuilt from its ordinal, so its constant order is part of the encoding.
        IdleSessionMsgOut.StatusEnum _v_status = _has_status ? IdleSessionMsgOut.StatusEnum.values()[wsJavaDeser.readOrdinal()] : null;
        boolean _has_startedAt = true;
        // startedAt is a primitive long: when it is absent, setStartedAt(0L) is still called.
        long _v_startedAt = wsJavaDeser.next() ? wsJavaDeser.readLong() : 0L;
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
        return dto;
    }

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

    private SwingSessionsMsgOut deserialize_org_lordelio_model_adminconsole_out_SwingSessionsMsgOut(WSDeserializer wsJavaDeser) {
        SwingSessionsMsgOut dto = null;
        List<SwingSessionMsgOut> _v_runningSessions = null;
        boolean _has_runningSessions = false;
        // The three session lists are read in the order running, idle, closed. Running and closed
        // share the SwingSessionMsgOut reader, while idle uses the IdleSessionMsgOut one, so
        // swapping the blocks changes both order and element type.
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
        // Each list has its own flag and size. An absent idle list leaves idleSessions unset even
        // if the running list was present.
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

    private UserScreensMsgIn deserialize_org_lordelio_model_appframe_in_UserScreensMsgIn(WSDeserializer wsJavaDeser) {
        UserScreensMsgIn dto = null;
        boolean _has_tabId = wsJavaDeser.next();
        String _v_tabId = _has_tabId ? wsJavaDeser.readString() : null;
        boolean _has_currentScreen = wsJavaDeser.next();
        // currentScreen and every element of userScreenInfos go through the same UserScreenInfoMsg
        // reader, so a change to that reader affects both.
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

    private MirrorFrameMsgIn deserialize_org_lordelio_model_adminconsole_in_MirrorFrameMsgIn(WSDeserializer wsJavaDeser) {
        MirrorFrameMsgIn dto = null;
        boolean _has_frame = wsJavaDeser.next();
        byte[] _v_frame = _has_frame ? wsJavaDeser.readBytes() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_sessionId = wsJavaDeser.next();
        String _v_sessionId = _has_sessionId ? wsJavaDeser.readString() : null;
        boolean _has_token = wsJavaDeser.next();
        String _v_token = _has_token ? wsJavaDeser.readString() : null;
        boolean _has_securitySuffix = wsJavaDeser.next();
        String _v_securitySuffix = _has_securitySuffix ? wsJavaDeser.readString() : null;
        // connect and disconnect carry no payload; each is true only when its flag is set.
        // setConnect and setDisconnect are skipped otherwise, so both can end up at their defaults
        // together.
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
        if (_has_token) {
            dto.setToken(_v_token);
        }
        if (_has_securitySuffix) {
            dto.setSecuritySuffix(_v_securitySuffix);
        }
        if (_has_connect) {
            dto.setConnect(_v_connect);
        }
        if (_has_disconnect) {
            dto.setDisconnect(_v_disconnect);
        }
        return dto;
    }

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

    private KillInstanceMsgOut deserialize_org_lordelio_model_cluster_out_KillInstanceMsgOut(WSDeserializer wsJavaDeser) {
        KillInstanceMsgOut dto = null;
        boolean _has_path = wsJavaDeser.next();
        String _v_path = _has_path ? wsJavaDeser.readString() : null;
        boolean _has_instanceId = wsJavaDeser.next();
        String _v_instanceId = _has_instanceId ? wsJavaDeser.readString() : null;
        boolean _has_delay = true;
        // delay is a primitive int, so an absent delay is applied as 0 rather than left unset.
        int _v_delay = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;
        boolean _has_type = wsJavaDeser.next();
        // KillType is rebuilt from its ordinal, so its constant order must match the writer's; an
        // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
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

}
