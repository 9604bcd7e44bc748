package org.lordelio.tools.proto.util;
import org.lordelio.model.adminconsole.in.RequestThreadDumpMsgIn;
import org.lordelio.model.adminconsole.in.ServerRequestMsgIn;
import org.lordelio.model.adminconsole.out.IdleSessionMsgOut;
import org.lordelio.model.adminconsole.out.InstanceManagerStatusMsgOut;
import org.lordelio.model.adminconsole.out.InstanceStatsMsgOut;
import org.lordelio.model.adminconsole.out.MetricMsgOut;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.model.adminconsole.out.StatEntryMsgOut;
import org.lordelio.model.app.in.ServerToAppFrameMsgIn;
import org.lordelio.model.appframe.in.InputEventMsgIn;
import org.lordelio.model.appframe.in.JavaObjectRefMsgIn;
import org.lordelio.model.appframe.out.DropComponentMsgOut;
import org.lordelio.model.appframe.out.PixelsAreaRequestMsgOut;
import org.lordelio.model.appframe.out.WebComponentMsgOut;
import org.lordelio.model.appframe.out.WindowMsgOut;
import org.lordelio.model.appframe.out.WindowSwitchMsgOut;
import org.lordelio.model.cluster.in.ResolveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn;
import org.lordelio.model.cluster.in.UpdatePathsMsgIn;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.common.HeapDumpMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.PartialPayloadMsg;
import org.lordelio.tools.serializer.WSSerializer;

/**
 * Writes each message type as an ordered run of fields. Every field calls next() exactly once,
 * whether or not it has a value, and calls currentSet() before writing only when it does. A
 * field's slot is therefore fixed by its position in its method. Adding, removing or reordering a
 * next() call moves every later field for a reader that expects this layout.
 */
public class WsDtoSerializer {

    /**
     * WindowMsgOut uses 28 slots in the order shown. Boxed numeric fields such as posX are written
     * even when 0 and left unset only when null.
     */
    public void serialize(WindowMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getDirectDraw() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeBytes(dto.getDirectDraw());
        }
        wsJavaSer.next();
        if (dto.getTitle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTitle());
        }
        wsJavaSer.next();
        if (dto.getName() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getName());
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
        // dpr is a primitive float, so 0 doubles as the absent marker. Both 0f and -0f compare
        // equal to 0f and are left unset, while NaN compares unequal and is written.
        if (dto.getDpr() != 0f) {
            wsJavaSer.currentSet();
            wsJavaSer.writeFloat(dto.getDpr());
        }
        wsJavaSer.next();
        // A boolean flag carries no payload. True is encoded by currentSet() alone and false by
        // leaving the slot unset, so false and absent look the same on the wire.
        if (dto.isModalBlocked()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isMinimized()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getOwnerId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getOwnerId());
        }
        wsJavaSer.next();
        if (dto.getState() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getState());
        }
        wsJavaSer.next();
        if (dto.getDockMode() != null) {
            wsJavaSer.currentSet();
            // Enums are written as ordinal(), so the receiver decodes by position in the enum
            // declaration. Reordering or inserting constants changes the meaning of values already
            // being sent; new constants keep existing ordinals only when appended at the end.
            wsJavaSer.writeOrdinal(dto.getDockMode().ordinal());
        }
        wsJavaSer.next();
        if (dto.getDockType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getDockType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getDockState() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getDockState().ordinal());
        }
        wsJavaSer.next();
        if (dto.getClassType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getClassType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getTabId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTabId());
        }
        wsJavaSer.next();
        if (dto.getScreenPosX() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getScreenPosX());
        }
        wsJavaSer.next();
        if (dto.getScreenPosY() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getScreenPosY());
        }
        wsJavaSer.next();
        if (dto.isResizable()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isFocused()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.getDropComponents() != null) {
            wsJavaSer.currentSet();
            // A list writes its size first, then each element, with no per-element presence flag.
            // An empty list is still marked set and written with size 0, which differs from a null
            // list that leaves the slot unset.
            wsJavaSer.writeSize(dto.getDropComponents().size());
            // Each drop component is written inline through its own overload, so its five slots
            // follow the size in the same stream.
            for (DropComponentMsgOut o : dto.getDropComponents()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getSvgShapePath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSvgShapePath());
        }
        wsJavaSer.next();
        if (dto.getOpacity() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getOpacity());
        }
        wsJavaSer.next();
        if (dto.getZindex() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getZindex());
        }
        wsJavaSer.next();
        if (dto.getZindexMax() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getZindexMax());
        }
        wsJavaSer.next();
        // Web components nest. The WebComponentMsgOut overload recurses into child lists, so stack
        // depth grows with the depth of the component tree.
        if (dto.getWebComponents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getWebComponents().size());
            for (WebComponentMsgOut o : dto.getWebComponents()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    /**
     * All three fields are optional strings; a null leaves its slot unset.
     */
    public void serialize(InstanceManagerStatusMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getStatus() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getStatus());
        }
        wsJavaSer.next();
        if (dto.getError() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getError());
        }
        wsJavaSer.next();
        if (dto.getErrorDetails() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getErrorDetails());
        }
    }

    public void serialize(UpdatePathsMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPaths() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPaths().size());
            // List elements go straight to writeString, without the null check applied to single
            // string fields.
            for (String o : dto.getPaths()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * All three fields are flags, so a message with every flag false writes three unset slots and
     * no payload.
     */
    public void serialize(SessionPoolUpdateMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.isVerbose()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDrainMode()) {
            wsJavaSer.currentSet();
        }
        wsJavaSer.next();
        if (dto.isDrainAutoMode()) {
            wsJavaSer.currentSet();
        }
    }

    public void serialize(JavaObjectRefMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getMethods() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getMethods().size());
            // Method names are written as a counted list of strings, with the same layout as the
            // paths list.
            for (String o : dto.getMethods()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * heapDump is a flag, so true is sent only as a set slot.
     */
    public void serialize(RequestThreadDumpMsgIn dto, WSSerializer wsJavaSer) {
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
        if (dto.isHeapDump()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * data is written as a counted list of key/value entries, each through its own overload.
     */
    public void serialize(SessionPoolEventMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getType() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeOrdinal(dto.getType().ordinal());
        }
        wsJavaSer.next();
        if (dto.getData() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getData().size());
            for (KeyValueMsg o : dto.getData()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    public void serialize(PixelsAreaRequestMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
        wsJavaSer.next();
        // x, y, w and h are primitive ints, and a value of 0 is sent as unset. For an area at x=0,
        // y=0, w=100, h=50, only the w and h slots are set, so a reader defaulting missing ints to
        // 0 rebuilds the same area.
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
        if (dto.getW() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getW());
        }
        wsJavaSer.next();
        if (dto.getH() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getH());
        }
    }

    /**
     * Every field is a boxed value, so each one is checked for null; a zero coordinate is still
     * written when present.
     */
    public void serialize(DropComponentMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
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
        if (dto.getWidth() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getWidth());
        }
        wsJavaSer.next();
        if (dto.getHeight() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getHeight());
        }
    }

    public void serialize(HeapDumpMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        // timestamp is a primitive long; 0L is sent as unset and any other value is written in
        // full.
        if (dto.getTimestamp() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getTimestamp());
        }
        wsJavaSer.next();
        if (dto.getAppPath() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getAppPath());
        }
        wsJavaSer.next();
        if (dto.getFileName() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getFileName());
        }
        wsJavaSer.next();
        if (dto.getReason() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getReason());
        }
        wsJavaSer.next();
        // A size of 0L is likewise left unset rather than written.
        if (dto.getSize() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getSize());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
    }

    /**
     * modalBlocked is a flag with no payload, as in WindowMsgOut.
     */
    public void serialize(WindowSwitchMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        if (dto.getTitle() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTitle());
        }
        wsJavaSer.next();
        if (dto.isModalBlocked()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * Each event kind gets its own slot and is checked separately, so any combination of key,
     * mouse and focus may be set in one message. Each nested event is written inline after its
     * presence flag.
     */
    public void serialize(InputEventMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getKey(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getMouse() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getMouse(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getFocus() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getFocus(), wsJavaSer);
        }
    }

    public void serialize(ServerRequestMsgIn dto, WSSerializer wsJavaSer) {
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

    public void serialize(MetricMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getKey() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getKey());
        }
        wsJavaSer.next();
        // A metric value of 0L and an aggregated count of 0 are both left unset, so a reader sees
        // only the slot's absence.
        if (dto.getValue() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getValue());
        }
        wsJavaSer.next();
        if (dto.getAggregatedCount() != 0) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getAggregatedCount());
        }
    }

    /**
     * Summary entries are written as a counted list before the correlation id. A reader must
     * consume all entries before it reaches the next slot.
     */
    public void serialize(InstanceStatsMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getSummaryStats() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getSummaryStats().size());
            for (StatEntryMsgOut o : dto.getSummaryStats()) {
                serialize(o, wsJavaSer);
            }
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    public void serialize(ResolveConfigResultMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getResolved() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getResolved());
        }
        wsJavaSer.next();
        if (dto.getCorrelationId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getCorrelationId());
        }
    }

    public void serialize(WebComponentMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getId());
        }
        wsJavaSer.next();
        // state is written through its own overload inline, directly after this slot's presence
        // flag.
        if (dto.getState() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getState(), wsJavaSer);
        }
        wsJavaSer.next();
        // Child components reuse this same method, so a component and its children share one
        // layout.
        if (dto.getWebComponents() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getWebComponents().size());
            for (WebComponentMsgOut o : dto.getWebComponents()) {
                serialize(o, wsJavaSer);
            }
        }
    }

    public void serialize(RestUserMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getUsername() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getUsername());
        }
        wsJavaSer.next();
        if (dto.getPassword() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPassword());
        }
        wsJavaSer.next();
        if (dto.getPermissions() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeSize(dto.getPermissions().size());
            for (String o : dto.getPermissions()) {
                wsJavaSer.writeString(o);
            }
        }
    }

    /**
     * A partial payload carries a chunk of bytes, its id and a last flag. The flag is set only on
     * the chunk for which isLast() is true.
     */
    public void serialize(PartialPayloadMsg dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getPartial() != null) {
            wsJavaSer.currentSet();
            // The byte chunk is written only when non-null, so a message may carry an id and a
            // last flag with no bytes.
            wsJavaSer.writeBytes(dto.getPartial());
        }
        wsJavaSer.next();
        if (dto.getPartialId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPartialId());
        }
        wsJavaSer.next();
        if (dto.isLast()) {
            wsJavaSer.currentSet();
        }
    }

    /**
     * Nested messages are written inline after their currentSet(), sharing this serializer, so
     * their slots sit between this message's slots. appFrameMsgIn is passed through as raw bytes
     * rather than as a structure.
     */
    public void serialize(ServerToAppFrameMsgIn dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getThreadDumpRequest() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getThreadDumpRequest(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getApiEvent() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getApiEvent(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getApiCallResult() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getApiCallResult(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getHandshake() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getHandshake(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getTabs() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getTabs(), wsJavaSer);
        }
        wsJavaSer.next();
        if (dto.getConnectionState() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getConnectionState(), wsJavaSer);
        }
        wsJavaSer.next();
        // pingAvg is boxed, so a ping of 0 is still written when present, unlike the primitive
        // zero checks elsewhere.
        if (dto.getPingAvg() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeInt(dto.getPingAvg());
        }
        wsJavaSer.next();
        if (dto.getTargetTab() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getTargetTab());
        }
        wsJavaSer.next();
        if (dto.getAppFrameMsgIn() != null) {
            wsJavaSer.currentSet();
            // These bytes go out as given, without being parsed or re-encoded here.
            wsJavaSer.writeBytes(dto.getAppFrameMsgIn());
        }
        wsJavaSer.next();
        if (dto.getPartialPayload() != null) {
            wsJavaSer.currentSet();
            serialize(dto.getPartialPayload(), wsJavaSer);
        }
    }

    /**
     * Five slots hold boxed or object values checked for null, while startedAt is a primitive long
     * checked against 0L.
     */
    public void serialize(IdleSessionMsgOut dto, WSSerializer wsJavaSer) {
        wsJavaSer.next();
        if (dto.getInstanceId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getInstanceId());
        }
        wsJavaSer.next();
        if (dto.getSessionPoolId() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getSessionPoolId());
        }
        wsJavaSer.next();
        if (dto.getPid() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getPid());
        }
        wsJavaSer.next();
        if (dto.getApplication() != null) {
            wsJavaSer.currentSet();
            wsJavaSer.writeString(dto.getApplication());
        }
        wsJavaSer.next();
        if (dto.getStatus() != null) {
            wsJavaSer.currentSet();
            // status is written by ordinal, so it depends on the declaration order of its enum.
            wsJavaSer.writeOrdinal(dto.getStatus().ordinal());
        }
        wsJavaSer.next();
        // startedAt 0L is sent as unset, matching the other primitive long fields.
        if (dto.getStartedAt() != 0l) {
            wsJavaSer.currentSet();
            wsJavaSer.writeLong(dto.getStartedAt());
        }
    }

}
