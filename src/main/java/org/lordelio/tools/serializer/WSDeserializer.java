package org.lordelio.tools.serializer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.BitSet;

/**
 * Reader of the format that WSSerializer writes: next and readBooleanFromMask take the next bit, the
 * read methods take the payload in the order it was written. Bytes that end too early throw a
 * runtime exception.
 */
public class WSDeserializer {

    private final BitSet bits;
    private int bitIndex;
    private final ByteBuffer payload;

    public WSDeserializer(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // The mask length is the bit count rounded up to whole bytes, as toBytes writes it: 9 bits
        // take 2 bytes.
        byte[] mask = new byte[(buffer.getInt() + 7) / 8];
        buffer.get(mask);
        bits = BitSet.valueOf(mask);
        payload = buffer.slice();
    }

    public boolean next() {
        // BitSet.get returns false past its last set bit, so reading beyond the written bits gives
        // false rather than throwing.
        return bits.get(bitIndex++);
    }

    public boolean readBooleanFromMask() {
        return next();
    }

    public String readString() {
        byte[] bytes = readBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] readBytes() {
        int length = readInt();
        // A negative length stands for null; writeString writes -1.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        payload.get(bytes);
        return bytes;
    }

    public int readInt() {
        return payload.getInt();
    }

    public long readLong() {
        return payload.getLong();
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    public int readOrdinal() {
        return readInt();
    }

    public int readSize() {
        return readInt();
    }
}
