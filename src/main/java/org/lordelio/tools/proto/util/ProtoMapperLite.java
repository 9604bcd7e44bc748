package org.lordelio.tools.proto.util;

import java.io.IOException;
import java.io.Serializable;

/**
 * ProtoMapper over the binary DTO format of WsDtoSerializer and WsDtoDeserializer. A message that
 * cannot be written or read comes back as an IOException.
 */
public class ProtoMapperLite implements ProtoMapper {

    @Override
    public <T> T decodeProto(byte[] data, Class<T> msgClass) throws IOException {
        try {
            // Null data comes back as null rather than an exception, because the reader returns
            // before it looks up msgClass.
            return WsDtoDeserializer.deserializeObject(msgClass, data);
        } catch (RuntimeException e) {
            throw new IOException("Failed to decode " + msgClass.getName(), e);
        }
    }

    @Override
    public byte[] encodeProto(Serializable object) throws IOException {
        try {
            return WsDtoSerializer.serializeObject(object);
        } catch (RuntimeException e) {
            // Only RuntimeException is converted, here and in decodeProto; an Error raised while
            // reading or writing passes through unwrapped.
            throw new IOException("Failed to encode " + object, e);
        }
    }
}
