package org.lordelio.tools.proto.util;

import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.AppConfigMsgIn;
import org.lordelio.model.adminconsole.in.RemoveAppMsgIn;
import org.lordelio.model.adminconsole.out.InstanceCountsMsgOut;
import org.lordelio.model.app.out.AppHandshakeMsgOut;
import org.lordelio.model.app.out.ExitMsgOut;
import org.lordelio.model.app.out.ThreadDumpMsgOut;
import org.lordelio.model.appframe.in.AppFrameMsgIn;
import org.lordelio.model.appframe.in.InputEventMsgIn;
import org.lordelio.model.appframe.in.PaintAckMsgIn;
import org.lordelio.model.appframe.in.SimpleEventMsgIn;
import org.lordelio.model.appframe.in.UploadEventMsgIn;
import org.lordelio.model.appframe.out.AccessibilityHierarchyMsgOut;
import org.lordelio.model.appframe.out.DirectUploadEventMsgOut;
import org.lordelio.model.appframe.out.StartApplicationMsgOut;
import org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut;
import org.lordelio.model.cluster.in.UpdateServersMsgIn;
import org.lordelio.model.common.LogRequestMsg;
import org.lordelio.model.jwt.JwtLoginSessionTokenClaim;
import org.lordelio.model.jwt.JwtMap;
import org.lordelio.model.jwt.JwtTokenClaim;
import org.lordelio.model.jwt.JwtLordelioUser;
import org.lordelio.tools.serializer.WSSerializer;

/**
 * Writes message DTOs field by field to a WSSerializer: every field advances with next()
 * and is marked with currentSet() only when it holds a non-default value.
 */
public class WsDtoSerializer {

    public void serialize(RemoveAppMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPath());
        }
        wsJavaSer.next();
        // A boolean field writes no payload: the mark alone means true, and false leaves the slot
        // unmarked.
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
     * Every sub-message has its own slot, and next() runs for each one whether it is present or
     * not. The order of these blocks is therefore the slot order: adding, removing or reordering a
     * block moves every later field to a different slot.
     */
    public void serialize(AdminConsoleFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getHandshake() != null) {
            wsJavaSer.currentSet();
            // Nested messages are written inline, right after this slot's mark. Their own next()
            // calls run inside the nested method.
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
    }

    /**
     * Primitive counts treat 0 as absent. A zero count is never written, so reading an unmarked
     * slot must give 0.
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

    public void serialize(PaintAckMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
    }

    public void serialize(AppConfigMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAppConfig() != null) {
            wsJavaSer.currentSet();
            // The config is written as an opaque byte block. The serializer does not walk its
            // contents.
            wsJavaSer.writeBytes(dto.getAppConfig());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
    }

    public void serialize(DirectUploadEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getEvent() != null) {
            wsJavaSer.currentSet();
            // Enums go out as ordinal(). Inserting or reordering constants changes what values
            // already written decode to.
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
     * Writes nothing and advances no slot. A set slot for this type in an enclosing message
     * carries all of its information.
     */
    public void serialize(StartApplicationMsgOut dto, WSSerializer wsJavaSer) {}

    /**
     * Lists and sub-messages share the same one-slot-per-field order as the other message methods.
     */
    public void serialize(AppFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getEvents() != null) {
            wsJavaSer.currentSet();
            // The size goes first, then each element with no separators. An empty list is still
            // marked and writes size 0, which is distinct from null, where the slot stays
            // unmarked. For example, a list of 2 events writes size 2 and then both events back to
            // back.
            wsJavaSer.writeSize(dto.getEvents().size());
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
     * A timestamp of 0 counts as absent and is skipped, so an epoch-zero time cannot be told apart
     * from an unset one.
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

    public void serialize(AppHandshakeMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSecretMessage() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSecretMessage());
        }
    }

    /**
     * waitForExit is a primitive int, so 0 is not written and reads back as the default.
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
        // Position and size are null-checked objects, so 0 is still written here, unlike the
        // primitive counts. Only null leaves these slots unmarked.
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
     * Log request fields are boxed: null means absent, and 0 or false are real values that get
     * written.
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
            // A Boolean object puts its value in the mask instead of relying on the mark alone.
            // That way null (unmarked), false and true stay three separate states.
            wsJavaSer.writeBooleanToMask(dto.getBackwards());
        }
        wsJavaSer.next();
        if (dto.getOffset() != null) {
            wsJavaSer.currentSet();
            // An offset of 0 is written because the check is for null, not zero.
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

    public void serialize(ServerToBrowserFrameMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getAppFrameMsgOut() != null) {
            wsJavaSer.currentSet();
            // The app frame payload is passed through as raw bytes, not as a nested message.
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
     * Both lists use the size-then-elements layout, and each element is serialized inline.
     */
    public void serialize(JwtTokenClaim dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getUserMap() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getUserMap().size());
            // Elements are written through the overload for their own type, so every user entry
            // adds its own run of slots.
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

    public void serialize(UpdateServersMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getServers() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getServers().size());
            // Servers are plain strings, one writeString per entry after the size, with no
            // per-element slot or mark.
            for (String o : dto.getServers()) {
                wsJavaSer.writeString(o);
            }
        }
    }
}
