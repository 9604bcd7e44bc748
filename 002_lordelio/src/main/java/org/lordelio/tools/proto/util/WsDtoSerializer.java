package org.lordelio.tools.proto.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import org.lordelio.model.adminconsole.in.AuditMsgIn;
import org.lordelio.model.adminconsole.in.CreateAppMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn;
import org.lordelio.model.adminconsole.in.ShutdownMsgIn;
import org.lordelio.model.adminconsole.out.AppConfigMsgOut;
import org.lordelio.model.adminconsole.out.ConfigMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.ScalingInfoMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.app.in.ApiCallResultMsgIn;
import org.lordelio.model.app.in.ApiEventMsgIn;
import org.lordelio.model.appframe.in.BrowserHeartbeatMsgIn;
import org.lordelio.model.appframe.in.DirectUploadEventMsgIn;
import org.lordelio.model.appframe.in.FilesSelectedEventMsgIn;
import org.lordelio.model.appframe.in.WindowFocusMsgIn;
import org.lordelio.model.appframe.out.BrowserHeartbeatMsgOut;
import org.lordelio.model.appframe.out.CursorChangeEventMsgOut;
import org.lordelio.model.appframe.out.DirectDownloadEventMsgOut;
import org.lordelio.model.appframe.out.LinkActionMsgOut;
import org.lordelio.model.browser.in.TimestampsMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.SaveConfigResultMsgIn;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.UserScreenInfoMsg;
import org.lordelio.tools.serializer.WSSerializer;

/**
 * Each DTO is written as a fixed run of field slots. next() is called once per field whether or
 * not the field has a value, and currentSet() is called only when it has one. The order of fields
 * in each method is the wire order, so moving, removing or inserting a field shifts every later
 * slot for whatever decodes these bytes.
 */
public class WsDtoSerializer {

    /**
     * The writer is chosen by the exact runtime class of o. A subclass of a mapped DTO has no
     * entry and is rejected like an unmapped type. Null is rejected before the lookup. Every call
     * builds a fresh WSSerializer, so calls share no buffer state.
     */
    public static byte[] serializeObject(Object o) {
        if (o == null) throw new IllegalArgumentException();
        WSSerializer ser = new WSSerializer();
        BiConsumer<Object, WSSerializer> serializeConsumer = instance.serializerMap.get(o.getClass());
        if (serializeConsumer == null)
            throw new IllegalArgumentException("Serializer does not exist for class " + o.getClass());
        serializeConsumer.accept(o, ser);
        return ser.toBytes();
    }

    /**
     * This shared instance holds the map that serializeObject reads on every call.
     */
    public static WsDtoSerializer instance = new WsDtoSerializer();

    private Map<Class, BiConsumer<Object, WSSerializer>> serializerMap = new HashMap<>();

    /**
     * This message has no fields, so its type alone carries the meaning and nothing is written.
     */
    public void serialize(BrowserHeartbeatMsgOut dto, WSSerializer wsJavaSer) {}

    public void serialize(CreateAppMsgIn dto, WSSerializer wsJavaSer) {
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

    public void serialize(ApiEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getUserId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getUserId());
        }
        wsJavaSer.next();
        if (dto.getEvent() != null) {
             wsJavaSer.currentSet();
             // Enums go out as ordinals. Reordering or inserting constants in the enum changes
             // what existing ordinals stand for.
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
             // A collection writes its size and then each element, with no flag per element. A
             // null list leaves the slot unset, while an empty list is set with size 0. For
             // example, roles ["a", "b"] give size 2 followed by two strings.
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
        // A primitive zero counts as absent. A startedAt of 0 leaves the slot unset, so 0 and "not
        // given" look the same on the wire.
        if (dto.getStartedAt() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeLong(dto.getStartedAt());
        }
    }

    public void serialize(AuditMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getType() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
    }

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

    public void serialize(LogResponseMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        // The offsets are checked against null rather than zero, so an offset of 0 is still
        // written, unlike primitive fields.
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
        // A size of 0 is not written, so an empty file and a missing size cannot be told apart.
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
     * This message has no fields, so nothing is written.
     */
    public void serialize(BrowserHeartbeatMsgIn dto, WSSerializer wsJavaSer) {}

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
        // Booleans write no value because the set flag is the value. A false force and an unset
        // force are the same on the wire.
        if (dto.isForce()) {
             wsJavaSer.currentSet();
        }
    }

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

    public void serialize(FilesSelectedEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getFiles() != null) {
             wsJavaSer.currentSet();
             // Files are written as a count followed by each name. An empty selection is still
             // set, with size 0.
             wsJavaSer.writeSize(dto.getFiles().size());
             for (String o:dto.getFiles()) {
                 wsJavaSer.writeString(o);
             }
        }
    }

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
                 // Each metric is written inline into the same serializer, right after the size.
                 // The overload is picked by the declared element type, MetricMsgOut.
                 serialize(o,wsJavaSer);
             }
        }
    }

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
        // Left and top of 0 are dropped, but negative offsets are written as ordinary ints.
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
        // An angle of 0 leaves the slot unset.
        if (dto.getAngle() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getAngle());
        }
        wsJavaSer.next();
        // Only a primary screen sets this slot.
        if (dto.isPrimary()) {
             wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getOrientation() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getOrientation());
        }
    }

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
        // A ping of 0 is dropped like other primitive zeros.
        if (dto.getPing() != 0) {
             wsJavaSer.currentSet();
             wsJavaSer.writeInt(dto.getPing());
        }
    }

    public void serialize(SaveConfigResultMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        // A false result sets nothing, so it decodes the same as an unset result.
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
        // A cursor position of 0 on either axis leaves that slot unset.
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
                 // Each app config is written inline after the size, using the overload for
                 // AppConfigMsgOut.
                 serialize(o,wsJavaSer);
             }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    public void serialize(ScalingInfoMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSpInfos() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeSize(dto.getSpInfos().size());
             for (SessionPoolInfoMsgOut o:dto.getSpInfos()) {
                 // Each pool info is written inline after the size, using the overload for
                 // SessionPoolInfoMsgOut.
                 serialize(o,wsJavaSer);
             }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
             wsJavaSer.currentSet();
             wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    public void serialize(VerboseRequestMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        // Only a true state sets the slot; false writes nothing beyond next().
        if (dto.isState()) {
             wsJavaSer.currentSet();
        }
    }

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

    public void serialize(RegisterInstancesMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        // Instances and idle entries are two separately counted runs in a fixed order. Each
        // element's slots follow its own list's size directly.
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
        // The two flags take separate slots, and only a true value sets each one.
        if (dto.isTransferFocus()) {
             wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isBackward()) {
             wsJavaSer.currentSet();
        }
    }

    public void serialize(DirectDownloadEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getEvent() != null) {
             wsJavaSer.currentSet();
             // Event and type each take their own slot and are written as ordinals of their own
             // enum types.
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
        // A size of 0 is not written, so a zero-length download carries no size slot value.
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

}
