package org.lordelio.tools.proto.util;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.MapMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigAppResultMsgOut;
import org.lordelio.model.adminconsole.out.SaveConfigResultMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.app.out.JvmStatsMsgOut;
import org.lordelio.model.app.out.SessionDataMsgOut;
import org.lordelio.model.appframe.in.SimpleEventMsgIn;
import org.lordelio.model.appframe.out.ActionEventMsgOut;
import org.lordelio.model.appframe.out.JSObjectMsgOut;
import org.lordelio.model.appframe.out.MoveWindowTabMsgOut;
import org.lordelio.model.appframe.out.PasteRequestMsgOut;
import org.lordelio.model.appframe.out.SimpleEventDataMsgOut;
import org.lordelio.model.browser.in.LoginHandshakeMsgIn;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.SessionLogInfoMsg;
import org.lordelio.tools.serializer.WSSerializer;

/**
 * Writes each DTO as a fixed sequence of fields. Every field takes one next() call whether or not
 * it has a value. For a present field, currentSet() flags it and the value follows right after.
 * The class holds no fields, so one instance can serve any number of serializers.
 */
public class WsDtoSerializer {

    /**
     * The order of next() calls here is the layout: inserting, removing or reordering one shifts
     * every later field. So the six slots must stay windowId, actionName, data, binaryData,
     * actionId, isResponse, in that order.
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

        // A boolean carries no payload and its presence flag is the value. So false and an unset
        // field produce the same output.
        wsJavaSer.next(); // isResponse

        // isResponse is the last slot of this message. When it is true, only its flag is written,
        // with no payload.
        if (dto.isResponse()) {
            wsJavaSer.currentSet();
        }

    }

    /**
     * Four of these eleven slots are enums (transferEvent, target, source, transferType), written
     * as ordinals after their flag.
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
            // Enums are written as their ordinal, so adding or reordering constants in the enum
            // changes what each written number means.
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

        // For primitive fields, zero counts as absent. A transfer of size 0 writes no size at all
        // and looks the same as one whose size was never set.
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

    public void serialize(LoginHandshakeMsgIn dto, WSSerializer wsJavaSer) {

        // These three string slots are always advanced, so a null token still occupies the first
        // position.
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

    public void serialize(SessionDataMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // applet
        // applet and sessionLoggingEnabled are flag-only: true sets the mark, and false leaves the
        // slot empty.
        if (dto.isApplet()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // sessionLoggingEnabled
        if (dto.isSessionLoggingEnabled()) {
            wsJavaSer.currentSet();
        }

        // recordingStatus and mirroringStatus go out as ordinals, so their enum constant order is
        // part of the output.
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

        // recordingStart is a primitive, so a start time of 0 is skipped like an unset one.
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
     * The first four stats are primitives, where 0 means omitted. The rest are boxed, where only
     * null is omitted and 0 is written.
     */
    public void serialize(JvmStatsMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // heapSize

        // For primitive doubles, both 0.0 and -0.0 compare equal to 0 and are skipped. NaN is not
        // equal to 0 and is written.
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

        // Boxed fields are checked for null rather than zero, so a timestamp of 0 is still written
        // and only a missing value is skipped.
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

    public void serialize(JSObjectMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // id

        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }

    }

    /**
     * This message has the most slots. Every next() must stay in place even when its value is
     * absent, or each later field lands in the wrong slot.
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

        // A debugPort of 0 is left out, so 0 cannot be told apart from having no port.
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

        // userAttributes sits between browserId and userIp. Its slot is consumed even when the
        // list is null.
        wsJavaSer.next(); // userAttributes
        // An empty list is still flagged and written with size 0, while null writes nothing past
        // the slot. Each element follows the size through the overload for its type; two
        // attributes give size 2, then two KeyValueMsg records.
        if(dto.getUserAttributes() != null){
          wsJavaSer.currentSet();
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

        // accessibilityEnabled writes only its flag. The next slot, dataStoreConfig, follows
        // directly with no payload in between.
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
        
        // The same zero rule applies to the float dpr: 0 is omitted, while any other ratio such as
        // 1.5 is written.
        if (dto.getDpr() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeFloat(dto.getDpr());
        }

        // params follows the same list rule as userAttributes: an empty list gives size 0, and
        // null gives an unflagged slot.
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

        // screenHeight and screenWidth are boxed, so a height or width of 0 is still written.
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

        // uploadMaxSize is a primitive double, so a limit of 0 is omitted and reads the same as no
        // limit set.
        wsJavaSer.next(); // uploadMaxSize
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

        // This is the last slot of this message. It is flag-only and has no payload.
        wsJavaSer.next(); // clearClipboardOnDisconnect
        if (dto.isClearClipboardOnDisconnect()) {
            wsJavaSer.currentSet();
        }

    }

    public void serialize(SessionPoolAppMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // path

        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }

        wsJavaSer.next(); // instanceCount

        // An instanceCount of 0 is omitted, so an empty pool looks the same as an unset count.
        if (dto.getInstanceCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getInstanceCount());
        }

    }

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

        // lastModified is boxed, so 0 is written and only null is skipped.
        wsJavaSer.next(); // lastModified

        if (dto.getLastModified() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getLastModified());
        }

    }

    public void serialize(AppConfigMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // appConfig

        // appConfig is raw bytes. An empty array is not null, so it is still flagged and written.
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
     * This message has a single list slot. A null list leaves only the unflagged slot, and an
     * empty list writes size 0.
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

    public void serialize(SaveConfigResultMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // serverResult

        // A serverResult of false leaves the slot unflagged. The serverError slot that follows is
        // written independently of it.
        if (dto.isServerResult()) {
            wsJavaSer.currentSet();
        }

        wsJavaSer.next(); // serverError

        if (dto.getServerError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getServerError());
        }

        wsJavaSer.next(); // appResults
        // Each app result follows the size through its own overload, so the element count must
        // match the records written after it.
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

    public void serialize(MoveWindowTabMsgOut dto, WSSerializer wsJavaSer) {

        wsJavaSer.next(); // tabId

        if (dto.getTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTabId());
        }

        wsJavaSer.next(); // x

        // x and y are boxed, so a window at 0,0 still sends both coordinates.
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


}
