package org.lordelio.tools.serializer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.BitSet;

/**
 * Binary writer of the DTO format. Each field slot has one presence bit (next, then currentSet when
 * the value is there); a boxed Boolean adds one bit for its value. The bits and the payload are kept
 * apart, and toBytes gives [bit count][bits][payload]. Numbers are big-endian; strings are UTF-8 with
 * their length (-1 for null), byte arrays with their length.
 */
public class WSSerializer {

    private final BitSet bits = new BitSet();
    private int bitCount;
    private final ByteArrayOutputStream payloadBytes = new ByteArrayOutputStream();
    private final DataOutputStream payload = new DataOutputStream(payloadBytes);

    public void next() {
        bitCount++;
    }

    public void currentSet() {
        // Marks the slot opened by the last next. Called before any next, the index is -1 and
        // BitSet throws IndexOutOfBoundsException.
        bits.set(bitCount - 1);
    }

    public void writeBooleanToMask(boolean value) {
        // Stores the value and advances the count in one step, with no separate next.
        bits.set(bitCount++, value);
    }

    public void writeString(String value) {
        if (value == null) {
            writeInt(-1);
        } else {
            writeBytes(value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void writeBytes(byte[] value) {
        // A null array fails here with NullPointerException; only writeString encodes null, as
        // length -1.
        writeInt(value.length);
        try {
            payload.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int value) {
        try {
            payload.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeLong(long value) {
        try {
            payload.writeLong(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFloat(float value) {
        writeInt(Float.floatToIntBits(value));
    }

    public void writeDouble(double value) {
        writeLong(Double.doubleToLongBits(value));
    }

    public void writeOrdinal(int ordinal) {
        writeInt(ordinal);
    }

    public void writeSize(int size) {
        writeInt(size);
    }

    public byte[] toBytes() {
        byte[] setBits = bits.toByteArray();
        byte[] body = payloadBytes.toByteArray();
        // BitSet.toByteArray drops trailing zero bytes, so the mask is padded to the length the
        // reader computes. With 10 bits and only bit 0 set, it gives 1 byte, which is padded to 2.
        byte[] mask = new byte[(bitCount + 7) / 8];
        System.arraycopy(setBits, 0, mask, 0, setBits.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream(4 + mask.length + body.length);
        DataOutputStream data = new DataOutputStream(out);
        try {
            data.writeInt(bitCount);
            data.write(mask);
            data.write(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
