/*
 * Round-trips the frame classes listed in the tests through their wire encoders and compares the
 * results. fill builds an instance by reflection, setting each non-static, non-transient field to
 * a value derived from its type, its depth and a running counter. assertDeepEquals then walks the
 * original and the decoded copy field by field and names the path of the first mismatch. Session
 * pool frames go through ProtoMapperLite, and the other frames through WsDtoSerializer and
 * WsDtoDeserializer. Further tests cover nulls and three-state Booleans, the refusal of
 * unsupported types and truncated bytes, and a chunked data transfer between two
 * DataTransferHandlers.
 */
package org.lordelio.tools.proto.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;
import org.lordelio.model.adminconsole.in.AdminConsoleFrameMsgIn;
import org.lordelio.model.adminconsole.in.GetInstanceCountsMsgIn;
import org.lordelio.model.adminconsole.out.AdminConsoleFrameMsgOut;
import org.lordelio.model.app.in.ServerToAppFrameMsgIn;
import org.lordelio.model.app.out.AppToServerFrameMsgOut;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.LogRequestMsg;
import org.lordelio.model.common.LogResourceType;

/**
 * Frames of each wire, filled in every field down through their nested messages and lists, are
 * written and read back equal.
 */
class WsDtoWireTest {

    /** Fields that stay inside the application process and are not on the wire. */
    private static final List<String> IN_PROCESS_ONLY = Arrays.asList("ApiEventMsgIn.permissions", "ApiEventMsgIn.tabId",
            "ApiEventMsgIn.securitySuffix", "ApiEventMsgIn.securityContextPerTab", "ApiEventMsgIn.customArgs", "ApiEventMsgIn.clientOS",
            "LoginHandshakeMsgIn.connectionUrl", "LoginHandshakeMsgIn.browserId", "LoginHandshakeMsgIn.viewId",
            "LoginHandshakeMsgIn.targetInstanceId", "LoginHandshakeMsgIn.lastInstanceId", "LoginHandshakeMsgIn.undock",
            "LoginHandshakeMsgIn.linkedView", "LoginHandshakeMsgIn.recording", "LoginHandshakeMsgIn.debugPort");

    /** Fills every field: strings, numbers, the last enum constant, lists of two, nested messages. */
    private static Object fill(Class<?> cls, int depth) throws Exception {
        Object dto;
        // A no-argument constructor is tried first. A class without one must take a single String,
        // which is given "key" plus the depth, e.g. "key1" at depth 1.
        try {
            dto = cls.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            dto = cls.getDeclaredConstructor(String.class).newInstance("key" + depth);
        }
        // n starts at depth times 100 and is incremented before each field, so fields of one
        // object get distinct values: at depth 2 the first field gets 201 and the second 202.
        int n = depth * 100;
        for (Field f : cls.getDeclaredFields()) {
            // Skipped fields keep their constructor defaults. assertDeepEquals still compares the
            // in-process-only ones, so the decoded copy must hold the same defaults for them.
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())
                    || IN_PROCESS_ONLY.contains(cls.getSimpleName() + "." + f.getName())) {
                continue;
            }
            // Needed because the message fields are set directly, whatever their access modifier.
            f.setAccessible(true);
            Object value = value(f.getType(), f.getGenericType(), depth, ++n);
            // A null result (an enum without constants, or a nested message past the depth limit)
            // leaves the field at its default.
            if (value != null) {
                f.set(dto, value);
            }
        }
        return dto;
    }

    private static Object value(Class<?> t, Type generic, int depth, int n) throws Exception {
        // The non-ASCII character makes a string codec that mishandles multi-byte UTF-8 fail the
        // comparison.
        if (t == String.class) return "s" + n + "\u00e9";
        if (t == int.class || t == Integer.class) return n;
        // The offset lies beyond the int range, so a long cut to 32 bits on the wire would not
        // compare equal.
        if (t == long.class || t == Long.class) return 10_000_000_000L + n;
        // The fractions .5 and .25 are exact in binary, so equality after a round trip is exact.
        if (t == float.class) return n + 0.5f;
        if (t == double.class) return n + 0.25;
        // Primitive booleans get true and boxed ones FALSE. Both differ from the defaults false
        // and null, so a dropped field shows up.
        if (t == boolean.class) return true;
        if (t == Boolean.class) return Boolean.FALSE;
        // Contains 0 and the negative byte -1; (byte) n wraps, so n = 300 gives 44.
        if (t == byte[].class) return new byte[] {(byte) n, 0, -1};
        if (t.isEnum()) {
            Object[] constants = t.getEnumConstants();
            // The last constant is used so that, in an enum with more than one constant, the value
            // is not the first one.
            return constants.length == 0 ? null : constants[constants.length - 1];
        }
        // The element type is read from the generic parameter and cast to Class, so list elements
        // must be plain classes. Below depth 4, two elements are built numbered n*10 and n*10+1,
        // e.g. 1030 and 1031 for n = 103. At depth 4 the list stays empty.
        if (t == List.class) {
            List<Object> list = new ArrayList<>();
            if (depth < 4) {
                Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
                for (int i = 0; i < 2; i++) {
                    Object v = value((Class<?>) element, element, depth + 1, n * 10 + i);
                    if (v != null) list.add(v);
                }
            }
            return list;
        }
        // Any other type is taken as a nested message and filled one level deeper. Since value
        // stops at depth 4, recursive message types end.
        return depth < 4 ? fill(t, depth + 1) : null;
    }

    private static void assertDeepEquals(Object expected, Object actual, String path) throws Exception {
        // A null on either side needs both to be null; leaf values compare with equals.
        if (expected == null || actual == null || expected instanceof String || expected instanceof Number
                || expected instanceof Boolean || expected instanceof Enum) {
            assertEquals(expected, actual, path);
        } else if (expected instanceof byte[]) {
            assertArrayEquals((byte[]) expected, (byte[]) actual, path);
        } else if (expected instanceof List) {
            List<?> e = (List<?>) expected;
            List<?> a = (List<?>) actual;
            assertEquals(e.size(), a.size(), path);
            for (int i = 0; i < e.size(); i++) {
                assertDeepEquals(e.get(i), a.get(i), path + "[" + i + "]");
            }
        } else {
            // The classes must be identical. Only the class's own declared fields are walked, the
            // same set that fill sets, so inherited fields are neither filled nor compared.
            assertEquals(expected.getClass(), actual.getClass(), path);
            for (Field f : expected.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    assertDeepEquals(f.get(expected), f.get(actual), path + "." + f.getName());
                }
            }
        }
    }

    @Test
    void sessionPoolWireThroughProtoMapperLite() throws Exception {
        ProtoMapper mapper = new ProtoMapperLite();
        for (Class<?> frameClass : Arrays.asList(SessionPoolFrameMsgIn.class, SessionPoolFrameMsgOut.class)) {
            java.io.Serializable frame = (java.io.Serializable) fill(frameClass, 0);
            // Each fully filled session pool frame must come back from encodeProto and decodeProto
            // equal.
            assertDeepEquals(frame, mapper.decodeProto(mapper.encodeProto(frame), frameClass), frameClass.getSimpleName());
        }
        // A connected event built through buildMsgOut must keep its type and its first data entry.
        // The key is expected to read as the constant's name, serverId.
        SessionPoolFrameMsgOut connected = SessionPoolEventMsgOut.SessionPoolEventType.connected
                .buildMsgOut(SessionPoolEventMsgOut.SessionPoolEventData.serverId, "server-1");
        SessionPoolEventMsgOut event = mapper.decodeProto(mapper.encodeProto(connected), SessionPoolFrameMsgOut.class).getEvent();
        assertEquals(SessionPoolEventMsgOut.SessionPoolEventType.connected, event.getType());
        assertEquals("serverId", event.getData().get(0).getKey());
        assertEquals("server-1", event.getData().get(0).getValue());
    }

    @Test
    void adminConsoleAppAndBrowserWires() throws Exception {
        for (Class<?> frameClass : Arrays.asList(AdminConsoleFrameMsgIn.class, AdminConsoleFrameMsgOut.class, ServerToAppFrameMsgIn.class,
                AppToServerFrameMsgOut.class, BrowserToServerFrameMsgIn.class, ServerToBrowserFrameMsgOut.class)) {
            Object frame = fill(frameClass, 0);
            // These frames use WsDtoSerializer rather than ProtoMapperLite.
            byte[] bytes = WsDtoSerializer.serializeObject(frame);
            assertDeepEquals(frame, WsDtoDeserializer.deserializeObject(frameClass, bytes), frameClass.getSimpleName());
        }
    }

    @Test
    void absentFieldsStayAbsentAndBooleansKeepThreeStates() {
        LogRequestMsg request = new LogRequestMsg("server-1", LogResourceType.session, null, "app", Boolean.FALSE, null, 5L);
        LogRequestMsg read = WsDtoDeserializer.deserializeObject(LogRequestMsg.class, WsDtoSerializer.serializeObject(request));
        // FALSE must come back as FALSE, not null, and the fields given as null must stay null
        // rather than turn into zero or empty defaults.
        assertEquals(Boolean.FALSE, read.getBackwards());
        assertNull(read.getInstanceId());
        assertNull(read.getOffset());
        assertEquals(5L, read.getMax());
        // No correlation id is passed, yet the request carries a non-empty one, and the decoder
        // must keep it.
        assertEquals(request.getCorrelationId(), read.getCorrelationId());
        assertFalse(request.getCorrelationId().isEmpty());
        // With backwards set to null, the decoded value must also be null, so the Boolean keeps
        // three states.
        request.setBackwards(null);
        assertNull(WsDtoDeserializer.deserializeObject(LogRequestMsg.class, WsDtoSerializer.serializeObject(request)).getBackwards());
    }

    @Test
    void unknownTypesAndBrokenBytesAreRefused() {
        // A type that is not a message is refused in both directions with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> WsDtoSerializer.serializeObject("not a message"));
        assertThrows(IllegalArgumentException.class, () -> WsDtoDeserializer.deserializeObject(String.class, new byte[4]));
        byte[] bytes = WsDtoSerializer.serializeObject(new GetInstanceCountsMsgIn("/app"));
        // Dropping the last three bytes must make decodeProto throw IOException rather than return
        // a partial object.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 3);
        assertThrows(IOException.class, () -> new ProtoMapperLite().decodeProto(cut, GetInstanceCountsMsgIn.class));
    }

    @Test
    void largePayloadIsCutIntoPartsAndJoined() throws Exception {
        // 300 KiB plus 7 bytes. The i*31 pattern varies along the data, so parts joined out of
        // order would not match.
        byte[] data = new byte[300 * 1024 + 7];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        AtomicReference<DataTransferHandler> server = new AtomicReference<>();
        AtomicReference<DataTransferHandler> pool = new AtomicReference<>();
        // Collects only the messages from the pool side that carry data, which the test counts.
        List<DataTransferMsg> parts = new ArrayList<>();
        CompletableFuture<Void> sentStreamClosed = new CompletableFuture<>();
        // Each side hands its messages to the other through the wire format, as over a websocket.
        server.set(new DataTransferHandler(msg -> pool.get().receiveDataTransferMessage(
                WsDtoDeserializer.deserializeObject(DataTransferMsg.class, WsDtoSerializer.serializeObject(msg))),
                (id, dataId, type, target, targetId) -> null));
        // The pool side answers requests: its stream provider opens the data for "log-1" and
        // returns null for any other id.
        pool.set(new DataTransferHandler(msg -> {
            if (msg.getData() != null) {
                parts.add(msg);
            }
            server.get().receiveDataTransferMessage(WsDtoDeserializer.deserializeObject(DataTransferMsg.class, WsDtoSerializer.serializeObject(msg)));
        }, (id, dataId, type, target, targetId) -> "log-1".equals(dataId) ? new ByteArrayInputStream(data) {
            @Override
            public void close() {
                // Lets the test see that the sending side closed the stream.
                sentStreamClosed.complete(null);
            }
        } : null));
        try {
            CompletableFuture<byte[]> received = new CompletableFuture<>();
            server.get().requestDataTransfer(DataTransferTarget.server, "pool-1", DataTransferTarget.server, "server-1", "log-1", null)
                    .onCompletelyReceived((bytes, size) -> received.complete(bytes));
            // The joined bytes must equal the source. For this size, exactly three data messages
            // are expected.
            assertArrayEquals(data, received.get(10, TimeUnit.SECONDS));
            assertEquals(3, parts.size());
            // The sending side lets the transfer go once it has sent finish, not when it expires.
            sentStreamClosed.get(10, TimeUnit.SECONDS);

            // For "missing" the provider returns null, and the requester's onError is expected to
            // get "Transfer cancelled!".
            CompletableFuture<String> error = new CompletableFuture<>();
            server.get().requestDataTransfer(DataTransferTarget.server, "pool-1", DataTransferTarget.server, "server-1", "missing", null)
                    .onError(error::complete);
            assertEquals("Transfer cancelled!", error.get(10, TimeUnit.SECONDS));
        } finally {
            // Both handlers are stopped even when an assertion fails.
            server.get().stop();
            pool.get().stop();
        }
    }
}
