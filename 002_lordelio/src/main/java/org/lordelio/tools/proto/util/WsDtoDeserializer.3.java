package org.lordelio.tools.proto.util;

import java.util.ArrayList;
import java.util.List;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.SaveConfigMsgIn;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ApplicationInfoMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.MetaMsgOut;
import org.lordelio.model.adminconsole.out.ResolveConfigMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.ScalingInfoMsgOut;
import org.lordelio.model.adminconsole.out.ServerInfoMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.model.appframe.in.WindowFocusMsgIn;
import org.lordelio.model.browser.in.SimpleServerEventMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.out.SaveConfigMsgOut;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.tools.serializer.WSDeserializer;

/**
 * Reads Lordelio DTOs from a WSDeserializer stream. Fields carry no tags: each is a presence flag
 * from next() followed, when set, by its value, in a fixed order that must match the writer
 * exactly. Adding, removing or reordering a read shifts every later field and misreads the rest of
 * the message, including enclosing records.
 */
public class WsDtoDeserializer {

	/**
	 * Reads spInfos, then correlationId. A list on the wire is a flag, a size, then that many
	 * nested records; for example two pools arrive as true, 2, pool, pool.
	 */
	@SuppressWarnings("all") // reading skipped fields
	private ScalingInfoMsgOut deserialize_org_lordelio_model_adminconsole_out_ScalingInfoMsgOut(WSDeserializer wsJavaDeser) {
		ScalingInfoMsgOut dto = null;
		final List<SessionPoolInfoMsgOut> _v_spInfos;
		boolean _has_spInfos = wsJavaDeser.next();
		if(_has_spInfos){
			_v_spInfos = new ArrayList<>();
			// A present list with size 0 becomes an empty list, while an absent one stays null, so
			// callers can tell the two apart.
			int __size__ = wsJavaDeser.readSize();
			for (int _i = 0; _i < __size__; _i++) {
				// The nested reader consumes its own flags and values from the same stream, so
				// each element is fully read before the next one begins.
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
		// The DTO is built only after every field is read, and setters run only for present
		// fields, so an absent field keeps whatever value the constructor gives it.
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
	 * Reads a single boolean; a message with state true is one flag and no payload.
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
		// A false state reads the same as an absent one, so the setter runs only for true and a
		// false state leaves the constructor default in place.
		if(_has_state){
			dto.setState(_v_state);
		}
		return dto;
	}

	/**
	 * Reads instances before idle. Both lists follow the flag, size, elements layout, with the
	 * nested records read by their own readers.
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
	 * Reads windowId, webComponentId, transferFocus and backward in that order. Both booleans are
	 * present only when true, so setTransferFocus and setBackward are never called with false.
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
	 * The read order here is id, verboseLogging, appInfos, spInfos, instances, instancesConnected,
	 * users, connections, idle, cluster, logDir, userList, restUsers.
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
		// The counters are boxed, so an absent one stays null rather than becoming 0, unlike the
		// primitive ints in SessionPoolInfoMsgOut.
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
				// String list elements have no flag of their own; after the size, each element is
				// read directly as a string.
				_v_userList.add(wsJavaDeser.readString());
			}
		}else{
			_v_userList = null;
		}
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
	 * Mixes three field styles: flag-only booleans, primitive ints that are always set, and
	 * nullable strings, lists and counters that are set only when present.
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
		// The flag is still consumed even though the setter runs either way, because skipping it
		// would misalign every later field.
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
		// Unlike the int fields above, idle is a boxed Integer, so its absence is kept as null.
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

	@SuppressWarnings("all") // reading skipped fields
	private SimpleServerEventMsgIn deserialize_org_lordelio_model_browser_in_SimpleServerEventMsgIn(WSDeserializer wsJavaDeser) {
		SimpleServerEventMsgIn dto = null;
		final SimpleServerEventMsgIn.SimpleServerEventType _v_type;
		boolean _has_type = wsJavaDeser.next();
		if(_has_type){
			// The enum is decoded by ordinal, so reordering or inserting constants in
			// SimpleServerEventType changes which type a stored ordinal maps to. An ordinal
			// outside values() throws ArrayIndexOutOfBoundsException.
			_v_type = SimpleServerEventMsgIn.SimpleServerEventType.values()[wsJavaDeser.readOrdinal()];
		}else{
			_v_type = null;
		}
		dto = new SimpleServerEventMsgIn();
		if(_has_type){
			dto.setType(_v_type);
		}
		return dto;
	}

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
			// The config is kept as raw bytes; nothing here parses it.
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
	 * Reads path, serverConfig, saveAppConfigs, appConfigs and correlationId in that order.
	 * saveAppConfigs follows the flag-only boolean rule.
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
}
