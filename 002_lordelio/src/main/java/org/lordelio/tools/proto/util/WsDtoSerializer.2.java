package org.lordelio.tools.proto.util;
import org.lordelio.model.adminconsole.in.RecordingRequestMsgIn;
import org.lordelio.model.adminconsole.in.StartAppMsgIn;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SearchVariablesMsgOut;
import org.lordelio.model.app.in.ThreadDumpRequestMsgIn;
import org.lordelio.model.app.out.AppToServerFrameMsgOut;
import org.lordelio.model.appframe.in.JSObjectMsgIn;
import org.lordelio.model.appframe.out.ComponentTreeNodeMsgOut;
import org.lordelio.model.appframe.out.WebComponentTreeStateMsgOut;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.in.TimestampsMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.EmptySyncResultMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.SessionPoolRequestMsgOut;
import org.lordelio.model.common.TabStateMsg;
import org.lordelio.tools.serializer.WSSerializer;

/**
 * Provides the serialize overloads that write message DTOs through a WSSerializer.
 * Each field advances the serializer, marks it as set when present and writes its value.
 */
public class WsDtoSerializer {
	/**
	 * Writes twelve slots in fixed order. Every method dereferences dto without a check, so a null
	 * dto throws NullPointerException. The only exception is the empty ThreadDumpRequestMsgIn
	 * overload.
	 */
	public void serialize(TabStateMsg dto,WSSerializer wsJavaSer){
		// The cursor advances once per declared field whether or not the value is present, so each
		// field keeps a fixed slot. Dropping a next() call or reordering these blocks moves every
		// later field into the wrong slot.
		wsJavaSer.next();
	    if (dto.getId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getId()); 
	    }
		wsJavaSer.next();
	    if (dto.getState() != null) {
	            wsJavaSer.currentSet();
	            // Enums go out as ordinal(), so inserting or reordering constants in the enum
	            // changes the encoded number of existing values.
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
	    // desktopWidth is a boxed Integer, so a width of 0 is still written and only null is
	    // omitted. dpr below behaves differently.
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
	    // dpr is a primitive float, so 0 doubles as "absent". Both 0.0 and -0.0 are skipped, while
	    // NaN compares unequal to 0 and is written.
	    if (dto.getDpr() != 0) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeFloat(dto.getDpr()); 
	    }
		wsJavaSer.next();
	    if (dto.getUserScreenInfo() != null) {
	            wsJavaSer.currentSet();
	            // The nested message's fields follow at once through the overload chosen by the
	            // getter's declared type, using the same serializer.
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
	public void serialize(EmptySyncResultMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	public void serialize(GetMetaMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getPath() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getPath()); 
	    }
		wsJavaSer.next();
	    if (dto.getConfig() != null) {
	            wsJavaSer.currentSet();
	            // config is carried as raw bytes through writeBytes and is not broken into a
	            // nested message here.
	            wsJavaSer.writeBytes(dto.getConfig());
	    }
		wsJavaSer.next();
	    if (dto.getCorrelationId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getCorrelationId()); 
	    }
	}
	public void serialize(StartAppMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getPath() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getPath()); 
	    }
		wsJavaSer.next();
	    // Primitive booleans write no value. The set flag alone means true, and false leaves the
	    // slot unset, which cannot be told apart from a missing field.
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
	 * This message has no fields and writes nothing. Its presence can only be carried by the set
	 * flag of whatever field holds it.
	 */
	public void serialize(ThreadDumpRequestMsgIn dto,WSSerializer wsJavaSer){
	}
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
	 * Every member of this frame is optional, and any combination may be set. Each present member
	 * is written inline in the order of these blocks.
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
	            // The app frame payload is already a byte array and is passed through unchanged as
	            // a single field.
	            wsJavaSer.writeBytes(dto.getAppFrameMsgOut());
	    }
		wsJavaSer.next();
	    if (dto.getPartialPayload() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getPartialPayload(), wsJavaSer);
	    }
	}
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
	    // These primitive ints are written only when nonzero, so a component at screen position 0
	    // or with size 0 is encoded the same as an unset field.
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
	    // Unlike the other booleans, selected is a nullable Boolean. Null leaves the slot unset,
	    // while both true and false are marked set and passed to writeBooleanToMask, so false is
	    // not merged with absent.
	    if (dto.getSelected() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeBooleanToMask(dto.getSelected());
	    }
		wsJavaSer.next();
	    if (dto.isHidden() != false) {
	            wsJavaSer.currentSet();
	    }
		wsJavaSer.next();
	    // A list is written as its size followed by each element in iteration order. An empty list
	    // is still marked set with size 0, which differs from a null list. Elements get no next()
	    // of their own, only their inner fields do.
	    if (dto.getComponents() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeSize(dto.getComponents().size());
	            // Each child recurses into this same method, so the tree's nesting depth sets the
	            // call-stack depth. A very deep tree can end in StackOverflowError, and a
	            // component that contains itself never terminates.
	            for(ComponentTreeNodeMsgOut o: dto.getComponents()){
	            	serialize(o, wsJavaSer);
	            }
	    }
	}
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
	 * Each MapMsgOut in the list is written through its own overload, directly after the list
	 * size.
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
	public void serialize(JSObjectMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getId() != null) {
	            wsJavaSer.currentSet();
	            wsJavaSer.writeString(dto.getId()); 
	    }
	}
	/**
	 * The order of these blocks fixes the slot of each member. Inserting a new block anywhere but
	 * after the last one renumbers every member that follows it.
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
	public void serialize(SaveConfigAppResultMsgOut dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    // result is written only as the set flag, so a false result and a result that was never
	    // filled in encode identically.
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
	public void serialize(BrowserToServerFrameMsgIn dto,WSSerializer wsJavaSer){
		wsJavaSer.next();
	    if (dto.getHandshake() != null) {
	            wsJavaSer.currentSet();
	            serialize(dto.getHandshake(), wsJavaSer);
	    }
		wsJavaSer.next();
	    if (dto.getTimestamps() != null) {
	            wsJavaSer.currentSet();
	            // Timestamps are written as a size followed by one entry per element. An empty
	            // list still takes the slot, unlike null.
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
}
