package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Reads incoming messages from a deserializer and builds the matching DTO
 * objects for the app, app frame, admin console, cluster and JWT message types.
 */
public class WsDtoDeserializer {

    /**
     * Reads a PaintAckMsgIn, which has a single optional id string. This same method also decodes
     * the paintAck field nested inside AppFrameMsgIn.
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
     * Reads an AppConfigMsgIn: the appConfig bytes come first, then the sessionPoolId string, each
     * behind its own presence flag.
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
     * Fields are read in a fixed order, and each one starts with its own presence flag from
     * next(). This order must match the order the writer used. Moving, adding or dropping one read
     * shifts every later field onto the wrong bytes.
     */
    private org.lordelio.model.appframe.in.AppFrameMsgIn deserialize_org_lordelio_model_appframe_in_AppFrameMsgIn(WSDeserializer wsJavaDeser) {
        List<org.lordelio.model.appframe.in.InputEventMsgIn> _v_events = null;
        boolean _has_events = false;
        // A list is encoded as a presence flag, then a size, then that many elements. An absent
        // list stays null, while a present list with size 0 becomes an empty list, so callers can
        // tell the two apart.
        if (wsJavaDeser.next()) {
            _has_events = true;
            _v_events = new ArrayList<org.lordelio.model.appframe.in.InputEventMsgIn>();
            // The loop runs zero times for a size of 0 or below, so such a size yields an empty
            // list.
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                // Each element is a nested message read straight from the same stream. It consumes
                // all of its own fields before the next element starts.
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
        // Setters run only for fields that were present. An absent field keeps whatever the
        // AppFrameMsgIn constructor leaves in it, rather than being forced to null.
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

    private org.lordelio.model.appframe.in.UploadEventMsgIn deserialize_org_lordelio_model_appframe_in_UploadEventMsgIn(WSDeserializer wsJavaDeser) {
        java.lang.String _v_fileId;
        boolean _has_fileId = wsJavaDeser.next();
        _v_fileId = _has_fileId ? wsJavaDeser.readString() : null;

        java.lang.String _v_uid;
        boolean _has_uid = wsJavaDeser.next();
        _v_uid = _has_uid ? wsJavaDeser.readString() : null;

        org.lordelio.model.appframe.in.UploadEventMsgIn.UploadEventType _v_eventType;
        boolean _has_eventType = wsJavaDeser.next();
        // The enum is rebuilt from its ordinal, so the wire value depends on the declaration order
        // of UploadEventType. Reordering or inserting constants changes what existing messages
        // mean. An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException.
        _v_eventType = _has_eventType ? org.lordelio.model.appframe.in.UploadEventMsgIn.UploadEventType.values()[wsJavaDeser.readOrdinal()] : null;

        org.lordelio.model.appframe.in.UploadEventMsgIn dto = null;
        // setters
        dto = new org.lordelio.model.appframe.in.UploadEventMsgIn();
        if (_has_fileId) dto.setFileId(_v_fileId);
        if (_has_uid) dto.setUid(_v_uid);
        if (_has_eventType) dto.setEventType(_v_eventType);
        return dto;
    }

    /**
     * Reads a ThreadDumpMsgOut: timestamp, then dumpId, then reason.
     */
    private org.lordelio.model.app.out.ThreadDumpMsgOut deserialize_org_lordelio_model_app_out_ThreadDumpMsgOut(WSDeserializer wsJavaDeser) {
        long _v_timestamp;
        // A primitive long has no null, so the field counts as present either way. When the flag
        // is false the timestamp becomes 0, and setTimestamp always runs.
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
     * Reads an AppHandshakeMsgOut, whose only field is one optional string.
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
     * Reads a JwtTokenClaim: two lists of nested messages, then the host string, in that order.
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
     * Reads a ConnectionStateMsgIn: a list of tab strings, then primaryTab.
     */
    private org.lordelio.model.app.in.ConnectionStateMsgIn deserialize_org_lordelio_model_app_in_ConnectionStateMsgIn(WSDeserializer wsJavaDeser) {
        List<String> _v_connectedTabs = null;
        boolean _has_connectedTabs = false;
        if (wsJavaDeser.next()) {
            _has_connectedTabs = true;
            _v_connectedTabs = new ArrayList<String>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                // List elements are read with readString directly, with no presence flag per
                // element.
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
     * Reads a SearchVariablesMsgIn made of six optional strings. Since they all share one type, a
     * change in their order would not fail here. Instead the values would silently land in the
     * wrong setters.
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
     * Reads an ApplicationInfoMsgOut. Its fields use all three encodings: optional values, a
     * flag-only boolean and a defaulted int.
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
        // A boolean is carried by the presence flag alone, and no value follows it. True means the
        // flag was set. False and absent are the same on the wire.
        _v_enabled = _has_enabled;

        int _v_maxClients;
        boolean _has_maxClients = true;
        // Like the long above, maxClients is always set. It becomes 0 when the flag is false.
        _v_maxClients = wsJavaDeser.next() ? wsJavaDeser.readInt() : 0;

        // This nested message is read inline, so all of its fields come before anything that
        // follows it in the stream.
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
        // setEnabled runs only when the value is true. A false value never reaches the setter and
        // leaves the constructor default in place.
        if (_has_enabled) dto.setEnabled(_v_enabled);
        if (_has_maxClients) dto.setMaxClients(_v_maxClients);
        if (_has_instanceManagerStatus) dto.setInstanceManagerStatus(_v_instanceManagerStatus);
        return dto;
    }

    /**
     * Reads a RegisterInstanceMsgOut: path and instanceId, then two flag-only booleans.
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
        // connectedToApp is the presence flag itself, so a false value leaves the constructor
        // default untouched because the setter below is skipped.
        _v_connectedToApp = _has_connectedToApp;

        boolean _v_register;
        boolean _has_register = wsJavaDeser.next();
        // register follows the same flag-only rule as connectedToApp.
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
     * Reads a ManageAppMsgOut: path, action, then correlationId.
     */
    private org.lordelio.model.cluster.out.ManageAppMsgOut deserialize_org_lordelio_model_cluster_out_ManageAppMsgOut(WSDeserializer wsJavaDeser) {
        java.lang.String _v_path;
        boolean _has_path = wsJavaDeser.next();
        _v_path = _has_path ? wsJavaDeser.readString() : null;

        org.lordelio.model.cluster.out.ManageAppMsgOut.ManageAction _v_action;
        boolean _has_action = wsJavaDeser.next();
        // The action is decoded from the ordinal of ManageAction. Constant order is therefore part
        // of the wire format, and an ordinal out of range throws.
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
     * Reads a SearchVariablesResultMsgIn: a list of KeyValueMsg entries, then the correlationId
     * string.
     */
    private org.lordelio.model.cluster.in.SearchVariablesResultMsgIn deserialize_org_lordelio_model_cluster_in_SearchVariablesResultMsgIn(WSDeserializer wsJavaDeser) {
        List<org.lordelio.model.common.KeyValueMsg> _v_variables = null;
        boolean _has_variables = false;
        if (wsJavaDeser.next()) {
            _has_variables = true;
            _v_variables = new ArrayList<org.lordelio.model.common.KeyValueMsg>();
            int __size__ = wsJavaDeser.readSize();
            for (int _i = 0; _i < __size__; _i++) {
                // Each KeyValueMsg is decoded fully before the next size-counted element is read.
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

}
